/*
 * Callback contract for observing recorder state by token.
 */
package com.bralevex.library.recoder.interfaces

/**
 * Receives every recorder state change (AudioConstants codes) for a token.
 */
interface AudioEventListener {
    fun onEvent(token: String, state: Int)
}
