/*
 * Callback pair through which a check reports whether the flow it guards may continue.
 */
package com.fenrano.api

/**
 * Answer of a check that lets a flow go on (the order flow of the in-trip screen): passed, or
 * rejected with the message to show.
 */
interface InterceptorCallback {
    fun onPassed()

    fun onRejected(msg: String)
}
