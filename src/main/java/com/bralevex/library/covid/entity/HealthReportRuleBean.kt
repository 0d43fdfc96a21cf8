/*
 * Moshi model of the reporting rule: enable switches reporting on or off, and rule carries one Int
 * flag per report field, named after the matching CovidReportEditRequestBean field. Every value is
 * nullable with a null default, so an absent key stays null instead of failing the parse.
 */
package com.bralevex.library.covid.entity

import com.squareup.moshi.Json

/**
 * 健康上报规则 (GET drivers/health/rule): whether reporting is on for the driver, and per field of
 * the report whether it is shown / required (the flags CovidReport*ItemView.setStatus reads).
 */
data class HealthReportRuleBean(
    @Json(name = "enable") var enable: Boolean? = null,
    @Json(name = "rule") var rule: Rule? = null
) {
    /**
     * Holds one flag per field; the bean gives the numbers no meaning itself, and that is left to
     * its readers.
     */
    data class Rule(
        @Json(name = "maskPhoto") var maskPhoto: Int? = null,
        @Json(name = "healthCode") var healthCode: Int? = null,
        @Json(name = "healthCodeStatus") var healthCodeStatus: Int? = null,
        @Json(name = "visitRegisterCode") var visitRegisterCode: Int? = null,
        @Json(name = "nucleicAcidReport") var nucleicAcidReport: Int? = null,
        @Json(name = "nucleicAcidDate") var nucleicAcidDate: Int? = null,
        @Json(name = "vaccinationReport") var vaccinationReport: Int? = null,
        @Json(name = "vaccinationDate") var vaccinationDate: Int? = null,
        @Json(name = "disinfectionVideo") var disinfectionVideo: Int? = null,
        @Json(name = "contactAddress") var contactAddress: Int? = null,
        @Json(name = "detailedAddress") var detailedAddress: Int? = null,
        @Json(name = "driverFamilySymptom") var driverFamilySymptom: Int? = null
    )
}
