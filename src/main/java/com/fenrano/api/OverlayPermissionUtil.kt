package com.fenrano.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The permission to draw over other apps (the floating status window). [requestPermission]
 * opens the system page for this app and calls back once the user returns from it.
 */
object OverlayPermissionUtil {

    private const val REQUEST_CODE = 0x5A1
    private const val FRAGMENT_TAG = "OverlayPermissionRequest"

    interface Callback {
        fun onResult()
    }

    @JvmStatic
    fun hasPermission(context: Context): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
    }

    @JvmStatic
    fun requestPermission(activity: Activity, callback: Callback) {
        if (hasPermission(activity)) {
            callback.onResult()
            return
        }
        if (activity is FragmentActivity) {
            val fragment = RequestFragment()
            fragment.callback = callback
            activity.supportFragmentManager.beginTransaction()
                .add(fragment, FRAGMENT_TAG)
                .commitAllowingStateLoss()
        } else {
            activity.startActivity(settingsIntent(activity))
        }
    }

    private fun settingsIntent(context: Context): Intent =
        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))

    /**
     * Headless fragment that starts the settings page for a result and reports the return.
     */
    class RequestFragment : Fragment() {
        var callback: Callback? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState == null) {
                try {
                    startActivityForResult(settingsIntent(requireContext()), REQUEST_CODE)
                } catch (e: Exception) {
                    finish()
                }
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode == REQUEST_CODE) {
                finish()
            }
        }

        private fun finish() {
            val cb = callback
            callback = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            cb?.onResult()
        }
    }
}
