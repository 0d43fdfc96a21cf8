/*
 * Supplies an empty body for every NaviEngineListener callback, so a listener can extend this
 * class and override only the events it handles; nothing is stored and no call is forwarded.
 * resolveCode is the only method that returns a value. Many method names match
 * NaviController.NaviCallback, but this class implements NaviEngineListener instead, and some
 * shared names take different arguments.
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

/**
 * Empty implementation of every NaviEngineListener method, so subclasses override only what they use.
 * Parameter names here differ from the interface; only the types bind.
 */
public class NaviListenerAdapter implements NaviEngineListener {
    @Override public void onPassedIds(List<Long> segment) {

    }

    /**
     * NaviController.NaviCallback has no method of this name.
     */
    @Override public void onTextUpdate(String s, String facingId) {

    }

    /**
     * Answers 0 for every request, null included, because the argument is never read. A subclass
     * that needs another code must override it.
     */
    @Override public int resolveCode(NavRequest navRequest) {
        return 0;
    }

    @Override public void onSectionChanged(int routeId, NavTrafficSection trafficSection) {

    }

    @Override public void onSpeedInfo(NavSpeedInfo navSpeedInfo) {

    }

    @Override public void onParallelRoad(ParallelRoadInfo parallelRoadInfo) {

    }

    @Override public void onTrafficResult(NavigationTrafficResult navigationTrafficResult) {

    }

    /**
     * The three traffic-section hooks differ in shape: a single ElectricEyeInfo here, an ArrayList
     * with a name in onTrafficSections, and a List with a ready flag and view mode in
     * onTrafficSectionsBatch. Overriding one leaves the others empty.
     */
    @Override public void onTrafficSection(ElectricEyeInfo electricEyeInfo) {

    }

    @Override public void onNaviEvent(NaviEvent naviEvent) {

    }

    /**
     * Unlike NaviCallback.onRouteSegments(int, long[]), this form receives a route id string
     * before the index.
     */
    @Override public void onRouteSegments(String routeId, int routeIndex, long[] linkIDs) {

    }

    @Override public void onIconLoaded(String actionId, Drawable drawable) {

    }

    @Override public void onRouteDataUpdate(String routePointJson, RouteMatchLocation location, MatchedPointInfo types) {

    }

    @Override public void onRouteNameChanged(String roadInfo, LaneInfo laneCount) {

    }

    @Override public void onTrafficSections(String segmentName, ArrayList<ElectricEyeInfo> electricEyeInfo) {

    }

    @Override public void onTrafficSectionsBatch(boolean isDataReady, int viewMode, List<ElectricEyeInfo> lstEv) {

    }

    @Override public void onMuteChanged(boolean b) {

    }

    @Override public void onVoiceChanged(boolean b) {

    }

    @Override public void onRoadNameVisibilityChanged(boolean b) {

    }

    @Override public void onCarMarkerVisibilityChanged(boolean b) {

    }

    @Override public void onNightModeChanged(boolean b) {

    }

    @Override public void onLaneInfoVisibilityChanged(boolean b) {

    }

    @Override public void onZoomChanged(boolean b) {

    }

    @Override public void onCrossingPictureChanged(boolean b) {

    }

    @Override public void onBitmapReady(String checker, Drawable drawable) {

    }

    @Override public void onArrivedEvent(String handler, NavArrivedEventBackInfo naviEvents) {

    }

    @Override public void onRoutePointsUpdated(ArrayList<Integer> delLinkIndices, ArrayList<LatLng> points) {

    }

    @Override public void onCrossingTypeChanged(int type) {

    }

    @Override public void onCrossingDistanceChanged(int dist) {

    }

    @Override public void onVoiceTip(String s) {

    }

    @Override public void onRouteTip(String s) {

    }

    @Override public void onWarnTip(String s) {

    }

    @Override public void onHint(String s) {

    }

    /**
     * Gets a parsed TrafficData, the type that NaviController.setTrafficData accepts.
     */
    @Override public void onTrafficData(TrafficData data) {

    }

    @Override public void onSectionCount(String segmentName, int dist) {

    }

    @Override public void onArrived(NavArrivedEventBackInfo info) {

    }

    /**
     * Paired with onSectionCount; both attach an int to a segment name string.
     */
    @Override public void onSectionIndex(String segmentName, int cur) {

    }

    /**
     * Generic event hook with an int id and a message string, as in NaviCallback.onEvent.
     */
    @Override public void onEvent(int eventId, String msg) {

    }

    @Override public void onNaviStarted() {

    }

    @Override public void onNaviStopped() {

    }

    @Override public void onRerouting() {

    }

    @Override public void onRouteChanged() {

    }

    @Override public void onArrivalSoon() {

    }

    @Override public void onDestinationReached() {

    }

    /**
     * Not deprecated here, although NaviCallback marks its onCrossingShown deprecated.
     */
    @Override public void onCrossingShown() {

    }

    @Override public void onLaneShown() {

    }

    @Override public void onLaneHidden() {

    }

    @Override public void onCameraShown() {

    }

    @Override public void onCameraHidden() {

    }

    @Override public void onTrafficJam() {

    }

    @Override public void onSimulateTick() {

    }

    @Override public void onDataReady() {

    }

    @Override public void onHideCrossingEnlargement() {

    }

    @Override public void onCarPositionChanged(LatLng mCarpoint) {

    }
}
