/* Stands in for the map SDK's RPC foundation library (not served on Maven Central). */
package com.fenrano.api;

/** A service of the foundation library, found by id through ServiceManager. */
public interface Service<O extends ServiceOptions, R extends ServiceResult> {
}
