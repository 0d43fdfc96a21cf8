/*
 * Fetches one bill's details through the api and hands the result to a BillCallback, passing the
 * caller's sendOrderType and relayOrderNo through unchanged so the view gets back the context it
 * asked with.
 */
package com.dorrenor.ordermodule.presenter

import com.torsavio.module.basecommon.LxApi
import com.dorrenor.ordermodule.contract.BillCallback
import com.bralevex.library.baselibrary.base.BaseActivity
import com.bralevex.library.baselibrary.http.LxHttpUtil.Companion.exec

class BillDetailPresenter(val api: LxApi) {

    fun loadBillDetail(
        orderNo: String,
        activity: BaseActivity,
        view: BillCallback,
        sendOrderType: Int,
        relayOrderNo: String? = null
    ) {
        exec(
            api.getBillDetail(orderNo),
            activity,
            true,
            { billDetail ->
                billDetail?.let {
                    // A null billDetail reaches neither onBillLoaded nor onBillFailed, so in that
                    // case the view gets no callback at all.
                    view.onBillLoaded(it, sendOrderType, relayOrderNo)
                }
            },
            { error ->
                view.onBillFailed()
            },
            { error ->
                view.onBillFailed()
            }
        )

    }


}
