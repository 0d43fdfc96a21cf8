/*
 * Empty MVP contract: a presenter marker and a loading-capable view.
 */
package com.fenrano.api

import com.bralevex.arch.mvp.MvpLoadingView

/**
 * desc: Contract
 */
interface Contract {
    interface Presenter {

    }

    interface View2 : MvpLoadingView {

    }
}
