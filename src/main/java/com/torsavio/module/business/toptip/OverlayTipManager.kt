package com.torsavio.module.business.toptip

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import java.lang.ref.WeakReference

/**
 * An in-app tip shown at the top of the current screen (over its content), hidden after a few
 * seconds, on tap, or by [hide].
 */
class OverlayTipManager private constructor() {

    companion object {
        private const val SHOW_DURATION_MS = 3000L

        private val instance by lazy { OverlayTipManager() }

        @JvmStatic
        fun getInstanceLazy(): OverlayTipManager = instance
    }

    private val handler = Handler(Looper.getMainLooper())
    private var tipView: WeakReference<View>? = null
    private val hideRunnable = Runnable { hide() }

    fun show(activity: Activity, title: String?, content: String?, onClick: (() -> Unit)? = null) {
        if (activity.isFinishing) {
            return
        }
        hide()
        val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val density = activity.resources.displayMetrics.density
        val padding = (12 * density).toInt()
        val tip = TextView(activity).apply {
            text = listOfNotNull(title, content).filter { it.isNotEmpty() }.joinToString("\n")
            setTextColor(Color.WHITE)
            setBackgroundColor(0xE6333333.toInt())
            setPadding(padding, padding, padding, padding)
            setOnClickListener {
                hide()
                onClick?.invoke()
            }
        }
        root.addView(
            tip,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP
            )
        )
        tipView = WeakReference(tip)
        handler.postDelayed(hideRunnable, SHOW_DURATION_MS)
    }

    fun hide() {
        handler.removeCallbacks(hideRunnable)
        val tip = tipView?.get()
        tipView = null
        (tip?.parent as? ViewGroup)?.removeView(tip)
    }
}
