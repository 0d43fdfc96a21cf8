package com.torsavio.module.basecommon.response.order

import androidx.annotation.Nullable as Nullable2
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * 经纬度坐标信息
 */
data class Location(@Json(name = "lon") @Nullable2 var lon: String? = null,
                    @Json(name = "lat") @Nullable2 var lat: String? = null,
                    @Json(name = "locTime") @Nullable2 var locTime: Long? = null,
                    @Json(name = "direction") @Nullable2 var direction: String? = null,
                    @Json(name = "height") @Nullable2 var height: String? = null,
                    @Json(name = "speed") @Nullable2 var speed: String? = null) : Serializable
