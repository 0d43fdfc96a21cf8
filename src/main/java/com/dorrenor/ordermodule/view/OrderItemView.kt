/*
 * Shows one order as a list row. The constructor inflates the row layout into this
 * ConstraintLayout at full width and wrap-content height. bind then fills the child views from an
 * OrderItemBean. It hands the tag, source, status and service-fee views to private setters, and
 * each setter hides its view when the matching field is missing or not recognised. bind also
 * chooses which end address to show from the status code.
 */
package com.dorrenor.ordermodule.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenrano.api.DateUtils
import com.fenrano.api.formatDayLabel
import com.fenrano.api.setGone
import com.fenrano.api.setVisible
import com.torsavio.module.basecommon.response.order.list.OrderItemBean
import com.dorrenor.ordermodule.R
import kotlinx.android.synthetic.main.order_item_view.view.*

class OrderItemView : ConstraintLayout {
    private val viewContext: Context
    @JvmOverloads
    constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        mContext,
        attrs,
        defStyleAttr
    ) {
        viewContext = mContext
        inflate(mContext, R.layout.order_item_view, this)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    // A null name hides the source label, while any non-null name is shown, even an empty one.
    private fun setOrderSource(providerName: String?) {
        if (providerName == null) {
            orderSource.visibility = View.GONE
            return
        }
        orderSource.visibility = View.VISIBLE
        orderSource.setText(providerName) ?: run {
            orderSource.visibility = View.GONE
        }
    }

    // Only codes 5, 6, 7 and 9 show a label, with 6 and 7 sharing the same text and color. Null or
    // any other code hides the status view.
    private fun setOrderStatus(status: Int?) {
        when (status) {
            6, 7 -> {
                orderStatus.visibility = View.VISIBLE
                orderStatus.text = "已完成"
                orderStatus.setTextColor(Color.parseColor("#55627F"))
            }

            5 -> {
                orderStatus.visibility = View.VISIBLE
                orderStatus.text = "待支付"
                orderStatus.setTextColor(Color.parseColor("#FE8D17"))
            }

            9 -> {
                orderStatus.visibility = View.VISIBLE
                orderStatus.text = "已取消"
                orderStatus.setTextColor(Color.parseColor("#FF3B30"))
            }

            else -> orderStatus.visibility = View.GONE
        }
    }

    // Null and empty categories are treated alike and hide the tag.
    private fun setOrderTag(category: String?) {
        if (category.isNullOrEmpty()) {
            orderTag.visibility = View.GONE
            return
        }
        orderTag.visibility = View.VISIBLE
        orderTag.setText(category)
    }

    // Any non-null fare type, zero included, shows the service-fee tag, and only null hides it.
    private fun setServerFeeStatus(serviceFareType: Int?) {
        serviceFareType?.let {
            containsServerFeeTag.setVisible()
        } ?: run {
            containsServerFeeTag.setGone()
        }
    }

    fun bind(bean: OrderItemBean?) {
        // Returning here leaves every child view with the values from the previous bind.
        if (bean == null) {
            return
        }
        // Without a publish time, the date and time texts are not cleared and keep their earlier
        // values.
        bean.publishOrderTime?.let {
            orderDate.text = formatDayLabel(it)
            orderTime.text = DateUtils.formatTime(it)
        }
        setOrderTag(bean.category)
        setOrderSource(bean.providerName)
        setOrderStatus(bean.orderStatus)
        setServerFeeStatus(bean.serviceFareType)
        orderAddressStart.text = bean.startAddr
        // Codes 5, 6 and 7 show tripEndAddr, and every other code, null included, shows endAddr.
        if (bean.orderStatus == 6
            || bean.orderStatus == 5
            || bean.orderStatus == 7) {
            orderAddressEnd.text = bean.tripEndAddr
        } else {
            orderAddressEnd.text = bean.endAddr
        }
        if (bean.isDeduct) {
            tag_no_load.visibility = View.VISIBLE
        } else {
            tag_no_load.visibility = View.GONE
        }
    }
}
