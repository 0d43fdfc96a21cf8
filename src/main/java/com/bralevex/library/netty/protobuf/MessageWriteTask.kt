/*
 * Runs on a worker to write one protobuf message to the client's channel and route the outcome. A
 * fresh NettyMsgSendCallback is built from the optional setup function, and confirmed messages
 * park it in AckManager. Writes report to SendResultManager. A failure either goes to CacheManager
 * for a later attempt, or is reported as false to the callback and to SendResultManager.
 */
package com.bralevex.library.netty.protobuf

import com.bralevex.library.netty.callback.NettyMsgSendCallback
import com.bralevex.library.netty.proto.MessageProtoBuf
import com.bralevex.library.netty.protobuf.manager.AckManager
import com.bralevex.library.netty.protobuf.manager.CacheManager
import com.bralevex.library.netty.protobuf.manager.SendResultManager

import io.netty.channel.ChannelFutureListener

/**
 * When retry is true a failed or impossible write is cached for later instead of being reported as
 * failed.
 */
internal class MessageWriteTask(private val client: NettyProtoBufClient,
                                   private val nettyMsgSendCallback: ((NettyMsgSendCallback) -> Unit)?,
                                   private val message: MessageProtoBuf.Content,
                                   private val retry: Boolean) : Runnable {
    override fun run() {
        // A null setup function means no callback, so results then reach only SendResultManager.
        val callback = nettyMsgSendCallback?.let { function ->
            NettyMsgSendCallback().apply { function(this) }
        }
        // Registered before writing so an ack arriving quickly still finds its callback.
        if (message.confirm) AckManager.INSTANCE.add(message.messageId, callback)
        // The elvis branch below runs only when mChannel is null, since addListener returns the
        // same future it was called on.
        client.mChannel?.writeAndFlush(message)?.addListener(ChannelFutureListener { future ->
            if (future.isSuccess) {
                // Confirmed messages report success later, when their ack arrives, not when the
                // write completes.
                if (!message.confirm) callback?.mResultAction?.invoke(true, null)
                SendResultManager.INSTANCE.result(true)
            } else {
                // A cached retry is not reported to SendResultManager at this point.
                if (retry) {
                    CacheManager.INSTANCE.add(message, callback)
                } else {
                    callback?.mResultAction?.invoke(false, future.cause())
                    SendResultManager.INSTANCE.result(false, client)
                }
            }
        })
                ?: if (retry) CacheManager.INSTANCE.add(message, callback)
                else {
                    // No channel at all: the callback receives no cause, only false.
                    callback?.mResultAction?.invoke(false, null)
                    SendResultManager.INSTANCE.result(false, client)
                }
    }
}
