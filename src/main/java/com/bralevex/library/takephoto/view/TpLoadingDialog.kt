package com.bralevex.library.takephoto.view

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The modal "processing" dialog of the photo/video module: a spinner with a short text, not
 * cancelable, so the user waits until the caller dismisses it.
 */
object TpLoadingDialog {

    @JvmStatic
    fun makeLoadingDialog(activity: Activity): Dialog {
        val density = activity.resources.displayMetrics.density
        val padding = (20 * density).toInt()
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = 8 * density
            }
            addView(ProgressBar(activity))
            addView(TextView(activity).apply {
                text = "处理中..."
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
            })
        }
        return Dialog(activity).apply {
            setContentView(content)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }
}
