/*
 * Shows loading, queries orders for the given strings through mAppealRpcContract and passes a
 * successful result to querySelectAppealOrderLoadSuccess.
 */
package com.bralevex.library.appeal.edit.presenter

import com.bralevex.arch.mvp.BasePresenter
import com.bralevex.library.appeal.rpc.mAppealRpcContract

class SelectAppealOrderListPresenter : BasePresenter<SelectAppealOrderListContract.View>(), SelectAppealOrderListContract.Presenter {
    override fun startRequest(orderList: ArrayList<String>) {
        mvpView?.showMvpLoading()
        mAppealRpcContract?.querySelectAppealOrderList(orderList, {
            mvpView?.querySelectAppealOrderLoadSuccess(it)
        }, {
            // Both failure callbacks go to the empty view with the error message, so the screen
            // shows that message instead of a list.
            mvpView?.setEmptyView(it.msg)
        }, {
            mvpView?.setEmptyView(it.msg)
        })
    }
}
