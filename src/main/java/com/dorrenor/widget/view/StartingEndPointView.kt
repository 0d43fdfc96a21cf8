/*
 * Draws a vertical route marker: a blue dot at the top, an optional column of small gray dots and
 * a red dot at the bottom. initAttributes picks dot sizes and the dot count from isBigSize.
 * onMeasure derives a fixed size from them and sets centerX and centerY, and onDraw walks down the
 * canvas with translate calls. The dot fields are read with !!, so initAttributes must have run
 * before measuring or drawing.
 */
package com.dorrenor.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.fenrano.api.DensityUtils
import com.dorrenor.widget.R

class StartingEndPointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSubView(context, attrs, defStyleAttr) {
    private var viewCache: HashMap<Int, View?>? = null
    private var paint: Paint? = null
    private var dotCount: Int? = null
    private var dotRadius: Int? = null
    private var dotSpacing: Int? = null
    private var isBigSize: Boolean? = null
    private var showEllipsis: Boolean? = null

    /**
     * Vertical gap in px between consecutive dots.
     */
    private var sectionGap = 0

    init {
        sectionGap = DensityUtils.dp2px(context,4f)
    }

    private fun initPaint() {
        paint = Paint()
        paint?.isAntiAlias = true
        paint?.strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.save()
        paint?.color = ContextCompat.getColor(context, R.color.blue4)
        // Moves the origin to the blue dot's centre, one radius below the top padding.
        canvas?.translate(0f, dotRadius!!.toFloat() + paddingTop)
        canvas?.drawCircle(centerX, 0f, dotRadius!!.toFloat(), paint!!)
        // Advances to the first gray dot; gray dots use dotSpacing as their radius.
        canvas?.translate(0f, dotRadius!!.toFloat() +sectionGap + dotSpacing!!.toFloat())
        paint?.color = ContextCompat.getColor(context, R.color.light_gray)
        for (i in 0 until dotCount!!) {
            if (i != 0) {
                // The centre-to-centre step between gray dots is one gap plus one gray diameter.
                canvas?.translate(0f, (sectionGap + 2 * dotSpacing!!).toFloat())
            }
            // With showEllipsis false the loop still translates but draws nothing, and the red dot
            // is then placed by absolute coordinates.
            if (showEllipsis == true) {
                canvas?.drawCircle(centerX, 0f, dotSpacing!!.toFloat(), paint!!)
            }
        }
        paint?.color = ContextCompat.getColor(context, R.color.red2)
        if (showEllipsis == true) {
            // The red centre ends at 3r + 2g + 2s + (n - 1)(g + 2s) below the top padding. With r
            // 9, s 3, g 12 and n 4 that is 111, so the dot ends at 120, the measured height.
            canvas?.translate(0f, (dotRadius!! +sectionGap+ dotSpacing!!).toFloat())
            canvas?.drawCircle(centerX, 0f, dotRadius!!.toFloat(), paint!!)
        } else {
            // Restores the untranslated canvas and pins the red dot's bottom edge to mHeight.
            canvas?.restore()
            canvas?.drawCircle(
                centerX,
                mHeight - dotRadius!!,
                dotRadius!!.toFloat(),
                paint!!
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Measure specs are ignored; the size depends only on the attribute-derived dots.
        val width = dotRadius!! * 2
        // 2 circles
        val height = 2 * dotRadius!! * 2 + 2 * dotSpacing!! * dotCount!! + (dotCount!!+1) * sectionGap
        setMeasuredDimension(width, height)
        centerX = width / 2f
        centerY = height / 2f
    }

    override fun initAttributes(context: Context, attrs: AttributeSet?) {
        initPaint()
        var a = context.obtainStyledAttributes(
            attrs,
            R.styleable.StartingEndPointView
        )
        isBigSize = a.getBoolean(R.styleable.StartingEndPointView_isBigSize, false)
        showEllipsis = a.getBoolean(R.styleable.StartingEndPointView_showEllipsis, true)
        // Big markers use a 4 dp radius and 6 gray dots, small ones a 3 dp radius and 4 dots; gray
        // dots are 1 dp either way.
        if (isBigSize == true) {
            dotRadius = DensityUtils.dp2px(context,4f)
            dotSpacing = DensityUtils.dp2px(context,1f)
            dotCount = 6
        } else {
            dotRadius = DensityUtils.dp2px(context,3f)
            dotSpacing = DensityUtils.dp2px(context,1f)
            dotCount = 4
        }

        a.recycle()
    }

    override fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = this@StartingEndPointView.findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }

    override fun clearCache() {
        viewCache?.clear()
    }
}
