/*
 * Loads pages of orders for a list view, with or without a filter, and routes a chosen order
 * either to its report detail or to a new report edit screen. The only state is pageNo, which
 * loadOrders and its success callbacks share. A refresh resets it to 1, and each successful
 * response advances it. dispatchOrders turns a response into a full replace, an append or a bare
 * refresh-state update. checkReport asks the server whether an order already has a report;
 * onReportChecked and openReportEdit then pick and build the navigation.
 */
package com.dorrenor.ordermodule.presenter

import androidx.lifecycle.LifecycleOwner
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.response.order.OrderReportResponse
import com.torsavio.module.basecommon.response.order.list.OrderBean
import com.torsavio.module.basecommon.response.order.list.OrderItemBean
import com.dorrenor.ordermodule.OrderListActivity
import com.dorrenor.ordermodule.contract.OrderListContract
import com.dorrenor.widget.toast.ToastHelper
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.log.LogUtil
import com.bralevex.library.order.report.entity.ReportListItemBean
import java.text.SimpleDateFormat
import java.util.Date

class OrderListPresenter(
    private val lifecycleOwner: LifecycleOwner,
    private val iView: OrderListContract.OrderListView,
    private val lxApi: LxApi
) {


    /**
     * This is the next page to request. It advances after every successful response, even one with
     * an empty list.
     */
    private var pageNo = 1
    /**
     * Also the threshold for detecting the last page in dispatchOrders.
     */
    private var pageSize = 10


    /**
     * activityId and startDate are read only when hasFilter is true and are ignored otherwise.
     */
    fun loadOrders(refresh: Boolean, hasFilter: Boolean, activityId: String?, startDate: Long?) {
        if (refresh) pageNo = 1
        if (hasFilter) {
            val map = hashMapOf<String, String>()
            // An empty activityId or a non-positive startDate is left out, so hasFilter with
            // neither set sends an empty filter map.
            activityId?.takeIf { it.isNotEmpty() }?.let { map["activityId"] = it }
            // The Long is sent as its decimal text, for example 5 becomes "5".
            startDate?.takeIf { it > 0 }?.let { map["startDate"] = it.toString() }
            LxHttpUtil.exec(
                lxApi.queryOrderList(pageNo, pageSize, map),
                lifecycleOwner,
                { data ->
                    pageNo++
                    dispatchOrders(data, refresh)
                },
                { error ->
                    iView.showError(error.msg, refresh)
                }, { error ->
                    iView.showError(error.msg, refresh)
                }
            )

        } else {
            // Both branches handle their results the same way and differ only in the endpoint.
            LxHttpUtil.exec(
                lxApi.getOrders(pageNo, pageSize),
                lifecycleOwner,
                { data ->
                    pageNo++
                    dispatchOrders(data, refresh)
                },
                { error ->
                    iView.showError(error.msg, refresh)
                },
                { error ->
                    iView.showError(error.msg, refresh)
                }
            )

        }
    }

    /**
     * refresh decides whether the page replaces the list or is appended to it.
     */
    private fun dispatchOrders(data: OrderBean?, refresh: Boolean) {
        // A null response or an empty list only calls setRefreshing(refresh). Neither showOrders
        // nor appendOrders runs.
        if (data != null && !data.list.isNullOrEmpty()) {
            val orders = data.list!!
            // With pageSize 10, a page of 7 sets isLast true. A page of exactly 10 sets it false,
            // so the end of a full last page is found only by the next, empty response.
            val isLast = orders.size < pageSize
            if (refresh) {
                iView.showOrders(orders, isLast)
            } else {
                iView.appendOrders(orders, isLast)
            }
        } else {
            // 空数据或 null
            iView.setRefreshing(refresh)
        }
    }

    /**
     * 检查是否已生成报告
     */
    fun checkReport(orderDetail: OrderItemBean, activity: OrderListActivity?) {
        val orderNo = orderDetail.orderNo
        // A null or blank order number returns without any request or feedback.
        if (orderNo.isNullOrBlank()) return

        LxHttpUtil.exec(
            lxApi.checkIfReportOrder(orderDetail.orderNo!!),
            activity,
            true,
            { bean -> onReportChecked(bean, orderDetail) },
            { err -> ToastHelper.showError(activity, err.msg) },
            { err -> ToastHelper.showError(activity, err.msg) }
        )
    }

    private fun onReportChecked(response: OrderReportResponse?, orderDetail: OrderItemBean) {
        // No response or no reportNo means no report exists yet, so the edit screen opens instead
        // of the detail screen.
        if (response == null || response.reportNo.isNullOrEmpty()) {
            openReportEdit(orderDetail)
        } else {
            // 已有报告，进入报告详情
            JumpUtil.gotoPath(
                "/report/detail",
                null,
                null,
                null,
                null,
                hashMapOf("EXTRA_REPORT_DATA" to response.reportNo)
            )
        }
    }

    private fun openReportEdit(orderDetail: OrderItemBean) {
        // Any exception from converting publishOrderTime or formatting it is logged and leaves
        // orderTime null. A null publishOrderTime also gives null.
        val orderTime = try {
            orderDetail.publishOrderTime?.let {
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(it.toLong()))
            }
        } catch (e: Exception) {
            LogUtil.e(e)
            null
        }

        // Only the order number, the formatted time and the two addresses are filled. The other
        // positions are passed as null.
        val reportItem = ReportListItemBean(
            orderDetail.orderNo,
            orderTime,
            null,
            orderDetail.startAddr,
            null,
            orderDetail.endAddr
        )
        JumpUtil.gotoPath(
            "/report/edit",
            null,
            null,
            null,
            null,
            hashMapOf("EXTRA_ORDER_DATA" to reportItem)
        )
    }
}
