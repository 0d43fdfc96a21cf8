/*
 * Runs one permission request for PermissionManager, identified by a key passed in the launch
 * intent. It asks only for permissions not yet granted. It turns the system answer into
 * (permission, shouldShowRequestPermissionRationale) pairs for the refused ones. It hands that
 * list back once through updateResult and closes without animation.
 */
package com.bralevex.library.permission

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.annotation.Keep

/**
 * Transparent page that shows the system permission prompt for PermissionManager, hands the
 * answer back under its request key and closes.
 */
@Keep
class PermissionActivity : Activity() {

    private var key: String? = null
    private var asked: Array<String> = emptyArray()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        key = intent.getStringExtra(EXTRA_KEY)
        asked = intent.getStringArrayExtra(EXTRA_PERMISSIONS) ?: emptyArray()
        val missing = asked.filter { checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
        // When everything is already granted, no prompt is shown and the result is an empty denied
        // list.
        if (missing.isEmpty()) {
            finishWith(emptyList())
        } else {
            requestPermissions(missing.toTypedArray(), REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CODE) return
        // An interrupted request comes back empty: everything asked for counts as refused.
        val denied = if (permissions.isEmpty()) {
            asked.map { it to true }
        } else {
            permissions.indices
                .filter { grantResults.getOrNull(it) != PackageManager.PERMISSION_GRANTED }
                .map { permissions[it] to shouldShowRequestPermissionRationale(permissions[it]) }
        }
        finishWith(denied)
    }

    private fun finishWith(denied: List<Pair<String, Boolean>>) {
        key?.let { PermissionManager.getInstance().updateResult(it, denied) }
        // Clearing the key delivers the result at most once.
        key = null
        finish()
        overridePendingTransition(0, 0)
    }

    companion object {
        private const val REQUEST_CODE = 1
        private const val EXTRA_KEY = "key"
        private const val EXTRA_PERMISSIONS = "permissions"

        fun launch(activity: Activity, key: String, permissions: Array<String>) {
            val intent = Intent(activity, PermissionActivity::class.java)
            intent.putExtra(EXTRA_KEY, key)
            intent.putExtra(EXTRA_PERMISSIONS, permissions)
            activity.startActivity(intent)
            // Zero animation ids make the transparent page appear without a transition.
            activity.overridePendingTransition(0, 0)
        }
    }
}
