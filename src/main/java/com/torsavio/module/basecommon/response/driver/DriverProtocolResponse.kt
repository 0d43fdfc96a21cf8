/*
 * Moshi-mapped driver protocol entry, made Parcelable by kotlinx.parcelize.
 */
package com.torsavio.module.basecommon.response.driver

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class DriverProtocolResponse(
    @Json(name = "protocolType") var protocolType: Int? = null, // 协议类型
    @Json(name = "protocolUrl") var protocolUrl: String? = null,
    @Json(name = "protocolVersion") var protocolVersion: Int? = null, // 版本
    @Json(name = "status") var status: Int? = null // 状态: 0未签署 1已签署
) : Parcelable {
    /**
     * Only status 1 counts as signed; 0, null or any other value returns false.
     */
    fun hasGranted() = status == 1
}
