/*
 * A single shared ApiManager, reached through instance, lazily builds the LoginApi service from
 * the common HTTP client helper on the first getLoginApi call and caches it.
 */
package com.bralevex.library.login.http

import com.bralevex.library.http.base.VenusHttpClientHelper

class ApiManager private constructor() {

    /**
     * Volatile, so a service built under the lock on one thread is visible to other threads
     * reading it outside the lock.
     */
    @Volatile
    private var mLoginApi: LoginApi? = null

    fun getLoginApi(): LoginApi {
        if (mLoginApi == null) {
            synchronized(this) {
                mLoginApi = VenusHttpClientHelper.getInstance().getBaseBuilder(
                ).setDispatcherRequests(64, 32)
                    .setHttpTimeout(5, 5, 5)
                    .build().create(LoginApi::class.java)
            }
        }
        return mLoginApi!!
    }

    companion object {

        @JvmStatic
        val instance: ApiManager by lazy {
            ApiManager()
        }
    }
}
