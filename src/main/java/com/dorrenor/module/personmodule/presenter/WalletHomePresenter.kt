/*
 * Loads the real account data through LxHttpUtil.exec with its flag set to true and hands the
 * result to the activity's renderAccount. Both failure callbacks do nothing.
 */
package com.dorrenor.module.personmodule.presenter

import com.torsavio.module.basecommon.LxApi
import com.dorrenor.module.personmodule.WalletHomeActivity
import com.bralevex.library.baselibrary.http.LxHttpUtil

class WalletHomePresenter(val api: LxApi) {
    fun loadAccount(activity: WalletHomeActivity) {
        LxHttpUtil.exec(api.accountsReal(), activity, true, {
            activity.renderAccount(it)
        }, {}, {})
    }

}
