/*
 * Holds one TCP message: an optional id, a confirm flag, an integer type, a nullable body and a
 * time.
 */
package com.torsavio.module.basecommon.tcp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TcpMsgJson(
        var id: String? = null,
        var confirm: Boolean = false,
        var type: Int,
        var body: String?,
        var time: Long
)
