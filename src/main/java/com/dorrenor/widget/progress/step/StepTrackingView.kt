/*
 * Draws a vertical list of steps, each with a title, an optional subtitle and a status mark, with
 * lines joining the marks. `setStep` stores the steps and estimates the content height, which
 * `onMeasure` uses. `onDraw` walks the steps from top to bottom, moving a shared running y offset
 * forward. While doing so it records each mark's position in `markInfos`. Once every step has been
 * drawn, it draws a line between each pair of neighbouring marks.
 */
package com.dorrenor.widget.progress.step

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.fenrano.api.MathUtils
import com.fenrano.api.ViewExtensions
import com.dorrenor.widget.R

class StepTrackingView : View {

    private var steps = arrayListOf<StepItem>()
    private var titlePaint = TextPaint()
    private var descPaint = TextPaint()
    private var linePaint = Paint()
    /**
     * Running y offset for the current draw pass. It is reset to 0 at the start of each `onDraw`.
     */
    var staticLayoutHeight = 0
    /**
     * Height of the most recent title layout, used to centre its mark vertically on the title.
     */
    private var lastLayoutHeight = 0
    /**
     * Holds the top of the last title drawn. `drawMark` then moves it down to the centre of the
     * mark.
     */
    private var currentY = 0f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initPaints()
    }

    private fun initPaints(){
        titlePaint.isAntiAlias = true
        titlePaint.isDither = true
        titlePaint.textSize = ViewExtensions.dp2px(this, 16f)
        titlePaint.style = Paint.Style.FILL

        descPaint.isAntiAlias = true
        descPaint.isDither = true
        descPaint.textSize = ViewExtensions.dp2px(this, 14f)
        descPaint.style = Paint.Style.FILL

        linePaint.isAntiAlias = true
        linePaint.isDither = true
        linePaint.style = Paint.Style.FILL
        linePaint.strokeWidth = ViewExtensions.dp2px(this, 1f)
    }

    private fun addTextHeight(paint: TextPaint, text: String){
        // Text wraps at the screen width minus 126 dp (68 + 38 + 20).
        val staticLayout = StaticLayout(text, paint, ViewExtensions.screenWidth(this) - ViewExtensions.dp2px(this, 68F + 38f + 20f).toInt(), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        // The height added is the line count times the font height. For example, 2 lines at a 19
        // px font height add 38.
        val lineHeight = staticLayout.lineCount * (paint.fontMetrics.descent - paint.fontMetrics.ascent).toInt()
        mHeight += lineHeight
    }

    /**
     * Estimated content height set by `setStep`; it stays 0 when there are no steps.
     */
    var mHeight = 0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        staticLayoutHeight = 0
        drawSteps(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        Log.e("------>onMeasure", mHeight.toString())
        // `super.onMeasure` can be skipped because `measureDimensions` calls
        // `setMeasuredDimension` itself.
        measureDimensions(widthMeasureSpec, heightMeasureSpec, mHeight)
    }


    /**
     * Precomputes the content height with the same spacing as drawSteps: 25 dp between steps, plus
     * 10 dp before each non-empty subtitle. requestLayout makes a laid-out view measure the new
     * height.
     */
    fun setStep(steps: ArrayList<StepItem>){
        this.steps = steps
        mHeight = 0
        steps.forEachIndexed { index, step ->
            if (index != 0) {
                mHeight += ViewExtensions.dp2px(this, 20+5f).toInt()
            }
            addTextHeight(titlePaint, step.title)
            if (!TextUtils.isEmpty(step.subtitle)) {
                mHeight += ViewExtensions.dp2px(this, 10f).toInt()
                addTextHeight(descPaint, step.subtitle!!)
            }
        }
        requestLayout()
        invalidate()
    }

    private val markInfos = arrayListOf<MarkInfo>()

    private fun drawSteps(canvas: Canvas){
        if (steps.size == 0) return
        // The list is cleared on every pass so that positions from an earlier draw do not produce
        // extra lines.
        markInfos.clear()
        steps.forEachIndexed { index, step ->
            if (index != 0) {
                staticLayoutHeight += ViewExtensions.dp2px(this, 20+5f).toInt()
            }
            drawTitle(canvas, step.title, step.status)
            drawMark(index, canvas, step.status)
            drawDescription(canvas, step.subtitle?: "", step.status == StepStatus.UNDERWAY)

        }
        canvas.save()
        canvas.restore()
        // Lines are drawn only after the loop, because each line needs the position of the next
        // step's mark. For n marks, n − 1 lines are drawn.
        markInfos.forEachIndexed { index, info ->
            if (index+1 <= markInfos.size-1){
                val nextInfo = markInfos[index+1]
                drawLine(index, canvas, info, nextInfo)
            }
        }
    }

    private fun measureDimensions(widthMeasureSpec: Int, heightMeasureSpec: Int, suggestedHeight: Int) {
        val suggestedWidth = ViewExtensions.screenWidth(this)

        // With `UNSPECIFIED`, the screen width is used. With `AT_MOST`, it is capped by the given
        // size.
        val measuredWidth = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
            MeasureSpec.AT_MOST -> MathUtils.min(suggestedWidth, MeasureSpec.getSize(widthMeasureSpec))
            else -> suggestedWidth
        }

        val measuredHeight = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            // For example, an `AT_MOST` limit of 500 with `mHeight` 800 gives a height of 500.
            MeasureSpec.AT_MOST -> MathUtils.min(suggestedHeight, MeasureSpec.getSize(heightMeasureSpec))
            else -> suggestedHeight
        }

        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    private fun drawTitle(canvas: Canvas, title: String, status: StepStatus){
            // Underway titles are orange, completed ones dark, and all other statuses grey.
            titlePaint.color = ViewExtensions.color(this, when(status){
                StepStatus.UNDERWAY -> R.color.color_FE8D17
                StepStatus.SELECTED -> R.color.color_222222
                else -> R.color.color_999999
            })
            canvas.save()
            currentY += staticLayoutHeight
            // The title is shifted 26 dp right to leave room for the mark column, and down to the
            // running offset.
            canvas.translate(ViewExtensions.dp2px(this, 26f), staticLayoutHeight.toFloat())
            drawText(canvas, titlePaint, title, true)
            canvas.restore()

    }


    private fun drawDescription(canvas: Canvas, description: String, isSelected: Boolean){
        // A null or empty subtitle adds no height here, matching `setStep`, which also skips it.
        if (!TextUtils.isEmpty(description)) {
            // The subtitle is orange only for the underway step.
            descPaint.color = ViewExtensions.color(this, if (isSelected) R.color.color_FE8D17 else R.color.color_999999)
            canvas.save()
            staticLayoutHeight += ViewExtensions.dp2px(this, 10f).toInt()
            canvas.translate(ViewExtensions.dp2px(this, 26f), staticLayoutHeight.toFloat())
            drawText(canvas, descPaint, description, false)
            canvas.restore()
        }
    }

    private fun drawMark(index: Int, canvas: Canvas, status: StepStatus){
        canvas.save()
        // Underway marks are 14 dp wide at x = 0, and others are 8 dp wide at x = 3 dp. Both
        // therefore have their centre at 7 dp, so the lines stay vertical.
        val offsetX = if (status == StepStatus.UNDERWAY) 0f else ViewExtensions.dp2px(this, 3f)
        canvas.translate(0f, 0f)
        val res = when(status){
            StepStatus.SELECTED -> R.drawable.ic_step_selected
            StepStatus.UNDERWAY -> R.drawable.ic_step_underway
            else -> R.drawable.ic_step_unselected
        }
        val px = ViewExtensions.dp2px(this, when(status){
            StepStatus.UNDERWAY -> 14f
            else -> 8f
        }).toInt()
        val bitmap = loadScaledBitmap(res, px, px)
        // This runs after `drawTitle`, when `currentY` is the title's top, so adding half its
        // height gives the title's vertical centre.
        currentY += lastLayoutHeight / 2f
        // The bitmap's top is set to the centre minus half the mark size, which centres it on the
        // title.
        canvas.drawBitmap(bitmap, offsetX, currentY - px / 2, Paint())
        canvas.restore()
        if (index == 0) {
            // The first mark stores its bottom edge, and every other mark stores its centre.
            markInfos.add(MarkInfo(offsetX + px / 2f, currentY + px / 2, px.toFloat(), status))
        } else {
            markInfos.add(MarkInfo(offsetX + px / 2f, currentY, px.toFloat(), status))
        }
    }

    private fun drawLine(index: Int, canvas: Canvas, markInfo: MarkInfo, nextMarkInfo: MarkInfo){
        // A segment is grey when it leads to a normal step and blue otherwise.
        linePaint.color = ViewExtensions.color(this, when(nextMarkInfo.stepStatus){
            StepStatus.NORMAL -> R.color.color_DADADA
            else -> R.color.text_selected_blue
        })
        if (index == 0) {
            // The first segment starts at the stored bottom edge of the first mark and ends at the
            // top edge of the next mark.
            canvas.drawLine(markInfo.x, markInfo.y , nextMarkInfo.x, nextMarkInfo.y - nextMarkInfo.markWidth/2, linePaint)
        } else if (index == markInfos.size-1) {
            canvas.drawLine(markInfo.x, markInfo.y , nextMarkInfo.x, nextMarkInfo.y - markInfo.markWidth/2, linePaint)
        } else {
            // The other segments run from the current mark's centre plus half its size to the next
            // mark's top edge.
            canvas.drawLine(markInfo.x, markInfo.y + markInfo.markWidth/2 , nextMarkInfo.x, nextMarkInfo.y - nextMarkInfo.markWidth/2, linePaint)
        }
    }

    private fun drawText(canvas: Canvas, paint: TextPaint, text: String, isTitle: Boolean){
        // The wrap width is the canvas width minus the 26 dp offset used by the callers, so the
        // text stays inside the view.
        val staticLayout = StaticLayout(text, paint, canvas.width - ViewExtensions.dp2px(this, 26f).toInt(), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        staticLayout.draw(canvas)
        if (isTitle) lastLayoutHeight = staticLayout.height
        // `currentY` becomes the top of this text block, and the running offset then moves past
        // its full height.
        currentY = staticLayoutHeight.toFloat()
        staticLayoutHeight += staticLayout.height
    }

    // 步骤标记的位置与大小, 用于绘制连接线
    data class MarkInfo(var x: Float, var y: Float, var markWidth: Float, var stepStatus: StepStatus)

    private fun loadScaledBitmap(resId: Int, targetWidth: Int, targetHeight: Int): Bitmap {
        // 加载原始Bitmap
        val originalBitmap = BitmapFactory.decodeResource(resources, resId)

        // 计算宽度和高度的比例
        val originalWidth = originalBitmap.width
        val originalHeight = originalBitmap.height
        /**
         * For example, a 48 px source scaled to 21 px gives a ratio of 0.4375. Each axis is scaled
         * on its own, so the result always matches the target size even if that changes the aspect
         * ratio.
         */
        val widthRatio = targetWidth.toFloat() / originalWidth.toFloat()
        val heightRatio = targetHeight.toFloat() / originalHeight.toFloat()

        // 使用比例进行缩放
        val matrix = Matrix()
        matrix.postScale(widthRatio, heightRatio)

        // 创建新的Bitmap
        return Bitmap.createBitmap(originalBitmap, 0, 0, originalWidth, originalHeight, matrix, true)
    }
}
