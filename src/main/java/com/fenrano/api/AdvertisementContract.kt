package com.fenrano.api

import com.bralevex.arch.mvp.MvpLoadingView

/**
 * desc: contract of the full-screen advertisement screen
 */
interface AdvertisementContract {
    interface Presenter {

    }

    interface View : MvpLoadingView {

    }
}
