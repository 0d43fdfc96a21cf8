/*
 * Receives status changes, coded by the STATE_ constants, with a string argument.
 */
package com.fenrano.api;

public interface NavLogSink {
    int STATE_START   = 1;
    int STATE_RUNNING = 2;
    int STATE_STOP    = 3;

    void onStatusChanged(int state, String arg);
}
