/*
 * Drives the appeal-order list screen: it pages through orders, opens an appeal for one record,
 * and checks an audit result to choose where to navigate. Paged replies pass from startRequest
 * into onSuccess, onError or onApiException, which pick the view callback, and mPage is the state
 * kept between calls. The two single requests show a loading view first and close it when their
 * reply arrives.
 */
package com.bralevex.library.appeal.list.presenter

import com.alibaba.android.arouter.launcher.ARouter
import com.dorrenor.widget.toast.ToastHelper
import com.bralevex.arch.mvp.BasePresenter
import com.bralevex.library.appeal.list.adapter.AppealOrderListAdapter
import com.bralevex.library.appeal.list.bean.PunishDetail
import com.bralevex.library.appeal.rpc.mAppealRpcContract
import com.bralevex.library.baselibrary.cache.CommonCacheModel
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.http.entity.VenusApiException
import com.bralevex.library.http.entity.VenusHttpError

class AppealOrderListPresenter :
    BasePresenter<AppealOrderListContract.View>(),
    AppealOrderListContract.Presenter {
    /**
     * Next page to request: it starts at 1, is reset on refresh, and advances only after a
     * successful reply.
     */
    private var mPage: Int = 1
    private var mPageSize = 20

    override fun getPageSize(): Int {
        return mPageSize
    }


    /**
     * 申诉/处置详情
     */
    override fun getPunishDetail(adapter: AppealOrderListAdapter, data: PunishDetail, position: Int) {
        val id = data.id
        mvpView?.showMvpLoading()
        // On success, the row is marked expired when punishState is -1, and otherwise the appeal
        // editor opens for the record's id. The last callback receives the API exception.
        mAppealRpcContract?.queryPunishDetail(id, {
            mvpView?.run {
                dismissMvpLoading()
                it?.run {
                    if (punishState == -1) {
                        adapter.setData(position, this)
                        ToastHelper.showInfoLong("该处置已过期，无法申诉")
                    } else {
                        ARouter.getInstance().build("/appeal/edit").withLong("PARAMS_ID", this.id).withBoolean("REFRESH", false)
                            .navigation()
                    }
                }
            }
        }, {
            showError(it.msg)
        }, {
            // For this code, the local record is given the same expired state as the -1 branch,
            // and its row is redrawn.
            if (it.code == 1012001) {
                data.punishState = -1
                data.punishStateShow = "已过期"
                adapter.setData(position, data)
                showError("该处置已过期，无法申诉")
            } else {
                showError(it.msg)
            }
        })
    }

    /**
     * 查询后台审核结果
     */
    fun getAuditResult() {
        mvpView?.showMvpLoading()
        mAppealRpcContract?.getAuditResult({
            mvpView?.run {
                dismissMvpLoading()
                val status = it?.status
                // Statuses 1 and 4 open the configured completeInfo page in a web view, or do
                // nothing if it is absent. Any other status, including a null reply, goes to the
                // user page.
                if (status == 1 || status == 4) {
                    //展示
                    val completeInfo = CommonCacheModel.getInstance().getCommonConfig().completeInfo
                    completeInfo?.run {
                        ARouter.getInstance().build("/app/webview")
                            .withString("url", this)
                            .navigation()
                    }
                } else {
                    val path = "/person/user"
                    JumpUtil.gotoPath(path)
                }
            }
        }, {
            showError(it.msg)
        }, {
            showError(it.msg)
        })
    }

    override fun startRequest(refreshing: Boolean) {
        // Example: a refresh requests page 1, and a success makes mPage 2, so the next load-more
        // asks for page 2. A failed request leaves mPage unchanged, so a retry asks for the same
        // page.
        if (refreshing) mPage = 1
        mAppealRpcContract?.queryAppealOrderList(mPage, mPageSize, {
            mPage++
            onSuccess(it?.list, refreshing)
        }, {
            onError(it, refreshing)
        }, {
            onApiException(it, refreshing)
        })
    }

    override fun onSuccess(data: MutableList<PunishDetail>?, refresh: Boolean) {
        // A null or empty page goes to the empty callback whether refreshing or loading more.
        if (data.isNullOrEmpty()) mvpView?.queryAppealOrderEmpty(refresh)
        else if (refresh) {
            mvpView?.queryAppealOrderRefreshSuccess(data)
        } else {
            mvpView?.queryAppealOrderLoadSuccess(data)
        }
    }

    override fun onApiException(e: VenusApiException, refresh: Boolean) {
        mvpView?.queryAppealOrderError(e.msg, refresh)
    }

    override fun onError(e: VenusHttpError, refresh: Boolean) {
        mvpView?.queryAppealOrderError(e.msg, refresh)
    }

    private fun showError(msg: String?) {
        mvpView?.dismissMvpLoading()
        ToastHelper.showInfoLong(msg)
    }

}
