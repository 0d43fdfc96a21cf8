/*
 * Carries a typed message body and its time, and a generated Moshi adapter can read it from JSON.
 */
package com.torsavio.module.basecommon.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PushMsgEntity constructor(
        var type: Int,
        var body: String?,
        var time: Long,

        )
