/*
 * Draws a horizontal target bar with a gradient baseline, evenly spaced rate labels, ticks at the
 * inner boundaries and a bitmap marker centred on the segment that holds the current rate. The
 * rate boundaries are split over the bar width in equal steps, so spacing follows list position
 * rather than rate value. Callers chain setRightPadding, setProgressEnabled and setCancelRates,
 * then call setCurrentCancelRate, which reads the padding and enabled flag to size the bar and
 * build the gradient before requesting a redraw. onDraw runs drawLabels before drawIndicator
 * because the label pass records the segment index that the marker uses.
 */
package com.dorrenor.widget.progress.cancel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.fenrano.api.ViewUtils
import com.dorrenor.widget.R
import java.text.DecimalFormat

class CancelRateTargetProgressBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  private var initialized = false

  /**
   * Screen width at construction, replaced by screen width minus rightPadding on the first
   * setCurrentCancelRate call and not recomputed after that.
   */
  private var mProgressWith: Int = ViewUtils.screenWidth(this)

  private val mLineStrokeWidth = ViewUtils.dp2px(this, 4f)
  /**
   * Rate boundaries, first at 0; the segment search assumes ascending order, and at least two are
   * needed because size minus one divides the width.
   */
  private var mCancelRateArray = ArrayList<Float>()
  private var enable = true
  private val mLinePaint = Paint()

  private val mTickStrokeWidth = ViewUtils.dp2px(this, 2f)
  private val mCancelRateValueHeight = ViewUtils.dp2px(this, 5f)
  private val mCancelRateLabelHeight = ViewUtils.dp2px(this, 10f)
  private val mCancelRateProgressIndicatorSize = ViewUtils.dp2px(this, 8f)

  private val mTickPaint = Paint()

  private val mTextPaint = Paint()

  private var mCurrentCancelRate = 0f
  private val mProgressIndicatorPaint = Paint()

  private var mLastPassRate = 0F
  /**
   * Upper bound of the segment found for the current rate; 0 means not yet found, so each
   * drawLabels pass keeps searching until it is set.
   */
  private var nextRate = 0F
  /**
   * Segment index read by drawIndicator; it keeps its old value if no segment holds the rate.
   */
  private var currentIndex = 0

  /**
   * Two decimal places, so 5f formats as "5.00" before "%" is appended.
   */
  private val mDf = DecimalFormat("#.00")


  private fun initPaints() {
    mLinePaint.strokeCap = Paint.Cap.ROUND
    mLinePaint.style = Paint.Style.FILL
    mLinePaint.strokeJoin = Paint.Join.ROUND
    mLinePaint.strokeWidth = mLineStrokeWidth
    mLinePaint.isAntiAlias = true
    mLinePaint.isDither = true

    mTickPaint.style = Paint.Style.FILL
    mTickPaint.strokeJoin = Paint.Join.BEVEL
    mTickPaint.isAntiAlias = true
    mTickPaint.isDither = true

    mTextPaint.isAntiAlias = true
    mTextPaint.isDither = true
    mTextPaint.textSize = ViewUtils.sp2px(this, 12f)
  }

  init {

    setBackgroundColor(
      ViewUtils.getColor(
        this,
        android.R.color.transparent
      )
    )
    initPaints()
  }

  /**
   * 绘制各数值对应的label，并记录当前取消率所在的区间.
   */
  private fun drawLabels(canvas: Canvas?) {
    val fontMetrics = mTextPaint.fontMetrics
    // Sum of the font's extra space above the ascent and below the descent, so the label baseline
    // sits that far above the bottom edge.
    val textHeight = fontMetrics.bottom - fontMetrics.descent + fontMetrics.ascent - fontMetrics.top
    val labelBottom = height - textHeight
    // Integer step per boundary: width 1000 with four rates gives 333, putting labels at x 0, 333
    // and 666.
    val offset = mProgressWith / (mCancelRateArray.size - 1)
    for (index in mCancelRateArray.indices) {
      val label = mCancelRateArray[index]
      // Searches only until a segment is found. With rates [0, 5, 10, 101] and rate 7, index 1 is
      // the first where 7 is below the next label 10, so nextRate becomes 10 and currentIndex
      // becomes 1.
      if (nextRate == 0F) {
        if (mCurrentCancelRate >= label) {
          mLastPassRate = label
        }
        if (index + 1 <= mCancelRateArray.size - 1) {
          val nextLabel = mCancelRateArray[index + 1]
          if (mCurrentCancelRate < nextLabel) {
            nextRate = nextLabel
            currentIndex = index
          }
        }
      }

      // The first label reads "0" and is left aligned so it stays right of x 0; the final boundary
      // gets no label.
      mTextPaint.textAlign = if (index == 0) Paint.Align.LEFT else Paint.Align.CENTER
      if (index != mCancelRateArray.size - 1) {
        canvas?.drawText(
          if (index == 0) "0" else mDf.format(label) + "%",
          (offset * index).toFloat(),
          labelBottom,
          mTextPaint
        )
      }
    }
  }

  private fun drawTicks(canvas: Canvas?) {
    val stepCount = mCancelRateArray.size - 1
    val offset = mProgressWith / stepCount
    // Only inner boundaries get ticks: four rates give three steps and ticks at i 1 and 2.
    for (i in 1 until stepCount) {
      // A full-width white line goes down first, then a half-width coloured line over it, giving a
      // coloured tick with a white edge.
      mTickPaint.strokeWidth = mTickStrokeWidth.toFloat()
      mTickPaint.color = ViewUtils.getColor(this, R.color.white)
      canvas?.drawLine(
        (offset * i).toFloat(),
        0F,
        (offset * i).toFloat(),
        ViewUtils.dp2px(this, 10F).toFloat(),
        mTickPaint
      )
      mTickPaint.strokeWidth = (mTickStrokeWidth / 2).toFloat()
      mTickPaint.color = ViewUtils.getColor(this, if (enable) R.color.text_selected_blue else R.color.text_selected_unable_gary)
      canvas?.drawLine(
        (offset * i).toFloat(),
        0F,
        (offset * i).toFloat(),
        ViewUtils.dp2px(this, 10F).toFloat(),
        mTickPaint
      )
    }
  }

  fun setCancelRates(cancelRates: ArrayList<Float>): CancelRateTargetProgressBar {
    this.mCancelRateArray = cancelRates
    return this
  }

  override fun onDraw(canvas: Canvas?) {
    super.onDraw(canvas)
    // The baseline is drawn first so ticks and the marker land on top of it.
    drawBaseline(canvas)
    drawLabels(canvas)
    drawTicks(canvas)
    drawIndicator(canvas)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val modeHeight = MeasureSpec.getMode(heightMeasureSpec)
    val heightHeight = MeasureSpec.getSize(heightMeasureSpec)
    var measureHeight = heightMeasureSpec
    // An exact parent height is kept; the final branch forces an exact height of value strip plus
    // label strip plus one full text line.
    if (modeHeight == MeasureSpec.EXACTLY) {
      measureHeight = MeasureSpec.makeMeasureSpec(
        heightHeight,
        MeasureSpec.EXACTLY
      )
    }
    else if (modeHeight == MeasureSpec.AT_MOST
      && parent is ViewGroup
      && heightHeight == ViewGroup.LayoutParams.MATCH_PARENT
    ) {
      measureHeight = MeasureSpec.makeMeasureSpec(
        (parent as ViewGroup).measuredHeight,
        MeasureSpec.AT_MOST
      )
    }
    else {
      val fontMetrics = mTextPaint.fontMetrics
      val textHeight = fontMetrics.bottom - fontMetrics.top
      val totalHeight = mCancelRateValueHeight + mCancelRateLabelHeight + textHeight
      measureHeight = MeasureSpec.makeMeasureSpec(totalHeight.toInt(), MeasureSpec.EXACTLY)
    }

    super.onMeasure(widthMeasureSpec, measureHeight)
  }

  fun setCurrentCancelRate(rate: Float) {
    // Clearing nextRate makes the next drawLabels pass search for the segment again.
    nextRate = 0F
    mCurrentCancelRate = rate
    // The width is fixed on the first call only, so rightPadding must be set before it.
    if (!initialized) {
      mProgressWith = (ViewUtils.screenWidth(this) - rightPadding).toInt()
      initialized = true
    }
    Log.e("mProgressWith", mProgressWith.toString())
    //设置左右渐变
    var mProgressShader = LinearGradient(
      0F, mLineStrokeWidth, mProgressWith.toFloat(), mLineStrokeWidth,
      ViewUtils.getColor(this, if (enable) R.color.text_selected_blue else R.color.color_999999),
      ViewUtils.getColor(this, if (enable) R.color.red else R.color.text_selected_unable_gary),
      Shader.TileMode.CLAMP
    )
    mLinePaint.shader = mProgressShader
    mTextPaint.color = ViewUtils.getColor(this, if (enable) R.color.text_selected_blue else R.color.color_999999)
    invalidate()
  }

  fun setProgressEnabled(e: Boolean): CancelRateTargetProgressBar {
    this.enable = e
    return this
  }

  private var rightPadding = 0F
  fun setRightPadding(padding: Float): CancelRateTargetProgressBar {
    this.rightPadding = padding
    return this
  }

  private fun drawIndicator(canvas: Canvas?) {
    // A rate of exactly 0 draws no marker.
    if (mCurrentCancelRate != 0f){
      val offset = mProgressWith / (mCancelRateArray.size - 1)
      // Middle of the segment: index 1 with step 333 gives x 499.5, then half the marker size is
      // subtracted to centre it.
      val left = currentIndex * offset + offset / 2f
      val newLeft = left - mCancelRateProgressIndicatorSize / 2f
      // Top edge that centres the marker on the baseline: with sizes 10, 4 and 8 dp it is 10 - 4 -
      // 2 = 4, so the centre lands at 8.
      val newRight = mCancelRateLabelHeight - mLineStrokeWidth - (mCancelRateProgressIndicatorSize - mLineStrokeWidth) / 2
      // The bitmap is decoded and scaled again on every draw.
      val bitmap = getScaleBitmapFromDrawable(
        drawableResourceId = if (enable) R.drawable.ic_progress_indicator else R.drawable.ic_progress_unable_indicator,
        dstWidth = mCancelRateProgressIndicatorSize.toInt(),
        dstHeight = mCancelRateProgressIndicatorSize.toInt()
      )

      canvas?.drawBitmap(bitmap, newLeft, newRight, mProgressIndicatorPaint)
    }
  }


  /**
   * Scales the decoded resource with one filtered matrix; a 16x16 image asked for 8x8 gets factors
   * of 0.5.
   */
  private fun getScaleBitmapFromDrawable(drawableResourceId: Int, dstWidth: Int, dstHeight: Int): Bitmap {
    val bm = BitmapFactory.decodeResource(resources, drawableResourceId)
    val width = bm.width
    val height = bm.height
    val scaleWidth = dstWidth.toFloat() / width
    val scaleHeight = dstHeight.toFloat() / height
    val matrix = Matrix()
    matrix.postScale(scaleWidth, scaleHeight)
    val newBm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
    return newBm
  }

  private fun drawBaseline(canvas: Canvas?) {
    // Ends are inset by half the stroke because the round caps reach that far, keeping the line
    // inside 0 to width.
    val startX = mLineStrokeWidth / 2f
    val stopX = mProgressWith - startX
    // Label height minus half the stroke, for example 10 - 4 + 2 = 8 dp, the same y drawIndicator
    // centres on.
    val startY = mCancelRateLabelHeight - mLineStrokeWidth + startX
    val stopY = startY
    canvas?.drawLine(startX, startY, stopX, stopY, mLinePaint)
  }
}
