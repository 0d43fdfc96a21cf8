/* Stands in for the map SDK's RPC foundation library (not served on Maven Central). */
package com.fenrano.api;

/** What a service answers. */
public interface ServiceResult {
}
