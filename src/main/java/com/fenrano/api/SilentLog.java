/*
 * Accepts log calls at the usual levels, by tag and message or by message alone, and discards
 * them, so no call produces output.
 */
package com.fenrano.api;

/**
 * Every level is synchronized on the class but does nothing.
 */
public final class SilentLog {

    public synchronized static void d(String tag, String msg) {
    }

    public synchronized static void i(String tag, String msg) {
    }

    public synchronized static void w(String tag, String msg) {
    }

    public synchronized static void e(String tag, String msg) {
    }

    public synchronized static void v(String tag, String msg) {
    }

    public synchronized static void i(String msg) {
    }
}
