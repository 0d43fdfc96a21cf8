/*
 * Mutable environment endpoints, left as empty strings and port zero until something assigns them.
 */
package com.bralevex.library.baselibrary.config

object EnvConfigManager {
    var baseUrl = ""
    var webUrl = ""
    var fileUrl = ""
    var integralUrl = ""
    var ossBucketName = ""
    var tcpHost = ""
    var tcpPort = 0
}
