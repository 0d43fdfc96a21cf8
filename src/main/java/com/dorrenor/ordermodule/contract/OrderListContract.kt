/*
 * Declares how a paged trip list is shown. Pages arrive through showOrders or appendOrders with a
 * flag marking the last page, and empty pages and errors say whether they were the first page.
 */
package com.dorrenor.ordermodule.contract

import com.torsavio.module.basecommon.response.order.list.OrderItemBean

/**
 * The trip list and its paging: a first page replaces the list, later pages are appended.
 */
interface OrderListContract {

    interface OrderListView {
        /** Replaces the list with the first page; appendOrders adds a later page. */
        fun showOrders(data: List<OrderItemBean>, lastPage: Boolean)

        fun appendOrders(data: List<OrderItemBean>, lastPage: Boolean)

        /** A page came back empty; isEmpty is true when it was the first page. */
        fun setRefreshing(isEmpty: Boolean)

        fun showError(msg: String?, isFirstPage: Boolean)
    }
}
