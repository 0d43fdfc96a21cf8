/*
 * Custom view that draws a cancel-rate bar: a gradient line, tick marks between thresholds, a
 * label for each threshold, and an indicator bitmap in the segment that holds the current rate.
 * The caller chains setLeftRightMargin, setProgressEnable and setCancelRateArray, then calls
 * setCurrentCancelRate, which fixes the width, builds the gradient and text color, and requests a
 * redraw. In onDraw, drawRate also finds the segment of the current rate and stores it in
 * mScaleCount for drawProgress, so drawRate must run first.
 */
package com.bralevex.library.activity.view.progress.cancel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.fenrano.api.ViewUtils
import com.bralevex.library.activity.R

import java.text.DecimalFormat

/**
 * 绘制整个进度条，包括背景，刻度文字，以及Indicator
 * 其中可以在使用中修改的
 * 进度  mCurrentCancelRate
 * 刻度  mCancelRateArray
 *
 */
class CancelRateTargetProgressBar : View {
    private var mCurrentCancelRate = 0f

    private var mPrevRate : Float = 0f
    private var mNextRate : Float = 0f

    /**
     * 进度条左右两边预留的总宽度
     */
    private var mLeftRightMargin = 0f

    /**
     * Starts at the screen width and is replaced only once, on the first setCurrentCancelRate, by
     * the screen width minus mLeftRightMargin; later margin changes do not resize it.
     */
    private var mProgressWith = ViewUtils.getScreenWidth(this)

    private var mIsInitProgressWith = false

    private var mProgressHeight = ViewUtils.dp2px(this, 4f)

    private val mProgressBgPaint = Paint()

    private val mScaleStrokeWith = ViewUtils.dp2px(this, 2f)

    /**
     * 刻度文字的上边距
     */
    private val mRateTextMarginTop = ViewUtils.dp2px(this, 5f)
    private val mScaleStrokeHeight = ViewUtils.dp2px(this,10f)

    /**
     * Side length of the square indicator bitmap.
     */
    private val mRadius = ViewUtils.dp2px(this, 8f)

