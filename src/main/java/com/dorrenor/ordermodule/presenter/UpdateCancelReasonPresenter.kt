/*
 * Drives the cancel-order screen: it loads the list of cancel reasons and submits a cancellation
 * for an order. The view may be absent, so every view call goes through the nullable mvpView.
 * submitCancel shows a loading state before the request and hides it when the request finishes.
 */
package com.dorrenor.ordermodule.presenter

import androidx.activity.ComponentActivity
import com.fenrano.api.CancelReasonModel
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.request.CancelOrderRequest
import com.dorrenor.ordermodule.contract.CancelReasonContract
import com.bralevex.arch.mvp.BasePresenter
import com.bralevex.library.baselibrary.http.LxHttpUtil.Companion.exec

/**
 * @Description: 取消订单 P层
 */
class UpdateCancelReasonPresenter(val activity: ComponentActivity, mApi: LxApi) : BasePresenter<CancelReasonContract.CancelReasonView>(),
    CancelReasonContract.CancelReasonPresenter {

    /**
     * Built on first use by loadReasons or submitCancel.
     */
    private val model: CancelReasonModel by lazy { CancelReasonModel(mApi) }

    override fun loadReasons() {
        // This is a direct, synchronous call with the application context, and its result goes
        // straight to the view.
        val list = model.loadCancelReasons(activity.applicationContext)
        mvpView?.run {
            showReasons(list)
        }

    }

    override fun submitCancel(orderNo: String, reasonType: String?) {
        val request = CancelOrderRequest(reasonType, orderNo)
        mvpView?.showMvpLoading()
        // doFinally hides the loading state on completion, error or disposal, so a failure never
        // leaves it shown.
        val observable = model.updateCancelReason(request).doFinally {
            mvpView?.run {
                dismissMvpLoading()
            }
        }
        // Only success reaches the view, through showEmpty. The other two callbacks do nothing.
        exec(observable, activity, false, {
            mvpView?.run {
                showEmpty()
            }

        }, {}, {})
    }


}
