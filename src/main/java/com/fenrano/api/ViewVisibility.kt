/*
 * Visibility toggles: the top-level forms accept null and then do nothing, while the extension
 * forms need a view.
 */
package com.fenrano.api

import android.view.View

/** Shows a view (VISIBLE). */
fun visible(view: View?) {
    view?.visibility = View.VISIBLE
}

/** Hides a view and frees its space (GONE). */
fun gone(view: View?) {
    view?.visibility = View.GONE
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

/** A click listener that drops repeated taps, like setOnClickWithDebounce. */
fun View.click(action: (View) -> Unit) = setOnClickWithDebounce { action(this) }
