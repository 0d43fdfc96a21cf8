/*
 * Declares the callbacks a navigation UI receives, on top of the inherited NavEventListener ones.
 * They cover traffic sections, speed and cameras, lanes and route summaries, many text strings,
 * road names, remaining distance and time, speed limit, GPS status, counters, and the start and
 * end of navigation. RouteMatchController calls only the inherited onAttachResult and onArrived.
 */
package com.fenrano.api;

import android.graphics.drawable.Drawable;

import com.selrazo.navi.core.model.NavArrivedEventBackInfo;
import com.selrazo.navi.core.model.NavSpeedInfo;
import com.selrazo.navi.core.model.NavTrafficSection;

import java.util.ArrayList;

public interface NavUiListener extends NavEventListener {

    void onTrafficSectionChanged(int index, NavTrafficSection section);

    void onSpeedChanged(NavSpeedInfo speedInfo);

    void onCameraInfoChanged(NavCameraInfo cameraInfo);

    void onIconSet(String name, Drawable icon);

    void onLaneInfoChanged(String routeId, LaneSign laneInfo);

    void onRouteOptionChanged(String routeId, RouteLaneInfo laneInfo);

    void onRouteSummaryChanged(String routeId, EyeEnlargeInfo info);

    void onRouteSummaryListChanged(String routeId, ArrayList<EyeEnlargeInfo> infos);

    /**
     * Carries a state flag together with a code and a sub-code.
     */
    void onStateCodesChanged(boolean state, int code, int subCode);

    /**
     * Carries a state flag, a code and the related route summary info.
     */
    void onRouteStateChanged(boolean state, int code, EyeEnlargeInfo info);

    void onTunnelStateChanged(boolean enabled);

    void onOffRouteStateChanged(boolean enabled);

    void onRouteArrived(String routeId, NavArrivedEventBackInfo info);

    void onRemainingDistanceChanged(int value);

    void onLineLabel(String text);

    void onMapLabel(String text);

    void onNoticeText(String text);

    void onOrderText(String text);

    void onPromptText(String text);

    void onQuickText(String text);

    void onRouteText(String text);

    void onSpeechText(String text);

    void onTipText(String text);

    void onRoadNameChanged(String text);

    void onNextRoadNameChanged(String text);

    void onRouteIdUpdate(String routeId);

    void onRemainingTimeChanged(int value);

    void onSpeedLimitChanged(int value);

    /**
     * Receives a GPS state value as a plain int.
     */
    void onGpsStatusChanged(int value);

    void onInfoEvent(int type, String info);

    /**
     * Reports a count under a string key.
     */
    void onCountUpdate(String key, int count);

    void onNaviStarted();

    void onNaviEnded();

    /** Highway entrance and exit numbers of the road ahead. */
    void onEntranceCode(String code);

    void onExitCode(String code);

    /** The car is matched on the route again. */
    void onNavStateChanged(boolean onRoute);

    void onHideSpeedIcon();

    /** The engine's pay icon went away. */
    void onNaviEventReceived();

    /** The engine's navigation type changed to 0, 1 or 2; the argument is the type before. */
    void onNavigationTypeDefault(int lastType);

    void onNavigationTypeSecond(int lastType);

    void onNavigationTypeThird(int lastType);

    /** The car's speed in km/h plus 5%, for the turn alert. */
    void onCurrentSpeed(int speed);
}
