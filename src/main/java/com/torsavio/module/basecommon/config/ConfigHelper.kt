/*
 * Fetches the app config through LxApi, stores it in the common cache and marks the shared
 * ConfigStore ready, so later unforced loads skip the request. It also triggers an OSS STS refresh
 * when no bucket name is configured.
 */
package com.torsavio.module.basecommon.config

import com.torsavio.module.basecommon.LxApi
import com.bralevex.library.baselibrary.cache.CommonCacheModel
import com.bralevex.library.baselibrary.config.EnvConfigManager
import com.bralevex.library.baselibrary.entity.AppConfigResponse
import com.bralevex.library.baselibrary.http.exec
import com.bralevex.library.baselibrary.oss.OssFactory

/**
 * @desc 关于通用配置的相关
 */
 object ConfigHelper {

    /**
     * A null response leaves the ready flag unchanged, so the next unforced loadConfig fetches
     * again.
     */
    fun updateAppConfig(data: AppConfigResponse?) {
        data?.let {
            ConfigStore.getStore().setConfigReady(true)
            CommonCacheModel.instance.saveCommonConfig(it)
        }
    }

    fun loadConfig(lxApi: LxApi, enforce: Boolean = false, loadedCallback: (() -> Unit)? = null) {
        if (enforce || !ConfigStore.getStore().isConfigReady()) {
            lxApi.getAppConfig().exec(
                null,
                {
                    updateAppConfig(it)
                    // This runs even when the response was null and nothing was stored.
                    loadedCallback?.invoke()
                },
                {
                },
                {

                })
        }
    }

    fun updateSts(call: (()->Unit)? = {}) {
        // The refresh runs only while the bucket name is empty; otherwise call is never invoked.
        if (EnvConfigManager.ossBucketName.isEmpty()) {
            OssFactory.updateSts(onSuccess = {
                call?.invoke()
            }, onError = {

            }, {})
        }
    }
}
