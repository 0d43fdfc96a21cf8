/*
 * Integer codes that mark a report field as hidden, optional or required.
 */
package com.bralevex.library.covid.config

interface CovidReportEditStatus {

    companion object {

        /**
         * 隐藏
         */
        const val STATUS_GONE = -1

        /**
         * 可选项
         */
        const val STATUS_OPTION = 0

        /**
         * 必填项
         */
        const val STATUS_MUST = 1

    }

}
