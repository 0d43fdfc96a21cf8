package com.dorrenor.ordermodule

import com.fenrano.api.DialogManager
import com.fenrano.api.InterceptorCallback
import com.bralevex.library.log.LogUtil
import com.bralevex.library.tts.SpeechManager
import com.bralevex.library.tts.config.Scene

class OrderFlowAuthCallback(private val weakActivity: OrderOperationActivity) :
  InterceptorCallback {
  /**
   * Loading is dismissed before the first order load and polling start.
   */
  override fun onPassed() {
    weakActivity.dismissLoading()
    LogUtil.e("InterceptorController：订单流鉴权通过，开始履单")

    weakActivity.loadOrderFor(true)
    weakActivity.startOrderPolling()
    SpeechManager.clearBarrierForScene(Scene.Navigation)
  }

  override fun onRejected(msg: String) {
    weakActivity.dismissLoading()
    // Closing the dialog finishes the screen, since the order flow was not authorised.
    DialogManager.showCancelableSkioMessage(
        weakActivity, msg,
        weakActivity.getString(R.string.btn_confirm)
    ) {
      weakActivity.finish()
    }
  }
}
