/*
 * Reads a maxHeight layout dimension from attributes. On each size change where the first child is
 * a TextView, it recomputes maxHeight as five lines of that text. It also caches views found by id
 * until clearCachedViews empties the map.
 */
package com.dorrenor.widget.scroll

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import com.fenrano.api.DimenUtils
import com.dorrenor.widget.R
import kotlin.math.ceil

class MaxHeightScrollScrollView : ScrollView {
    var maxHeight = -1
        private set

    private var viewCache = HashMap<Int, View?>()

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        loadAttributes(context, attrs)
    }


    private fun loadAttributes(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollScrollView)
        // getLayoutDimension also accepts match_parent and wrap_content; without the attribute
        // maxHeight stays -1.
        maxHeight = array.getLayoutDimension(R.styleable.MaxHeightScrollScrollView_maxHeight, maxHeight)
        array.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (childCount > 0) {
            val child = getChildAt(0)
            if (child is TextView) {
                val lineCount = child.lineCount
                val paint = TextPaint()
                val textSize = 14f
                paint.textSize = DimenUtils.toPixels(this, textSize)
                val fontMetrics = paint.fontMetrics
                val lineHeight = ceil(fontMetrics.descent - fontMetrics.ascent)
                // Spacing is the height left over per line. Height 200, 4 lines and line height 19
                // give (200-76)/4 = 31, so maxHeight is (31+19)*5 = 250; a lineCount of 0 yields 0
                // or Int.MAX_VALUE.
                val lineSpace = (child.measuredHeight - lineHeight * lineCount) / lineCount
                maxHeight = ((lineSpace + lineHeight) * 5).toInt()
            }
        }
    }

    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        // A missed id is stored as null, which reads back as null, so misses repeat findViewById
        // on every call.
        if (view == null) {
            view = findViewById(id)
            viewCache[id] = view
        }
        return view
    }

    fun clearCachedViews() {
        viewCache.clear()
    }
}
