/*
 * Describes the pending review state, status 0; the complain flag only switches the description
 * text, while complain() still returns the interface default of 0.
 */
package com.bralevex.library.covid.entity

import android.content.Context
import com.bralevex.library.covid.R

class ReportFinishWaiting(
    val ctx: Context,
    private val complain: Boolean = false
) :
    ReportFinish {
    override fun status(): Int {
        return 0
    }

    override fun iconRes(): Int {
        return R.drawable.ic_report_state_waiting
    }

    override fun state(): String {
        return ctx.getString(R.string.report_state_waiting)
    }

    override fun stateDesc(): String {
        return if (complain) ctx.getString(R.string.report_desc_complaining) else ctx.getString(R.string.report_desc_waiting)
    }

}
