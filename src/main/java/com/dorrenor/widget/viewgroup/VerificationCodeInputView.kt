package com.dorrenor.widget.viewgroup

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dorrenor.widget.R
import com.dorrenor.widget.text.SimpleTextWatcher

/**
 * A row of one-digit boxes (the codeLength attribute, 4 by default), each an EditText child.
 * Typing a digit moves to the next box, delete on an empty box goes back one; once every box
 * holds a digit the listener gets the whole code.
 */
class VerificationCodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun interface OnInputListener {
        fun onInputChanged(content: String)
    }

    private var listener: OnInputListener? = null
    private val boxes = ArrayList<EditText>()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val ta = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeInputView)
        val length = ta.getInt(R.styleable.VerificationCodeInputView_codeLength, 4).coerceAtLeast(1)
        ta.recycle()
        val density = resources.displayMetrics.density
        for (i in 0 until length) {
            val box = createBox(density)
            val params = LayoutParams((44 * density).toInt(), (48 * density).toInt())
            if (i > 0) params.marginStart = (10 * density).toInt()
            addView(box, params)
            boxes.add(box)
        }
    }

    private fun createBox(density: Float): EditText {
        val box = EditText(context)
        box.gravity = Gravity.CENTER
        box.inputType = InputType.TYPE_CLASS_NUMBER
        box.filters = arrayOf(InputFilter.LengthFilter(1))
        box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        box.setTextColor(ContextCompat.getColor(context, R.color.text_dark))
        box.isCursorVisible = false
        box.setPadding(0, 0, 0, 0)
        box.background = GradientDrawable().apply {
            setColor(0)
            setStroke(density.toInt().coerceAtLeast(1), ContextCompat.getColor(context, R.color.color_DADADA))
            cornerRadius = 4 * density
        }
        box.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    val next = boxes.indexOf(box) + 1
                    if (next < boxes.size) boxes[next].requestFocus()
                    notifyIfComplete()
                }
            }
        })
        box.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && box.text.isEmpty()) {
                val previous = boxes.indexOf(box) - 1
                if (previous >= 0) {
                    boxes[previous].text.clear()
                    boxes[previous].requestFocus()
                }
                true
            } else {
                false
            }
        }
        return box
    }

    private fun notifyIfComplete() {
        if (boxes.any { it.text.isEmpty() }) return
        listener?.onInputChanged(boxes.joinToString("") { it.text.toString() })
    }

    fun setListener(listener: OnInputListener?) {
        this.listener = listener
    }
}
