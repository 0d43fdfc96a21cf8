/*
 * Asks for the microphone permission through PermissionManager. When the permission is refused, it
 * shows RecorderPermissionDialog, whose listener opens this app's system settings page. The shared
 * isShowing flag keeps a second dialog from stacking on the first. The flag is set once the dialog
 * is shown, cleared when the dialog is dismissed, and can also be set by hand through setShowing.
 */
package com.bralevex.library.recoder

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import com.bralevex.library.permission.PermissionManager
import com.bralevex.library.recoder.ui.dialog.RecorderPermissionDialog

object RecordPermissionManager {

    var isShowing = false

    fun checkPermission(
        activity: Activity,
        canCancel: Boolean = true,
        grantedFunction: (() -> Unit)? = null,
        dialogFunction: (() -> Unit)? = null,
    ) {
        // While a dialog is up, a repeated call returns at once, so neither callback runs.
        if (isShowing) return
        val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
        PermissionManager.getInstance()
            .requestPermission(activity, permissions) {
                onGranted {
                    grantedFunction?.invoke()
                }
                onDenied {
                    // dialogFunction runs before the dialog is built, on every denial.
                    dialogFunction?.invoke()
                    val dialog = RecorderPermissionDialog.Builder(activity)
                        .setCanCancel(canCancel)
                        .setListener { toSelfSetting(activity) }
                        .build()
                    // Clearing the flag on dismiss lets the next checkPermission call request the
                    // permission again.
                    dialog.setOnDismissListener { isShowing = false }
                    dialog.show()
                    isShowing = true
                }
            }
    }

    /**
     * 设置isShowing
     */
    @JvmName("setShowing1")
    fun setShowing(bol: Boolean) {
        isShowing = bol
    }


    /**
     * 跳转自己的设置
     */
    fun toSelfSetting(context: Context) {
        val intent = Intent()
        // FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
        // The package URI points the application details screen at this app.
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }
}
