package com.bralevex.library.covid.entity

import com.squareup.moshi.Json

/**
 * 健康上报结果: the answer of POST drivers/health/insert, the id of the new report (opened on the
 * result page).
 */
data class CovidReportEditResponseBean(
    @Json(name = "id") var id: String? = null
)
