/*
 * Sits in the Netty pipeline after an idle-state timer and before the later handlers. Idle events
 * from that timer make NettyProtoBufClient send heartbeats or declare the link lost. Inbound
 * heartbeat messages are handled and stopped here, while every other protobuf message is passed
 * on. HeartbeatManager learns from each server reply that our heartbeat was answered.
 */
package com.bralevex.library.netty.protobuf.handler

import com.bralevex.library.log.LogUtil
import com.bralevex.library.netty.proto.MessageProtoBuf
import com.bralevex.library.netty.protobuf.NettyProtoBufClient
import com.bralevex.library.netty.protobuf.data.NettyConstants
import com.bralevex.library.netty.protobuf.manager.HeartbeatManager
import com.bralevex.library.netty.protobuf.request.MessageProtoBufBuilder
import com.bralevex.library.netty.protobuf.util.MessageProtoBufContent

import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter
import io.netty.handler.timeout.IdleState
import io.netty.handler.timeout.IdleStateEvent

/**
 * 心跳处理: answers the server's heartbeat request, ends the client heartbeat watch when the
 * server answers ours, sends a heartbeat when nothing was written for one interval and reports a
 * disconnection when nothing was read for three.
 */
class HeartbeatHandler(private var nettyClient: NettyProtoBufClient) : ChannelInboundHandlerAdapter() {

    override fun userEventTriggered(ctx: ChannelHandlerContext?, evt: Any?) {
        if (evt is IdleStateEvent) {
            // ALL_IDLE falls into the empty branch and is ignored.
            when (evt.state()) {
                IdleState.WRITER_IDLE -> nettyClient.sendIdle()
                IdleState.READER_IDLE -> {
                    LogUtil.i("netty read idle, connection lost")
                    nettyClient.onChanged(NettyConstants.ConnectState.DISCONNECTION)
                }
                else -> {
                }
            }
        } else {
            super.userEventTriggered(ctx, evt)
        }
    }

    override fun channelRead(ctx: ChannelHandlerContext?, msg: Any?) {
        // A message that is not a Content is neither handled nor forwarded.
        if (msg is MessageProtoBuf.Content) {
            // Heartbeat messages stop here: they are not fired on to later handlers.
            when (msg.type) {
                NettyConstants.MsgType.HEART_SERVER_RESP -> {
                    LogUtil.i("Received heartbeat resp:" + MessageProtoBufContent.getString(msg))
                    HeartbeatManager.INSTANCE.removeWatch(true)
                }
                NettyConstants.MsgType.HEART_SERVER_REQ -> {
                    LogUtil.i("Received heartbeat req:" + MessageProtoBufContent.getString(msg))
                    // The reply goes out from this handler's position in the pipeline, so it
                    // passes only the outbound handlers before it.
                    ctx?.writeAndFlush(MessageProtoBufBuilder.createHeartRespMessage())
                }
                // Everything else goes on to the ack and read handlers.
                else -> ctx?.fireChannelRead(msg)
            }
        }
    }
}
