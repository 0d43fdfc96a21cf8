/* Stands in for the map SDK's RPC foundation library (not served on Maven Central). */
package com.fenrano.api;

/** A request passing through the interceptors. */
public interface NetRequest {
    String getUrl();
}
