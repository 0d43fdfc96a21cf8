package com.torsavio.module.basecommon.response.order.list

/***
 * 历史订单 bean
 */
data class OrderBean(
    var pageNum: Int?,
    var pageSize: Int?,
    var pages: Int?,
    var total: Int?,
    var list: MutableList<OrderItemBean>?
)
