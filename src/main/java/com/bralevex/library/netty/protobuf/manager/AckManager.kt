/*
 * Tracks sent messages that await an acknowledgement and reports the outcome to each message's
 * send callback. It reports success when receivedAck gets the message id, and failure with
 * NettyAckException after 5 seconds. Each id maps to its callback and its own Timer. The timer
 * task or receivedAck calls checkAck, which notifies the callback and then removes the entry and
 * cancels its timer.
 */
package com.bralevex.library.netty.protobuf.manager

import com.bralevex.library.log.LogUtil
import com.bralevex.library.netty.callback.NettyMsgSendCallback
import com.bralevex.library.netty.exception.NettyAckException

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap

/**
 * 检查消息是否有回执
 */
class AckManager private constructor() {
    companion object {
        private const val MAX_TIME = 5000L
        val INSTANCE: AckManager by lazy { AckManager() }
    }

    private val map = ConcurrentHashMap<String, Pair<NettyMsgSendCallback?, TimeoutTimer>>()

    /**
     * Each pending message gets its own timer thread; cancelling it also cancels the task, so the
     * thread ends.
     */
    private inner class TimeoutTimer(id: String) : Timer("AckManager") {
        var timeoutTask: TimeoutTask = TimeoutTask(id)
        init {
            schedule(timeoutTask, MAX_TIME)
        }
        override fun cancel() {
            timeoutTask.cancel()
            super.cancel()
        }
    }

    private inner class TimeoutTask(var id: String) : TimerTask() {
        override fun run() {
            timeout(id)
        }
    }

    //消息确认超时
    private fun timeout(id: String) {
        LogUtil.i("ack timeout : $id")
        checkAck(id, false)
    }

    fun add(id: String, msgSendCallback: NettyMsgSendCallback?) {
        // Messages without a callback are not tracked, so their acknowledgements are ignored.
        if (msgSendCallback == null) return
        // Re-adding an id replaces its entry and cancels the old timer, so only the new 5 s
        // timeout can fire.
        if (map.containsKey(id)) {
            map[id]?.second?.cancel()
        }
        map[id] = Pair(msgSendCallback, TimeoutTimer(id))
    }

    //收到消息回执
    fun receivedAck(id: String) {
        checkAck(id, true)
    }

    private fun checkAck(id: String, success: Boolean) {
        if (map.containsKey(id)) {
            map[id]?.apply {
                first?.let {
                    sendResult(success, it)
                }
            }
            // Removing after notifying means an acknowledgement that arrives after the timeout
            // finds no entry and is ignored.
            map.remove(id)?.second?.cancel()
        }
    }

    private fun sendResult(success: Boolean, msgSendCallback: NettyMsgSendCallback) {
        if (success) {
            msgSendCallback.mResultAction?.invoke(true, null)
        } else {
            msgSendCallback.mResultAction?.invoke(false, NettyAckException())
        }
    }

    /**
     * Clears all entries and stops their timers without notifying any callback.
     */
    fun reset() {
        map.values.forEach {
            it.second.cancel()
        }
        map.clear()
    }
}
