/* Stands in for the map SDK's RPC foundation library (not served on Maven Central). */
package com.fenrano.api;

import java.io.IOException;

/** One call of a client for one request: run at once (execute) or on the client's threads (enqueue). */
public interface Call {
    NetRequest getRequest();

    ApiRequest getOriginalRequest();

    CallFactory<ApiRequest, ApiResponse> getCallFactory();

    NetResponse execute() throws IOException;

    void cancel();

    Object getTag();

    Object enqueue(AsyncCall.Callback<ApiRequest, ApiResponse> responseCallback);

    Object enqueue(Callback responseCallback);

    interface Callback extends AsyncCall.Callback<ApiRequest, ApiResponse> {
    }
}
