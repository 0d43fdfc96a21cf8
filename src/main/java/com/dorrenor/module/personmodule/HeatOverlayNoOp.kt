/*
 * A single shared instance can be passed wherever a () -> Unit is required.
 */
package com.dorrenor.module.personmodule

/**
 * Callback that does nothing when invoked.
 */
internal object HeatOverlayNoOp : () -> Unit {
    override fun invoke() {

    }
}
