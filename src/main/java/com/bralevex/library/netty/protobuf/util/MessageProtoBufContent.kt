/*
 * Formats a Content message as one readable string listing its type, messageId, body, confirm and
 * timestamp in that order.
 */
package com.bralevex.library.netty.protobuf.util

import com.bralevex.library.netty.proto.MessageProtoBuf

/**
 * MessageProtoBuf Utils
 */
object MessageProtoBufContent {

    fun getString(content: MessageProtoBuf.Content): String {
        return "type : " + content.type +
                " , messageId : " + content.messageId +
                " , body : " + content.body +
                " , confirm : " + content.confirm +
                " , timestamp : " + content.timestamp
    }

}
