/*
 * FrameLayout that clips its children's drawing to a rounded rectangle with a 4dp corner radius.
 * During move events it asks its parent not to intercept further touches, so a scrolling parent
 * does not take over a drag that starts inside it.
 */
package com.bralevex.library.activity.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.fenrano.api.ViewUtils

class RoundedFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**默认圆弧*/
    private val conner = ViewUtils.dp2px(this, 4f)

    override fun dispatchDraw(canvas: Canvas) {
        // The path is rebuilt from the measured size on every draw, and clipping happens before
        // super.dispatchDraw so the children are drawn inside the rounded shape.
        val path = Path()
        val rectF = RectF(0f, 0f, this.measuredWidth.toFloat(), this.measuredHeight.toFloat())
        path.addRoundRect(rectF, conner, conner, Path.Direction.CW)
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_MOVE) {
            //滑动时请求父View不要拦截后续触摸事件
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }
}
