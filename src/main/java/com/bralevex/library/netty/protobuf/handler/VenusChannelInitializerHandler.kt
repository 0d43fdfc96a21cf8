/*
 * Builds the pipeline of each new channel for the protobuf client. Inbound bytes are split into
 * frames by their varint32 length prefix and parsed into MessageProtoBuf.Content. They then pass
 * AuthHandler, HeartbeatHandler, AckHandler and ReadHandler in that order, and each of the first
 * three consumes its own message types. Outbound Content is serialized and given a varint32 length
 * prefix.
 */
package com.bralevex.library.netty.protobuf.handler

import com.bralevex.library.netty.proto.MessageProtoBuf
import com.bralevex.library.netty.protobuf.NettyProtoBufClient

import io.netty.channel.Channel
import io.netty.channel.ChannelInitializer
import io.netty.handler.codec.protobuf.ProtobufDecoder
import io.netty.handler.codec.protobuf.ProtobufEncoder
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender
import io.netty.handler.timeout.IdleStateHandler

/**
 * 注册netty 连接初始化
 */
class VenusChannelInitializerHandler(
    private var nettyClient: NettyProtoBufClient,
    private var heartbeatInterval: Int
) : ChannelInitializer<Channel>() {

    override fun initChannel(ch: Channel?) {
        ch?.pipeline()?.let { pipeline ->
            pipeline.apply {
                // The frame decoder must run before the protobuf decoder, so that each parse sees
                // exactly one whole message.
                addLast(ProtobufVarint32FrameDecoder())
                addLast(ProtobufVarint32LengthFieldPrepender())
                addLast(ProtobufEncoder())
                addLast(ProtobufDecoder(MessageProtoBuf.Content.getDefaultInstance()))  //解码类
                // IdleStateHandler心跳
                addLast(IdleStateHandler(heartbeatInterval * 3, heartbeatInterval, 0))
                //增加任务处理
                addLast(
                    AuthHandler::class.java.simpleName,
                    AuthHandler(nettyClient)
                )
                // Idle events from the IdleStateHandler above travel forward through the handlers
                // after it; with heartbeatInterval 10, writer-idle fires after 10 s without writes
                // and reader-idle after 30 s without reads.
                addLast(
                    HeartbeatHandler::class.java.simpleName,
                    HeartbeatHandler(
                        nettyClient
                    )
                )
                addLast(
                    AckHandler::class.java.simpleName,
                    AckHandler()
                )
                // ReadHandler sits last, so it gets only the Content that the earlier handlers
                // passed on.
                addLast(
                    ReadHandler::class.java.simpleName,
                    ReadHandler(
                        nettyClient
                    )
                )
            }
        }
    }

}
