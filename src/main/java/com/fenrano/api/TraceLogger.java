/*
 * Sink for TraceLogUtil.log calls: a method name plus string arguments.
 */
package com.fenrano.api;

public interface TraceLogger {


    void log(String method, String... arg);
}
