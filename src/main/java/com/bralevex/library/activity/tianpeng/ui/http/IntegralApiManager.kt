/*
 * Lazily builds an IntegralApi Retrofit proxy from the integral builder of VenusHttpClientHelper
 * and caches it in a volatile field of a lazily created singleton; callers go through
 * instance.getIntegralApi() and then subscribe to the returned Single.
 */
package com.bralevex.library.activity.tianpeng.ui.http

import com.bralevex.library.http.base.VenusHttpClientHelper

class IntegralApiManager private constructor() {

    @Volatile
    private var mIntegralApi: IntegralApi? = null

    companion object {
        @JvmStatic
        val instance: IntegralApiManager by lazy {
            IntegralApiManager()
        }
    }

    fun getIntegralApi(): IntegralApi {
        if (mIntegralApi == null) {
            synchronized(this) {
                mIntegralApi = VenusHttpClientHelper.getInstance()
                    .getIntegralBuilder()
                    .build()
                    .create(IntegralApi::class.java)
            }
        }
        return mIntegralApi!!
    }

}
