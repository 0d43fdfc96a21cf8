/*
 * Inbound pipeline step that consumes authorization replies and forwards all other Content. An
 * AUTH_RESP counts only while AuthManager is still waiting. It then clears the watch and its
 * timeout, and tells the client whether the body equals "1".
 */
package com.bralevex.library.netty.protobuf.handler

import com.bralevex.library.log.LogUtil
import com.bralevex.library.netty.proto.MessageProtoBuf
import com.bralevex.library.netty.protobuf.NettyProtoBufClient
import com.bralevex.library.netty.protobuf.data.NettyConstants
import com.bralevex.library.netty.protobuf.manager.AuthManager
import com.bralevex.library.netty.protobuf.util.MessageProtoBufContent

import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter

/**
 * 接收授权回执
 */
class AuthHandler(private var nettyClient: NettyProtoBufClient) : ChannelInboundHandlerAdapter() {
    override fun channelRead(ctx: ChannelHandlerContext?, msg: Any?) {
        if (msg is MessageProtoBuf.Content) {
            if (msg.type == NettyConstants.MsgType.AUTH_RESP) {
                LogUtil.i("Received auth msg:" + MessageProtoBufContent.getString(msg))
                // If the watch is already gone, cleared by the timeout or by an earlier reply, a
                // late or duplicate reply is only logged and is not forwarded.
                if (AuthManager.INSTANCE.checkWatch()) {
                    AuthManager.INSTANCE.removeWatch(true)
                    nettyClient.authResult(msg.body == "1")
                }
            } else {
                ctx?.fireChannelRead(msg)
            }
        }
    }
}
