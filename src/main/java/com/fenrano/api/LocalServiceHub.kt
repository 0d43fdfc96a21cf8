/*
 * Listens on the default EventBus for pushed messages. On the main thread, a message that carries
 * an order becomes the order service's dialog. Each stage returns quietly on failure: parsing the
 * body, picking a host activity and resolving the routed service. So non-order messages and
 * missing screens are ignored. register and unregister must bracket the listening period.
 */
package com.fenrano.api

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.torsavio.module.basecommon.entity.PushMsgEntity
import com.torsavio.module.basecommon.response.order.OrderEntity
import com.torsavio.module.basecommon.service.IOrderService
import com.bralevex.library.log.LogUtil
import com.bralevex.library.util.app.ActivityLifecycleManager
import com.bralevex.library.util.json.MoshiFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Turns the messages of the long connection (posted by TcpUtil as [PushMsgEntity]) into the
 * order dialogs of the order module (provider /order/service_dialog): a message whose body is an
 * order (JSON of [OrderEntity] with an order number) opens the new-order dialog over the current
 * screen. Registered while the home screen lives.
 */
object LocalServiceHub {

    private const val TAG = "LocalServiceHub"

    @JvmStatic
    fun register() {
        // The check makes repeated register calls harmless; otherwise EventBus throws when a
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @JvmStatic
    fun unregister() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushMessage(message: PushMsgEntity) {
        val order = parseOrder(message.body) ?: return
        val activity = hostActivity() ?: return
        val service = ARouter.getInstance().build("/order/service_dialog")
            .navigation() as? IOrderService ?: return
        service.showOrdersDialog(activity, order).show()
    }

    private fun parseOrder(body: String?): OrderEntity? {
        if (body.isNullOrEmpty()) {
            return null
        }
        return try {
            MoshiFactory.build().adapter(OrderEntity::class.java).fromJson(body)
                ?.takeIf { it.orderNo.isNotEmpty() }
        } catch (e: Exception) {
            // Malformed JSON makes the adapter throw. The message is logged as not an order and
            // dropped.
            LogUtil.i(TAG, "not an order message: ${e.message}")
            null
        }
    }

    private fun hostActivity(): Activity? {
        val activity = ActivityLifecycleManager.foregroundActivity
            ?: ActivityLifecycleManager.currentActivity()
        // The foreground activity is preferred. A finishing or destroyed activity is rejected
        // because a dialog cannot be shown on it.
        return activity?.takeIf { !it.isFinishing && !it.isDestroyed }
    }
}
