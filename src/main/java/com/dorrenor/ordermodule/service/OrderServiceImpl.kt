/*
 * Router-registered service that builds the order-list dialog and the grab-order dialog. Both
 * methods choose the dialog's host activity in the same order. First they try the top of the
 * lifecycle manager's stack, then the foreground activity, and each of these is used only if it is
 * neither finishing nor destroyed. If neither qualifies, they fall back to the activity the caller
 * passed in.
 */
package com.dorrenor.ordermodule.service

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.torsavio.module.basecommon.response.order.OrderEntity
import com.torsavio.module.basecommon.service.IOrderService
import com.dorrenor.ordermodule.dialog.GrabOrderDialog
import com.dorrenor.ordermodule.dialog.OrdersDialog
import com.bralevex.library.util.app.ActivityLifecycleManager

@Route(path = "/order/service_dialog")
class OrderServiceImpl : IOrderService {

    /**
     * Nothing needs setting up; the dialogs are built on demand.
     */
    override fun init(context: Context?) {

    }

    override fun showOrdersDialog(activity: Activity, result: OrderEntity?): Dialog {
        // Hosting on the stack top puts the dialog over the screen currently in front, which may
        // differ from the caller's screen.
        val peek = ActivityLifecycleManager.activityStack.peek()
        if (peek != null && !peek.isFinishing && !peek.isDestroyed) {
            return OrdersDialog(peek,result)
        } else {
            val resumed = ActivityLifecycleManager.foregroundActivity
            if (resumed != null && !resumed.isFinishing && !resumed.isDestroyed) {
                return OrdersDialog(resumed,result)
            }
            // This last fallback is used without a liveness check.
            return OrdersDialog(activity,result)
        }
    }

    override fun showGrabOrderDialog(activity: Activity, listener: (() -> Unit)?): Dialog {
        // Same host selection as showOrdersDialog.
        val peek = ActivityLifecycleManager.activityStack.peek()
        if (peek != null && !peek.isFinishing && !peek.isDestroyed) {
            return GrabOrderDialog(peek,listener)
        } else {
            val resumed = ActivityLifecycleManager.foregroundActivity
            if (resumed != null && !resumed.isFinishing && !resumed.isDestroyed) {
                return GrabOrderDialog(resumed,listener)
            }
            return GrabOrderDialog(activity,listener)
        }
    }

}
