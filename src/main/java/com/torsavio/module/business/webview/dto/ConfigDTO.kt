/*
 * Carries one optional primary colour string, which stays null until set.
 */
package com.torsavio.module.business.webview.dto

import androidx.annotation.Keep

@Keep
class ConfigDTO {
    var primaryColor: String? = null
}
