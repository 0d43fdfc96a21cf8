package com.bralevex.library.baselibrary.oss

import com.alibaba.sdk.android.oss.OSS
import com.bralevex.library.baselibrary.config.EnvConfigManager

class OssServiceManager private constructor() {

    var mOss: OSS? = OssFactory.create()
    /**
     * The bucket name is read once here and may still be empty; createOssService refreshes it.
     */
    var mOssService: OssService? = OssService(mOss, EnvConfigManager.ossBucketName)


    fun createOssService(): OssService? {
        // The refresh is asynchronous, so the bucket name set below may still be empty on this
        // call; it is set again on the service once the refresh succeeds.
        if (EnvConfigManager.ossBucketName.isEmpty()) {
            OssFactory.updateSts(onSuccess = {
                mOssService?.setBucketName(EnvConfigManager.ossBucketName)
            }, onError = {

            }, onApiException = {

            })
        }
        mOssService?.setBucketName(EnvConfigManager.ossBucketName)
        return mOssService
    }

    companion object {
        /**
         * Volatile plus double-checked locking makes sure only one instance is created and seen
         * fully built by other threads.
         */
        @Volatile
        private var instance: OssServiceManager? = null

        fun getInstance(): OssServiceManager {
            if (null == instance) {
                synchronized(OssServiceManager::class.java) {
                    if (null == instance) {
                        instance = OssServiceManager()
                    }
                }
            }
            return instance!!
        }
    }
}
