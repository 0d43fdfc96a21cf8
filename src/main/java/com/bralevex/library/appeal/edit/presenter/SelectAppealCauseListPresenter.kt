/*
 * Shows loading, fetches the appeal cause list through mAppealRpcContract and hands the result to
 * the view.
 */
package com.bralevex.library.appeal.edit.presenter

import com.bralevex.arch.mvp.BasePresenter
import com.bralevex.library.appeal.rpc.mAppealRpcContract
import com.dorrenor.widget.toast.ToastHelper

class SelectAppealCauseListPresenter : BasePresenter<SelectAppealCauseListContract.View>(), SelectAppealCauseListContract.Presenter {
    override fun getCauseList() {
        mvpView?.showMvpLoading()
        mAppealRpcContract?.queryAppealCauseList({
            mvpView?.setCauseList(it)
        }, {
            // Both failure callbacks hide loading and toast the server message in the same way.
            mvpView?.dismissMvpLoading()
            ToastHelper.showInfoLong(it.msg)
        }, {
            mvpView?.dismissMvpLoading()
            ToastHelper.showInfoLong(it.msg)
        })
    }
}
