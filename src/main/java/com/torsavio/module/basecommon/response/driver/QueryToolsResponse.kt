package com.torsavio.module.basecommon.response.driver

import com.squareup.moshi.Json

/**
 * 工具条返回实体类
 */
data class QueryToolsResponse(
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "icon")
    var icon: String? = null,
    @Json(name = "skipId")
    var skipId: String? = null,
    @Json(name = "appCode")
    var appCode: Int? = null
)
