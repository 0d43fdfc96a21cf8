package com.dorrenor.module.personmodule

/**
 * Callback that does nothing when invoked.
 */
internal object HeatOverlayActivityClosure7 : () -> Unit {
    override fun invoke() {

    }
}
