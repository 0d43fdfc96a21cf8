/*
 * Pairs an MVP view with its presenter. The presenter's load and save calls end either in the
 * view's showModeSetting, which may receive null, or in an error text. The view also inherits
 * loading display from MvpLoadingView.
 */
package com.fenrano.api

import com.bralevex.arch.mvp.MvpLoadingView
import com.torsavio.module.basecommon.request.ModeSettingRequest
import com.torsavio.module.basecommon.response.driver.ModeSettingResponse

/** 听单模式设置：读取与保存司机的订单来源筛选。 */
interface ModeSettingContract {

    interface View : MvpLoadingView {
        fun showModeSetting(res: ModeSettingResponse?)

        fun showError(message: String?)

        /** A request's failure message; shown like [showError]. */
        fun showMessage(message: String?) = showError(message)
    }

    interface Presenter {
        fun saveModeSetting(request: ModeSettingRequest)

        fun loadModeSetting()
    }
}
