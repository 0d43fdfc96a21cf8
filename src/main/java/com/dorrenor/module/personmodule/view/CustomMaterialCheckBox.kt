/*
 * Checkbox that, while not activated, turns a press into a touchDisabled call instead of a toggle.
 */
package com.dorrenor.module.personmodule.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.checkbox.MaterialCheckBox

class CustomMaterialCheckBox : MaterialCheckBox {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    var touchDisabled: (() -> Unit)? = null

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Declining ACTION_DOWN means the rest of the gesture never arrives, so the checked state
        // stays put.
        if (event?.action == MotionEvent.ACTION_DOWN && !isActivated) {
            touchDisabled?.invoke()
            return false
        }
        return super.onTouchEvent(event)
    }
}
