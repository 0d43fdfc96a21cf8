/* Stands in for the map SDK's RPC foundation library (not served on Maven Central). */
package com.fenrano.api;

/** One header of a request or response. */
public interface Header {
    String getName();

    String getValue();
}
