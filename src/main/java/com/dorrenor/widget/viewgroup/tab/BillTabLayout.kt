/*
 * A LinearLayout that inflates the bill tab layout into itself and shows a title and subtitle,
 * taken from the BillTabLayout XML attributes or later from the title and subTitle properties.
 */
package com.dorrenor.widget.viewgroup.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrenor.widget.R

class BillTabLayout @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0)
 : LinearLayout(mContext, attrs, defStyleAttr) {

    var title: String? = null
        set(value) {
            field = value
            // A null value only updates the stored field, so the TextView keeps its last text.
            value?.let { findViewById<TextView?>(R.id.tv_title)?.text = value }
        }
    var subTitle: String? = null
        set(value) {
            field = value
            value?.run { findViewById<TextView?>(R.id.tv_sub_title)?.text = value }
        }

    init {
        // Inflate first, because the setters called below find the TextViews by id and do nothing
        // if they are not there yet.
        LayoutInflater.from(context).inflate(R.layout.layout_bill_tab, this)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.BillTabLayout)
        title = ta.getString(R.styleable.BillTabLayout_tab_bill_title)
        subTitle = ta.getString(R.styleable.BillTabLayout_tab_bill_subTitle)
        ta.recycle()

        title?.let { findViewById<TextView?>(R.id.tv_title)?.text = title }
        subTitle?.let { findViewById<TextView?>(R.id.tv_sub_title)?.text = subTitle }
    }
}
