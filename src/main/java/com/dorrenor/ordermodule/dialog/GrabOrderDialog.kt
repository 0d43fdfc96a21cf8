/*
 * Shows a full-width bottom sheet with grab and cancel buttons. Both buttons close the sheet, and
 * only the grab button then runs the given listener.
 */
package com.dorrenor.ordermodule.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.dorrenor.ordermodule.R

/**
 * Offer of an order the driver may grab: tapping "抢单" dismisses the dialog and runs the
 * listener (which takes the order); "取消" only dismisses it.
 */
class GrabOrderDialog(activity: Activity, private val listener: (() -> Unit)?) :
    Dialog(activity, R.style.BottomDialog) {

    init {
        ownerActivity = activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_grab_order)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            // Applied after setContentView, so the window spans the screen width and takes only
            // its content's height.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        findViewById<TextView>(R.id.tv_grab_order).setOnClickListener {
            // The sheet is dismissed before the listener runs, so it is already closed even if the
            // listener opens another screen or throws.
            dismiss()
            listener?.invoke()
        }
        findViewById<TextView>(R.id.tv_grab_cancel).setOnClickListener { dismiss() }
    }
}
