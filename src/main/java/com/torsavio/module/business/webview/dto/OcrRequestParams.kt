/*
 * Pairs a type string with a URL; both are required and mutable.
 */
package com.torsavio.module.business.webview.dto

import androidx.annotation.Keep

@Keep
class OcrRequestParams(
    var type: String,
    var url: String
)
