package com.bralevex.library.covid.entity

import com.squareup.moshi.Json

/**
 * 健康上报内容: the body of POST drivers/health/insert and the answer of drivers/health/query and
 * queryBefor. The constructor order is the one CovidReportEditPresenter passes; the address is
 * province / city / area (district) / street (residence).
 */
data class CovidReportEditRequestBean(
    @Json(name = "maskPhoto") var maskPhoto: String? = null,
    @Json(name = "temperature") var temperature: String? = null,
    @Json(name = "contactAddress") var contactAddress: String? = null,
    @Json(name = "detailedAddress") var detailedAddress: String? = null,
    @Json(name = "disinfectionVideo") var disinfectionVideo: String? = null,
    @Json(name = "healthCode") var healthCode: String? = null,
    @Json(name = "healthCodeStatus") var healthCodeStatus: String? = null,
    @Json(name = "nucleicAcidDate") var nucleicAcidDate: String? = null,
    @Json(name = "nucleicAcidReport") var nucleicAcidReport: String? = null,
    @Json(name = "vaccinationDate") var vaccinationDate: String? = null,
    @Json(name = "vaccinationReport") var vaccinationReport: String? = null,
    @Json(name = "visitRegisterCode") var visitRegisterCode: String? = null,
    @Json(name = "driverFamilySymptom") var driverFamilySymptom: Int? = null,
    @Json(name = "reportType") var reportType: String? = null,
    @Json(name = "province") var province: String? = null,
    @Json(name = "city") var city: String? = null,
    @Json(name = "area") var area: String? = null,
    @Json(name = "street") var street: String? = null
) {
    /** 上报记录编号 (answers only) */
    @Json(name = "id")
    var id: String? = null

    /** 审核状态 (answers only; 2 = passed) */
    @Json(name = "status")
    var status: Int? = null

    /** 最新的家属症状状态 (answer of queryBefor) */
    @Json(name = "newDriverFamilySymptom")
    var newDriverFamilySymptom: Int? = null
}
