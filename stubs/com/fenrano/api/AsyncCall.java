/* Stands in for the map SDK's RPC foundation library (not served on Maven Central). */
package com.fenrano.api;

import java.io.IOException;

/** A call running on a worker thread, which can be cancelled. */
public interface AsyncCall {
    void cancel();

    /** Told the outcome of a call: the response, or the request and why it failed. */
    interface Callback<Q, S> {
        void onSuccess(S response);

        void onFailure(Q request, IOException e);
    }
}
