/*
 * Loads one appeal detail through the appeal RPC contract, showing the view's loading state first.
 * On success it hands the result and the caller's PunishDetail to the view, then dismisses
 * loading. Both failure callbacks dismiss loading and show the message as a long toast.
 */
package com.bralevex.library.appeal.detail.presenter

import com.dorrenor.widget.toast.ToastHelper
import com.bralevex.arch.mvp.BasePresenter
import com.bralevex.library.appeal.list.bean.PunishDetail
import com.bralevex.library.appeal.rpc.mAppealRpcContract

class AppealDetailPresenter : BasePresenter<AppealDetailContract.View>(),
    AppealDetailContract.Presenter {
    private fun showError(msg: String?) {
        mvpView?.dismissMvpLoading()
        ToastHelper.showInfoLong(msg)
    }

    override fun getAppealDetail(id: Long?, punishDetail: PunishDetail?) {
        // A null id makes the call do nothing, and no loading is shown.
        if (id != null) {
            mvpView?.showMvpLoading()
            mAppealRpcContract?.queryAppealDetail(id,
                { detail ->
                    mvpView?.apply {
                        setAppealDetail(detail, punishDetail)
                        dismissMvpLoading()
                    }
                }, {
                    showError(it.msg)
                }, {
                    showError(it.msg)
                }
            )
        }
    }
}
