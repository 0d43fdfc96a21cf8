package com.fenrano.api;

import android.graphics.drawable.Drawable;

import com.selrazo.navi.core.model.NavArrivedEventBackInfo;
import com.selrazo.navi.core.model.NavSpeedInfo;
import com.selrazo.navi.core.model.NavTrafficSection;

import java.util.ArrayList;

/**
 * UI-level navigation events; many callbacks are keyed by route id so route-specific updates can
 * be told apart.
 */
public interface NavUiListener extends NavEventListener {

    void onTrafficSectionChanged(int index, NavTrafficSection section);

    void onSpeedChanged(NavSpeedInfo speedInfo);

    void onCameraInfoChanged(NavCameraInfo cameraInfo);

    void onIconSet(String name, Drawable icon);

    void onLaneInfoChanged(String routeId, LaneInfo2 laneInfo);

    void onRouteOptionChanged(String routeId, LaneInfo3 laneInfo);

    void onRouteSummaryChanged(String routeId, EyeEnlargeInfo info);

    void onRouteSummaryListChanged(String routeId, ArrayList<EyeEnlargeInfo> infos);

    void onStateCodesChanged(boolean state, int code, int subCode);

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

    void onGpsStatusChanged(int value);

    void onInfoEvent(int type, String info);

    void onCountUpdate(String key, int count);

    void onNaviStarted();

    void onNaviEnded();

}
