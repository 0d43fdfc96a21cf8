/*
 * Fetches the driver protocol entries and opens the URL of the entry under key 101 in a web view.
 * Either failure callback shows its message as an error toast.
 */
package com.dorrenor.module.personmodule.presenter

import com.torsavio.module.basecommon.LxApi
import com.dorrenor.module.personmodule.AboutUsActivity
import com.dorrenor.widget.toast.ToastHelper
import com.bralevex.library.baselibrary.http.exec
import com.bralevex.library.baselibrary.utils.JumpUtil

class DriverProtocolPresenter(private val ctx: AboutUsActivity, val api: LxApi) {

    fun fetchDriverProtocol() {
        api.getDriverProtocol().exec(ctx, true, {
            // A null response, a missing 101 entry or an empty URL all end without any feedback.
            val protocolUrl = it?.get(101)?.protocolUrl
            if (protocolUrl.isNullOrEmpty()) {
                return@exec
            }
            JumpUtil.gotoWebview(protocolUrl)
        }, {
            ToastHelper.showError(it.msg)
        }, {
            ToastHelper.showError(it.msg)
        })
    }
}
