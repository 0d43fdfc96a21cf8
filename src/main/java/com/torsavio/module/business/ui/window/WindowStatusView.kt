/*
 * Draws a white pulse in two layers, each driven by its own ObjectAnimator. The ripple animator
 * sweeps progress from 0 to 3.2 every 1.5 s without end. onDraw turns that value into an inner
 * disc and two trailing rings that grow to half the view's width while fading. The click animator
 * runs clickProgress 0 → 1 → 0 over a time the caller gives, drawing a disc that grows and then
 * fades at full size. A click may chain into the ripple; stopProgress ends the ripple, and both
 * animators stop on detach.
 */
package com.torsavio.module.business.ui.window

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.annotation.Keep

import kotlin.math.max

class WindowStatusView @JvmOverloads constructor(
    mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(mContext, attrs, defStyleAttr) {

    private val paintColor = Color.WHITE

    /**
     * initiate first ring start with @ringStartOffset
     * */
    private var ringStartOffset = 0.7f

    /**
     *  step between rings
     * */
    private var ringStep = 0.5f

    /**
     * maximum size of ring
     * */
    private var rippleRange = 2f

    /**
     * ring radius
     * */
    private var maxRadiusScale = 1f

    /**
     * ring's alpha when expanding
     * */
    private var ringAlpha = 155

    /**
     * ring's alpha when click
     * */
    private var clickAlpha = 205

    /**
     * maximum time range
     * */
    private val ringLength = max(2f, rippleRange - 1)

    /**
     * These are set in onSizeChanged; before the first layout they are 0, so every circle has zero
     * radius.
     */
    private var centerX = 0f
    private var centerY = 0f
    private var width = 0f
    private var height = 0f

    /**
     * end value of the progress animation
     * */
    private var progressMax = (ringStartOffset + ringStep) * maxRadiusScale + ringLength
    /**
     * The end value progressMax is (0.7 + 0.5) × 1 + ringLength 2 = 3.2, and each assignment
     * requests a redraw.
     */
    var progress: Float = 0f
        @Keep set(value) {
            field = value
            invalidate()
        }

    var clickProgress: Float = 0f
        @Keep set(value) {
            field = value
            invalidate()
        }


    /**
     * Set once the click animation is half done and cleared when the next one starts; it holds the
     * disc at full radius while it fades.
     */
    private var clickFilled = false
    private var rippling = false
    private var clicking = false

    /**
     * minimum alpha value
     * */
    private var minAlpha = 0

    /**
     * objectAnim to press
     * */
    private var clickAnimator: ObjectAnimator? = null
    private var progressAnimator: ObjectAnimator? = null

    /**
     * inside circle
     * */
    private var clickPaint = getPaint()

    /**
     *  outer bounder of ring
     * */
    private var firstRingPaint = getPaint()

    /**
     *  outer bounder of ring
     * */
    private var secondRingPaint = getPaint()

    init {
        progressAnimator = ObjectAnimator.ofFloat(this, "progress", 0.0f, progressMax).apply {
            duration = PROGRESS_DURATION
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            addListener(object : Animator.AnimatorListener {
                // Also fires after end() or cancel(), so stopProgress and detaching stop the
                // ripple from being drawn.
                override fun onAnimationEnd(animation: Animator) {
                    rippling = false
                }

                override fun onAnimationStart(animation: Animator) {
                    rippling = true
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        clickAnimator = ObjectAnimator.ofFloat(this, "clickProgress", 0.0f, 1f, 0f).apply {
            interpolator = LinearInterpolator()
            // This listener survives removeAllListeners in startClickAnimation, which clears only
            // the start and end listeners.
            addUpdateListener {
                if (it.animatedFraction >= 0.5f) {
                    clickFilled = true
                }
            }
        }
    }


    private fun getPaint() = Paint().apply {
        isAntiAlias = true
        color = paintColor
    }


    private fun startProgress() {
        progressAnimator?.start()
    }

    fun stopProgress() {
        progressAnimator?.end()
    }

    fun startClickAnimation(duration: Long, shouldRepeatProgress: Boolean = false) {
        clickAnimator?.duration = duration
        // Replacing rather than adding the end listener means only the latest shouldRepeatProgress
        // decides whether the ripple follows.
        clickAnimator?.removeAllListeners()
        clickAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                clicking = false
                if (shouldRepeatProgress) {
                    startProgress()
                }
            }

            override fun onAnimationStart(animation: Animator) {
                clicking = true
                clickFilled = false
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        clickAnimator?.start()
    }

    private fun drawRing(paint: Paint?, canvas: Canvas?, offset: Float) {
        if (paint == null) return
        // Alpha is (2 − offset) / 2 × 155, so offset 0.5 gives 116 and offset 2 gives 0; anything
        // at or below minAlpha is clamped to it.
        paint.alpha = ((rippleRange - offset) / rippleRange * ringAlpha).toInt().let {
            if (it <= minAlpha) minAlpha else it
        }
        // Radius is capped at maxRadiusScale, so beyond offset 1 a circle stays at half the width
        // and only fades.
        canvas?.drawCircle(
            centerX,
            centerY,
            width / 2 * if (offset > maxRadiusScale) maxRadiusScale else offset,
            paint
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clickAnimator?.cancel()
        progressAnimator?.cancel()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Each circle lives for ringLength = 2 units, about 940 ms of the cycle, shifted by its
        // start: the disc spans 0–2, the first ring 0.7–2.7 and the second 1.2–3.2. At progress
        // 1.0 the disc has alpha 77 at full radius and the first ring has alpha 131 at 30% radius.
        if (rippling) {
            if (progress < ringLength) {
                drawRing(clickPaint, canvas, progress)
            }

            if (ringStartOffset < progress && progress < ringStartOffset + ringLength) {
                drawRing(firstRingPaint, canvas, progress - ringStartOffset)
            }

            if (ringStartOffset + ringStep < progress && progress < ringStartOffset + ringStep + ringLength) {
                drawRing(secondRingPaint, canvas, progress - ringStartOffset - ringStep)
            }

            if (ringStartOffset + ringStep + ringLength < progress) {
                secondRingPaint?.alpha =
                    ((rippleRange - (progress - ringLength - (ringStartOffset + ringStep))) / rippleRange * ringAlpha).toInt()
                canvas?.drawCircle(
                    centerX,
                    centerY,
                    width / 2 * maxRadiusScale,
                    secondRingPaint!!
                )
            }
        }

        // Drawn last so the click disc sits on top; it shares clickPaint and overwrites the alpha
        // the ripple set.
        if (clicking) {
            clickPaint?.alpha = (clickAlpha * clickProgress).toInt()

            // Past halfway clickProgress falls again, so the disc fades at full size instead of
            // shrinking.
            if (clickFilled) {
                canvas?.drawCircle(
                    centerX,
                    centerY,
                    width / 2 * 1f,
                    clickPaint!!
                )
            } else {
                canvas?.drawCircle(
                    centerX,
                    centerY,
                    width / 2 * clickProgress,
                    clickPaint!!
                )
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Radii and the centre are derived from these values, so they follow every resize.
        width = w.toFloat()
        height = h.toFloat()
        centerX = width / 2
        centerY = height / 2
    }

    companion object {
        const val PROGRESS_DURATION = 1500L
    }
}
