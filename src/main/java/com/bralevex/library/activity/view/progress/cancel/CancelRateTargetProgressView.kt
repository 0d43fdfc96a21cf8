/*
 * Vertical layout that pairs a reward grid with a CancelRateTargetProgressBar and feeds both from
 * a TargetProgressInfo. setNewData copies the reward list and appends a fixed extra entry, then
 * calls updateCancelRate. updateCancelRate clamps the rate, builds the threshold array, and finds
 * the reward column that holds the rate for the adapter and the bar.
 */
package com.bralevex.library.activity.view.progress.cancel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bralevex.library.activity.R
import com.bralevex.library.activity.view.progress.TargetAndReward
import com.bralevex.library.activity.view.progress.TargetProgressInfo
import com.bralevex.library.activity.view.progress.cancel.adapter.CancelRateTargetAdapter

class CancelRateTargetProgressView : LinearLayout {

    private var mIsEnable: Boolean = true
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mProgress: CancelRateTargetProgressBar
    /**
     * Set only in setNewData; calling updateCancelRate before that throws because this lateinit is
     * still uninitialized.
     */
    private lateinit var mRewardList: ArrayList<TargetAndReward>

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        val view: View = LayoutInflater.from(context).inflate(R.layout.cancel_rate_target_and_reward_progress_layout, this)
        /**
         * 注意数据不是由内部获取的，而是由上层传入
         */
        mRecyclerView = view.findViewById(R.id.rate_list)
        //进度条有颜色背景内容
        mProgress = view.findViewById(R.id.progress)
    }

    /**
     * The list from data is copied before the sentinel is appended, so the caller's list stays as
     * given.
     */
    fun setNewData(data: TargetProgressInfo, parentLeftRight: Float) {
        mRewardList = ArrayList(data.data())

        //注意特殊数据
        mRewardList.add(TargetAndReward(0,0f,101f))

        mIsEnable = data.enable()


        updateCancelRate(
            data.driverCurrentCancelRate(),
            data.showCancelRateProgressPoint(),
            parentLeftRight
        )
    }

    /**
     * showPoint and parentLeftRight are dereferenced with !!, so passing null throws.
     */
    fun updateCancelRate(rate: Float, showPoint : Boolean? = true, parentLeftRight: Float? = 0f) {

        val cancelStandardArray = arrayListOf(0f)

        //当前取消率，限制在0到100之间
        val currentCancelRate = if (rate > 100f) 100f else if (rate < 0) 0f else rate

        var cancelRateIndex = -1

        mRewardList.forEachIndexed { index, temp ->
            cancelStandardArray.add(temp.cancelRate!!)

            if (cancelRateIndex == -1) {
                // At each iteration the array holds index+2 values, so the bounds check always
                // passes; with thresholds 5 and 10, rate 7 fails at index 0 and matches at index
                // 1, which is the same segment the bar picks.
                if (showPoint!! && index + 1 <= (cancelStandardArray.size - 1) && currentCancelRate >= cancelStandardArray.get(index) && currentCancelRate < cancelStandardArray.get(
                        index + 1
                    )
                ) {
                    cancelRateIndex = index
                }
            }

        }


        mRecyclerView.layoutManager = GridLayoutManager(context, mRewardList.size)
        val cancelRateAdapter = CancelRateTargetAdapter(mIsEnable, cancelRateIndex)
        mRecyclerView.adapter = cancelRateAdapter
        cancelRateAdapter.setNewData(mRewardList)


        // When shown, a zero rate becomes 0.01 so the bar still draws its indicator; when hidden,
        // 0 suppresses it. The call order matters because setCurrentCancelRate reads the margin
        // and the enabled flag.
        mProgress.setLeftRightMargin(parentLeftRight!!).setProgressEnable(mIsEnable).setCancelRateArray(cancelStandardArray).setCurrentCancelRate(if (showPoint!!) if (currentCancelRate == 0f) 0.01f else currentCancelRate else 0f)

    }
}
