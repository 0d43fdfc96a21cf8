/*
 * Fills an empty-state layout's icon and text and remembers the last initial text as a shared
 * fallback.
 */
package com.bralevex.library.baselibrary.utils

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bralevex.library.baselibrary.R

object EmptyViewUtil {
    private val sDefaultEmptyTextColor = Color.parseColor("#666666")
    /**
     * Shared by all views: the most recent initEmptyView text, used when setEmptyText gets null or
     * empty.
     */
    private var sInitText = ""

    fun initEmptyView(emptyRootView: View, image: Int = R.drawable.empty_icon, text: String, textSize: Float = 14f,
        textColor: Int = sDefaultEmptyTextColor) {
        this.sInitText = text
        // Missing child views are skipped through the safe calls.
        emptyRootView.findViewById<ImageView>(R.id.emptyIcon)?.setImageResource(image)
        emptyRootView.findViewById<TextView>(R.id.emptyText)?.apply {
            this.setTextSize(textSize)
            this.setTextColor(textColor)
            this.text = text
        }
    }

    fun setEmptyText(emptyRootView: View?, msg: String?) {
        emptyRootView?.findViewById<TextView>(R.id.emptyText)?.text = if (msg.isNullOrEmpty()) {
            sInitText
        } else {
            msg
        }
    }
}
