package com.bralevex.library.baselibrary.cache

import com.bralevex.library.baselibrary.entity.AppConfigResponse
import com.bralevex.library.util.storage.SPUtil

class CommonCacheModel private constructor() {
    companion object {
        const val COMMON_CONFIG = "common_config"
        @get:JvmName("instanceValue")
        val instance by lazy { CommonCacheModel() }

        /** The Java-style accessor that many callers use beside [instance]. */
        @JvmStatic
        fun getInstance(): CommonCacheModel = instance
    }

    /**
     * In-memory copy; null until first read or save.
     */
    private var data: AppConfigResponse? = null

    fun getCommonConfig(): AppConfigResponse {
        if (data == null) {
            // Falls back to a default AppConfigResponse when nothing is stored, so callers never
            // get null.
            data = SPUtil.getObject(COMMON_CONFIG, AppConfigResponse::class.java) ?: AppConfigResponse()
        }
        return data!!
    }

    /** Property form of [getCommonConfig], for callers that read it as a property. */
    val commonConfig: AppConfigResponse @JvmName("commonConfigValue") get() = getCommonConfig()

    fun saveCommonConfig(commonConfigEntity: AppConfigResponse) {
        // Persisted first, then the cached copy is replaced.
        SPUtil.saveObject(COMMON_CONFIG, commonConfigEntity)
        data = commonConfigEntity
    }

}
