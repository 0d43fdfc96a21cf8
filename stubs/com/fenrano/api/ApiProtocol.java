/* Stands in for the map SDK's RPC foundation library (not served on Maven Central). */
package com.fenrano.api;

/** A protocol a client speaks. */
public interface ApiProtocol {
}
