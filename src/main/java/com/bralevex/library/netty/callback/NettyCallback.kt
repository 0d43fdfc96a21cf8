/*
 * Holds optional handlers for bind success or failure, auth errors, close and incoming messages.
 * Each registration method only stores its lambda in the matching public field, replacing any
 * earlier one. It serves as the receiver of the builder block passed to NettyClient.bind.
 * Unregistered fields stay null, so whoever fires them must null-check.
 */
package com.bralevex.library.netty.callback

import androidx.annotation.Keep
import com.bralevex.library.netty.data.NettyMsgEntity

@Keep
class NettyCallback {
    var mBindSuccessAction: (() -> Unit)? = null
    var mBindFailAction: ((String) -> Unit)? = null
    var mAuthErrorAction: (() -> Unit)? = null
    var mCloseAction: (() -> Unit)? = null
    var mMessageReceivedAction: ((NettyMsgEntity) -> Unit)? = null
    var mMqttMessageReceivedAction: ((String,String) -> Unit)? = null

    fun bindSuccess(action: () -> Unit) {
        mBindSuccessAction = action
    }

    fun bindFail(action: (String) -> Unit) {
        mBindFailAction = action
    }

    fun authError(action: () -> Unit) {
        mAuthErrorAction = action
    }

    fun close(action: () -> Unit) {
        mCloseAction = action
    }

    fun messageReceived(action: (NettyMsgEntity) -> Unit) {
        mMessageReceivedAction = action
    }

    fun mqttMessageReceived(action: (String, String) -> Unit) {
        mMqttMessageReceivedAction = action
    }
}
