/*
 * Stores one handler that reports whether a send succeeded and any failure cause; registering
 * again replaces it.
 */
package com.bralevex.library.netty.callback

import androidx.annotation.Keep

@Keep
class NettyMsgSendCallback {
    var mResultAction: ((Boolean, Throwable?) -> Unit)? = null

    fun onResult(action: (Boolean, Throwable?) -> Unit) {
        mResultAction = action
    }
}
