/*
 * Click and measurement helpers. Every click helper installs a fresh listener object with
 * setOnClickListener, which replaces whatever listener the view had, and passes clicks on to the
 * caller's action or listener.
 */
package com.fenrano.api

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.bralevex.library.util.base.OnSingleClickListener
import com.dorrenor.widget.base.DebouncedClickListener

/**
 * Unit and colour helpers called with the view as first argument.
 */
object ViewExtensions {

    @JvmStatic
    fun dp2px(view: View, dp: Float): Float = DensityUtils.dp(view.context, dp)

    @JvmStatic
    fun color(view: View, @ColorRes res: Int): Int = ContextCompat.getColor(view.context, res)

    /**
     * Full display width in pixels from the view's resources, not the view's own width.
     */
    @JvmStatic
    fun screenWidth(view: View): Int = view.resources.displayMetrics.widthPixels
}

/**
 * Runs [action] on click, dropping repeat clicks within the [DebouncedClickListener] window.
 */
fun View.setOnClickWithDebounce(action: () -> Unit) {
    // Each call builds a new listener object, so two views never share one.
    setOnClickListener(object : DebouncedClickListener() {
        override fun onDebouncedClick(v: View) {
            action()
        }
    })
}

/** The same, called with the view as argument. */
@JvmName("setOnClickWithDebounceOn")
fun setOnClickWithDebounce(view: View, action: () -> Unit) = view.setOnClickWithDebounce(action)

/**
 * Hands clicks to [listener] through the debounce window; null removes the click listener.
 */
fun View.setDebouncedClickListener(listener: View.OnClickListener?) {
    if (listener == null) {
        setOnClickListener(null)
        return
    }
    setOnClickListener(object : DebouncedClickListener() {
        override fun onDebouncedClick(v: View) {
            listener.onClick(v)
        }
    })
}

/**
 * Hands clicks to [listener] through [OnSingleClickListener]; null removes the click listener.
 */
fun View.setOnSingleClickListener(listener: View.OnClickListener?) {
    if (listener == null) {
        setOnClickListener(null)
        return
    }
    // Unlike the two helpers above, this wraps the listener in OnSingleClickListener, not
    // DebouncedClickListener.
    setOnClickListener(object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            listener.onClick(v)
        }
    })
}

/** Clicks, debounced like [setOnClickWithDebounce], run [action]. */
fun View.clicks(action: () -> Unit) = setOnClickWithDebounce(action)
