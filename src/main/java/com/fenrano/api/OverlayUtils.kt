package com.fenrano.api

import android.content.Context
import android.os.Build
import android.provider.Settings

/** Whether the app may draw over other apps (the new-order popup shows above them). */
object OverlayUtils {
    @JvmStatic
    fun canDrawOverlays(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
}
