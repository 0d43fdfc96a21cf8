/*
 * Contract for a factory that builds a service client from an Android context and reports the
 * schemes it serves.
 */
package com.didichuxing.foundation.rpc;

import android.content.Context;

import com.fenrano.api.Service;
import com.fenrano.api.ServiceOptions;
import com.fenrano.api.ServiceResult;

public interface RpcClientFactory {

    Service<? extends ServiceOptions, ? extends ServiceResult> newRpcClient(Context context);

    String[] getSupportedSchemes();

    boolean isSchemeSupported(String str);
}
