/*
 * Draws a progress bar with a row of milestone markers, each placed horizontally in proportion to
 * its target over the total progress. setNewData runs from the bar's message queue, stores the
 * total and the item list, then calls initViewData. initViewData builds one TargetAndRewardView
 * per item, stores its left and right pixels on the item and adds it to one of two FrameLayouts;
 * onLayout then places the children from those stored bounds. Items are added in reverse list
 * order, and the last-reached item goes into the overlapping container.
 */
package com.bralevex.library.activity.view.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.fenrano.api.dp
import com.bralevex.library.activity.R

/**
 * 进度View
 **/
class TargetAndRewardProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Item whose marker sits in the overlapping container; onLayout positions that container's
     * first child from its bounds.
     */
    private var lastSelectedData: TargetAndReward? = null

    private var totalProgress: Int = 0
    private var data = ArrayList<TargetAndReward>()

    private var mCalibrationColor = R.color.text_selected_blue

    private var mProgressEnable = true
    /**
     * Never reassigned, so updateProgress rebuilds for every value except -1.
     */
    private val mProgress = -1
    init {
        LayoutInflater.from(context).inflate(R.layout.target_and_reward_progress_layout, this)
    }

    /**
     * Returns the item at the reversed position, the marker width dp(35f) and its left offset.
     * With width 700, marker width 35, total 100 and target 50, ratio is 0.5: index 0 gives 350 -
     * 35 = 315, and any other index gives (700 - 17.5) * 0.5 - 17.5 = 323.75.
     */
    private fun getChildViewData(index: Int): Triple<TargetAndReward, Float, Float> {
        //add子view的时候需要逆向add
        val i = data.size - index - 1
        val targetAndReward = data[i]
        val childViewWidth = dp(35f)
        val first = targetAndReward.target
        val ratio = (first ?: 0) * 1f / totalProgress
        val marginRight = this.width.toFloat()
        return Triple(
                targetAndReward,
                childViewWidth,
                if (index == 0) ratio * width - childViewWidth else (marginRight - childViewWidth / 2) * ratio - childViewWidth / 2
        )
    }

    /**
     * Clears both containers first, so a second call replaces all markers instead of adding more.
     */
    private fun initViewData(progress: Int, progressEnable: Boolean) {
        mProgressEnable = progressEnable
        findViewById<FrameLayout>(R.id.overlapping_target_and_reword_root).removeAllViews()
        findViewById<FrameLayout>(R.id.target_and_reword_root).removeAllViews()
        data.forEachIndexed { index, bean ->
            val targetAndReward = bean
            val count = data.size
            val childViewData = getChildViewData(index)
            // Shadows the data field; the item is changed in place inside the list, which onLayout
            // reads later.
            val data = childViewData.first
            val width = childViewData.second
            val marginLeft = childViewData.third


            data.left = marginLeft.toInt()
            data.right = (marginLeft + width).toInt()
            data.isEnable = progressEnable
            val selected = (data.target ?: 0) <= progress
            val dialView = TargetAndRewardView(context).loadView(data, selected, mCalibrationColor)
            if (index == 0) {
                data.isLastSelected = selected
            }
            //已达成且下一个未达成的为最后选中
            if (selected && (count - index - 1) >= 0 && count - index <= count - 1) {
                val first = getChildViewData(index - 1).first
                val it = first.target
                data.isLastSelected = (it ?: 0) > progress
            } else if (!selected) {
                data.isLastSelected = false
            }
            //这里要考虑是否添加到最后一个重叠的root中
            if (data.isLastSelected!!) {
                lastSelectedData = data
                //占位，保持target_and_reword_root中子View与data的顺序一致
                findViewById<FrameLayout>(R.id.target_and_reword_root).addView(TextView(context).apply {
                    visibility = View.GONE
                })
                findViewById<FrameLayout>(R.id.overlapping_target_and_reword_root).addView(dialView)
            } else {
                findViewById<FrameLayout>(R.id.target_and_reword_root).addView(dialView)
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Child i pairs with data[childCount - i - 1] to match the reversed add order. This
        // depends on the child count equaling the list size, which the placeholders keep true.
        val childCount = findViewById<FrameLayout>(R.id.target_and_reword_root).childCount
        for (i in 0 until childCount) {
            val targetAndReward = data[childCount - i - 1]
            val child = this.findViewById<FrameLayout>(R.id.target_and_reword_root).getChildAt(i)
            val childLeft = targetAndReward.left
            if(childLeft == null) throw NullPointerException()
            val childTop = child.top
            val childRight = targetAndReward.right
            if(childRight == null) throw NullPointerException()
            val childBottom = child.bottom
            child.layout(childLeft, childTop, childRight , childBottom)
        }
        val lastSelectedData = this.lastSelectedData
        //当前重叠的选中的需要单独放置修改下
        val count = findViewById<FrameLayout>(R.id.overlapping_target_and_reword_root).childCount
        if (lastSelectedData != null && count > 0) {
            val child = this.findViewById<FrameLayout>(R.id.overlapping_target_and_reword_root).getChildAt(0)
            val childLeft = lastSelectedData.left
            if(childLeft == null) throw NullPointerException()
            val childTop = child.top
            val childRight = lastSelectedData.right
            if(childRight == null) throw NullPointerException()
            val childBottom = child.bottom
            child.layout(childLeft, childTop, childRight , childBottom)
        }
    }

    fun setNewData(data: TargetProgressInfo) {

        // Posted so the work runs later on the UI thread; getChildViewData uses this view's width,
        // which is 0 before layout.
        findViewById<TargetProgressBar>(R.id.target_progress).post {
            mCalibrationColor = data.calibrationColor()
            totalProgress = data.totalProgress()
            findViewById<TargetProgressBar>(R.id.target_progress).setProgressEnable(data.enable())
            val ratioTmp = data.currentProgress() * 1f / totalProgress
            findViewById<TargetProgressBar>(R.id.target_progress).setProgress(ratioTmp)
            // Throws ClassCastException if data() returns a list that is not an ArrayList.
            this.data = data.data() as ArrayList<TargetAndReward>
            initViewData(data.currentProgress(), data.enable())
        }
    }

    fun updateProgress(progress: Int) {
        if (mProgress != progress) {
            // When totalProgress is 0, including before setNewData has run, this float division
            // gives Infinity or NaN instead of throwing.
            val ratioTmp = progress * 1f / totalProgress
            findViewById<TargetProgressBar>(R.id.target_progress).setProgress(ratioTmp)
            initViewData(progress, mProgressEnable)
        }
    }
}
