/*
 * Routing helpers on JumpUtil that send the user to the commitment page while PROMPT_COMMITMENT is
 * set, and to the report pages once it is cleared. The flag is read on every call and defaults to
 * true, so until it is cleared, both gotoReport and gotoReportEdit land on the commitment page.
 */
@file:JvmName("CommitmentActivityKt")

package com.bralevex.library.covid

import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.util.storage.SPUtil

fun JumpUtil.gotoReport(healthReportStatus: Int? = -1, brandName: String? = "") {
    if (SPUtil.getBoolean("PROMPT_COMMITMENT", true)) {
        this.gotoPath("/covid/commitment", params = mapOf("EXTRA_BRAND_NAME" to brandName))
    } else when(healthReportStatus) {
        -1 -> {
            this.gotoReportEdit()
        }
        0, 1, 2 -> {
            this.gotoReportResult()
        }
    }
}

fun JumpUtil.gotoReportEdit(again: Boolean? = false, brandName: String? = "") {
    if (SPUtil.getBoolean("PROMPT_COMMITMENT", true)) {
        this.gotoPath("/covid/commitment", params = mapOf("EXTRA_BRAND_NAME" to brandName))
    } else {
        this.gotoPath("/covid/edit", params = mapOf("EXTRA_AGAIN" to again))
    }
}

fun JumpUtil.gotoReportResult(reportId: Int? = null) {
    if (reportId != null) {
        this.gotoPath("/covid/result", params = mapOf("EXTRA_DATA" to reportId))
    } else {
        this.gotoPath("/covid/result")
    }
}
