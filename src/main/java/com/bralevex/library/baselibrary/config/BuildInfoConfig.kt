/*
 * String keys for TTS SDK settings, each value spelled exactly as its constant's name.
 */
package com.bralevex.library.baselibrary.config

object BuildInfoConfig {
    object SDK {
        const val TTS_APP_ID = "TTS_APP_ID"
        const val TTS_SN = "TTS_SN"
        const val TTS_APP_KEY = "TTS_APP_KEY"
        const val TTS_APP_SECRET = "TTS_APP_SECRET"
    }
}
