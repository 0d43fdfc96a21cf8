/*
 * Keeps a single ReportApi made from VenusHttpClientHelper's base Retrofit builder and shares it
 * among callers.
 */
package com.bralevex.library.recoder.http

import com.bralevex.library.http.base.VenusHttpClientHelper

object ApiManager {

    var api: ReportApi? = null

    /**
     * Lazily builds the API once and reuses it.
     */
    fun createReportApi(): ReportApi? {
        if (api == null) {
            api = VenusHttpClientHelper.getInstance().getBaseBuilder().build().create(ReportApi::class.java)
        }
        return api
    }
}
