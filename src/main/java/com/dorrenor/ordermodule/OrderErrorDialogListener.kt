/*
 * Positive-button handler for an order error dialog. It always dismisses the dialog. Only when
 * constructed with handled set to true does it post a MainAction, chosen by whether RECORD_AUDIO
 * is granted, and then open the home path.
 */
package com.dorrenor.ordermodule

import android.Manifest
import android.app.Activity
import com.torsavio.module.basecommon.event.MainAction
import com.dorrenor.widget.dialog.loading.SkioAlertDialog
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.permission.PermissionManager
import org.greenrobot.eventbus.EventBus

class OrderErrorDialogListener(
  private val handled: Boolean,
  private val activity: Activity
) : SkioAlertDialog.OnPositiveClickListener {
  override fun onClick(text: String?, dialog: SkioAlertDialog) {
    dialog.dismiss()
    if (handled) {
      if (!PermissionManager.getInstance()
              .hasPermission(activity, Manifest.permission.RECORD_AUDIO)
      ) {
        // Without microphone permission the stop action is posted instead of the direct-start one.
        EventBus.getDefault().post(MainAction(MainAction.Action.ACTION_STOP))
      } else {
        EventBus.getDefault().post(MainAction(MainAction.Action.ACTION_START_DIRECTLY))
      }
      JumpUtil.gotoPath("/app/home")
    }
  }
}
