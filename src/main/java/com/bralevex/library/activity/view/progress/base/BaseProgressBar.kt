/*
 * Abstract base for a horizontal progress bar view that handles measuring, layout bookkeeping and
 * draw order, and leaves the painting and the mapping of progress values to subclasses. A value
 * given to setProgress goes through setRealProgress, and the result goes to setCurrentProgress;
 * the raw value is kept in mProgress. Each layout pass caches the padding and width, works out the
 * padded-in width, and hands the stored raw value back to setCurrentProgress so subclasses can
 * recompute for the new size.
 */
package com.bralevex.library.activity.view.progress.base

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.fenrano.api.ViewUtils

abstract class BaseProgressBar : View {

    private var mPaddingLeft : Int = 0
    private var mPaddingRight : Int = 0
    /**
     * Width left for the bar after both paddings; it is set in onLayout and stays zero until the
     * first layout.
     */
    private var mProgressMaxWidth : Int = 0

    constructor(context: Context) : super(context, null)
    {

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
    {
        init(context,attrs)
    }

    /**
     * This and the two-argument constructor call init; the one-argument constructor skips the
     * transparent background and initAttributeSet.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context,attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Runs before initAttributeSet, so a subclass that sets its own background there replaces
        // this transparent one.
        setBackgroundColor(ViewUtils.getColor(this, android.R.color.transparent))
        initAttributeSet(context, attrs)
    }

    /**
     * 可以在此处设置相关属性
     * 初始化参数等
     */
    open fun initAttributeSet(context: Context, attrs: AttributeSet?){

    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // A null canvas skips all three hooks; the order means progress paints over the
        // background, and extents paint over both.
        canvas?.let {
            drawProgressBarBackground(canvas)
            drawProgress(canvas)
            drawExtents(canvas)
        }

    }

    /**
     * Only stored and returned through the accessors; nothing in this class reads it while
     * drawing.
     */
    private var mProgressEnable = true

    private var mWidth : Int = 0

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        mPaddingLeft = this.paddingLeft
        mPaddingRight = this.paddingRight

        mWidth = this.width

        // Example: a width of 400 with 16 padding on each side gives 368.
        mProgressMaxWidth = mWidth - mPaddingLeft - mPaddingRight

        // Passes the raw stored value, which is −1 before the first setProgress, not a value
        // mapped by setRealProgress, so setCurrentProgress receives both kinds.
        setCurrentProgress(mProgress)
    }


    /**
     * 返回当前进度条最大宽度
     */
    val progressBarMaxWidth : Int
        get() {
            // Returns the full view width including padding, not the padded-in width; use
            // getProgressBarRealWidth() for that.
            return mWidth
        }


    fun getProgressBarPaddingLeft() : Int {
            return mPaddingLeft
        }


    val progressBarPaddingRight : Int
        get() {
            return mPaddingRight
        }

    /**
     * 进度条去掉左右内边距后的实际宽度
     */
    fun getProgressBarRealWidth() : Int {
            return mProgressMaxWidth
        }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val height = MeasureSpec.getSize(heightMeasureSpec)

        var heightSize: Int
        var heightModel = MeasureSpec.getMode(heightMeasureSpec)
        // EXACTLY keeps the given size, and the parent's measured height is used only in the
        // narrow AT_MOST case; any other spec falls back to viewRawHeight() as an exact height.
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
            heightSize = MeasureSpec.makeMeasureSpec(viewRawHeight(), MeasureSpec.EXACTLY)
        }

        //使用计算好的heightSize
        super.onMeasure(
            widthMeasureSpec,
            heightSize
        )
    }

    /**
     * 返回控件的原始高度
     *
     * @return
     */
    abstract fun viewRawHeight(): Int

    open fun initProgressPrepare(progress: Float){

    }

    /**
     * 画进度条背景，子类必须实现此方法
     *
     * @param canvas
     */
    abstract fun drawProgressBarBackground(canvas: Canvas)

    /**
     * 画完进度后绘制额外内容，子类可选实现
     *
     * @param canvas
     */
    open  fun drawExtents(canvas: Canvas) {}

    /**
     * 子类画进度条的实现方法
     *
     * @param canvas
     */
    abstract fun drawProgress(canvas: Canvas)

    /**
     * 获取真正需要的进度
     *
     * @param progress 原始真实进度
     * @return
     */
    abstract fun setRealProgress(progress: Float) : Float

    /**
     * 设置当前进度
     *
     * @param progress
     */
    abstract fun setCurrentProgress(progress: Float)

    /**
     * Starts at −1, so the first setProgress call with any other value passes the change check.
     */
    private var mProgress: Float = -1f


    fun progressBarIsEnable(): Boolean {
        return mProgressEnable
    }

    fun setProgressBarIsEnable(progressEnable : Boolean) {
        mProgressEnable = progressEnable
    }

    fun setProgress(progress: Float) {
        // Compares the raw input, so repeating a value skips both hooks even if its mapped result
        // would now differ.
        if (mProgress != progress) {

            val realProgress = setRealProgress(progress)

            setCurrentProgress(realProgress)

            mProgress = progress
        }
    }
}
