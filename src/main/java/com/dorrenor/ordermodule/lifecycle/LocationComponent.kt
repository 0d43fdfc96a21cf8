/*
 * Each time the owning lifecycle starts, checks whether GPS and network location are on and, when
 * both are off, shows a settings dialog whose confirm button opens location settings and whose
 * cancel button finishes the activity.
 */
package com.dorrenor.ordermodule.lifecycle

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.fenrano.api.DialogHelper
import com.torsavio.module.basecommon.lifecycle.DefaultLifeCycleComponent
import com.dorrenor.ordermodule.R
import com.dorrenor.widget.toast.ToastUtils
import com.bralevex.library.permission.utils.ManuallyPermission
import com.bralevex.library.util.app.AppHelper

class LocationComponent(ctx: Activity): DefaultLifeCycleComponent() {

    companion object {
        const val TAG = "LocationComponent"
    }

    private val activity = ctx

    private fun showLocationSwitcherDialog() {
        // Confirming tries to open location settings; cancelling closes the activity.
        DialogHelper.showLocationSettingDialog(
            activity, activity.getString(R.string.str_location_switcher_hint),
            activity.getString(R.string.btn_open),
            activity.getString(R.string.btn_cancel),
            {
                val result = ManuallyPermission().gotoLocationSetting(activity)
                // When gotoLocationSetting returns false, the same hint text is shown as a short
                // toast instead.
                if (!result) {
                    ToastUtils.showShortToast(
                        activity.applicationContext,
                        activity.getString(R.string.str_location_switcher_hint)
                    )
                }
            },
            { activity.finish() }
        );
    }


    override fun onStart(owner: LifecycleOwner) {
        val gpsResult = AppHelper.getGpsState(activity.applicationContext);
        val netWorkResult = AppHelper.getNetLocationState(activity.applicationContext);
        // The dialog appears only when both providers are off; for example gps=false with
        // network=true shows nothing.
        if (!gpsResult || !netWorkResult) {
            if (!gpsResult && !netWorkResult) {
                showLocationSwitcherDialog()
            }
        }
    }
}
