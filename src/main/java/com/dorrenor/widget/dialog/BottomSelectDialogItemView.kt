/*
 * Inflates the item layout into this vertical LinearLayout. bindItem sets the label on the name
 * view and shows or removes the separator line below it.
 */
package com.dorrenor.widget.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrenor.widget.R

class BottomSelectDialogItemView @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(mContext, attrs, defStyleAttr) {

    init {
        inflate(mContext, R.layout.bottom_select_dialog_item_view, this)
        this.orientation = VERTICAL
    }

    fun bindItem(name: String, showLine: Boolean = true) {
        findViewById<TextView>(R.id.bottomSelectDialogItemName).run {
            text = name
        }

        // GONE rather than INVISIBLE, so a hidden line takes up no height.
        if (showLine) {
            findViewById<View>(R.id.bottomSelectDialogItemLine).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.bottomSelectDialogItemLine).visibility = View.GONE
        }
    }
}
