/*
 * String keys that name the picture and video entries of a report.
 */
package com.bralevex.library.covid.config

interface ObjectKeyConfig {

    companion object {

        /**
         * 图片
         */
        const val REPORT_PIC = "report_pic"

        /**
         * 视频
         */
        const val REPORT_VIDEO = "report_video"

    }
}
