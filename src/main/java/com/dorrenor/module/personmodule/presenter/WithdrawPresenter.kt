/*
 * Loads the withdraw rules and submits withdrawals for WithdrawActivity. loadWithdrawRule stores
 * the response in withdrawRule and can then call activity.doWithdraw, so a withdrawal may wait for
 * the rules to load first.
 */
package com.dorrenor.module.personmodule.presenter

import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.request.WithdrawRequest
import com.torsavio.module.basecommon.response.driver.WithdrawRuleResponse
import com.dorrenor.module.personmodule.WithdrawActivity
import com.dorrenor.widget.toast.ToastHelper
import com.bralevex.library.baselibrary.http.LxHttpUtil.Companion.exec
import com.bralevex.library.util.base.ConvertHelper

class WithdrawPresenter(val api: LxApi) {

    var withdrawRule: WithdrawRuleResponse? = null

    /**
     * A null isWithdraw is treated like false. Failures are ignored and leave any earlier
     * withdrawRule in place.
     */
    fun loadWithdrawRule(activity: WithdrawActivity, isWithdraw: Boolean? = false) {
        exec(api.queryWithdrawRule(), activity, showTips = true, success = {

            withdrawRule = it
            
            if(true == isWithdraw) {
                activity.doWithdraw()
            }

        }, error = {

        }, apiError = {

        })
    }

    fun withdraw(activity: WithdrawActivity, amount: String?) {
        val fen = ConvertHelper.yuan2fenDec(amount)

        // The amount is converted from yuan to fen and sent as a whole-number string. Network
        // errors show a toast, while API errors pass the code and message to the activity.
        exec(api.withdraw(WithdrawRequest("${fen.toInt()}")), activity, showTips = true, success = {

            activity.showWithdrawDetail(it)

        }, error = {
            ToastHelper.showError(activity, it.msg)
        }, apiError = { e ->
            activity.showError(e.code, e.msg)
        })
    }

}
