/*
 * Handles the order-flow interceptor's verdict for an OrderOperationActivity, and both outcomes
 * first hide its loading indicator. A pass loads the order, starts polling and clears the
 * Navigation speech barrier. A rejection shows msg through DialogManager, with a callback that
 * finishes the activity.
 */
package com.dorrenor.ordermodule

import com.fenrano.api.DialogManager
import com.fenrano.api.InterceptorCallback
import com.bralevex.library.log.LogUtil
import com.bralevex.library.tts.SpeechManager
import com.bralevex.library.tts.config.Scene

class OrderFlowAuthCallback(private val activity: OrderOperationActivity) :
  InterceptorCallback {
  override fun onPassed() {
    activity.dismissLoading()
    LogUtil.e("InterceptorController：订单流鉴权通过，开始履单")

    activity.loadOrderFor(true)
    activity.startOrderPolling()
    SpeechManager.clearBarrierForScene(Scene.Navigation)
  }

  override fun onRejected(msg: String) {
    activity.dismissLoading()
    DialogManager.showCancelableSkioMessage(
        activity, msg,
        activity.getString(R.string.btn_confirm)
    ) {
      activity.finish()
    }
  }
}
