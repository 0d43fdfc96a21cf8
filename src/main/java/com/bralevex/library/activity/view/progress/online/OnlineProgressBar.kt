/*
 * Draws a rounded grey track with a gradient-filled bar over it, each as one stroked line.
 * setRealProgress clamps the fraction into mCurrentProgress. setCurrentProgress turns that
 * fraction, the padding and the real width into line end points, then calls initProgressPrepare,
 * which picks the cap, rebuilds the gradient for those points and invalidates. The draw methods
 * only replay the last stored coordinates.
 */
package com.bralevex.library.activity.view.progress.online

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import com.fenrano.api.ViewUtils
import com.bralevex.library.activity.R
import com.bralevex.library.activity.view.progress.base.BaseProgressBar

class OnlineProgressBar : BaseProgressBar {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Bar thickness in pixels (4dp), reported as the view height by viewRawHeight and used for
     * every inset below.
     */
    val mProgressHeight = ViewUtils.dp2px(this,4f)
    private var mCurrentProgress = 0f
    private val mProgressBarBgPaint by lazy {
        Paint().apply {
            color = ViewUtils.getColor(this@OnlineProgressBar,R.color.gary)
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.FILL
            strokeJoin = Paint.Join.ROUND
            // The track is half as thick as the bar, so its round caps reach a quarter of
            // mProgressHeight past each end point.
            strokeWidth = mProgressHeight/2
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
    private var mProgressBarBgStartX = 0f
    private var mProgressBarBgStartY = 0f
    private var mProgressBarBgEndX = 0f
    private var mProgressBarBgEndY = 0f
    private var mProgressStartX = 0f
    private var mProgressStartY = 0f
    private var mProgressEndX = 0f
    private var mProgressEndY = 0f
    override fun drawProgress(canvas: Canvas) {
        canvas.drawLine(mProgressStartX,mProgressStartY,mProgressEndX,mProgressEndY,mProgressBarPaint)
    }

    override fun drawProgressBarBackground(canvas: Canvas) {
        canvas.drawLine(mProgressBarBgStartX,mProgressBarBgStartY,mProgressBarBgEndX,mProgressBarBgEndY,mProgressBarBgPaint)
    }

    override fun initProgressPrepare(progress: Float) {
        // A zero-length line with a round cap still paints a dot, so an empty bar uses a butt cap
        // and paints nothing.
        mProgressBarPaint.strokeCap = if(progress > 0) Paint.Cap.ROUND else Paint.Cap.BUTT
        // The gradient spans the current bar end points, so it must be rebuilt after they move;
        // CLAMP gives positions outside that span the end colors.
        val shader = LinearGradient(mProgressStartX,mProgressStartY,mProgressEndX,mProgressEndY,
            ViewUtils.getColor(this,if(progressBarIsEnable()) R.color.text_selected_blue else R.color.color_999999),
            ViewUtils.getColor(this,if(progressBarIsEnable()) R.color.text_normal_blue else R.color.text_selected_unable_gary),
            Shader.TileMode.CLAMP)
        mProgressBarPaint.shader = shader
        invalidate()
    }

    override fun setCurrentProgress(progress: Float){
        // The quarter-height inset cancels the track's round cap, so the visible track starts at
        // the padding edge.
        mProgressBarBgStartX = getProgressBarPaddingLeft() + mProgressHeight/4
        mProgressBarBgStartY = mProgressHeight/2
        mProgressBarBgEndX = getProgressBarRealWidth().toFloat() - mProgressHeight/4
        mProgressBarBgEndY = mProgressBarBgStartY
        // the filled length comes from the clamped value stored by setRealProgress
        val progressRealWidth = mCurrentProgress* getProgressBarRealWidth().toFloat()
        mProgressStartY = mProgressBarBgStartY
        mProgressEndY = mProgressBarBgEndY
        // The branch follows the progress argument while the length follows mCurrentProgress.
        // Example: padding 0, real width 200 px, mCurrentProgress 0.5 and height 8 px give start 4
        // and end 100, and the round caps widen the stroke to cover 0 to 104.
        if (progress>0){
            mProgressStartX = getProgressBarPaddingLeft() +mProgressHeight/2
            mProgressEndX = mProgressStartX+progressRealWidth- mProgressHeight/2
        }else{
            mProgressStartX = getProgressBarPaddingLeft().toFloat()
            mProgressEndX = mProgressStartX
        }
        initProgressPrepare(progress)
    }

    override fun viewRawHeight():Int = mProgressHeight.toInt()

    override fun setRealProgress(progress:Float):Float{
        // Values below 0 become 0 and values above 1 become 1.
        mCurrentProgress = when{
            progress < 0 ->{
                0f
            } progress > 1f ->{
                1f
            }else->progress
        }
        return mCurrentProgress
    }
}
