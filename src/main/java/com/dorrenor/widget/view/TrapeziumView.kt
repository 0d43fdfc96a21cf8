package com.dorrenor.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.dorrenor.widget.R

/**
 * A filled trapezium: the full width along the top edge, narrowed by half the height at each end
 * of the bottom edge (at most a quarter of the width each).
 */
class TrapeziumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.red2)
    }
    private val path = Path()

    @ColorInt
    var fillColor: Int = paint.color
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        if (w <= 0f || h <= 0f) return
        val inset = minOf(h / 2f, w / 4f)
        path.reset()
        path.moveTo(paddingLeft.toFloat(), paddingTop.toFloat())
        path.lineTo(paddingLeft + w, paddingTop.toFloat())
        path.lineTo(paddingLeft + w - inset, paddingTop + h)
        path.lineTo(paddingLeft + inset, paddingTop + h)
        path.close()
        canvas.drawPath(path, paint)
    }
}
