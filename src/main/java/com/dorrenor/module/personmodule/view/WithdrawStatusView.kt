/*
 * Draws a vertical three-step progress column. It places three status icons at the left edge (top,
 * middle and bottom) and draws short vertical line segments between them at the view's horizontal
 * center. init loads the unknown icon for all three slots before any measure or draw, so the
 * lateinit bitmaps are ready. onMeasure sizes the view from those bitmaps, and onDraw splits the
 * leftover height into four equal segments. setStatus swaps each icon and its line color, then
 * posts a redraw.
 */
package com.dorrenor.module.personmodule.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.dorrenor.module.personmodule.R

class WithdrawStatusView : View {

    /**
     * Wrap-content height reserves four of these gaps, one for each line segment that onDraw fits
     * between the icons.
     */
    private val spacing = SizeUtils.dp2px(20F)
    /**
     * Line thickness in pixels; onDraw also uses it to offset the line's x position so the stroke
     * sits centered.
     */
    private val strokeWidth = SizeUtils.dp2px(1.5F)

    private var dividerColor = 0
    private var successColor = 0
    private var failColor = 0

    /**
     * These stay null until setStatus runs, and onDraw then falls back to dividerColor.
     */
    private var firstLineColor: Int? = null
    private var secondLineColor: Int? = null
    private var thirdLineColor: Int? = null

    private lateinit var paint: Paint

    private lateinit var topBitmap: Bitmap
    private lateinit var middleBitmap: Bitmap
    private lateinit var bottomBitmap: Bitmap


    /**
     * setStatus maps each value to an icon and a line color: unknow gives the unknown icon and
     * dividerColor, successed gives the ok icon and successColor, and error gives the error icon
     * and failColor.
     */
    enum class STATUS {
        unknow,
        successed,
        error
    }

    constructor(context: Context) : super(context) {
        init(context)
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Width is the widest of the three icons, and height is their sum, before padding and
        // spacing are added.
        val max = Math.max(topBitmap.width, middleBitmap.width)
        val width = Math.max(max, bottomBitmap.width)
        val height = topBitmap.height + middleBitmap.height + bottomBitmap.height
        val measureWidth = measureWidth(width, widthMeasureSpec)
        val measureHeight = measureHeight(height, heightMeasureSpec)
        setMeasuredDimension(measureWidth, measureHeight)
    }

    private fun measureWidth(defaultWidth: Int, measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        var width = defaultWidth
        when (specMode) {
            // For wrap-content or unspecified specs, the spec size is not consulted; the result is
            // the content width plus horizontal padding.
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> width = defaultWidth + paddingLeft + paddingRight
            MeasureSpec.EXACTLY -> width = specSize
        }
        return width
    }

    private fun measureHeight(defaultHeight: Int, measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        return when (specMode) {
            // Adds four spacing gaps to the stacked icon heights. For example, with 20dp spacing
            // this adds 80dp plus vertical padding.
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> defaultHeight + paddingTop + paddingBottom + spacing * (2 * 2)
            MeasureSpec.EXACTLY -> specSize
            else -> defaultHeight
        }
    }

    /**
     * Needs a non-null context because of the non-null assertion below. The color lookups happen
     * only here, so setStatus relies on init having run.
     */
    private fun init(context: Context?) {
        paint = Paint()
        topBitmap = BitmapFactory.decodeResource(context?.resources, R.drawable.withdraw_status_unknow)
        middleBitmap = BitmapFactory.decodeResource(context?.resources, R.drawable.withdraw_status_unknow)
        bottomBitmap = BitmapFactory.decodeResource(context?.resources, R.drawable.withdraw_status_unknow)

        dividerColor = ContextCompat.getColor(context!!, R.color.color_divider2)
        successColor = ContextCompat.getColor(context, R.color.color_withdraw_done)
        failColor = ContextCompat.getColor(context, R.color.color_withdraw_fail)
    }

