/*
 * Switch that, while not activated, swaps a press for a touchDisabled call so its checked state
 * cannot change by touch.
 */
package com.dorrenor.module.personmodule.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.switchmaterial.SwitchMaterial

class CustomSwitchMaterial : SwitchMaterial {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var touchDisabled: (() -> Unit)? = null
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only the down event is checked; returning false there drops the remaining events of that
        // gesture.
        if (event?.action == MotionEvent.ACTION_DOWN && !this.isActivated) {
            touchDisabled?.invoke()
            return false
        }
        return super.onTouchEvent(event)
    }
}
