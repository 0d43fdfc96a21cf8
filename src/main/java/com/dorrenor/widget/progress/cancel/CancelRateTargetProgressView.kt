/*
 * Shows a reward grid above a CancelRateTargetProgressBar in a vertical layout and keeps both on
 * the same rate boundaries. setData copies the target list, appends an end entry at rate 101 and
 * passes the current rate to updateProgress, which must only run after setData has filled the
 * list. updateProgress builds the boundary list, finds the segment holding the rate, gives that
 * index to the grid adapter and configures the bar.
 */
package com.dorrenor.widget.progress.cancel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrenor.widget.R
import com.dorrenor.widget.progress.TargetAndReward
import com.dorrenor.widget.progress.TargetProgressData
import com.dorrenor.widget.progress.cancel.adapter.CancelRateTargetAdapter

class CancelRateTargetProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

  private lateinit var mRewardList: ArrayList<TargetAndReward>
  private lateinit var rateList: RecyclerView
  private lateinit var progressBar: CancelRateTargetProgressBar
  init {
    orientation = LinearLayout.VERTICAL
    LayoutInflater.from(context).inflate(R.layout.cancel_rate_target_and_reward_progress_layout, this).apply {
      rateList = this.findViewById(R.id.rate_list)
      progressBar = this.findViewById(R.id.progress)
    }
  }
  fun setData(data: TargetProgressData, rightPadding: Float){
    // The cast only holds when data() returns an ArrayList; a copy is kept so the end entry
    // stays out of the caller's list.
    mRewardList = ArrayList(data.data() as ArrayList<TargetAndReward>)
    // 101 lies above the clamped maximum of 100, so the last segment always holds the rate.
    mRewardList.add(TargetAndReward(0,0,101f))
    enabled = data.enable()
    updateProgress(
      rate = data.driverCurrentCancelRate(),
      showPoint = data.showCancelRateProgressPoint(),
      rightPadding = rightPadding
    )
  }
  private var enabled: Boolean = true

  /**
   * 根据当前取消率刷新奖励列表和进度条，showPoint 为 false 时不展示当前进度。
   */
  fun updateProgress(rate: Float, showPoint: Boolean? = true, rightPadding: Float? = 0F){
    // Clamped to 0..100, so 130 becomes 100 and -5 becomes 0.
    var currentRate = rate
    if (currentRate > 100f){
      currentRate = 100f
    }
    if (currentRate < 0){
      currentRate = 0f
    }
    val cancelRate = ArrayList<Float>()
    cancelRate.add(0, 0f)
    var currentIndex = -1
    // Builds [0, r1, ..., 101] while scanning, so boundaries index and index+1 both exist at each
    // step. Rewards 5 and 10 with rate 7 give [0, 5, 10, 101] and currentIndex 1; it stays -1 when
    // showPoint is false.
    mRewardList.forEachIndexed { index, targetAndReward ->
      val nextIndex = index + 1
      cancelRate.add(targetAndReward.cancelRate!!)
      if (currentIndex == -1){
        if (showPoint!! && nextIndex <= cancelRate.size - 1){
          val current = cancelRate[index]
          if (currentRate >= current){
            val next = cancelRate[nextIndex]
            if (currentRate < next){
              currentIndex = index
            }
          }
        }
      }
    }
    // One column per entry, the end entry included.
    rateList.layoutManager = GridLayoutManager(context, mRewardList.size)
    rateList.adapter = CancelRateTargetAdapter(enabled, currentIndex).apply {
      setNewData(mRewardList)
    }
    // Padding and the enabled flag are set before setCurrentCancelRate because that call reads
    // both.
    progressBar.setRightPadding(padding = rightPadding!!)
      .setProgressEnabled(enabled)
      .setCancelRates(cancelRates = cancelRate)
      .setCurrentCancelRate(
        rate = if (showPoint!!) {
          // 0 becomes 0.01 because the bar hides its marker at exactly 0; passing 0 when showPoint
          // is false hides it on purpose.
          if (currentRate == 0f) 0.01f else currentRate
        } else {
          0f
        }
      )
  }
}
