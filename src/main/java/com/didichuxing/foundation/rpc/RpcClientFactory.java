package com.didichuxing.foundation.rpc;

import android.content.Context;

import com.fenrano.api.RpcClient;
import com.fenrano.api.RpcRequest;
import com.fenrano.api.RpcResponse;

/**
 * Factory for RPC clients, selected by the URL scheme it declares support for.
 */
public interface RpcClientFactory {

    /**
     * Builds a new client bound to the given Android context.
     */
    RpcClient<? extends RpcRequest, ? extends RpcResponse> newRpcClient(Context context);

    String[] getSupportedSchemes();

    boolean isSchemeSupported(String str);
}
