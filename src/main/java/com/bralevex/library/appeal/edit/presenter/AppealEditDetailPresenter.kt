/*
 * Runs the appeal edit screen's network calls, showing the view's loading indicator first, and
 * handles results by navigating, finishing the host activity or toasting. Both submit paths handle
 * failure the same way: they post the detail bean on the EventBus, then call showError or show the
 * overdue dialog. The host must be an AppealEditDetailActivity, because several callbacks cast it
 * without a check.
 */
package com.bralevex.library.appeal.edit.presenter

import com.fenrano.api.DialogManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.arch.mvp.BasePresenter
import com.bralevex.library.appeal.edit.ui.AppealEditDetailActivity
import com.bralevex.library.appeal.list.bean.PunishDetail
import com.bralevex.library.appeal.rpc.mAppealRpcContract
import com.dorrenor.widget.toast.ToastHelper
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

class AppealEditDetailPresenter : BasePresenter<AppealEditDetailContract.View>(), AppealEditDetailContract.Presenter{
    /**
     * Dismisses loading before the toast so the spinner does not stay up after a failed request.
     */
    private fun showError(msg: String?) {
        mvpView?.dismissMvpLoading()
        ToastHelper.showInfoLong(msg)
    }

    override fun uploadAppeal(body: RequestBody, detailBean: PunishDetail?) {
        mvpView?.showMvpLoading()
        mAppealRpcContract?.uploadAppeal(body, {
            mvpView?.dismissMvpLoading()
            // Opens the appeal detail screen for the new appeal and passes REFRESH true and the
            // original detail bean. If the result or its appealId is null, PARAMS_ID becomes -1.
            ARouter.getInstance().build("/appeal/detail")
                .withLong("PARAMS_ID", it?.appealId ?: -1)
                .withParcelable("POSITION_DATA", detailBean)
                .withBoolean("REFRESH", true)
                .navigation()
            (host as AppealEditDetailActivity).finish()
        }, {
            // 处置逾期
            showOverdueDialog()
        }, {
            // The bean is posted before the code check, so subscribers are notified whichever
            // branch follows.
            EventBus.getDefault().post(detailBean)
            // Code 1012001 shows the same dialog as the second callback, not a toast.
            if (it.code != 1012001){
                showError(it.msg)
            }else{
                // 处置逾期
                showOverdueDialog()
            }
        })

    }

    override fun editAppeal(body: RequestBody, detailBean: PunishDetail?) {
        mvpView?.showMvpLoading()
        mAppealRpcContract?.editAppeal(body, {
            mvpView?.dismissMvpLoading()
            (host as AppealEditDetailActivity).finish()
        }, {
            // 处置逾期
            showOverdueDialog()
        }, {
            EventBus.getDefault().post(detailBean)
            if (it.code != 1012001){
                showError(it.msg)
            }else{
                // 处置逾期
                showOverdueDialog()
            }
        })
    }

    override fun getPunishDetail(id: Long?) {
        // A missing id or a missing RPC contract both end in the "not found" toast
        id?.let {
            mvpView?.showMvpLoading()
            mAppealRpcContract?.queryPunishDetail(id, {
                mvpView?.setPunishDetail(it)
                mvpView?.dismissMvpLoading()
            }, {
                showError(it.msg)
            }, {
                showError(it.msg)
            })
        } ?: ToastHelper.showInfoLong("查无此信息")
    }
    /**
     * The dialog's button finishes the host activity, which closes the edit screen.
     */
    override fun showOverdueDialog() {
        (host as AppealEditDetailActivity).apply {
            DialogManager.showSkioMessage(this, "该处置已过期，无法申诉", "我知道了") {
                finish()
            }
        }
    }
}
