package com.dorrenor.widget.viewgroup

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Frame whose content can be pulled up or down past its scroll ends with resistance, and springs
 * back when released. The pull starts only once the first child cannot scroll further in the
 * direction of the drag.
 */
class ReBoundFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DAMPING = 0.4f
        private const val REBOUND_DURATION = 300L
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var lastY = 0f
    private var dragging = false
    private var animator: ValueAnimator? = null
    private var contentHeight = 0f

    /** The height of the content below the fold: a pull moves the content at most this far. */
    fun setContentHeight(height: Float) {
        contentHeight = height
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val child = getChildAt(0) ?: return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                lastY = ev.y
                animator?.cancel()
                dragging = child.translationY != 0f
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - downY
                if (abs(dy) > touchSlop && !child.canScrollVertically(if (dy > 0) -1 else 1)) {
                    dragging = true
                    lastY = ev.y
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val child = getChildAt(0) ?: return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                lastY = ev.y
                animator?.cancel()
            }
            MotionEvent.ACTION_MOVE -> {
                child.translationY += (ev.y - lastY) * DAMPING
                if (contentHeight > 0) child.translationY = child.translationY.coerceIn(-contentHeight, contentHeight)
                lastY = ev.y
                dragging = true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                rebound()
            }
        }
        return true
    }

    private fun rebound() {
        val child = getChildAt(0) ?: return
        if (child.translationY == 0f) return
        animator?.cancel()
        animator = ValueAnimator.ofFloat(child.translationY, 0f).apply {
            duration = REBOUND_DURATION
            interpolator = DecelerateInterpolator()
            addUpdateListener { child.translationY = it.animatedValue as Float }
            start()
        }
    }
}
