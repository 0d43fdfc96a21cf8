/*
 * Both methods forward every argument unchanged to DialogManager.showSkioConfirm, so the location
 * prompt and the permission prompt differ only in the text and actions the caller passes. Neither
 * method checks the activity's state or the strings before the dialog is built.
 */
package com.fenrano.api

import android.app.Activity

/**
 * The two setting prompts of the in-trip screen (location switched off, location permission
 * refused): a confirm dialog that can't be dismissed, whose buttons open the settings or give up.
 */
object DialogHelper {
    @JvmStatic
    fun showLocationSettingDialog(
        activity: Activity, msg: String, posTxt: String, negTxt: String,
        posAction: () -> Unit, negAction: () -> Unit
    ) = DialogManager.showSkioConfirm(activity, msg, posTxt, negTxt, posAction, negAction)

    @JvmStatic
    fun showPermissionSettingDialog(
        activity: Activity, msg: String, posTxt: String, negTxt: String,
        posAction: () -> Unit, negAction: () -> Unit
    ) = DialogManager.showSkioConfirm(activity, msg, posTxt, negTxt, posAction, negAction)
}
