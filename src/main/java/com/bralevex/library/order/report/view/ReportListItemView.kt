/*
 * Inflates its row layout into itself once and fills it through initData, which can be called
 * again when the view is reused. Each text row is set and hidden in one step, so the layout never
 * shows an empty line.
 */
package com.bralevex.library.order.report.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bralevex.library.order.R
import com.bralevex.library.order.report.entity.ReportListItemBean

/**
 * One trip report (or the trip a report is about): number, order time, start and end address
 * and the status label; a row left empty is hidden.
 */
class ReportListItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.report_list_item_view, this, true)
    }

    fun initData(data: ReportListItemBean?) {
        // The number comes from getNo() and falls back to orderNo only when that is null, not when
        // it is empty; null data hides every row.
        show(R.id.reportItemNo, data?.getNo() ?: data?.orderNo)
        show(R.id.reportItemTime, data?.getOrderTime())
        show(R.id.reportItemStart, data?.getStartAddress())
        show(R.id.reportItemEnd, data?.getEndAddress())
        show(R.id.reportItemStatus, data?.reportStatus)
    }

    private fun show(id: Int, text: String?) {
        findViewById<TextView>(id).apply {
            this.text = text
            visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
