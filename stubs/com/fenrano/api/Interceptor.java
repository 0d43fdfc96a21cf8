/* Stands in for the map SDK's RPC foundation library (not served on Maven Central). */
package com.fenrano.api;

import java.io.IOException;

/** Sees every request of the HTTP client (HttpClient) and may replace it or its response. */
public interface Interceptor<Q, S> {
    S intercept(Chain<Q, S> chain) throws IOException;

    interface Chain<Q, S> {
        Q request();

        S proceedWith(Q request) throws IOException;
    }
}
