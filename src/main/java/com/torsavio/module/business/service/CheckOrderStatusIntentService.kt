/*
 * Reconciles the local session with the server's work status. start launches the service, and
 * onHandleIntent blocks on the request on the worker thread. It returns quietly on a thrown error,
 * a failed result or missing data. Statuses other than 0, 1 and 2 change nothing.
 */
package com.torsavio.module.business.service

import android.app.IntentService
import android.content.Intent
import com.fenrano.api.OrderMapper
import com.fenrano.api.SessionHolder
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.event.OrderCancelledEvent
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.log.LogUtil
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject

/**
 * Started after each TCP bind: asks the server for the driver's work status and brings the
 * session in line with it (1 online, 0 offline, 2 in service). An order the server no longer has
 * in service (order status outside 1..4) is reported as cancelled.
 */
class CheckOrderStatusIntentService : IntentService("CheckOrderStatusIntentService") {

    companion object {
        private const val TAG = "CheckOrderStatus"

        @JvmStatic
        fun start() {
            val context = BaseApplication.appContext
            try {
                context.startService(Intent(context, CheckOrderStatusIntentService::class.java))
            } catch (e: IllegalStateException) {
                // background start is not allowed; the home screen checks again on resume
                LogUtil.e(e)
            }
        }
    }

    private val api: LxApi by inject()

    override fun onHandleIntent(intent: Intent?) {
        val result = try {
            api.queryDriverWorkStatus().blockingGet()
        } catch (e: Exception) {
            LogUtil.e(TAG, "queryDriverWorkStatus failed: ${e.message}")
            return
        }
        if (!result.isSuccess()) {
            return
        }
        val data = result.data ?: return
        val session = SessionHolder.current()
        when (data.status) {
            // Online and offline apply only when no local order is held, so this status never
            // drops an order held here.
            1 -> if (session.currentOrder() == null) session.setOnline()
            0 -> if (session.currentOrder() == null) session.setOffline()
            2 -> {
                // A null order status is outside the range and takes the cancelled branch.
                if (data.orderStatus in 1..4) {
                    // The same order number keeps the local entity. A different order, or none, is
                    // replaced by the order mapped from the server's data.
                    if (session.currentOrder()?.orderNo != data.orderNo) {
                        session.setOrder(OrderMapper.toOrderEntity(data))
                    }
                } else {
                    // RecordingUploadManager.onOrderCancelled receives this event; a missing order
                    // status is posted as 9.
                    EventBus.getDefault()
                        .post(OrderCancelledEvent(data.orderNo, null, data.orderStatus ?: 9))
                }
            }
        }
    }
}
