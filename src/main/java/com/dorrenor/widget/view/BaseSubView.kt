/*
 * Abstract base view that passes its XML attributes to a subclass hook during construction, keeps
 * its size and center point current whenever the layout size changes, and memoizes child lookups
 * by id in a lazily created map until clearCache empties it.
 */
package com.dorrenor.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

abstract class BaseSubView  @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(mContext, attrs, defStyleAttr)  {
    private val tag=javaClass.simpleName

    val TAG: String
        get() = tag

    var centerX=0f
    var centerY=0f
    private var width=0f
    private var height=0f
    internal  var mWidth: Float
        get() = width
        set(value) {
            width=value
        }

    internal  var mHeight: Float
        get() = height
        set(value) {
            height=value
        }

    private var viewCache: HashMap<Int, View?>? = null

    protected abstract fun initAttributes(mContext: Context, attrs: AttributeSet?)

    init {
        initAttributes(mContext, attrs)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.mWidth =w.toFloat()
        this.mHeight =h.toFloat()
        // The center is half of the new size; for example, a 200 by 100 view gives centerX 100 and
        // centerY 50.
        centerX =mWidth /2
        centerY =mHeight /2
    }


    open fun findCachedView(id: Int) : View? {
        if (null == viewCache) {
            viewCache = HashMap()
        }
        var v = viewCache!![id]
        // A null result is stored but not treated as a hit, so a missing id is searched again on
        // every call.
        if (null == v) {
            v = findViewById(id)
            viewCache!![id] = v
        }

        return v
    }

    open fun clearCache() {
        viewCache?.clear()
    }


}
