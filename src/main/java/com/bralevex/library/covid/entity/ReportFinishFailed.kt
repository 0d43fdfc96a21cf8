/*
 * Describes the rejected review state, status 2, and keeps the recheck count and reason that the
 * caller passes in.
 */
package com.bralevex.library.covid.entity

import android.content.Context
import com.bralevex.library.covid.R

class ReportFinishFailed(
    val ctx: Context,
    val complain: Int = 0,
    val remark: String = ""
) :
    ReportFinish {
    override fun status(): Int {
        return 2
    }

    override fun iconRes(): Int {
        return R.drawable.ic_report_state_failed
    }

    override fun state(): String {
        return ctx.getString(R.string.report_state_failed)
    }

    override fun stateDesc(): String {
        // Any complain above 0, such as 1, selects report_desc_failed_complain; 0 or a negative
        // value falls back to report_desc_failed_complain_failed.
        return if (complain > 0) ctx.getString(R.string.report_desc_failed_complain) else ctx.getString(
            R.string.report_desc_failed_complain_failed
        )
    }

    override fun complain(): Int {
        return complain
    }

    override fun remark(): String {
        return remark
    }

}
