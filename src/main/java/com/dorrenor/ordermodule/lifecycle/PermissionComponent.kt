/*
 * On each lifecycle start, gets the location permission list, checks every entry against the
 * activity's granted permissions and, if any is missing, requests the whole list through the
 * permission manager. A denial shows a dialog that can open the app's permission settings or
 * finish the activity.
 */
package com.dorrenor.ordermodule.lifecycle

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.fenrano.api.DialogHelper
import com.torsavio.module.basecommon.lifecycle.DefaultLifeCycleComponent
import com.dorrenor.ordermodule.R
import com.bralevex.library.location.common.util.LocationUtil
import com.bralevex.library.permission.PermissionManager
import com.bralevex.library.permission.utils.ManuallyPermission

class PermissionComponent(ctx: Activity):DefaultLifeCycleComponent() {

    companion object {
        const val TAG = "PermissionComponent"

    }

    private val activity = ctx
    private var permissions: Array<String> = arrayOf()


    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        // The list is rebuilt on every start and replaces the one stored in the field.
        permissions = LocationUtil.setupPermissions(false)

        var hasPermissions = true

        // One missing entry is enough to set the flag to false; an empty list leaves it true, so
        // nothing is requested.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                hasPermissions = false
            }
        }

        if (!hasPermissions) {
            PermissionManager.getInstance().requestPermission(activity, permissions
            ) {
                // nothing to do once granted
                onGranted { }
                onDenied {
                    showPermissionDialog()
                }
            }
        }
    }

    /**
     * 显示权限设置提示框
     */
    private fun showPermissionDialog() {
        DialogHelper.showPermissionSettingDialog(activity, activity.getString(R.string.str_location_per_hint),
            activity.getString(R.string.btn_open), activity.getString(R.string.btn_cancel),
            { ManuallyPermission().gotoPermission(activity) },
            { activity.finish() }
        )
    }

}
