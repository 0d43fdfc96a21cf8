/*
 * Contract for choosing appeal orders: the presenter queries by a list of strings, and the view
 * shows the result or an empty state.
 */
package com.bralevex.library.appeal.edit.presenter

import com.bralevex.arch.mvp.MvpLoadingView
import com.bralevex.library.appeal.edit.bean.OrderBean

class SelectAppealOrderListContract {
    interface Presenter {
        fun startRequest(orderList: ArrayList<String>)
    }

    interface View : MvpLoadingView {
        fun setEmptyView(msg: String?)

        fun querySelectAppealOrderLoadSuccess(data: OrderBean?)
    }
}
