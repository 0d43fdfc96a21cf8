/*
 * Renders each TargetAndReward as a centred 12 sp TextView built in code, with no layout resource.
 * The reward is formatted by SDLangHelper with 元 appended. Colours depend on the two constructor
 * values, which stay fixed for the adapter's lifetime, so a new selection needs a new adapter.
 */
package com.bralevex.library.activity.view.progress.cancel.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bralevex.library.activity.R
import com.bralevex.library.activity.view.progress.TargetAndReward
import com.bralevex.library.util.format.SDLangHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * One grid cell per cancel-rate step above the progress bar: the reward of that step; the cell
 * at [selectedIndex] (the step the driver's rate falls in) is highlighted while enabled. The last
 * item is the 101% sentinel and shows nothing.
 */
class CancelRateTargetAdapter(private val isEnable: Boolean, private val selectedIndex: Int) :
    BaseQuickAdapter<TargetAndReward, BaseViewHolder>(null) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val text = TextView(parent.context)
        text.gravity = Gravity.CENTER
        text.textSize = 12f
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return createBaseViewHolder(text)
    }

    override fun convert(helper: BaseViewHolder, item: TargetAndReward) {
        val text = helper.itemView as TextView
        // The position is compared with the data size at bind time, so the blank cell is whichever
        // item is last: with five steps, position 4 shows nothing.
        val sentinel = helper.adapterPosition == data.size - 1
        // A null reward is formatted as 0.
        text.text = if (sentinel) "" else "${SDLangHelper.`getPriceFormatNo¥`(item.reward ?: 0f)}元"
        // Disabled wins over selection. With selectedIndex 2 and isEnable false, every cell uses
        // color_999999; when enabled, cell 2 uses red and the others text_selected_blue.
        val color = when {
            !isEnable -> R.color.color_999999
            helper.adapterPosition == selectedIndex -> R.color.red
            else -> R.color.text_selected_blue
        }
        text.setTextColor(ContextCompat.getColor(text.context, color))
    }
}
