/*
 * Declares the callbacks a navigation consumer receives: position, link and traffic updates, and
 * arrival info. Others carry per-id route and display data, on/off settings for map layers, sound
 * and night mode, and text to show or speak. The rest are argument-less lifecycle notifications
 * such as start, stop, reroute, pause and tunnel entry. The interface holds no state and fixes no
 * call order.
 */
package com.fenrano.api;

import android.graphics.drawable.Drawable;

import com.didi.map.outer.model.LatLng;
import com.selrazo.navi.core.model.NavArrivedEventBackInfo;
import com.selrazo.navi.outer.navigation.NavigationTrafficResult;

import java.util.ArrayList;
import java.util.List;

public interface NavListener {
    void setRouteIds(List<Long> routeIds);

    /**
     * Reports progress and a bias angle for the route at routeIndex.
     */
    void onPositionUpdate(int routeIndex, int profress, float biasAngle);

    void onLinkIdsUpdate(int routeIndex, long[] linkIds);

    void onNaviEvent(NaviUpdate naviUpdate);

    void onArrived(NavArrivedEventBackInfo arrived);

    void onTrafficResult(NavigationTrafficResult result);

    void setIcon(String key, Drawable drawable);

    void requestData(String id, RouteData routeData, RouteAttachResult attachResult);

    void showInfo(String id, LaneMarkerInfo status);

    /**
     * Carries the same arrival info as onArrived, plus a string id like the other per-id methods.
     */
    void onArrivedWithId(String id, NavArrivedEventBackInfo arrived);

    void setItems(String id, ArrayList<TrafficSegment> items);

    void setPoints(String id, List<LatLng> list);

    void setTrafficVisible(boolean visible);

    void setCameraVisible(boolean visible);

    void setMuted(boolean muted);

    void setNightMode(boolean nightMode);

    void setCompassVisible(boolean visible);

    void setOverviewEnabled(boolean enabled);

    void setSoundEnabled(boolean enabled);

    /**
     * Despite the parameter names, the first list holds Integer values and the second holds LatLng
     * points.
     */
    void onRouteLinksUpdate(ArrayList<Integer> routeIds, ArrayList<LatLng> linkIds);

    void setSecondaryIcon(String key, Drawable drawable);

    void setLaneIndex(int index);

    void setLaneCount(int count);

    void showBanner(String text);

    void showToast(String text);

    void playVoice(String text);

    void showTitle(String text);

    void showSubtitle(String text);

    void setLeftCount(int count);

    void setRightCount(int count);

    void onVoiceEvent(int type, String text);

    void onNaviStart();

    void onNaviStop();

    void onReroute();

    void onRouteRequest();

    void onDestinationReached();

    void onPause();

    void onResume();

    void onEnterTunnel();

    void onExitTunnel();

    void onCameraShow();

    void onCameraHide();

    void onGuideStart();

    void onHideCrossingEnlargement();

    void setCarPosition(LatLng position);
}
