/*
 * A fixed-size loading dial: onDraw paints nested rings, a filled disc, a pivot dot and a hand
 * rotated by degree, plus a gradient sweep behind the hand while showSweep is set. initAttributes
 * creates the paint and an endless 0 to 360 animator whose updates go to setDegree, which redraws;
 * startAnimating and stopAnimating run or end it.
 */
package com.dorrenor.module.personmodule.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.dorrenor.module.personmodule.R
import com.dorrenor.widget.view.BaseSubView

/**
 * 自检页面检测loading动画
 */
class TestingView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    BaseSubView(mContext, attrs, defStyleAttr) {
    private var showSweep = true
    private var centerRadius = SizeUtils.dp2px(42.5f).toFloat()
    private var strokeWidth = SizeUtils.dp2px(3f).toFloat()
    private var innerStrokeWidth = SizeUtils.dp2px(1f).toFloat()
    private var middleRadius = SizeUtils.dp2px(33f).toFloat()
    private var innerRingRadius = SizeUtils.dp2px(20.5f).toFloat()
    private var pivotRadius = SizeUtils.dp2px(4.5f).toFloat()

    // 转圈进度 0 ～ 360
    private var degree = 0f

    /**
     * Called from the animator's update listener with each animated "degree" value.
     */
    @Keep
    private fun setDegree(d: Float) {
        degree = d
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.end()
    }

    private var paint: Paint? = null
    private var animator: ValueAnimator? = null

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Nothing is drawn until initAttributes has created the paint.
        val p = paint ?: return
        p.shader = null
        p.color = ContextCompat.getColor(context, R.color.white)
        p.strokeWidth = strokeWidth
        p.style = Paint.Style.STROKE
        // The stroke straddles the path: with centerY 51.5dp and a 3dp stroke the radius is 48.5dp
        // and the outer edge is at 50dp, inside the view.
        canvas?.drawCircle(centerX, centerY, centerY - strokeWidth, p)

        // 中心实心色点
        p.color = ContextCompat.getColor(context, R.color.colorPrimary)
        p.style = Paint.Style.FILL
        canvas?.drawCircle(centerX, centerY, centerRadius, p)

        // 内圆环
        p.color = ContextCompat.getColor(context, R.color.white)
        p.style = Paint.Style.STROKE
        p.strokeWidth = innerStrokeWidth
        canvas?.drawCircle(centerX, centerY, middleRadius, p)
        canvas?.drawCircle(centerX, centerY, innerRingRadius, p)

        // 内部点
        p.style = Paint.Style.FILL
        canvas?.drawCircle(centerX, centerY, pivotRadius, p)

        // 中心转轴
        canvas?.save()
        // Android rotates clockwise for positive angles, so the -90 offset puts the hand at 12
        // o'clock when degree is 0 and at 3 o'clock when it is 90.
        canvas?.rotate(-90f + degree, centerX, centerY)
        // The hand runs from the center to 3dp short of the right edge, 48.5dp, the same as the
        // outer ring's radius.
        canvas?.drawLine(centerX, centerY, (2 * centerX - strokeWidth), centerY, p)

        if (showSweep) {
            // 扫尾，通过SweepGradient的宽度为360度的特性来定义
            p.shader = SweepGradient(centerX, centerY, intArrayOf(
                Color.parseColor("#00FFFFFF"), Color.parseColor("#80FFFFFF"),
                Color.parseColor("#CCFFFFFF")
            ), floatArrayOf(0f, 0.5f, 1f))
            // The gradient starts on the rotated x axis where the hand lies and runs clockwise, so
            // its end stop sits just behind the hand.
            canvas?.drawCircle(centerX, centerY, centerRadius, p)
            canvas?.restore()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val w = SizeUtils.dp2px(103f)
        val h = SizeUtils.dp2px(103f)

        setMeasuredDimension(w, h)
        // onDraw needs these centers, so it relies on a measure pass having run first.
        centerX = w / 2f
        centerY = h / 2f
    }

    fun startAnimating() {
        showSweep = true
        animator?.start()
    }

    fun stopAnimating() {
        showSweep = false
        animator?.currentPlayTime
        // end() pushes the end value 360 through the update listener, so the hand rests pointing
        // up and the redraw no longer shows the sweep.
        animator?.end()
    }

    override fun initAttributes(context: Context, attrs: AttributeSet?) {
        paint = Paint()
        paint?.let {
            it.isAntiAlias = true
            it.strokeCap = Paint.Cap.ROUND
        }

        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            addUpdateListener { setDegree(it.animatedValue as Float) }
            // One full turn every 2000ms, linear, so the hand moves 180 degrees per second without
            // end.
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    private var viewCache: HashMap<Int, View>? = null
    override fun findCachedView(resId: Int): View? {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }
        // A missing id returns null without caching, so it is searched for again on the next call.
        return viewCache!!.getOrPut(resId) {
            this.findViewById<View>(resId) ?: return null
        }
    }

    override fun clearCache() {
        viewCache?.clear()
    }
}
