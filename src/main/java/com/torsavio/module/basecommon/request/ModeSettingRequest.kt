package com.torsavio.module.basecommon.request

import com.squareup.moshi.Json

/**
 * 模式设置参数
 */
data class ModeSettingRequest (
    //滴滴是否过滤运价单
    var filterOrderStatusDidi: Int? = 1,
    //滴滴机场专项是否过滤运价单
    var filterOrderStatusDidiAirport: Int? = 0,
    //Hxz是否过滤运价单
    @Json(name = "filterOrderStatusHxz")
    var filterOrderStatusHxz: Int? = 1,
    //Hxz站点是否过滤运价单
    @Json(name = "filterOrderStatusHxzStation")
    var filterOrderStatusHxzStation: Int? = 1,
    //Hxz机场是否过滤运价单
    @Json(name = "filterOrderStatusHxzAirport")
    var filterOrderStatusHxzAirport: Int? = 1,
)
