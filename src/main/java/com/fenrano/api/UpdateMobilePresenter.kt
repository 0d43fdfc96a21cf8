package com.fenrano.api

import com.bralevex.library.baselibrary.http.exec
import com.bralevex.library.login.http.ApiManager
import com.dorrenor.widget.toast.ToastHelper
import com.torsavio.module.login.UpdateMobileActivity

/**
 * Asks the server whether this account may change its phone number now
 * (LoginApi.checkUpdatePhone); when it may, the new-number page is opened, otherwise the server's
 * message is shown.
 */
class UpdateMobilePresenter {

    fun handleUpdateMobile(activity: UpdateMobileActivity) {
        ApiManager.instance.getLoginApi().checkUpdatePhone().exec(
            activity,
            b = true,
            onSuccess = { activity.openInputNewMobile() },
            onError = { ToastHelper.showInfo(activity, it.msg) },
            onApiException = { ToastHelper.showInfo(activity, it.msg) }
        )
    }
}
