/*
 * Splits the splash screen into a presenter that loads ads and a loading view that shows them or
 * an error message.
 */
package com.fenrano.api

import com.bralevex.arch.mvp.MvpLoadingView
import com.torsavio.module.basecommon.response.driver.AdsResponse

/**
 * desc: contract of the splash screen (ads of place 1)
 */
interface SplashContract {
    interface Presenter {
        fun loadAds()
    }

    interface View : MvpLoadingView {
        fun showAds(data: AdsResponse?)

        fun showError(msg: String?)
    }
}
