/*
 * Checks a set of runtime permissions for an activity and asks the system only for those not yet
 * granted. checkPermission tags each permission, and requestPermissions collects the tagged ones
 * in their original order before sending one request. The user's answer arrives later through the
 * activity's permission result callback, under the same requestCode.
 */
package com.bralevex.library.takephoto.util

import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtil {

    fun requestPermissions(
        activity: Activity,
        permissions: Array<String>,
        requestCode: Int
    ): Boolean {
        val permissionArray = checkPermission(
            activity,
            permissions
        )
        var needPermissionCount = 0
        for (b in permissionArray) {
            if (b > 0) {
                needPermissionCount++
            }
        }
        // Returns true only when every permission is already granted, which includes an empty
        // array; otherwise the request is sent and false is returned at once, before the user
        // answers.
        return if (needPermissionCount == 0) {
            true
        } else {
            val missingPermissions =
                arrayOfNulls<String>(
                    needPermissionCount
                )
            // index ends equal to needPermissionCount, so every slot of missingPermissions gets
            // filled.
            var index = 0
            for ((i, s) in permissions.withIndex()) {
                if (permissionArray[i] > 0) {
                    missingPermissions[index] = s
                    index++
                }
            }
            ActivityCompat.requestPermissions(
                activity, missingPermissions,
                requestCode
            )
            false
        }
    }

    fun hasPermission(activity: Activity, permission: String): Boolean {
        val permissionFlag =
            ContextCompat.checkSelfPermission(
                activity, permission
            )
        return permissionFlag == PackageManager.PERMISSION_GRANTED
    }

    private fun checkPermission(
        activity: Activity,
        permissions: Array<String>
    ): ByteArray {
        // Each permission gets a code: 0 granted, 1 denied, 2 denied where the system says a
        // rationale should be shown; requestPermissions treats 1 and 2 the same.
        val result = ByteArray(permissions.size)
        for (i in permissions.indices) {
            val permission = permissions[i]
            val permissionFlag =
                ContextCompat.checkSelfPermission(
                    activity, permission
                )
            if (permissionFlag != PackageManager.PERMISSION_GRANTED) {
                val shouldShowFlag =
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        activity, permission
                    )
                if (shouldShowFlag) result[i] = 2 else result[i] = 1
            } else {
                result[i] = 0
            }
        }
        return result
    }
}
