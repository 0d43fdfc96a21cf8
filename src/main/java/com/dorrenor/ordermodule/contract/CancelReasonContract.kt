/*
 * Declares the view and presenter sides of picking a cancel reason. The presenter loads the
 * reasons into showReasons and sends the chosen one, after which the view gets showEmpty.
 */
package com.dorrenor.ordermodule.contract

import com.bralevex.arch.mvp.MvpLoadingView
import com.fenrano.api.CancelReason

/**
 * Choosing the reason of a driver's cancel: the list of reasons, and sending the chosen one.
 */
interface CancelReasonContract {

    interface CancelReasonView : MvpLoadingView {
        fun showReasons(reasons: MutableList<CancelReason>)

        /** The reason was sent (the screen is left for the home screen). */
        fun showEmpty()
    }

    interface CancelReasonPresenter {
        fun loadReasons()

        fun submitCancel(orderNo: String, reasonType: String?)
    }
}
