/*
 * Moshi-mapped announcement payload. Every field is nullable with a null default, so keys missing
 * from the JSON stay null, and show arrives as an Int, not a Boolean.
 */
package com.bralevex.library.appupdate.http.response.base

import com.squareup.moshi.Json

data class AdvertisementResponse(
    //是否显示
    @Json(name = "show")
    var show: Int? = null,
    //公告标题
    @Json(name = "title")
    var title: String? = null,
    //公告内容
    @Json(name = "content")
    var content: String? = null,
    @Json(name = "button")
    var button: String? = null,
    @Json(name = "url")
    var url: String? = null
)
