package com.didichuxing.foundation.spi;

import android.util.Log;

import com.fenrano.api.HttpRpcRequest;
import com.fenrano.api.HttpRpcResponse;
import com.fenrano.api.RpcInterceptor;
import com.fenrano.api.ServiceProvider;

import java.io.IOException;

/**
 * Lbs URL Redirect 重定向拦截器
 */
@ServiceProvider(service = RpcInterceptor.class)
public final class LbsUrlRedirectInterceptor implements RpcInterceptor<HttpRpcRequest, HttpRpcResponse> {

    @Override
    public HttpRpcResponse intercept(Chain<HttpRpcRequest, HttpRpcResponse> chain) throws IOException {

        // Only URLs with this prefix pass through unchanged.
        if (!chain.getRequest().getUrl().startsWith("https://lbs.example")) {
            Log.e("MapOpenSDK", "Not a valid url " + chain.getRequest().getUrl());
            // Other requests go on as a new request built with only the loopback URL set.
            HttpRpcRequest.Builder builder = new HttpRpcRequest.Builder();
            builder.setUrl("https://127.0.0.1");
            return chain.proceed(builder.build());
        }
        // Matching requests proceed unmodified.
        return chain.proceed(chain.getRequest());
    }
}
