/*
 * String codes for the report type, where a repeat report is marked by null instead of a code.
 */
package com.bralevex.library.covid.config

interface ReportTypeConfig {

    companion object {

        /**
         * 首次填报
         */
        const val REPORT_FIRST = "0"

        /**
         * 报错填报
         */
        const val REPORT_ERROR = "1"

        /**
         * 再次填报
         */
        val REPORT_AGAIN: String? = null

    }

}
