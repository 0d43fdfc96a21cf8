/*
 * Holds one optional report number, mapped from the JSON key reportNo, and is Serializable.
 */
package com.torsavio.module.basecommon.response.order

import com.squareup.moshi.Json
import java.io.Serializable

data class OrderReportResponse(

    @Json(name = "reportNo") var reportNo: String? = null

) : Serializable
