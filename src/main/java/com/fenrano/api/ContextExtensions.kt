/*
 * Kotlin helpers for short info toasts and the support dialer, callable from Java as top-level
 * functions.
 */
package com.fenrano.api

import android.content.Context
import com.bralevex.library.util.app.AppHelper
import com.dorrenor.widget.toast.ToastHelper

/**
 * Shows [text] as a short info toast; a null context or text shows nothing.
 */
fun showToast(context: Context?, text: CharSequence?) {
    if (context == null || text == null) return
    ToastHelper.showInfo(context, text)
}

/**
 * Both showToast forms would compile to a static showToast(Context, CharSequence) in one file
 * class; the JVM name keeps them apart.
 */
@JvmName("showToastOn")
fun Context.showToast(text: CharSequence?) = showToast(this, text)

/**
 * Opens the dialer with the support number; without a number nothing happens.
 */
fun Context.callSupportPhone(phone: String?) = AppHelper.callPage(this, phone)
