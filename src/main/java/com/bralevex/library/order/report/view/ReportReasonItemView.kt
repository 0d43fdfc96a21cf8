/*
 * A plain text row for the reason list, built in code: full width, content height, 14dp padding on
 * every side, dark text on white. initData only replaces the text, so the view can be reused for
 * another reason.
 */
package com.bralevex.library.order.report.view

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.bralevex.library.order.report.entity.ReportReasonItemBean
import com.fenrano.api.DensityUtils

/**
 * One report reason in the reason list: its text.
 */
class ReportReasonItemView(context: Context) : AppCompatTextView(context) {

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val pad = DensityUtils.dpToPxInt(context, 14f)
        setPadding(pad, pad, pad, pad)
        setTextColor(Color.parseColor("#222222"))
        setBackgroundColor(Color.WHITE)
    }

    fun initData(data: ReportReasonItemBean) {
        text = data.reasonDetail
    }
}
