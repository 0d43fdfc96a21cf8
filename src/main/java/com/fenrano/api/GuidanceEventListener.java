/*
 * Declares the guidance callbacks: traffic-section, speed, lane, camera, route status and summary
 * updates, route id and route list changes, arrival at a route or destination, text messages and
 * UI events such as an icon change or hiding the speed icon. Only queryRequestStatus returns a
 * value, an int answer for a NavRequest.
 */
package com.fenrano.api;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.selrazo.navi.core.model.NavArrivedEventBackInfo;
import com.selrazo.navi.core.model.NavSpeedInfo;
import com.selrazo.navi.core.model.NavTrafficSection;

import java.util.ArrayList;

/**
 * Navigation callbacks; arrival callbacks take a non-null info.
 */
public interface GuidanceEventListener {

    void onTrafficSectionUpdate(int index, NavTrafficSection section);

    void onArrived(@NonNull NavArrivedEventBackInfo info);

    void onSpeedInfo(NavSpeedInfo speedInfo);

    void onRouteStatusChanged(RouteStatusInfo statusInfo);

    void onRouteOptionChanged(RouteLaneInfo laneInfo);

    void onRouteSummaryChanged(EyeEnlargeInfo info);

    void onRouteCallback(NavigationWrapper.OutwayInfo outwayInfo);

    void onRouteStateChanged(boolean state, int code, EyeEnlargeInfo info);

    int queryRequestStatus(NavRequest request);

    void onCameraInfoChanged(NavCameraInfo cameraInfo);

    /**
     * Unlike onArrived, this variant also carries the id of the route that was reached.
     */
    void onRouteArrived(String routeId, @NonNull NavArrivedEventBackInfo info);

    void onRouteIdUpdate(String routeId);

    void onRouteListUpdate(ArrayList<EyeEnlargeInfo> infos);

    void onNaviMessage(int type, String info);

    void onNavStateChanged();

    void onRouteRefreshed();

    void onCameraRefreshed();

    void onHideSpeedIcon();

    void onNaviEventReceived();

    void onIconChanged(Drawable iconDrawable);
}
