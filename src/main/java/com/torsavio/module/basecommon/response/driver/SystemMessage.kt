/*
 * Holds a system message parsed from JSON, extending CommonMessage and Serializable so it can be
 * passed along whole.
 */
package com.torsavio.module.basecommon.response.driver

import com.squareup.moshi.Json
import java.io.Serializable

data class SystemMessage(
    @Json(name = "msgId")
    var msgId: String? = null,
    @Json(name = "msgTitle")
    var msgTitle: String? = null,
    @Json(name = "msgContent")
    var msgContent: String? = null,
    @Json(name = "msgDate")
    var msgDate: Long? = null,
    @Json(name = "appCode")
    var appCode: Int? = null,
    @Json(name = "skipId")
    var skipId: String? = null,
    @Json(name = "msgRead")
    var msgRead: Int? = null,
) : CommonMessage(), Serializable {
    /**
     * Only msgRead equal to 2 counts as read; null or any other value means unread.
     */
    fun isRead(): Boolean {
        return msgRead == 2
    }
}
