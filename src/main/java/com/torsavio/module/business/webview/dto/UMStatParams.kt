/*
 * Identifies an event by type and id, with an optional string-to-string map that defaults to null.
 */
package com.torsavio.module.business.webview.dto

import androidx.annotation.Keep

@Keep
data class UMStatParams(
    var type: String,
    var id: String,
    var data: Map<String, String>? = null
)
