/*
 * Lays out a row of reward labels above an OnlineProgressBar and converts the driver's ladder
 * state into the bar's fill fraction. initViewData rebuilds one OnlineRewardView per reward and
 * stores each label's horizontal offsets on its TargetAndReward entry. onLayout lets the frame
 * place the children, then aligns their inner views, re-places each label at its stored offsets
 * and sets the bar's vertical position. isGuaranteed should be set before initViewData, because
 * both that method and onLayout read the flag.
 */
package com.bralevex.library.activity.view.progress.online

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fenrano.api.ViewUtils
import com.bralevex.library.activity.R
import com.bralevex.library.activity.view.progress.TargetAndReward
import com.bralevex.library.activity.view.progress.TargetProgressInfo
import com.bralevex.library.activity.view.progress.base.BaseProgressBar
import com.bralevex.library.activity.view.progress.base.BaseProgressBarView

class OnlineProgressBarView : BaseProgressBarView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Replaced by initViewData and mutated there with each label's left and right, which onLayout
     * reads back by child index.
     */
    private var data = arrayListOf<TargetAndReward>()
    private var isGuaranteed = false
    override fun progressBarViewLayoutId(): Int  =  R.layout.online_progress_layout

    override fun progressBar(): BaseProgressBar = findViewById<OnlineProgressBar>(R.id.online_progress_bar)

    // maps the driver's current ladder level to a fraction of the bar
    override fun setCurrentProgress(data: TargetProgressInfo): Float{
        val progressLength = data.data().size
        val currentData = data.driverCurrentProgressInfo()
        val onlineTime = currentData?.onlineTime?:0f
        val completedOrderNum = currentData?.completedOrderNum?:0
        val currentLadderLevel = currentData?.currentLadderLevel?:0
        val textTimeWidth = ViewUtils.dp2px(this,20f)
        val textOrderWidth = ViewUtils.dp2px(this, 16f)
        val viewWidth = ViewUtils.dp2px(this,64f)

        // Width left for the bar after margins, padding and the fixed 20dp and 16dp text columns
        // are removed.
        val progressTotalWidth = width.toFloat() -
                ((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin?:0) - ((layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin?:0) -
                paddingLeft - paddingRight - textTimeWidth - textOrderWidth
        // Fraction at which the first step sits: half the 64dp label minus 20dp and 2dp, so 10dp
        // divided by the bar width.
        val secondTitleLeft =
            (viewWidth / 2f - textTimeWidth - ViewUtils.dp2px(this,2f))/progressTotalWidth
        // Remaining fraction split evenly across the gaps between steps. Example: a 400 px bar at
        // density 2 gives secondTitleLeft 0.05, and with 3 steps each gap is 0.475.
        val extraProgressLength = (1 -secondTitleLeft)/(progressLength-1)
        val currentProgress = if(progressLength == 0){
            0f
        }else if(progressLength <=1 ){
            // Only reached when there is exactly one step.
            val reward = data.data()[0]
            // A single step fills only when both the order and online targets are met; any
            // activity short of that shows half.
            if(completedOrderNum >= reward.target?:0 && onlineTime >= reward.onlineTime?:0f) {
                1f
            }else if(onlineTime>0 || completedOrderNum>0){
                0.5f
            } else{
                0f
            }
        }else if(currentLadderLevel == 0){
            // Before the first level, any activity moves the bar halfway to the first step, 0.025
            // in the example above.
            if(completedOrderNum>0 || onlineTime>0) {
                (secondTitleLeft) / 2f
            } else{
                0f
            }
        } else if (currentLadderLevel == progressLength){
            1f
        }else{
            val reward = data.data()[currentLadderLevel-1]
            // While the current level's targets are not exceeded, the bar stops exactly on that
            // step; past them it goes halfway to the next. At level 1 in the example this gives
            // 0.05 or 0.2875.
            if(completedOrderNum<=reward.target?:0 && onlineTime <= reward.onlineTime?:0f) {
                secondTitleLeft+ (currentLadderLevel-1) *extraProgressLength
            }else{
                secondTitleLeft+ currentLadderLevel *extraProgressLength - extraProgressLength /2f
            }
        }
        return currentProgress
    }

    override fun initViewData(data:TargetProgressInfo) {
        // The cast needs data() to hold an ArrayList.
        this.data = data.data() as ArrayList<TargetAndReward>
        // Clearing first keeps repeated calls from stacking duplicate labels.
        findViewById<FrameLayout>(R.id.online_reword_root).removeAllViews()
        for(i in this.data.indices) {
            val currentReward = getChildViewData(i)
            val childLeft = currentReward.third
            val childWidth = currentReward.second
            val child = currentReward.first
            // Stored on the reward entry so onLayout can put the label back at these bounds after
            // the frame's own layout.
            child.left = childLeft.toInt()
            child.right = (childLeft+childWidth).toInt()
            child.isEnable = data.enable()
            // The last reward's view is flagged so it can be rendered as the final step.
            val childView = OnlineRewardView(context).loadView(child,data.driverCurrentProgressInfo(),isGuaranteed,i == this.data.size-1)
            findViewById<FrameLayout>(R.id.online_reword_root).addView(childView)
            requestLayout()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The frame lays out its children first; the loop below overrides only their horizontal
        // bounds and keeps their top and bottom.
        super.onLayout(changed, left, top, right, bottom)
        var isOnlineTime = true
        val childCount = findViewById<FrameLayout>(R.id.online_reword_root).childCount
        for(index in 0 until childCount){
            val currentChild = findViewById<FrameLayout>(R.id.online_reword_root).getChildAt(index)
            // Indexing data by child position relies on initViewData having added exactly one
            // child per entry.
            val reward = data[index]
            if(reward.onlineTime?:0f >0 && isOnlineTime) {
                isOnlineTime = false
            }
            val textRewardLayoutParams = currentChild.findViewById<TextView>(R.id.text_reward).layoutParams as LinearLayout.LayoutParams
            val textGuaranteedRewardLayoutParams = currentChild.findViewById<TextView>(R.id.text_guarantee_reward).layoutParams as LinearLayout.LayoutParams
            val textOnlineRewardLayoutParams = currentChild.findViewById<TextView>(R.id.text_online_reward).layoutParams as LinearLayout.LayoutParams
            val onlineMarkLayoutParam = currentChild.findViewById<ImageView>(R.id.online_mark).layoutParams as LinearLayout.LayoutParams
            // the last label is right-aligned, the others centered
            if(index == childCount-1){
                textRewardLayoutParams.gravity = Gravity.RIGHT
                textGuaranteedRewardLayoutParams.gravity = Gravity.RIGHT
                currentChild.findViewById<TextView>(R.id.text_online_reward).gravity = Gravity.RIGHT
                textOnlineRewardLayoutParams.gravity = Gravity.RIGHT
                onlineMarkLayoutParam.gravity = Gravity.RIGHT
                onlineMarkLayoutParam.rightMargin = ViewUtils.dp2px(this,4f).toInt()
                onlineMarkLayoutParam.rightMargin = ViewUtils.dp2px(this,13f).toInt()
            }else{
                textRewardLayoutParams.gravity = Gravity.CENTER
                textGuaranteedRewardLayoutParams.gravity = Gravity.CENTER
                currentChild.findViewById<TextView>(R.id.text_online_reward).gravity = Gravity.CENTER
                textOnlineRewardLayoutParams.gravity = Gravity.CENTER
                onlineMarkLayoutParam.gravity = Gravity.CENTER
                onlineMarkLayoutParam.rightMargin = 0
                onlineMarkLayoutParam.rightMargin = 0
            }
            currentChild.findViewById<TextView>(R.id.text_reward).layoutParams = textRewardLayoutParams
            currentChild.findViewById<TextView>(R.id.text_guarantee_reward).layoutParams = textGuaranteedRewardLayoutParams
            currentChild.findViewById<TextView>(R.id.text_online_reward).layoutParams = textOnlineRewardLayoutParams
            currentChild.findViewById<ImageView>(R.id.online_mark).layoutParams = onlineMarkLayoutParam
            currentChild.layout(reward.left?:0,currentChild.top,reward.right?:0, currentChild.bottom)
        }
        // The bar's top depends on the guaranteed state, and its 4dp height matches
        // OnlineProgressBar's thickness.
        val topMargin = ViewUtils.dp2px(this,if(isGuaranteed) 42f else 39f).toInt()
        findViewById<OnlineProgressBar>(R.id.online_progress_bar).layout(findViewById<OnlineProgressBar>(R.id.online_progress_bar).left,
            topMargin,findViewById<OnlineProgressBar>(R.id.online_progress_bar).right,
            ViewUtils.dp2px(this,4f).toInt()+topMargin)
    }

    // returns the reward with its label width and left offset
    private fun getChildViewData(index:Int): Triple<TargetAndReward, Float, Float> {
        val currentReward = data[index]
        val width = ViewUtils.dp2px(this,64f)
        // Offsets use the view's width at call time. Example: width 360 px at density 2 with four
        // rewards gives a 128 px label, so the lefts are 0, 86, 172 and 232.
        val left = when(index){
            0->{
                // With one reward, index 0 is also the last index and is right-aligned, because
                // this branch is matched first.
                when(data.size.minus(1)){
                    0-> parentWidth-width
                    else-> 0f
                }
            }
            data.size.minus(1)->{
                parentWidth-width
            }
            else->{
                // Middle indexes exist only with three or more rewards, so the 13dp extension
                // applies to each of them; (232 + 26) / 3 = 86 per step.
                index*(( when(data.size){
                    in 3..Int.MAX_VALUE -> parentWidth-width+ViewUtils.dp2px(this,13f)
                    else -> parentWidth-width
                })/data.size.minus(1))
            }
        }
        return Triple(currentReward,width,left)
    }

    private val parentWidth get() = width
    fun isGuaranteed(isGuaranteed:Boolean): OnlineProgressBarView {
        this.isGuaranteed = isGuaranteed
        return this
    }

    /**
     * Left empty, so integer progress updates have no effect on this view.
     */
    override fun updateProgress(currentProgress:Int){}
}
