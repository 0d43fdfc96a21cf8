/*
 * Invoking this forwards to the optional listener and does nothing when the listener is null.
 */
package com.dorrenor.ordermodule

import androidx.constraintlayout.widget.Group

class GroupClickForwarder(
    private val group: Group,
    private val listener: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        listener?.invoke()
    }
}
