/*
 * Callback that accepts any value, including null, and ignores it.
 */
package com.torsavio.module.business.presenters

internal object NoOpObjectConsumer : (Any?) -> Unit {
    override fun invoke(value: Any?) {
    }
}
