/*
 * Declares the callbacks a navigation listener receives. The on* methods report events such as
 * arrival, rerouting, traffic, signs and guidance, and the set* methods pass display and voice
 * state to the listener. getCameraType is the only method that returns a value, so the implementer
 * answers a query there rather than only observing. NavListenerAdapter implements every method as
 * a no-op, so a listener can override only a few.
 */
package com.fenrano.api;

import android.graphics.drawable.Drawable;

import com.didi.map.outer.model.LatLng;
import com.selrazo.navi.core.model.NavArrivedEventBackInfo;
import com.selrazo.navi.core.model.NavSpeedInfo;
import com.selrazo.navi.core.model.NavTrafficSection;
import com.selrazo.navi.core.model.ParallelRoadInfo;
import com.selrazo.navi.outer.navigation.NavigationTrafficResult;

import java.util.ArrayList;
import java.util.List;

public interface NaviEventListener {
    /**
     * onArrivedWithId differs only by a leading route id string; implement both if either form may
     * be delivered.
     */
    void onArrived(NavArrivedEventBackInfo navArrivedEventBackInfo);

    void onArrivedWithId(String routeId, NavArrivedEventBackInfo navArrivedEventBackInfo);

    void onNavStart();

    void onNavStop();

    void onTrafficSection(int action, NavTrafficSection navTrafficSection);

    void onTrafficResult(NavigationTrafficResult navigationTrafficResult);

    void onTrafficJam();

    void onTrafficEvent(TrafficEvent trafficEvent);

    void onTipMessage(String str, String str2);

    void onTargetChanged(NaviUpdate naviUpdate);

    void onSpeedUpdate(NavSpeedInfo navSpeedInfo);

    void onSignImage(String str, Drawable drawable);

    void onSignIndex(String str, int i);

    void onSignCount(String str, int i);

    void onStatusText(int statusCode, String text);

    /**
     * Route ids arrive here as a List of Long, while onArrivedWithId and onPlanEvent name a route
     * with a String.
     */
    void onRouteIdsChanged(List<Long> list);

    void onRouteEvent(NaviGuideInfo naviGuideInfo);

    void onRouteBlocks(String str, int i, long[] jArr);

    void onRerouteStart();

    void onRerouteEnd();

    void onZoomIn();

    void onZoomOut();

    void onPlanEvent(String routeId, RouteData routeData, RouteAttachResult routeAttachResult);

    void onParallelRoad(ParallelRoadInfo parallelRoadInfo);

    /**
     * Returns an int chosen from the given layer config; NavListenerAdapter answers 0.
     */
    int getCameraType(MapLayerConfig mapLayerConfig);

    void onCameraHide();

    void onCameraShow();

    void onBroadcastStart();

    void onBroadcastEnd();

    void onLaneHide();

    void onLaneShow();

    void setBroadcastEnabled(boolean enabled);

    void setCameraVisible(boolean visible);

    void setCrossingVisible(boolean visible);

    void setLaneVisible(boolean visible);

    void setNightMode(boolean nightMode);

    void setTrafficVisible(boolean visible);

    void setZoomEnabled(boolean enabled);

    /**
     * Pairs an Integer list with a LatLng list; nothing in this type ties the two lengths
     * together.
     */
    void setRouteShape(ArrayList<Integer> arrayList, ArrayList<LatLng> arrayList2);

    void setSpeakText(String text);

    void setSpeedLimit(int speedLimit);

    void setRemainDistance(int distance);

    void setSignDrawable(String str, Drawable drawable);

    void setTipText(String text);

    void addGuideItem(TrafficSegment trafficSegment);

    void setFooterText(String text);

    void setSubTitle(String text);

    void onHideCrossingEnlargement();

    void onGuideList(String str, ArrayList<TrafficSegment> arrayList);

    /**
     * onGuideUpdate takes a List while onGuideList takes an ArrayList, so implementations must
     * match each signature exactly.
     */
    void onGuideUpdate(boolean z, int i, List<TrafficSegment> list);

    void setVoiceEnabledFlag(boolean enabled);

    void onNightOff();

    void onNightOn();

    void onPositionChanged(LatLng latLng);

    void onMarkerAdded(String str, LaneMarkerInfo markerInfo);
}
