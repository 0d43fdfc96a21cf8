/*
 * Receives a readiness signal and individual TtsCommand events; registered through
 * NaviController.setTtsListener.
 */
package com.fenrano.api;

public interface TtsListener {

    void onTtsReady();

    void onTtsEvent(TtsCommand command);
}
