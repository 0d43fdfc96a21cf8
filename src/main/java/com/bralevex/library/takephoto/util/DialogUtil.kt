/*
 * Shows a non-cancelable permission dialog whose two buttons either open this app's system
 * settings page or close the calling activity.
 */
package com.bralevex.library.takephoto.util

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.bralevex.library.takephoto.R
import com.bralevex.library.takephoto.TakePhotoConfig

object DialogUtil {

    fun showPermissionDialog(activity: Activity, message: String) {
        AlertDialog.Builder(activity, R.style.PhotoModuleAlertDialog)
            .apply {
                setMessage(message)
                // Opens this app's system settings page so the user can grant the permission
                setPositiveButton(TakePhotoConfig.languageSetting,
                    DialogInterface.OnClickListener { dialog, _ ->
                        var intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // The "package" scheme with the app's own package name opens this app's
                        // details page rather than a general settings list.
                        intent.data = Uri.fromParts("package", activity.packageName, null)
                        activity.startActivity(intent)
                        dialog.dismiss()
                    })
                setNegativeButton(android.R.string.cancel,
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        // Cancel also finishes the activity, so the user leaves that screen
                        // instead of staying on it.
                        activity.finish()
                    })
                // Back presses and outside taps cannot dismiss the dialog, so the user must pick
                // one of the two buttons.
                setCancelable(false)
            }.create()
            .show()
    }

}
