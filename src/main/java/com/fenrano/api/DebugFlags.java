/*
 * Compile-time switches for debug and trace output, both fixed to false.
 */
package com.fenrano.api;

public final class DebugFlags {
    private DebugFlags() {
    }

    public static final boolean DEBUG_ENABLED = false;
    public static final boolean TRACE_ENABLED  = false;
}
