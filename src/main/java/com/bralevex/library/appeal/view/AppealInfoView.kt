/*
 * A vertical card that shows one PunishDetail: the punishment reason, the rejection text, an
 * optional revoked label and a list of order numbers. The constructor builds the layout once.
 * setNewData rebinds the texts and enabled states and swaps in a fresh order adapter on each call.
 */
package com.bralevex.library.appeal.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrano.api.dp2px
import com.bralevex.library.appeal.R
import com.bralevex.library.appeal.edit.adapter.AppealOrderNoAdapter
import com.bralevex.library.appeal.list.bean.PunishDetail

@SuppressLint("SetTextI18n")
class AppealInfoView @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(mContext, attrs, defStyleAttr) {

    /**
     * Inflates the layout into this view, applies the background and 20dp padding, and attaches
     * the RecyclerView's layout manager once, so later setNewData calls only need to swap the
     * adapter.
     */
    init {
        LinearLayout.inflate(mContext, R.layout.include_appeal_dispose_detail, this)
        orientation = LinearLayout.VERTICAL
        setBackgroundResource(R.drawable.appeal_item_bg)
        val padding = context.dp2px(20f).toInt()
        setPadding(padding, padding, padding, padding)
        findViewById<RecyclerView>(R.id.order_no_list).layoutManager = LinearLayoutManager(mContext)
    }

    /**
     * appealState 1 drives everything below. It shows the revoked label in detail mode, disables
     * the five text views and builds the adapter with false. For example, appealState 0 leaves all
     * views enabled and passes true to the adapter.
     */
    fun setNewData(data: PunishDetail, isDetail: Boolean) {
        //申诉状态
        val appealFlag = data.appealState == 1
        //处罚原因
        findViewById<TextView>(R.id.punish_cause).text = data.punishReason
        //驳回原因
        findViewById<TextView>(R.id.punish_result).text = data.punishDetail
        //申诉状态
        if (isDetail) {
            // Only touched when isDetail is true. Otherwise the label keeps whatever visibility
            // and text the layout or an earlier call gave it.
            findViewById<TextView>(R.id.punish_state).visibility = if (appealFlag) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.punish_state).text = "已撤销"
        }

        // isEnabled follows !appealFlag, so a layout that styles by enabled state can render a
        // revoked appeal differently.
        findViewById<TextView>(R.id.punish_cause).isEnabled = !appealFlag
        findViewById<TextView>(R.id.punish_cause_title).isEnabled = !appealFlag
        findViewById<TextView>(R.id.punish_result_title).isEnabled = !appealFlag
        findViewById<TextView>(R.id.order_no_title).isEnabled = !appealFlag
        findViewById<TextView>(R.id.punish_result).isEnabled = !appealFlag

        //订单信息
        val orderList = data.getOrderList(isDetail)
        // A null or empty list hides the whole order section, title included, instead of showing
        // an empty RecyclerView.
        if (orderList == null || orderList.isEmpty()) {
            findViewById<LinearLayout>(R.id.order_list_root).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.order_list_root).visibility = View.VISIBLE
            // A new adapter is made each time, so the enabled flag always matches the current
            // data.
            val appealOrderNoAdapter = AppealOrderNoAdapter(!appealFlag)
            findViewById<RecyclerView>(R.id.order_no_list).adapter = appealOrderNoAdapter
            appealOrderNoAdapter.setNewData(data.getOrderList(isDetail))
        }
    }
}
