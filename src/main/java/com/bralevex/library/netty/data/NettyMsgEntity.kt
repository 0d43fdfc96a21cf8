/*
 * Message record for the transport. Each new instance gets a fresh identifier and its creation
 * time in epoch milliseconds. confirm, type and body start as false, 0 and null.
 */
package com.bralevex.library.netty.data

import androidx.annotation.Keep
import java.util.UUID

@Keep
class NettyMsgEntity {
    var id: String
    var confirm = false
    var type = 0
    var body: String? = null
    var time: Long

    init {
        // Removing the four dashes from the 36-character UUID string leaves a 32-character id.
        id = UUID.randomUUID().toString().replace("-", "")
        time = System.currentTimeMillis()
    }

    override fun toString(): String {
        return "MsgEntity(id='$id', confirm=$confirm, type=$type, body='$body', time=$time)"
    }

}
