/*
 * Process-wide, lazily created cache of the key/value pairs in the application's manifest
 * meta-data. initBuildInfo(Context) reads the meta-data and turns each value into a string. It
 * passes the resulting map to initBuildInfo(Map), which merges it into the cache that the getters
 * read. Reads made before initialisation get the empty string or the fallback constants.
 */
package com.bralevex.library.baselibrary.cache

import android.content.Context
import android.content.pm.PackageManager
import com.bralevex.library.log.LogUtil

/**
 * @intro 打包信息缓存Model
 */
class BuildInfoCacheModel private constructor() {
    companion object{
        @get:JvmName("instanceValue")
        val instance by lazy { BuildInfoCacheModel() }

        /** The Java-style accessor that many callers use beside [instance]. */
        @JvmStatic
        fun getInstance(): BuildInfoCacheModel = instance
    }

    /**
     * 缓存APK清单文件中<meta-data>信息
     */
    private var mBuildInfo: HashMap<String, String> = HashMap()

    /**
     * 获取打包APK信息
     */
    fun getBuildInfo(key: String): String {
        // A missing key yields an empty string, never null.
        return mBuildInfo[key] ?: ""
    }

    /**
     * 获取Bugly 版本
     */
    fun getAppVersionByBugly(): String {
        return mBuildInfo["BUGLY_APP_VERSION"] ?: "BUGLY_APP_VERSION_EMPTY"
    }

    /**
     * 获取Bugly 渠道名称
     */
    fun getBrandNameByBugly(): String {
        return mBuildInfo["BUGLY_APP_CHANNEL"] ?: "BUGLY_APP_CHANNEL_EMPTY"
    }

    /**
     * 读取AppInfo中所有Meta-data信息
     */
    fun initBuildInfo(context: Context){
        try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // metaData is null when the manifest declares no meta-data; that case yields no keys.
            val keys = info.metaData?.keySet().orEmpty()
            val bundle = info.metaData
            val config = keys.associate {
                // The string template turns every value, whatever its type, into text. For
                // example, an Int 3 becomes "3", and a null value becomes "null".
                it to "${bundle?.get(it)}"
            }
            if (config.isEmpty()) LogUtil.e("apk打包三方KEY信息为空")
            initBuildInfo(config);
        } catch (e: PackageManager.NameNotFoundException) {
            LogUtil.e(e)
        }
    }

    /**
     * 初始化
     */
    fun initBuildInfo(config: Map<String, String>) {
        // putAll merges: keys from a later call overwrite equal keys, and earlier keys stay.
        mBuildInfo.putAll(config)
    }
}
