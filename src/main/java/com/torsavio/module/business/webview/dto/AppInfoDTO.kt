/*
 * Holds app and device details as nullable strings, plus a build number that defaults to 1. @Keep
 * stops code shrinking from removing or renaming these fields.
 */
package com.torsavio.module.business.webview.dto

import androidx.annotation.Keep

@Keep
class AppInfoDTO {
    var appName: String? = null
    var appId: String? = null
    var uid: String? = null
    var appVersion: String? = null
    var phoneBrand: String? = null
    var phoneModel: String? = null
    var phoneRelease: String? = null
    var phoneType: String? = null
    var brandNo: String? = null
    var token: String? = null
    var deviceId: String? = null
    var appBuild: Int = 1
}
