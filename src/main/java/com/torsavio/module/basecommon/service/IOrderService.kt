/*
 * Lets other modules show order dialogs without depending on the order module. Both methods return
 * the dialog so the caller can dismiss it.
 */
package com.torsavio.module.basecommon.service

import android.app.Activity
import android.app.Dialog
import com.alibaba.android.arouter.facade.template.IProvider
import com.torsavio.module.basecommon.response.order.OrderEntity

/**
 * 订单弹窗服务 (ARouter provider "/order/service_dialog", implemented in the order module):
 * shows the new-order dialog and the grab-order dialog over the current screen.
 */
interface IOrderService : IProvider {

    fun showOrdersDialog(activity: Activity, result: OrderEntity?): Dialog

    fun showGrabOrderDialog(activity: Activity, listener: (() -> Unit)?): Dialog
}