    /**
     * 绘制逻辑
     * 1、绘制三张状态图片
     * 2、然后 绘制线段
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val w = measuredWidth
        val h = measuredHeight

        canvas.drawBitmap(topBitmap, 0f, 0f, paint)
        canvas.drawBitmap(middleBitmap, 0f, (h / 2).toFloat() - middleBitmap.height / 2f, paint)
        canvas.drawBitmap(bottomBitmap, 0f, (h.toFloat() - bottomBitmap.height), paint)

        // d is the height left over after the three icons. Example: h=300 with 40px icons gives
        // d=180 and part=45. That yields segments at 40–85 and 85–130, the middle icon at 130–170,
        // then segments at 170–215 and 215–260, and the bottom icon at 260–300.
        val d = h - topBitmap.height - middleBitmap.height - bottomBitmap.height
        val part = d / 4
        val startTop = topBitmap.height.toFloat()
        val endTop = startTop + part
        val startMiddle = startTop + part + part + middleBitmap.height
        val endMiddle = startMiddle + part
        val startBottom = startMiddle + part
        val endBottom = startBottom + part

        // Integer division, so an odd width or stroke rounds down by up to a pixel.
        val centerX: Int = w / 2 - strokeWidth / 2

        paint.strokeWidth = strokeWidth.toFloat()

        paint.color = if (null != firstLineColor) firstLineColor!! else dividerColor
        canvas.drawLine(centerX.toFloat(), startTop, centerX.toFloat(), endTop, paint)


        // The top gap is drawn as two consecutive segments, and both take the first status color.
        paint.color = if (null != firstLineColor) firstLineColor!! else dividerColor
        canvas.drawLine(centerX.toFloat(), startTop + part, centerX.toFloat(), endTop + part, paint)


        paint.color = if (null != secondLineColor) secondLineColor!! else dividerColor
        canvas.drawLine(centerX.toFloat(), startMiddle, centerX.toFloat(), endMiddle, paint)


        paint.color = if (null != thirdLineColor) thirdLineColor!! else dividerColor
        canvas.drawLine(centerX.toFloat(), startBottom, centerX.toFloat(), endBottom, paint)
    }

    /**
     * Each call decodes three fresh bitmaps. Only a redraw is posted and no new layout is
     * requested, so the measured size still comes from the earlier bitmaps. postInvalidate allows
     * calling this from a non-UI thread.
     */
    fun setStatus(
        firstStatus: STATUS,
        secondStatus: STATUS,
        thirdStatus: STATUS
    ) {
        when (firstStatus) {
            STATUS.unknow -> {
                topBitmap = BitmapFactory.decodeResource(context?.resources, R.drawable.withdraw_status_unknow)
                firstLineColor = dividerColor
            }
            STATUS.successed -> {
                topBitmap = BitmapFactory.decodeResource(context?.resources, R.drawable.withdraw_status_ok)
                firstLineColor = successColor

            }
            STATUS.error -> {
                topBitmap = BitmapFactory.decodeResource(context?.resources, R.drawable.withdraw_status_error)
                firstLineColor = failColor

            }
        }

        when (secondStatus) {
            STATUS.unknow -> {
                middleBitmap = BitmapFactory.decodeResource(context?.resources, R.drawable.withdraw_status_unknow)
                secondLineColor = dividerColor
            }
            STATUS.successed -> {
                middleBitmap = BitmapFactory.decodeResource(context?.resources, R.drawable.withdraw_status_ok)
                secondLineColor = successColor
            }
            STATUS.error -> {
                middleBitmap = BitmapFactory.decodeResource(context?.resources, R.drawable.withdraw_status_error)
                secondLineColor = failColor
            }
        }

        when (thirdStatus) {
            STATUS.unknow -> {
                bottomBitmap = BitmapFactory.decodeResource(context?.resources, R.drawable.withdraw_status_unknow)
                thirdLineColor = dividerColor
            }
            STATUS.successed -> {
                bottomBitmap = BitmapFactory.decodeResource(context?.resources, R.drawable.withdraw_status_ok)
                thirdLineColor = successColor
            }
            STATUS.error -> {
                bottomBitmap = BitmapFactory.decodeResource(context?.resources, R.drawable.withdraw_status_error)
                thirdLineColor = failColor
            }
        }

        postInvalidate()
    }
}
