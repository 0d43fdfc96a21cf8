/*
 * Inbound pipeline step that consumes acknowledgement replies and forwards all other Content. A
 * Content whose type is ACK_RESP is logged, and its body goes to AckManager as the id of the
 * acknowledged message.
 */
package com.bralevex.library.netty.protobuf.handler

import com.bralevex.library.log.LogUtil
import com.bralevex.library.netty.proto.MessageProtoBuf
import com.bralevex.library.netty.protobuf.data.NettyConstants
import com.bralevex.library.netty.protobuf.manager.AckManager
import com.bralevex.library.netty.protobuf.util.MessageProtoBufContent

import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter

/**
 * 接收消息回执
 */
class AckHandler : ChannelInboundHandlerAdapter() {
    override fun channelRead(ctx: ChannelHandlerContext?, msg: Any?) {
        // Messages that are not Content are neither handled nor forwarded, so they stop here.
        if (msg is MessageProtoBuf.Content) {
            if (msg.type == NettyConstants.MsgType.ACK_RESP) {
                LogUtil.i("Received ack msg:" + MessageProtoBufContent.getString(msg))
                AckManager.INSTANCE.receivedAck(msg.body)
            } else {
                ctx?.fireChannelRead(msg)
            }
        }
    }

}
