/*
 * Last inbound step: it hands every remaining Content to the client's onMessageReceived and
 * reports any pipeline exception as a disconnection.
 */
package com.bralevex.library.netty.protobuf.handler

import com.bralevex.library.log.LogUtil
import com.bralevex.library.netty.proto.MessageProtoBuf
import com.bralevex.library.netty.protobuf.NettyProtoBufClient
import com.bralevex.library.netty.protobuf.data.NettyConstants

import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter

/**
 * 接收其余消息并交给客户端处理
 */
class ReadHandler(private var nettyClient: NettyProtoBufClient) : ChannelInboundHandlerAdapter() {
    override fun channelInactive(ctx: ChannelHandlerContext?) {
        super.channelInactive(ctx)
    }

    override fun channelRead(ctx: ChannelHandlerContext?, msg: Any?) {
        if (msg is MessageProtoBuf.Content) {
            // No fireChannelRead follows, so messages end here.
            nettyClient.onMessageReceived(msg)
        }
    }

    /**
     * The exception is logged and not passed on; the client is only told that the state changed to
     * DISCONNECTION.
     */
    override fun exceptionCaught(ctx: ChannelHandlerContext?, cause: Throwable?) {
        LogUtil.e(cause)
        nettyClient.onChanged(NettyConstants.ConnectState.DISCONNECTION)
    }
}
