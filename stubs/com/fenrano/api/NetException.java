/* Stand-in for the engine's net error: a request that could not be made. */
package com.fenrano.api;

public class NetException extends Exception {
    public NetException(String message) {
        super(message);
    }
}
