/*
 * Common handle for a route request: execute runs it and cancel stops it, and each implementation
 * here passes both calls to its requester.
 */
package com.fenrano.api;

public interface RouteTask {
    void execute();
    
    void cancel();
}
