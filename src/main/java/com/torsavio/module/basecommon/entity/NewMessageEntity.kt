/*
 * Counts new push and system messages: setNewMessageType increments one counter, and hasNew turns
 * true once either count is positive.
 */
package com.torsavio.module.basecommon.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NewMessageEntity {
    var pushMessageCount: Int = 0

    var systemMessageCount: Int = 0

    fun hasNew(): Boolean {
        return systemMessageCount > 0 || pushMessageCount > 0
    }

    fun setNewMessageType(isPush: Boolean) {
        if (isPush) pushMessageCount++
        else systemMessageCount++
    }
}
