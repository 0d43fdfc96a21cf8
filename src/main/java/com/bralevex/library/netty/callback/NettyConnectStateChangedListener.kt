/*
 * Declares one callback that reports a connection state as an integer.
 */
package com.bralevex.library.netty.callback

import androidx.annotation.Keep

@Keep
interface NettyConnectStateChangedListener {
    fun onChanged(state: Int)
}
