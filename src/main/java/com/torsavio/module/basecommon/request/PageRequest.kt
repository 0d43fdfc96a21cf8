/*
 * Paging parameters serialized by Moshi; pageNum starts null and pageSize defaults to 10.
 */
package com.torsavio.module.basecommon.request

import com.squareup.moshi.Json

data class PageRequest(
    @Json(name = "pageNum")
    var pageNum: Int? = null,
    @Json(name = "pageSize")
    var pageSize: Int? = 10
)
