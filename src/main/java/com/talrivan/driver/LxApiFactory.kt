/*
 * Creates the LxApi client from the HTTP helper's base builder, adding a request interceptor,
 * custom DNS, dispatcher limits, timeouts and a Moshi JSON converter.
 */
package com.talrivan.driver

import com.fenrano.api.ApiInterceptor
import com.fenrano.api.HttpDns
import org.koin.core.parameter.ParameterList
import com.torsavio.module.basecommon.LxApi
import com.bralevex.library.http.base.VenusHttpClientHelper
import com.bralevex.library.util.json.MoshiFactory

object LxApiFactory : (ParameterList) -> LxApi {
    override fun invoke(it: ParameterList): LxApi {
        // Runs once in practice, because ApiModule registers the result as a single instance; the
        // Koin parameters are ignored.
        return VenusHttpClientHelper.getInstance()
            .getBaseBuilder()
            .addInterceptor(ApiInterceptor())
            .setDispatcherRequests(64, 32)
            .setHttpTimeout(10L, 10L, 10L)
            .setDns(HttpDns.Companion.getInstance())
            .setMoshi(MoshiFactory.build())
            .build().create(LxApi::class.java)
    }
}
