/*
 * Request body for one page of bills, filtered by category, time range and direction.
 */
package com.torsavio.module.basecommon.request

import com.squareup.moshi.Json

/**
 * typeId holds several categories at once; every field defaults to null.
 */
data class BillListRequest(
    /** 页码 */
    @Json(name = "pageNum")
    var pageNum: Int? = null,
    /** 条数 */
    @Json(name = "pageSize")
    var pageSize: Int? = null,
    /** 费用分类 */
    @Json(name = "typeId")
    var typeId: Array<Int?>? = null,
    /** 开始时间 */
    @Json(name = "startTime")
    var startTime: Long? = null,
    /** 结束时间 */
    @Json(name = "endTime")
    var endTime: Long? = null,
    /** 方向 */
    @Json(name = "direction")
    var direction: Int? = null
)
