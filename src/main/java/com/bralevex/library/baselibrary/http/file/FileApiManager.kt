/*
 * Lazily creates and hands out the Retrofit FileApi through one shared manager instance. The
 * client comes from VenusHttpClientHelper's file builder the first time getFileApi finds no cached
 * service.
 */
package com.bralevex.library.baselibrary.http.file

import com.bralevex.library.http.base.VenusHttpClientHelper

class FileApiManager private constructor() {

    @Volatile
    private var mFileApi: FileApi? = null

    fun getFileApi(): FileApi {
        if (mFileApi == null) {
            synchronized(this) {
                mFileApi = VenusHttpClientHelper.getInstance().getFileBuilder().build()
                    .create(FileApi::class.java)
            }
        }
        return mFileApi!!
    }

    companion object {

        @JvmStatic
        val instance: FileApiManager by lazy {
            FileApiManager()
        }
    }
}
