/*
 * Opens system settings screens: the location source page, or this app's detail page found by its
 * package name. The instance methods only forward to the companion ones. All of them go through
 * start, which reports failure as false instead of throwing.
 */
package com.bralevex.library.permission.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * 手动开启权限: opens the system pages where the user turns location on or grants the app's
 * permissions by hand. Each returns whether a page could be opened.
 */
class ManuallyPermission {

    fun gotoLocationSetting(context: Context): Boolean = Companion.gotoLocationSetting(context)

    fun gotoPermission(context: Context): Boolean = Companion.gotoPermission(context)

    fun gotoAppDetailSettingIntent(context: Context): Boolean = Companion.gotoAppDetailSettingIntent(context)

    companion object {

        fun gotoLocationSetting(context: Context): Boolean =
            start(context, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

        /** The app's permission page; the app detail page is the one every ROM has. */
        fun gotoPermission(context: Context): Boolean = gotoAppDetailSettingIntent(context)

        fun gotoAppDetailSettingIntent(context: Context): Boolean =
            start(
                context,
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            )

        private fun start(context: Context, intent: Intent): Boolean {
            // Starting an activity from a non-Activity context, such as the application, requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Any exception from startActivity, for example when no screen handles the intent,
            // becomes false.
            return try {
                context.startActivity(intent)
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
