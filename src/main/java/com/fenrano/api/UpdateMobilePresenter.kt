/*
 * Holds no state; each handleUpdateMobile call runs one checkUpdatePhone request through exec and
 * reacts on the given activity.
 */
package com.fenrano.api

import com.bralevex.library.baselibrary.http.exec
import com.bralevex.library.login.http.ApiManager
import com.dorrenor.widget.toast.ToastHelper
import com.torsavio.module.login.UpdateMobileActivity

/**
 * Asks the server whether this account may change its phone number now
 * (LoginApi.checkUpdatePhone answers 1 when it may); when it may, the new-number page is opened,
 * otherwise the user is told, and a failed check shows the server's message.
 */
class UpdateMobilePresenter {

    fun handleUpdateMobile(activity: UpdateMobileActivity) {
        ApiManager.instance.getLoginApi().checkUpdatePhone().exec(
            activity,
            b = true,
            onSuccess = {
                if (it == 1) activity.openInputNewMobile()
                else ToastHelper.showInfo(activity, "当前暂不支持修改手机号")
            },
            onError = { ToastHelper.showInfo(activity, it.msg) },
            onApiException = { ToastHelper.showInfo(activity, it.msg) }
        )
    }
}
