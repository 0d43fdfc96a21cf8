/*
 * Pairs a required target URL with arbitrary params, which may be null.
 */
package com.torsavio.module.business.webview.dto

import androidx.annotation.Keep

@Keep
data class BridgeNavigationNativeParams(
    var url: String,
    var params: Any?
)
