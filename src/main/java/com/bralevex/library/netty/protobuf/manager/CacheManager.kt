/*
 * Schedules delayed resends of protobuf messages and reports the final outcome to the caller's
 * callback. add schedules the first attempt. Each attempt runs ReSendRunnable on the shared
 * scheduled executor, which calls reSend, and a failed send schedules the next attempt through
 * retry until the count reaches RETRY_COUNTS. Pending futures are kept in map, keyed by messageId,
 * so a newer attempt replaces an older one and reset can cancel them all.
 */
package com.bralevex.library.netty.protobuf.manager

import com.bralevex.library.netty.callback.NettyMsgSendCallback
import com.bralevex.library.netty.proto.MessageProtoBuf
import com.bralevex.library.netty.protobuf.NettyProtoBufClient
import com.bralevex.library.util.concurrent.GlobalExecutor
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 *
 * @ProjectName:    Venus
 * @Description:     重发机制，最多3次
 */
class CacheManager private constructor() {
    companion object{
        // 最大等待时间
        private const val MAX_TIME = 5L
        // 重发次数
        private const val RETRY_COUNTS = 3
        /**
         * The executor is assigned inside the lazy initializer before the instance is built, so
         * executor is only ready once INSTANCE has been accessed.
         */
        val INSTANCE: CacheManager by lazy {
            executor = GlobalExecutor.getScheduledExecutor("CacheManager")
            CacheManager()
        }
        private lateinit var executor: ScheduledExecutorService
    }
    /**
     * Holds at most one pending future per messageId.
     */
    private val map: ConcurrentHashMap<String, ScheduledFuture<*>> = ConcurrentHashMap()

    private inner class ReSendRunnable(
        var message: MessageProtoBuf.Content,
        var retryCount: Int,
        var msgSendCallback: NettyMsgSendCallback?) : Runnable {
        override fun run() {
            reSend(this.message, this.retryCount, this.msgSendCallback)
        }
    }

    private fun reSend(
        message: MessageProtoBuf.Content,
        retryCount: Int,
        msgSendCallback: NettyMsgSendCallback?
    ) {
        // Holds an exception thrown synchronously by sendMsg, so the retry decision runs after the
        // finally block has cleared the map entry.
        var sendError: Exception? = null
        try {
            NettyProtoBufClient.INSTANCE.sendMsg(message, false) {
                onResult { flag, err ->
                    if (flag) {
                        msgSendCallback?.mResultAction?.invoke(flag, null)
                    } else {
                        // 如果数据没有发送成功，再次尝试发送
                        if (retryCount < RETRY_COUNTS) {
                            retry(message, retryCount + 1, msgSendCallback)
                        } else {
                            //达到最大发送次数之后，返回发送失败，需要调用者刷新重发
                            msgSendCallback?.mResultAction?.invoke(flag, err)
                        }
                    }
                }
            }
        } catch (e: OutOfMemoryError) {
        } catch (e: Exception) {
            sendError = e
        } finally {
            map.remove(message.messageId)
        }
        // Thrown failures follow the same limit but report false with a null error.
        if (sendError != null) {
            if (retryCount < RETRY_COUNTS) {
                retry(message, retryCount + 1, msgSendCallback)
            } else {
                msgSendCallback?.mResultAction?.invoke(false, null)
            }
        }
    }

    private fun retry(
        message: MessageProtoBuf.Content,
        retryCount: Int,
        msgSendCallback: NettyMsgSendCallback?
    ) {
        // Cancelling any earlier future for the same messageId leaves only the newest attempt
        // scheduled.
        if (map.containsKey(message.messageId)) {
            val future = map[message.messageId]
            if (future != null) {
                future.cancel(true)
            }
        }
        val runnable = ReSendRunnable(message, retryCount, msgSendCallback)
        val mId = message.messageId
        val future: ScheduledFuture<*> = executor
            .schedule(runnable, MAX_TIME, TimeUnit.MILLISECONDS)
        map[mId] = future
    }

    fun add(message: MessageProtoBuf.Content, msgSendCallback: NettyMsgSendCallback?) {
        retry(message, 1, msgSendCallback)
    }

    fun reset() {
        for (future in map.values) {
            future.cancel(true)
        }
        map.clear()
    }
}
