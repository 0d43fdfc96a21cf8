/*
 * Positive-button handler for the cancel dialog: it sets a speech barrier for the navigation
 * scene, then resolves the order number as the click action does. When checkOrderNo accepts the
 * number, it cancels with type 0; otherwise it dismisses the dialog and shows a no-network toast.
 */
package com.dorrenor.ordermodule

import com.fenrano.api.SessionHolder
import com.fenrano.api.showToast
import com.torsavio.module.basecommon.extens.checkOrderNo
import com.dorrenor.widget.dialog.loading.SkioAlertDialog
import com.bralevex.library.tts.SpeechManager
import com.bralevex.library.tts.config.Scene

class CancelOrderConfirmListener(
    private val activity: OrderDetailActivity,
):SkioAlertDialog.OnPositiveClickListener {
    override fun onClick(type: String?, dialog: SkioAlertDialog?) {
        SpeechManager.setBarrierForScene(Scene.Navigation)
        (activity.orderNo?: SessionHolder.getSessionManager().currentOrder?.orderNo).checkOrderNo({
            activity.presenter?.cancelOrder(it, 0)
        }) {
            activity.alertDialog?.dismiss()
            showToast(activity, activity.getString(R.string.str_no_network))
        }
    }
}
