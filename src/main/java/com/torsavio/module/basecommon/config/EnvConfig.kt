/*
 * Resolves the backend URL and TCP port in one call and writes every host field of
 * EnvConfigManager from them. Blank values and ports that are not integers count as absent and
 * fall through to the next source. init still works before the application context is set; the
 * meta-data step is then skipped.
 */
package com.torsavio.module.basecommon.config

import android.content.pm.PackageManager
import android.os.Bundle
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.baselibrary.config.EnvConfigManager
import com.bralevex.library.log.LogUtil
import java.net.URI

/**
 * @desc 环境配置: fills EnvConfigManager with the backend hosts.
 *
 * The base URL is the system property `env.baseUrl`, else the manifest meta-data `ENV_BASE_URL`,
 * else [DEFAULT_BASE_URL]. baseUrl, fileUrl and integralUrl are that URL (always ending in '/',
 * Retrofit paths are relative); webUrl is that URL + "h5"; tcpHost is its host and tcpPort the
 * property `env.tcpPort`, else the meta-data `ENV_TCP_PORT`, else [DEFAULT_TCP_PORT].
 */
object EnvConfig {

    const val PROPERTY_BASE_URL = "env.baseUrl"
    const val PROPERTY_TCP_PORT = "env.tcpPort"
    const val META_BASE_URL = "ENV_BASE_URL"
    const val META_TCP_PORT = "ENV_TCP_PORT"
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"
    const val DEFAULT_TCP_PORT = 9090

    @JvmStatic
    fun init() {
        val metaData = readMetaData()
        // A property holding only spaces trims to empty and is skipped. A meta-data URL without a
        // trailing slash is kept and gains the slash below.
        var baseUrl = System.getProperty(PROPERTY_BASE_URL)?.trim()?.takeIf { it.isNotEmpty() }
            ?: metaData?.get(META_BASE_URL)?.toString()?.trim()?.takeIf { it.isNotEmpty() }
            ?: DEFAULT_BASE_URL
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/"
        }
        // For example, "9100 " trims and parses to 9100, while "abc" parses to null and the
        // meta-data is tried next.
        val tcpPort = System.getProperty(PROPERTY_TCP_PORT)?.trim()?.toIntOrNull()
            ?: metaData?.get(META_TCP_PORT)?.toString()?.trim()?.toIntOrNull()
            ?: DEFAULT_TCP_PORT

        EnvConfigManager.baseUrl = baseUrl
        EnvConfigManager.fileUrl = baseUrl
        EnvConfigManager.integralUrl = baseUrl
        // Because baseUrl already ends in '/', appending "h5" never produces a double slash.
        EnvConfigManager.webUrl = baseUrl + "h5"
        // URI.host is null for a URL without an authority, and the loopback default is used then;
        // a malformed URL throws URISyntaxException out of init.
        EnvConfigManager.tcpHost = URI(baseUrl).host ?: "127.0.0.1"
        EnvConfigManager.tcpPort = tcpPort
        LogUtil.i("EnvConfig", "baseUrl=$baseUrl, tcp=${EnvConfigManager.tcpHost}:$tcpPort")
    }

    /**
     * The application's meta-data, or null before the application context is set or when the
     * manifest has none.
     */
    private fun readMetaData(): Bundle? {
        // Any failure yields null, so init falls back to properties and defaults.
        return try {
            val context = BaseApplication.appContext
            context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData
        } catch (e: Exception) {
            // Includes the application context not being set yet (lateinit).
            null
        }
    }
}
