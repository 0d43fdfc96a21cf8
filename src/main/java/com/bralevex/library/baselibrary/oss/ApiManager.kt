/*
 * Builds the OssApi service once from the shared HTTP client builder and then returns the cached
 * api instance.
 */
package com.bralevex.library.baselibrary.oss

import com.bralevex.library.http.base.VenusHttpClientHelper

object ApiManager {

    var api: OssApi? = null

    fun createOssApi(): OssApi? {
        if (api == null) {
            api = VenusHttpClientHelper.getInstance().getBaseBuilder().build().create(OssApi::class.java)
        }
        return api
    }

}
