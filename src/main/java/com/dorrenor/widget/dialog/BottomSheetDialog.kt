/*
 * The constructor is private, so dialogs come from Builder, whose build copies each collected
 * value into the dialog through its setters. onCreate reads those fields once: it fills the title
 * and message, falls back to string resources for button labels, and wires both buttons to dismiss
 * and then call their listener. It also sets the root width to the screen width minus 20dp and
 * anchors the window at the bottom. Setters called after the dialog is first created do not change
 * what is shown.
 */
package com.dorrenor.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import com.fenrano.api.DensityUtils
import com.dorrenor.widget.R

class BottomSheetDialog private constructor(val ctx: Context) : Dialog(ctx, R.style.BottomDialog) {

    /**
     * All fields start null and are read only in onCreate, where null becomes empty text or a
     * default label.
     */
    private var title: CharSequence? = null
    private var message: CharSequence? = null
    private var positiveText: CharSequence? = null
    private var negativeText: CharSequence? = null
    private var positiveListener: DialogInterface.OnClickListener? = null
    private var negativeListener: DialogInterface.OnClickListener? = null

    /**
     * Each method returns the builder through apply so calls can be chained; any value left unset
     * stays null and is handled by the dialog's defaults.
     */
    class Builder(private val ctx: Context) {
        private var title: CharSequence? = null
        private var message: CharSequence? = null
        private var positiveText: CharSequence? = null
        private var negativeText: CharSequence? = null
        private var positiveListener: DialogInterface.OnClickListener? = null
        private var negativeListener: DialogInterface.OnClickListener? = null

        fun title(title: CharSequence) =
            apply { this.title = title }

        fun positiveText(text: CharSequence) =
            apply { this.positiveText = text }

        fun negativeText(text: CharSequence) =
            apply { this.negativeText = text }

        fun message(text: CharSequence) =
            apply { this.message = text }

        fun positiveListener(listener: DialogInterface.OnClickListener) =
            apply { this.positiveListener = listener }

        fun negativeListener(listener: DialogInterface.OnClickListener) =
            apply { this.negativeListener = listener }

        /**
         * Copies the current builder values into a new dialog without showing it. Reassigning
         * builder fields afterwards does not affect dialogs already built.
         */
        fun build(): BottomSheetDialog = BottomSheetDialog(ctx).apply {
            setDialogTitle(title)
            setMessage(message)
            setPositiveText(positiveText)
            setNegativeText(negativeText)
            setPositiveListener(positiveListener)
            setNegativeListener(negativeListener)
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = LayoutInflater.from(ctx).inflate(R.layout.layout_bottom_sheet, null)
        val mTitleView = rootView.findViewById<TextView>(R.id.dialog_title)
        val mMsgView = rootView.findViewById<TextView>(R.id.dialog_msg)
        val negText = rootView.findViewById<TextView>(R.id.btn_negative)
        val posText = rootView.findViewById<TextView>(R.id.btn_positive)


        // A missing title or message is shown as empty text; the views themselves stay in the
        // layout.
        mTitleView.text = title ?: ""
        mMsgView.text = message ?: ""
        negText.text = negativeText ?: context.getString(R.string.str_dialog_negative)
        posText.text = positiveText ?: context.getString(R.string.str_dialog_positive)

        // The isShowing check skips dismiss when the dialog is already gone; the listener still
        // runs afterwards and receives this dialog.
        negText.setOnClickListener {
            if (isShowing) {
                dismiss()
            }
            negativeListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
        }

        posText.setOnClickListener {
            if (isShowing) {
                dismiss()
            }
            positiveListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
        }

        this.setContentView(rootView)
        val layoutParams = rootView.layoutParams
        // For example, on a 1080px-wide screen where dpToPx for 20dp gives 60, the root width is
        // 1020px.
        layoutParams.width = ctx.resources.displayMetrics.widthPixels - DensityUtils.dpToPx(context, 20f)
        rootView.layoutParams = layoutParams

        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomDialog_Animation)
    }

    /**
     * Stores the title only; the text is applied in onCreate, like every other setter below.
     */
    fun setDialogTitle(text: CharSequence?) {
        title = text
    }

    fun setPositiveText(text: CharSequence?) {
        positiveText = text
    }

    fun setNegativeText(text: CharSequence?) {
        negativeText = text
    }

    fun setMessage(text: CharSequence?) {
        message = text
    }

    fun setPositiveListener(listener: DialogInterface.OnClickListener?) {
        positiveListener = listener
    }

    fun setNegativeListener(listener: DialogInterface.OnClickListener?) {
        negativeListener = listener
    }

}
