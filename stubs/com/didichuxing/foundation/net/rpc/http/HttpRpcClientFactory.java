/* Stands in for the map SDK's RPC foundation library (not served on Maven Central): its HTTP client factory. */
package com.didichuxing.foundation.net.rpc.http;

import android.content.Context;

import com.didichuxing.foundation.rpc.RpcClientFactory;
import com.fenrano.api.HttpRpcClient;
import com.fenrano.api.Service;

/** Makes the foundation library's HTTP client for the http and https schemes. */
public class HttpRpcClientFactory implements RpcClientFactory {
    private static final String[] SCHEMES = {"http", "https"};

    @Override
    public Service<?, ?> newRpcClient(Context context) {
        return new HttpRpcClient();
    }

    @Override
    public String[] getSupportedSchemes() {
        return SCHEMES.clone();
    }

    @Override
    public boolean isSchemeSupported(String scheme) {
        for (String s : SCHEMES) {
            if (s.equalsIgnoreCase(scheme)) {
                return true;
            }
        }
        return false;
    }
}
