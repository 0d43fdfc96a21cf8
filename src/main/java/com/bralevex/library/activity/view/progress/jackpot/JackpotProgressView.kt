/*
 * Wraps one horizontal ProgressBar in a vertical LinearLayout and fills it from a
 * TargetProgressInfo as a percentage.
 */
package com.bralevex.library.activity.view.progress.jackpot

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.bralevex.library.activity.view.progress.TargetProgressInfo

/**
 * Progress of a jackpot (rank) activity: a horizontal bar filled to current/total, the ratio the
 * rank state is given as (-2/-2 reached, -1/-2 half, 2/-2 nothing yet: an empty bar).
 */
class JackpotProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)

    init {
        orientation = VERTICAL
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setNewData(data: TargetProgressInfo) {
        progressBar.max = 100
        // The ratio is computed in float, then truncated and clamped: 3 of 8 gives 37.5, shown as
        // 37. When the total is 0, a current of 0 gives NaN, which becomes 0; any other current
        // gives infinity, which clamps to 100 when positive and 0 when negative.
        progressBar.progress = (data.currentProgress() * 100f / data.totalProgress()).toInt().coerceIn(0, 100)
        progressBar.isEnabled = data.enable()
    }
}
