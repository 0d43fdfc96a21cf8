/*
 * One shared instance whose flush call returns at once and does nothing.
 */
package com.torsavio.module.basecommon.log;

public final class LogFlusher {
    public static final LogFlusher INSTANCE = new LogFlusher();

    private LogFlusher() {
    }

    public final void flush() {
        // No-op
    }
}
