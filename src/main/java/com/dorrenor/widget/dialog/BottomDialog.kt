/*
 * Stores a custom view and a background resource through its setters, and applies them only in
 * onCreate. onCreate inflates the container layout, moves the custom view into dialog_parent, and
 * stretches the root to the full screen width. It also anchors the window at the bottom with the
 * slide animation, so the setters must run before the dialog is first created.
 */
package com.dorrenor.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrenor.widget.R

open class BottomDialog(val ctx: Context) : Dialog(ctx, R.style.BottomDialog) {

    private var customView: View? = null
    private var backgroundRes: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = LayoutInflater.from(ctx).inflate(R.layout.layout_bottom_dialog, null)
        val dialogParent = rootView.findViewById<ViewGroup>(R.id.dialog_parent)
        customView?.let {
            // a view can only have one parent, so detach it from the previous one first
            if (it.parent != null) {
                (it.parent as ViewGroup).removeView(it)
            }
            dialogParent.addView(it)
        }
        backgroundRes?.let { dialogParent.setBackgroundResource(it) }
        this.setContentView(rootView)

        // Read only after setContentView, which gives the root its layout params; the root was
        // inflated without a parent, so its params would be null before that call.
        val layoutParams = rootView.layoutParams
        layoutParams.width = ctx.resources.displayMetrics.widthPixels
        rootView.layoutParams = layoutParams

        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomDialog_Animation)
    }

    open fun getCustomView(): View? = customView

    /**
     * Only keeps the view and returns this dialog for chaining; onCreate attaches it later.
     */
    open fun setCustomView(view: View): Dialog {
        customView = view
        return this
    }

    open fun setBackgroundRes(resId: Int) {
        backgroundRes = resId
    }

}
