/* Stands in for the map SDK's RPC foundation library (not served on Maven Central). */
package com.fenrano.api;

import java.io.IOException;

/** Sees every request of a client and may replace it or its response. */
public interface RequestInterceptor<Q, S> {
    S intercept(Chain<Q, S> chain) throws IOException;

    interface Chain<Q, S> {
        Q getRequest();

        S proceed(Q request) throws IOException;
    }
}
