/*
 * Loads one withdrawal record by its number and binds it into WithdrawDetailActivity. Both error
 * handlers show the server's message as an error toast and leave the page open.
 */
package com.dorrenor.module.personmodule.presenter

import com.torsavio.module.basecommon.LxApi
import com.dorrenor.module.personmodule.WithdrawDetailActivity
import com.dorrenor.widget.toast.ToastManager
import com.dorrenor.widget.toast.ToastType
import com.bralevex.library.baselibrary.http.exec

class WithdrawInfoLoader(val api: LxApi) {

    fun loadWithdrawInfo(activity: WithdrawDetailActivity, mWithdrawNo: String) {
        api.withdrawInfo(mWithdrawNo).exec(activity, true, {
            activity.bindWithdrawInfo(it)
        },{
            ToastManager.show(it.msg, ToastType.ERROR)
        },{
            ToastManager.show(it.msg, ToastType.ERROR)
        })
    }
}
