/*
 * Implements every NaviEventListener callback with an empty body, so a subclass can override just
 * the events it needs and inherit no-ops for the rest. Nothing here keeps state or forwards calls
 * to anything else. The only method with a result is getCameraType, which answers 0. Each
 * interface method needs a stub here, so adding a method to NaviEventListener also means adding a
 * matching empty override, or this class stops compiling.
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

public class NavListenerAdapter implements NaviEventListener {
    /**
     * Both arrival callbacks are ignored, and neither forwards to the other, so a subclass that
     * needs arrivals must override whichever form its caller delivers.
     */
    @Override
    public void onArrived(NavArrivedEventBackInfo navArrivedEventBackInfo) {
    }

    @Override
    public void onArrivedWithId(String routeId, NavArrivedEventBackInfo navArrivedEventBackInfo) {
    }

    @Override
    public void onMarkerAdded(String str, LaneMarkerInfo markerInfo) {
    }

    /**
     * Start and stop are separate no-ops; overriding one does not make the adapter track whether
     * navigation is running.
     */
    @Override
    public void onNavStart() {
    }

    @Override
    public void onNavStop() {
    }

    @Override
    public void onNightOff() {
    }

    @Override
    public void onNightOn() {
    }

    @Override
    public void onPositionChanged(LatLng latLng) {
    }

    @Override
    public void onBroadcastEnd() {
    }

    @Override
    public void onBroadcastStart() {
    }

    @Override
    public void onCameraHide() {
    }

    @Override
    public void onCameraShow() {
    }

    @Override
    public void onLaneHide() {
    }

    @Override
    public void onLaneShow() {
    }

    @Override
    public void onRerouteEnd() {
    }

    @Override
    public void onRerouteStart() {
    }

    /**
     * The action code and section object are dropped unread; no traffic callback in this class
     * looks at its arguments.
     */
    @Override
    public void onTrafficSection(int action, NavTrafficSection navTrafficSection) {
    }

    @Override
    public void onTrafficResult(NavigationTrafficResult navigationTrafficResult) {
    }

    @Override
    public void onTrafficJam() {
    }

    @Override
    public void onZoomIn() {
    }

    @Override
    public void onZoomOut() {
    }

    @Override
    public void onTrafficEvent(TrafficEvent trafficEvent) {
    }

    @Override
    public void onTipMessage(String str, String str2) {
    }

    @Override
    public void onTargetChanged(NaviUpdate naviUpdate) {
    }

    /**
     * Speed updates are discarded; no speed or limit value is kept anywhere in this class, so
     * setSpeedLimit below has nothing to update either.
     */
    @Override
    public void onSpeedUpdate(NavSpeedInfo navSpeedInfo) {
    }

    @Override
    public void onSignImage(String str, Drawable drawable) {
    }

    @Override
    public void onSignIndex(String str, int i) {
    }

    @Override
    public void onSignCount(String str, int i) {
    }

    @Override
    public void onStatusText(int i, String str) {
    }

    @Override
    public void onHideCrossingEnlargement() {
    }

    @Override
    public void onRouteIdsChanged(List<Long> list) {
    }

    @Override
    public void onRouteEvent(NaviGuideInfo naviGuideInfo) {
    }

    @Override
    public void onRouteBlocks(String str, int i, long[] jArr) {
    }

    @Override
    public void onPlanEvent(String routeId, RouteData routeData, RouteAttachResult routeAttachResult) {
    }

    @Override
    public void onParallelRoad(ParallelRoadInfo parallelRoadInfo) {
    }

    /**
     * Answers 0 for any config, including null, because the argument is never read.
     */
    @Override
    public int getCameraType(MapLayerConfig mapLayerConfig) {
        return 0;
    }

    @Override
    public void onGuideList(String str, ArrayList<TrafficSegment> arrayList) {
    }

    @Override
    public void onGuideUpdate(boolean z, int i, List<TrafficSegment> list) {
    }

    /**
     * The set* methods below receive values but store none of them; a subclass that needs the
     * latest state must keep its own fields.
     */
    @Override
    public void setVoiceEnabledFlag(boolean enabled) {
    }

    @Override
    public void setBroadcastEnabled(boolean enabled) {
    }

    @Override
    public void setCameraVisible(boolean visible) {
    }

    @Override
    public void setCrossingVisible(boolean visible) {
    }

    @Override
    public void setLaneVisible(boolean visible) {
    }

    @Override
    public void setNightMode(boolean nightMode) {
    }

    @Override
    public void setTrafficVisible(boolean visible) {
    }

    @Override
    public void setZoomEnabled(boolean enabled) {
    }

    /**
     * Neither list is read or kept, so as far as this class goes the caller may reuse or change
     * both lists after the call returns.
     */
    @Override
    public void setRouteShape(ArrayList<Integer> arrayList, ArrayList<LatLng> arrayList2) {
    }

    @Override
    public void setSignDrawable(String str, Drawable drawable) {
    }

    @Override
    public void setSpeakText(String text) {
    }

    @Override
    public void setSpeedLimit(int speedLimit) {
    }

    @Override
    public void setRemainDistance(int distance) {
    }

    /**
     * Guide items sent one at a time here, and as whole lists through onGuideList, are both
     * discarded.
     */
    @Override
    public void addGuideItem(TrafficSegment trafficSegment) {
    }

    @Override
    public void setTipText(String text) {
    }

    @Override
    public void setFooterText(String text) {
    }

    @Override
    public void setSubTitle(String text) {
    }
}