    private val mScaleStrokePaint = Paint()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ){
        setBackgroundColor(ViewUtils.getColor(this, android.R.color.transparent))
        initPaint()
    }

    private var mScaleCount = 0

    private fun drawScale(canvas: Canvas?) {

        // Needs at least two values: with one, scaleCount is 0 and the integer division below
        // throws.
        val scaleCount = mCancelRateArray.size - 1
        // Integer division; example: a width of 1000 with [0, 5, 10, 101] gives 3 segments of 333
        // px and ticks at 333 and 666.
        val scaleLength = mProgressWith / scaleCount

        // Only interior thresholds get a tick; the first and last positions have none.
        for (index in 1..(scaleCount - 1)) {
            mScaleStrokePaint.strokeWidth = mScaleStrokeWith
            mScaleStrokePaint.color = ViewUtils.getColor(this,R.color.white)
            canvas?.drawLine(
                (index * scaleLength).toFloat(), 0f,
                (index * scaleLength).toFloat(), ViewUtils.dp2px(this, 10f),
                mScaleStrokePaint
            )

            // The half-width colored line over the wider white one leaves a white edge on each
            // side of the tick.
            mScaleStrokePaint.strokeWidth = mScaleStrokeWith / 2
            mScaleStrokePaint.color = ViewUtils.getColor(this,if (mProgressEnable) R.color.text_selected_blue else R.color.text_selected_unable_gary)
            canvas?.drawLine(
                (index * scaleLength).toFloat(), 0f,
                (index * scaleLength).toFloat(), ViewUtils.dp2px(this, 10f),
                mScaleStrokePaint
            )
        }
    }


    private val mRatePaint = Paint()

    /**
     * 刻度值，由外部设置
     */
    private var mCancelRateArray: ArrayList<Float> = ArrayList()

    private fun drawRate(canvas: Canvas?) {


        val fontMetrics = mRatePaint.fontMetrics

        //文字距控件底部的偏移量
        val height = fontMetrics.bottom - fontMetrics.descent + fontMetrics.ascent - fontMetrics.top

        val scaleCount = mCancelRateArray.size - 1
        val scaleLength = mProgressWith / scaleCount
        for (index in 0..(mCancelRateArray.size - 1)) {

            val floatValue = mCancelRateArray[index]

            // setCurrentCancelRate resets mNextRate to 0, so the segment search runs on the first
            // draw after each rate change, and later draws reuse its result.
            if (mNextRate == 0f) {
                if (mCurrentCancelRate >= floatValue) {
                    mPrevRate = floatValue
                }

                // Example with [0, 5, 10, 101] and rate 7: index 0 fails because 7 is not below 5,
                // and index 1 matches because 7 is below 10, so mNextRate becomes 10 and
                // mScaleCount becomes 1.
                if (index + 1 <= (mCancelRateArray.size-1) && mCurrentCancelRate < mCancelRateArray[index + 1]) {
                    mNextRate = mCancelRateArray[index + 1]
                    mScaleCount = index
                }
            }

            mRatePaint.textAlign = if (index == 0) {
                Paint.Align.LEFT
            } else {
                Paint.Align.CENTER
            }

            // The last threshold gets no label; the others use "#.00", so 5 prints as 5.00%.
            if (index != mCancelRateArray.size - 1) {
                canvas?.drawText(if (index == 0) "0" else mDf.format(floatValue) + "%", (index * scaleLength).toFloat() , this.height-height , mRatePaint)
            }

        }
    }

    private fun drawProgressBarBackground(canvas: Canvas?) {
        //bar的高度是多少，就说明进度条的高度是多少
        //因为是线条绘图所以在坐标原点
        val y = mScaleStrokeHeight - mProgressHeight + mProgressHeight / 2

        // The ends are inset by half the stroke width because round caps reach that far past each
        // endpoint, which keeps the bar inside 0..mProgressWith.
        canvas?.drawLine(
            (mProgressHeight / 2).toFloat(),
            y.toFloat(),
            (mProgressWith - mProgressHeight / 2).toFloat(),
            y.toFloat(),
            mProgressBgPaint
        )
    }

    private var mProgressEnable = true

    /**
     * 绘制当前取消率所在区间的指示图标
     */
    private fun drawProgress(canvas: Canvas?) {


        // A rate of exactly 0 draws no indicator, which is why the parent view passes 0.01 for a
        // zero rate it wants shown.
        if (mCurrentCancelRate == 0f) {
            return
        }

        val scaleCount = mCancelRateArray.size - 1
        val scaleLength = mProgressWith / scaleCount

        // Centers the indicator in segment mScaleCount: with 333 px segments and index 1, left =
        // 333 + 166.5 − 4dp.
        val left = scaleLength*(mScaleCount) + scaleLength/2f - mRadius/2f
        // 10 − 4 − (8 − 4)/2 = 4dp, so the 8dp indicator spans 4dp to 12dp and is centered on the
        // bar at 8dp.
        val top =  mScaleStrokeHeight - mProgressHeight - (mRadius-mProgressHeight)/2

        val indicator = getBitmap(if (!mProgressEnable) R.drawable.ic_progress_unable_indicator else R.drawable.ic_progress_indicator, mRadius.toInt(), mRadius.toInt())

        canvas?.drawBitmap(indicator, left, top, mCancelRatePaint)
    }

    /**
     * Scales width and height separately to exactly newWidth by newHeight, so the source's aspect
     * ratio is not kept.
     */
    private fun getBitmap(stepBgRes: Int, newWidth: Int, newHeight: Int): Bitmap {
        val bm = BitmapFactory.decodeResource(resources, stepBgRes)

        val width = bm.width
        val height = bm.height
        val matrix = Matrix()
        val scaleW = newWidth.toFloat() / width.toFloat()
        val scaleH = newHeight.toFloat() / height.toFloat()
        matrix.postScale(scaleW, scaleH)
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
    }

    private val mCancelRatePaint = Paint()

    private fun initPaint() {
        mProgressBgPaint.strokeCap = Paint.Cap.ROUND
        mProgressBgPaint.style = Paint.Style.FILL
        mProgressBgPaint.strokeJoin = Paint.Join.ROUND
        mProgressBgPaint.strokeWidth = mProgressHeight
        mProgressBgPaint.isAntiAlias = true
        mProgressBgPaint.isDither = true


        mScaleStrokePaint.style = Paint.Style.FILL
        mScaleStrokePaint.strokeJoin = Paint.Join.BEVEL
        mScaleStrokePaint.isAntiAlias = true
        mScaleStrokePaint.isDither = true


        mRatePaint.isAntiAlias = true
        mRatePaint.isDither = true
        mRatePaint.textSize = ViewUtils.sp2px(this, 12f)


    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)


        /**
         * 画底部进度条的
         */
        drawProgressBarBackground(canvas)

        /**
         * 画上面数字刻度的
         */
        drawRate(canvas)

        drawScale(canvas)

        drawProgress(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {


        val height = MeasureSpec.getSize(heightMeasureSpec)

        var heightSize: Int
        var heightModel = MeasureSpec.getMode(heightMeasureSpec)
        if (heightModel == MeasureSpec.EXACTLY) {
            heightSize = MeasureSpec.makeMeasureSpec(
                height,
                MeasureSpec.EXACTLY
            )
        } else if (heightModel == MeasureSpec.AT_MOST && this.parent is ViewGroup && height == ViewGroup.LayoutParams.MATCH_PARENT) {

            heightSize = MeasureSpec.makeMeasureSpec(
                (this.parent as ViewGroup).measuredHeight, MeasureSpec.AT_MOST
            )
        } else {
            val fontMetrics = mRatePaint.fontMetrics

            //文字的总高度
            val height = fontMetrics.bottom - fontMetrics.top
            // The default height stacks the text margin, the tick height and the full text height.
            heightSize = MeasureSpec.makeMeasureSpec((mRateTextMarginTop + mScaleStrokeHeight + height).toInt(), MeasureSpec.EXACTLY)
        }

        //使用计算好的heightSize
        super.onMeasure(
            widthMeasureSpec,
            heightSize
        )
    }

    fun setProgressEnable(progressEnable : Boolean) : CancelRateTargetProgressBar {
        mProgressEnable = progressEnable
        return this
    }

    fun setLeftRightMargin(leftRightMargin : Float) : CancelRateTargetProgressBar {
        mLeftRightMargin = leftRightMargin
        return this
    }

    fun setCancelRateArray(array : ArrayList<Float>) : CancelRateTargetProgressBar {
        mCancelRateArray = array
        return this
    }

    /**
     * 设置当前取消率并重新绘制
     *
     */
    fun setCurrentCancelRate(rate: Float) {

        this.mNextRate = 0f

        mCurrentCancelRate = rate

        if (!mIsInitProgressWith) {
            mProgressWith = (ViewUtils.getScreenWidth(this) - mLeftRightMargin).toInt()
            mIsInitProgressWith = true
        }

        // The gradient runs from x 0 to mProgressWith. It and the text color are fixed from the
        // enabled flag at call time, so setProgressEnable must come first; tick and indicator
        // colors read the flag at draw time.
        val gradient = LinearGradient(
            0f,
            mProgressHeight.toFloat(),
            mProgressWith.toFloat(),
            mProgressHeight.toFloat(),
            ViewUtils.getColor(this,if (!mProgressEnable) R.color.color_999999 else R.color.text_selected_blue),
            ViewUtils.getColor(this,if (!mProgressEnable) R.color.text_selected_unable_gary else R.color.red), Shader.TileMode.CLAMP
        )

        mProgressBgPaint.shader = gradient

        mRatePaint.color = ViewUtils.getColor(this,if (!mProgressEnable) R.color.color_999999 else R.color.text_selected_blue)

        invalidate()
    }

    private val mDf = DecimalFormat("#.00")
}
