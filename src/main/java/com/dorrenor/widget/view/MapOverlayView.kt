/*
 * Draws a location marker: one bitmap at the top-left and a second bitmap centred horizontally
 * under it, a fixed gap below. initAttributes loads both from default drawables, and assigning
 * mBitmapOverlayRes swaps the top one. onDetachedFromWindow recycles both bitmaps, and
 * onAttachedToWindow decodes any recycled one again. onMeasure sizes the view to at least the
 * stacked bitmaps plus padding. findCachedView memoises findViewById lookups by id until
 * clearCache empties the map.
 */
package com.dorrenor.widget.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.fenrano.api.DensityUtils
import com.dorrenor.widget.R

class MapOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSubView(context, attrs, defStyleAttr) {
    private var startPointBitmap: Bitmap? = null
    private var shapeBitmap: Bitmap? = null
    private var paint: Paint? = null
    private var spacing = 0
    /**
     * Created lazily by findCachedView, so it stays null until the first lookup.
     */
    private var viewCache: HashMap<Int, View?>? = null


    /**
     * Resource id of the top bitmap. Setting a non-null id decodes it at once and redraws, while
     * setting null only clears the field and keeps the current bitmap. onAttachedToWindow reuses
     * this id, so a custom image survives a detach and reattach.
     */
    @field:DrawableRes
    var mBitmapOverlayRes: Int? = null
        set(value) {
            field = value
            value?.let {
                startPointBitmap = BitmapFactory.decodeResource(resources, it)
                invalidate()
            }
        }

    init {
        spacing = DensityUtils.dp2px(context, 5f)
    }

    private fun getContentHeight(): Int {
        // Stacks both bitmaps vertically with the gap between them, and a missing bitmap counts as
        // 0. For an 80 px tall top bitmap, a 20 px tall shape, a 15 px gap and no padding, this
        // gives 80 + 15 + 20 = 115.
        return (startPointBitmap?.height ?: 0) + spacing + (shapeBitmap?.height ?: 0) + paddingTop + paddingBottom
    }

    private fun getContentWidth(): Int {
        // Only the top bitmap's width counts, because the shape is drawn centred inside it.
        return (startPointBitmap?.width?:0) + paddingStart + paddingEnd
    }

    private fun initPaint() {
        paint = Paint()
        paint?.isAntiAlias = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only bitmaps recycled by onDetachedFromWindow are rebuilt here; a null bitmap stays
        // null.
        if (startPointBitmap?.isRecycled == true) {
            startPointBitmap = BitmapFactory.decodeResource(
                resources,
                mBitmapOverlayRes ?: R.drawable.ic_location_starting_point
            )
        }
        if (shapeBitmap?.isRecycled == true) {
            val drawable = ContextCompat.getDrawable(context, R.drawable.shape_blue_location)
            shapeBitmap = createBitmapFromDrawable(drawable!!)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After this, both bitmaps are recycled until onAttachedToWindow builds them again.
        startPointBitmap?.recycle()
        shapeBitmap?.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        startPointBitmap?.let {
            // The top bitmap sits at the origin; padding is not applied when drawing.
            canvas?.drawBitmap(it, 0f, 0f, paint)
        }
        shapeBitmap?.let {
            // Centred under the top bitmap: with widths 60 and 20 the x is (60 - 20) / 2 = 20, and
            // y starts one gap below the top bitmap. startPointBitmap is read with !!, so it must
            // be non-null whenever the shape is drawn.
            canvas?.drawBitmap(
                it,
                ((startPointBitmap!!.width - shapeBitmap!!.width) / 2).toFloat(),
                (startPointBitmap!!.height + spacing).toFloat(),
                paint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthMeasured = MeasureSpec.getSize(widthMeasureSpec)
        val heightMeasured = MeasureSpec.getSize(heightMeasureSpec)
        // Wrap-content and unspecified modes take the content width, and an exact size is still
        // raised to at least the content width.
        mWidth = when(widthMode) {
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
                getContentWidth().toFloat()
            }
            MeasureSpec.EXACTLY -> {
                widthMeasured.coerceAtLeast(getContentWidth()).toFloat()
            }
            else -> mWidth
        }
        // Same rule as the width: an exact height of 100 against a content height of 115 measures
        // 115.
        mHeight = when(heightMode) {
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
                getContentHeight().toFloat()
            }
            MeasureSpec.EXACTLY -> {
                heightMeasured.coerceAtLeast(getContentHeight()).toFloat()
            }
            else -> mHeight
        }
        setMeasuredDimension(mWidth.toInt(), mHeight.toInt())
    }

    /**
     * Loads the default top bitmap and builds the shape bitmap, replacing whatever bitmaps were
     * held before.
     */
    override fun initAttributes(context: Context, attrs: AttributeSet?) {
        initPaint()
        startPointBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_location_starting_point)
        val drawable = ContextCompat.getDrawable(context, R.drawable.shape_blue_location)
        shapeBitmap = createBitmapFromDrawable(drawable!!)
    }

    private fun createBitmapFromDrawable(drawable: Drawable): Bitmap {
        // Opaque drawables get RGB_565, which has no alpha channel; anything translucent keeps
        // ARGB_8888.
        val config =
            if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        // The bitmap is sized from the drawable's intrinsic size. Bitmap.createBitmap throws for a
        // width or height of zero or less, so the drawable must declare a size.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            config
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return bitmap
    }

    override fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A miss stores null, so the next call for that id queries findViewById again instead of
        // returning a cached null.
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }

    override fun clearCache() {
        viewCache?.clear()
    }
}
