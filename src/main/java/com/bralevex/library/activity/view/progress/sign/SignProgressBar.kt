/*
 * Draws a thin horizontal progress bar as two stroked lines: a grey background track and a
 * gradient progress segment. setRealProgress clamps the fraction and stores it. setCurrentProgress
 * turns the stored fraction into line endpoints, then calls initProgressPrepare, which rebuilds
 * the shader and invalidates. The draw hooks paint whatever coordinates the last
 * setCurrentProgress stored.
 */
package com.bralevex.library.activity.view.progress.sign

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet

import com.fenrano.api.dpToPx
import com.fenrano.api.getColor
import com.bralevex.library.activity.R
import com.bralevex.library.activity.view.progress.base.BaseProgressBar

class SignProgressBar : BaseProgressBar {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Lazy, so the paint is built on first access rather than during construction, before
     * mProgressHeight, declared further down, is assigned.
     */
    private val mProgressBarBgPaint by lazy {
        Paint().apply {
            color = getColor(R.color.gary)
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.FILL
            strokeJoin = Paint.Join.ROUND
            // With a round cap, this half-height stroke extends mProgressHeight/4 past each end,
            // which is the same amount setCurrentProgress insets the track endpoints.
            strokeWidth = mProgressHeight / 2
            isAntiAlias = true
            isDither = true
        }
    }

    private val mProgressBarPaint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            strokeJoin = Paint.Join.ROUND
            strokeWidth = mProgressHeight
            isAntiAlias = true
            isDither = true
        }
    }

    private var mCurrentProgress = 0F
    private var mProgressBarBgStartX = 0F
    private var mProgressBarBgStartY = 0F
    private var mProgressBarBgEndX = 0F
    private var mProgressBarBgEndY = 0F
    private var mProgressStartX = 0F
    private var mProgressStartY = 0F
    private var mProgressEndX = 0F
    private var mProgressEndY = 0F
    override fun viewRawHeight(): Int = mProgressHeight.toInt()
    val mProgressHeight = dpToPx(4f)
    override fun drawProgress(canvas: Canvas) {
        canvas.drawLine(mProgressStartX, mProgressStartY, mProgressEndX, mProgressEndY, mProgressBarPaint)
    }

    override fun drawProgressBarBackground(canvas: Canvas) {
        canvas.drawLine(mProgressBarBgStartX,
            mProgressBarBgStartY,
            mProgressBarBgEndX,
            mProgressBarBgEndY,
            mProgressBarBgPaint)
    }

    override fun initProgressPrepare(progress: Float) {
        // At zero progress the line has zero length; a butt cap draws nothing there, whereas a
        // round cap would leave a dot.
        mProgressBarPaint.strokeCap = if (progress > 0) Paint.Cap.ROUND
        else Paint.Cap.BUTT
        val shader = LinearGradient(
            mProgressStartX,
            mProgressStartY,
            mProgressEndX,
            mProgressEndY,
            getColor(if (progressBarIsEnable()) R.color.color_FFE5A8 else R.color.color_999999),
            getColor(if (progressBarIsEnable()) R.color.color_FCA33E else R.color.text_selected_unable_gary),
            Shader.TileMode.CLAMP
        )
        mProgressBarPaint.shader = shader
        invalidate()
    }


    override fun setCurrentProgress(progress: Float) {
        mProgressBarBgStartX = getProgressBarPaddingLeft() + mProgressHeight/4
        mProgressBarBgStartY = mProgressHeight / 2
        mProgressBarBgEndX = getProgressBarRealWidth()  - mProgressHeight/4
        mProgressBarBgEndY = mProgressBarBgStartY
        // The width comes from mCurrentProgress, which setRealProgress stored, so setRealProgress
        // must run first; the progress argument only chooses between the branches below.
        val currentProgressWidth = mCurrentProgress * getProgressBarRealWidth()
        mProgressStartY = mProgressBarBgStartY
        mProgressEndY = mProgressBarBgEndY
        if (progress>0) {
            // Inset by half the thickness so the round cap starts at the padding edge; e.g.
            // padding 0, thickness 8px, fraction 0.5 and real width 200px give a line from 4 to
            // 100.
            mProgressStartX = getProgressBarPaddingLeft() + mProgressHeight / 2
            mProgressEndX = mProgressStartX + currentProgressWidth - mProgressHeight / 2
        } else {
            mProgressStartX = getProgressBarPaddingLeft().toFloat()
            mProgressEndX = mProgressStartX
        }
        initProgressPrepare(progress)
    }

    override fun setRealProgress(progress: Float): Float {
        mCurrentProgress = when {
            // e.g. 1.3 becomes 1 and -0.2 becomes 0; the clamped value is both stored and
            // returned.
            progress < 0 -> {
                0F
            }
            progress > 1F -> {
                1F
            }
            else -> {
                progress
            }
        }
        return mCurrentProgress
    }

}
