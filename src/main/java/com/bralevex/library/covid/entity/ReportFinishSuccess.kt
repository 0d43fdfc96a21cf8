/*
 * Describes the approved review state, status 1, with a fixed icon and texts; complain() and
 * remark() keep the interface defaults of 0 and an empty string.
 */
package com.bralevex.library.covid.entity

import android.content.Context
import com.bralevex.library.covid.R

class ReportFinishSuccess(
    val ctx: Context
) :
    ReportFinish {
    override fun status(): Int {
        return 1
    }

    override fun iconRes(): Int {
        return R.drawable.ic_report_state_success
    }

    override fun state(): String {
        return ctx.getString(R.string.report_state_success)
    }

    override fun stateDesc(): String {
        return ctx.getString(R.string.report_desc_success)
    }

}
