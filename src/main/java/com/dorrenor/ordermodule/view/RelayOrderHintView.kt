/*
 * Acts as the display side of a RelayOrderViewControl countdown. The constructor inflates the
 * cancel-relay layout into this RelativeLayout. The three listener overrides then set the cancel
 * button's text, its click action and whether the whole block is shown.
 */
package com.dorrenor.ordermodule.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.fenrano.api.setOnClickWithDebounce
import com.dorrenor.ordermodule.R
import com.dorrenor.ordermodule.presenter.operate.RelayOrderViewControl

class RelayOrderHintView : RelativeLayout, RelayOrderViewControl.CountdownListener {

    private val viewContext: Context

    @JvmOverloads
    constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        mContext,
        attrs,
        defStyleAttr
    ) {
        viewContext = mContext
        inflate(mContext, R.layout.include_cancel_relay_order_layout, this)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Looks up cancel_order on every tick and writes the remaining seconds before a fixed label,
     * so 30 becomes "30s" followed by that label.
     */
    override fun setCountdownText(time: Long) {
        findViewById<TextView>(R.id.cancel_order).text = "${time}s无责取消"
    }

    /**
     * The callback runs only through the debounced click wrapper, not directly.
     */
    override fun setOnClickCancel(cancelCallback: () -> Unit) {
        findViewById<TextView>(R.id.cancel_order).setOnClickWithDebounce {
            cancelCallback()
        }
    }

    /**
     * Disabling sets root_view to GONE, so the block takes no space rather than showing a greyed
     * button.
     */
    override fun setCancelEnabled(enable: Boolean) {
        findViewById<RelativeLayout>(R.id.root_view).visibility = if (enable) View.VISIBLE else View.GONE
    }

}
