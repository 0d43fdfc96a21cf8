/* Stands in for the map SDK's RPC foundation library (not served on Maven Central). */
package com.fenrano.api;

/** A response passing back through the interceptors. */
public interface NetResponse {
    int getStatus();
}
