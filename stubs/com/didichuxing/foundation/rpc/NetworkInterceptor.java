/* Stands in for the map SDK's RPC foundation library (not served on Maven Central). */
package com.didichuxing.foundation.rpc;

import com.fenrano.api.Interceptor;

/** An interceptor that sits on the network side of the client (after redirects and retries). */
public interface NetworkInterceptor<Q, S> extends Interceptor<Q, S> {
}
