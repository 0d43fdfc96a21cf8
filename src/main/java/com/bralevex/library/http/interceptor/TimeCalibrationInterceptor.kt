/*
 * Feeds the server's clock to VenusTimeManager on every call, then returns the response unchanged,
 * so calibration is only a side effect.
 */
package com.bralevex.library.http.interceptor

import com.bralevex.library.http.util.VenusTimeManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Calibrates VenusTimeManager from the Date header of every response that came from the network
 * (a cached response carries the time it was first served, so it is skipped).
 */
class TimeCalibrationInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // getDate gives null when the header is missing or cannot be parsed, so such a response
        // leaves the clock untouched.
        val serverDate = response.networkResponse?.headers?.getDate("Date")
        if (serverDate != null) {
            VenusTimeManager.INSTANCE.updateServerTime(serverDate.time)
        }
        return response
    }
}
