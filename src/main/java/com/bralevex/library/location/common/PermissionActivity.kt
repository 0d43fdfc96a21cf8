/*
 * Short-lived activity that asks for location permissions for PermissionManager, passes back one
 * integer result under the key it was launched with, and then finishes. launch stores the key and
 * a background flag in the intent. onCreate reads them and reports 0 at once when running below
 * Marshmallow or when nothing is missing. Otherwise it requests the missing permissions with
 * request code 1.
 */
package com.bralevex.library.location.common

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import androidx.annotation.Keep
import androidx.annotation.RequiresApi

import com.bralevex.library.location.common.util.LocationUtil

@Keep
class PermissionActivity : Activity() {
    private var key: String? = null

    /**
     * The result is reported only when a key was supplied. finish() runs either way, so the
     * activity closes every time.
     */
    private fun permissionResult(result: Int) {
        key?.let {
            PermissionManager.instance.updateResult(it, result)
        }
        finish()
    }

    private fun requestPermission(backgroundLocation: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var list = LocationUtil.setupPermissions(backgroundLocation)
                .filter { checkCallingOrSelfPermission(it) != PackageManager.PERMISSION_GRANTED }.toList()

            if (list.isEmpty()) {
                permissionResult(0)
            } else {
                requestPermissions(list.toTypedArray(), 1)
            }
        } else {
            permissionResult(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        key = intent.getStringExtra("key")
        requestPermission(intent.getBooleanExtra("background", false))
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // An empty grant array, as from an interrupted request, counts as -2. Each denied
            // entry overwrites the result, so the last denial decides: -3 if no rationale would be
            // shown, otherwise -2. Example: [granted, denied] with no rationale gives -3.
            var result = if (grantResults.isEmpty()) -2 else 0
            grantResults.forEachIndexed { index, i ->
                if (i == PackageManager.PERMISSION_DENIED) {
                    result = if (!shouldShowRequestPermissionRationale(permissions[index])) {
                        -3
                    } else {
                        -2
                    }
                }
            }
            permissionResult(result)
        }
    }

    companion object {

        fun launch(activity: Activity, key: String, backgroundLocation: Boolean = false) {
            val intent = Intent(activity, PermissionActivity::class.java)
            intent.putExtra("key", key)
            intent.putExtra("background", backgroundLocation)
            activity.startActivity(intent)
        }
    }
}
