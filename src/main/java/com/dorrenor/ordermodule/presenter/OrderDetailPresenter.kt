package com.dorrenor.ordermodule.presenter

import android.text.TextUtils
import androidx.core.app.ComponentActivity
import com.torsavio.module.basecommon.LxApi
import com.dorrenor.ordermodule.R
import com.dorrenor.ordermodule.contract.OrderDetailContract
import com.bralevex.arch.mvp.BasePresenter
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.baselibrary.http.RequestUtil
import com.bralevex.library.baselibrary.http.exec

class OrderDetailPresenter : BasePresenter<OrderDetailContract.OrderDetailView>(),
    OrderDetailContract.IOrderDetailPresenter {


    /**
     * Stays null until attachApi is called; every request before that is silently skipped.
     */
    private var api: LxApi? = null

    fun loadCancelTimes(ruleId: String) {
        mvpView?.showMvpLoading()
        // Loading is dismissed in doFinally so it clears on success, failure and error alike.
        api?.queryCancelTimes(ruleId)?.doFinally {
            mvpView?.dismissMvpLoading()
        }?.exec(host, {
            // A null result shows nothing; only failures reach showCancelRuleCount with false.
            it?.let {
                mvpView?.showCancelRuleCount(true,it,null)
            }
        },{
            mvpView?.showCancelRuleCount(false, null, it.msg)
        },{
            mvpView?.showCancelRuleCount(false, null, it.msg)
        })
    }

    fun loadOrderTrack(orderId: String) {
        // An empty id returns without any view callback, unlike loadOrderDetail.
        if (TextUtils.isEmpty(orderId)){
            return
        }
        api?.getTripTrack(orderId)?.exec(host,{
            it?.apply {
                mvpView?.showOrderTrack(this)
            }
        },{
            mvpView?.hideLoading()
        },{
            mvpView?.hideLoading()
        })
    }

    override fun attachApi(api: LxApi) {
        this.api = api
    }

    fun loadCancelRule(orderNo: String) {
        // Failures are ignored here, so the view keeps its previous cancel rule.
        api?.queryCancelRule(orderNo)?.exec(host, {
            mvpView?.onCancelRuleLoaded(it)
        }, {

        }, {

        })
    }

    fun cancelOrder(orderId: String, cancelType: Int) {
        mvpView?.showMvpLoading()
        // cancelType is sent as a string, and the same value is passed back on success so the view
        // knows which cancel was done.
        val args = mapOf("orderNo" to orderId, "cancelType" to cancelType.toString())
        api?.driverCancelOrder(RequestUtil.create(args))?.doFinally {
            mvpView?.dismissMvpLoading()
        }?.exec(host, {
            it?.apply {
                mvpView?.onCancelOrderSuccess(this,cancelType)
            }
        }, {
            mvpView?.onOrderStateError(it.msg, it.errorCode)
        }, {
            // The two error paths pass different code fields, errorCode versus code.
            mvpView?.onOrderStateError(it.msg, it.code)
        })
    }

    fun loadOrderDetail(orderId: String) {
        if (TextUtils.isEmpty(orderId)) {
            mvpView?.onOrderStateError(BaseApplication.getAppContext().getString(R.string.str_exception_default))
            return
        }
        // A null detail is treated as an error, so the view always receives a detail or an error
        // message.
        api?.orderDetail(orderId)?.exec(host as? ComponentActivity, true, { detail ->
            detail?.let {
                mvpView?.showOrderDetail(it)
            } ?: mvpView?.onOrderStateError(BaseApplication.getAppContext().getString(R.string.str_exception_default))
        }, {
            mvpView?.onOrderStateError(it.msg)
        }, {
            mvpView?.onOrderStateError(it.msg)
        })
    }

    fun checkIfReportOrder(s: String?) {
        // Null or blank ids never trigger a request.
        s ?: return
        if (s.isBlank()) return
        api?.checkIfReportOrder(s)
            ?.exec(host as? ComponentActivity, true, {
                mvpView?.showOrderReport(it)
            }, {
                mvpView?.onOrderStateError(it.msg)
            }, {
                mvpView?.onOrderStateError(it.msg)
            })
    }

}
