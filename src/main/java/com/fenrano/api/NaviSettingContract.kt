/*
 * The presenter's single query ends either in the view's onNaviSettingResult, which may receive
 * null, or in showMessage with a text.
 */
package com.fenrano.api

import com.bralevex.arch.mvp.MvpLoadingView
import com.torsavio.module.basecommon.response.driver.NaviSettingResponse

/** 导航设置：当前城市是否允许使用第三方导航。 */
interface NaviSettingContract {

    interface View : MvpLoadingView {
        fun onNaviSettingResult(response: NaviSettingResponse?)

        fun showMessage(message: String?)
    }

    interface Presenter {
        fun queryNavigationEnableState()
    }
}
