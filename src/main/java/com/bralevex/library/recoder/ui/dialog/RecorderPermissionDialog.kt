/*
 * Builds a platform AlertDialog about the microphone permission. A chainable Builder holds whether
 * the dialog may be dismissed and what the positive button runs.
 */
package com.bralevex.library.recoder.ui.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog

/**
 * Tells the driver that recording needs the microphone permission and offers to open the app's
 * settings page; the listener is what "去设置" does. With canCancel false the driver can only go
 * to settings (no cancel button, back and outside taps ignored).
 */
class RecorderPermissionDialog private constructor() {

    class Builder(private val activity: Activity) {
        private var canCancel = true
        private var listener: (() -> Unit)? = null

        fun setCanCancel(canCancel: Boolean): Builder {
            this.canCancel = canCancel
            return this
        }

        fun setListener(listener: () -> Unit): Builder {
            this.listener = listener
            return this
        }

        fun build(): Dialog {
            val builder = AlertDialog.Builder(activity)
                .setTitle("录音权限未开启")
                .setMessage("服务中需要录音以保障行程安全，请在设置中开启麦克风权限")
                .setPositiveButton("去设置") { dialog, _ ->
                    dialog.dismiss()
                    // The dialog is dismissed before the action runs. With no listener set, the
                    // button only closes it.
                    listener?.invoke()
                }
            // The negative button exists only when the dialog is cancelable.
            if (canCancel) {
                builder.setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            }
            val dialog = builder.create()
            // setCancelable covers the back key and setCanceledOnTouchOutside covers taps outside,
            // and both follow canCancel.
            dialog.setCancelable(canCancel)
            dialog.setCanceledOnTouchOutside(canCancel)
            return dialog
        }
    }
}
