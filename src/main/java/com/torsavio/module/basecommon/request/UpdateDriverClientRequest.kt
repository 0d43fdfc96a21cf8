/*
 * Moshi request body holding one clientId string, which stays null unless set.
 */
package com.torsavio.module.basecommon.request

import com.squareup.moshi.Json

data class UpdateDriverClientRequest(
    @Json(name = "clientId")
    var clientId: String? = null
)
