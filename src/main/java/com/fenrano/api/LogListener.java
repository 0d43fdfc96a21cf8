/*
 * Single-method sink for text log lines, as passed to LocationEngine.setLogListener.
 */
package com.fenrano.api;

public interface LogListener {
    void log(String message);
}
