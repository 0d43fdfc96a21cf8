/*
 * Integer codes for a yes/no report answer, plus a test for whether a symptom answer is still
 * unset.
 */
package com.bralevex.library.covid.config

interface CovidReportCheckStatus {

    companion object {

        const val STATUS_HIDE = -2

        const val STATUS_NULL = -1

        const val STATUS_NO = 0

        const val STATUS_YES = 1

        fun isDriverFamilySymptomEmpty(driverFamilySymptom: Int?): Boolean {
            // Null, -1 or -2 give true; only 0 or 1 give false.
            return (driverFamilySymptom == null || driverFamilySymptom != STATUS_NO) && (driverFamilySymptom == null || driverFamilySymptom != STATUS_YES)
        }

    }
}
