/*
 * Callback contract a navigation component uses to ask for its state, report route attachment and
 * arrival, switch voice, traffic and camera output, and forward logs and metrics as durations,
 * values, counts or timed samples.
 */
package com.fenrano.api;

import com.selrazo.navi.core.model.NavArrivedEventBackInfo;

public interface NavEventListener {
    int queryState(NavRequest request);

    void onAttach(String tag, RouteMatchInfo matchInfo, boolean isNewRoute);

    void onAttachResult(String gpsStatus, RouteMatchInfo matchInfo, GuidanceActionInfo actionInfo, boolean isNewRoute);

    void onArrived(String str, NavArrivedEventBackInfo navArrivedEventBackInfo);

    void onStateChanged(int state);

    void logInfo(String tag, String msg);

    void logError(String tag, String msg);

    void setVoiceEnabled(boolean enabled);

    void setTrafficEnabled(boolean enabled);

    void setCameraEnabled(boolean enabled);

    void onReset();

    void onTimedData(String type, int interval, long[] values);

    void recordDuration(String name, int value);

    void recordValue(String name, int value);

    void recordCount(String name, int value);
}
