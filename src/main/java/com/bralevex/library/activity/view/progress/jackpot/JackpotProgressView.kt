package com.bralevex.library.activity.view.progress.jackpot

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.bralevex.library.activity.view.progress.TargetProgressInfo

/**
 * Progress of a jackpot (rank) activity: a horizontal bar from 0 to the total with the driver's
 * current progress, and the "current/total" figures under it.
 */
class JackpotProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
    private val progressText = TextView(context)

    init {
        orientation = VERTICAL
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(progressText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setNewData(data: TargetProgressInfo) {
        val total = data.totalProgress()
        val current = data.currentProgress()
        progressBar.max = if (total > 0) total else 1
        progressBar.progress = current.coerceIn(0, progressBar.max)
        progressBar.isEnabled = data.enable()
        progressText.text = "$current/$total"
    }
}
