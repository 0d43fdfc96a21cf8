/*
 * Forwards to the TraceLogger registered with TraceLogManager and drops the call when none is set.
 */
package com.fenrano.api;

/**
 * 接入日志
 */
public class TraceLogUtil {

    public static void log(String method, String... arg) {
        TraceLogger traceLogger = TraceLogManager.getInstance().getLogger();
        if(traceLogger != null) {
            traceLogger.log(method, arg);
        }
    }
}
