/*
 * Lays out a sign-in progress view: a SignProgressBar with one SignRewardView per reward node
 * placed along it. initViewData works out each node's horizontal span from the current width,
 * stores it on the TargetAndReward items and adds the node views. onLayout applies those stored
 * spans to the children in the same order. setCurrentProgress turns the sign-in statistics into
 * the bar's fraction.
 */
package com.bralevex.library.activity.view.progress.sign

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.fenrano.api.dpToPx
import com.bralevex.library.activity.R
import com.bralevex.library.activity.view.progress.TargetAndReward
import com.bralevex.library.activity.view.progress.TargetProgressInfo
import com.bralevex.library.activity.view.progress.base.BaseProgressBar
import com.bralevex.library.activity.view.progress.base.BaseProgressBarView

class SignProgressBarView : BaseProgressBarView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) :
            super(context, attrs)

    override fun updateProgress(progress: Int) {
    }

    override fun progressBarViewLayoutId(): Int = R.layout.sign_progress_layout

    override fun progressBar(): BaseProgressBar = findViewById<SignProgressBar>(R.id.sign_progress_bar)

    /**
     * With more than one node, both branches of the last case reduce to (totalSignDays - 1) /
     * (nodeSize - 1); e.g. 5 nodes and 3 days give 0.5 whether or not today is signed. The
     * currentDay == 1 case returns 0 instead of a negative value when nothing is signed yet.
     */
    override fun setCurrentProgress(data: TargetProgressInfo): Float {
        val signStatistical = data.driverCurrentProgressInfo()?.signStatistical
        val totalSignDays = signStatistical?.totalSignDays ?: 0
        val nodeSize = data.data().size
        val currentSignStatus = signStatistical?.currentSignStatus ?: 0
        val checkInToday = currentSignStatus == 1
        val currentDay = if (checkInToday) totalSignDays else totalSignDays + 1
        return if (nodeSize <= 1) {
            totalSignDays * 1f / nodeSize
        } else if (currentDay == 1) {
            0F
        } else {
            val p = if (checkInToday) (totalSignDays * 1f - 1f) / (nodeSize - 1) else (currentDay * 1.0f - 2f) / (nodeSize - 1)
            p
        }
    }

    private var data = arrayListOf<TargetAndReward>()

    override fun initViewData(data: TargetProgressInfo) {
        // Old children are removed so that repeated calls replace the nodes instead of appending
        // to them.
        this.data = data.data() as ArrayList<TargetAndReward>
        findViewById<FrameLayout>(R.id.sign_reword_root).removeAllViews()
        // only the first node matching the current sign day is marked; null once it has been
        var isLastPoint: Boolean? = false
        this.data.forEachIndexed { index, targetAndReward ->
            val space = targetAndReward.reward.toString().length >= 3
            val layoutPadding = dpToPx(if (space) 40f else 35f)
            // The first node sits at 0, the last is right-aligned, and the middle nodes are evenly
            // spaced; e.g. width 1000px, node width 100px and 5 nodes give lefts 0, 225, 450, 675
            // and 900. A lone node is right-aligned. All of this reads width, so the view must
            // already be measured.
            val leftPos = if (index == 0) {
                if (this.data.size == 1) {
                    width - layoutPadding
                } else {
                    0f
                }
            } else if (index == this.data.size - 1) {//最后一个
                width - layoutPadding
            } else {
                val lastChildWidth = width - layoutPadding
                val childDivide = lastChildWidth / (this.data.size - 1)
                index * childDivide / 1f
            }
            targetAndReward.left = leftPos.toInt()
            targetAndReward.right = (leftPos + layoutPadding).toInt()
            targetAndReward.isEnable = data.enable()
            val signStatistical = data.driverCurrentProgressInfo()?.signStatistical
            val totalSignDays = signStatistical?.totalSignDays ?: 0
            val currentSignStatus = signStatistical?.currentSignStatus ?: 0
            val checkInToday = currentSignStatus == 1
            val currentDay = if (checkInToday) totalSignDays else totalSignDays + 1
            // In a non-empty list exactly one node receives true: the first whose target equals
            // currentDay, or the last node if no earlier node matched. Nodes before it get false
            // and nodes after it get null.
            isLastPoint?.let {
                isLastPoint =
                    if (index == this.data.size - 1) true else (targetAndReward.target ?: 0) == currentDay
            }
            val rewordView = SignRewardView(context)
            val view = rewordView.loadView(targetAndReward, (targetAndReward.target ?: 0) <= totalSignDays, isLastPoint)
            if (isLastPoint == true) {
                isLastPoint = null
            }
            findViewById<FrameLayout>(R.id.sign_reword_root).addView(view)
            requestLayout()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val childCount = findViewById<FrameLayout>(R.id.sign_reword_root).childCount
        for (i in 0 until childCount) {
            val childView = findViewById<FrameLayout>(R.id.sign_reword_root).getChildAt(i)
            // Children and items are matched by index, so the list must match the children added
            // in initViewData; only left and right are overridden.
            val target = data[i]
            childView.layout(target.left ?: 0, childView.top, target.right ?: 0, childView.bottom)
        }
    }
}
