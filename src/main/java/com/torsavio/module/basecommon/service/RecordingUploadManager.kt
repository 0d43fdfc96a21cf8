/*
 * Tracks which order's recording is live and which orders await a full upload. The token and the
 * pending set are shared across threads.
 */
package com.torsavio.module.basecommon.service

import com.bralevex.library.log.LogUtil
import com.torsavio.module.basecommon.config.ConfigHelper
import com.torsavio.module.basecommon.event.OrderCancelledEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.CopyOnWriteArraySet

/**
 * 行程录音上传会话.
 *
 * The token is the order whose recording is live (set before the recorder starts, with fresh
 * object-storage credentials). When the trip ends, [startSession] closes the live token and queues
 * the order, so its recording is uploaded in full and may then be deleted; a cancelled order ends
 * its live token too. Registered on EventBus by the home screen.
 */
object RecordingUploadManager {

    private const val TAG = "RecordingUploadManager"

    /**
     * Volatile so that readers on other threads see the latest order.
     */
    @Volatile
    var token: String? = null
        private set

    /**
     * A set, so queuing an order twice keeps one entry. Copy-on-write lets pendingSessions copy it
     * while other threads add or remove entries.
     */
    private val sessions = CopyOnWriteArraySet<String>()

    @JvmStatic
    fun updateToken(orderId: String) {
        token = orderId
        // Recordings go to object storage; STS is refreshed only while no bucket is known.
        ConfigHelper.updateSts()
        LogUtil.i(TAG, "token=$orderId")
    }

    @JvmStatic
    fun startSession(orderNo: String) {
        // Only a matching live token is cleared. Ending another order's trip queues that order but
        // leaves the live token in place.
        if (token == orderNo) {
            token = null
        }
        sessions.add(orderNo)
        LogUtil.i(TAG, "upload session $orderNo, pending=$sessions")
    }

    /** Orders whose trip ended and whose recording still waits for a full upload. */
    @JvmStatic
    fun pendingSessions(): List<String> = sessions.toList()

    /** Called once an order's recording is uploaded. */
    @JvmStatic
    fun finishSession(orderNo: String) {
        sessions.remove(orderNo)
    }

    /**
     * POSTING runs this handler on whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onOrderCancelled(event: OrderCancelledEvent) {
        // A cancelled order that is not the live one changes nothing and is not queued.
        if (token == event.orderNo) {
            token = null
            sessions.add(event.orderNo)
            LogUtil.i(TAG, "order cancelled, upload session ${event.orderNo}")
        }
    }
}
