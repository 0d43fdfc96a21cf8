/*
 * Bundles app id, key, secret, ssh_sn and a debug flag as immutable values.
 */
package com.bralevex.library.tts.config

data class TtsConfig(
    val appId: String, val apiKey: String, val apiSecret: String, val ssh_sn:String,val debugMode: Boolean
) {
}
