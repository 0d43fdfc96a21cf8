/*
 * Request interceptor, registered as a service provider, that passes requests under the fixed lbs
 * prefix unchanged and sends all others to the loopback address.
 */
package com.didichuxing.foundation.spi;

import android.util.Log;

import com.fenrano.api.HttpRequest;
import com.fenrano.api.HttpResponse;
import com.fenrano.api.RequestInterceptor;
import com.fenrano.api.ServiceProvider;

import java.io.IOException;

/**
 * Lbs URL Redirect 重定向拦截器
 */
@ServiceProvider(service = RequestInterceptor.class)
public final class LbsUrlRedirectInterceptor implements RequestInterceptor<HttpRequest, HttpResponse> {

    @Override
    public HttpResponse intercept(Chain<HttpRequest, HttpResponse> chain) throws IOException {

        // Case-sensitive prefix match, so plain http or another host fails it.
        if (!chain.getRequest().getUrl().startsWith("https://lbs.example")) {
            Log.e("MapOpenSDK", "Not a valid url " + chain.getRequest().getUrl());
            // Only the URL is set on this replacement, and nothing from the original request is
            // copied.
            HttpRequest.Builder builder = new HttpRequest.Builder();
            builder.url("https://127.0.0.1");
            return chain.proceed(builder.build());
        }
        return chain.proceed(chain.getRequest());
    }
}
