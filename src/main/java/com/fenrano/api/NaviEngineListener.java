/*
 * Callback contract for navigation engine output. Guidance text, traffic and electric eye data,
 * lane and crossing views, voice and display state, route lifecycle and the car position each
 * reach an implementation through their own method. All are void except resolveCode, the only
 * answer an implementation gives back.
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
 * Full listener for navigation engine output. Implement NaviListenerAdapter to override only the
 * events needed.
 */
public interface NaviEngineListener {
    public void onTextUpdate(String s, String text);
    /**
     * Returns a code for the request; the adapter answers 0.
     */
    public int resolveCode(NavRequest navRequest);
    /**
     * The route id is an int here, while onSectionCount and onSectionIndex key sections by a
     * string route id.
     */
    public void onSectionChanged(int routeId, NavTrafficSection trafficSection);

    /**
     * Ids arrive as a list of boxed Longs, whereas onRouteSegments delivers a primitive long
     * array.
     */
    void onPassedIds(List<Long> segment);

    public void onSpeedInfo(NavSpeedInfo navSpeedInfo);

    public void onParallelRoad(ParallelRoadInfo parallelRoadInfo);

    public void onTrafficResult(NavigationTrafficResult navigationTrafficResult);

    /**
     * One electric eye per call; onTrafficSections and onTrafficSectionsBatch deliver several at
     * once.
     */
    public void onTrafficSection(ElectricEyeInfo electricEyeInfo);

    public void onNaviEvent(NaviEvent naviEvent);

    /**
     * Link IDs of a route, tagged with a type string and the route index.
     */
    public void onRouteSegments(String type,int routeIndex, long[] linkIDs);

    /**
     * Images arrive as Drawable objects tagged by a type string, here and in onBitmapReady.
     */
    public void onIconLoaded(String type, Drawable drawable);

    //导航数据更新
    public void onRouteDataUpdate(String type, RouteMatchLocation location, MatchedPointInfo matchedPolt);

    //导航道路信息更新
    public void onRouteNameChanged(String type, LaneInfo laneCount);

    //电子眼信息更新
    public void onTrafficSections(String type, ArrayList<ElectricEyeInfo> electricEyesInfo);

    /**
     * Delivers electric eye data as one batch together with a readiness flag and a data mode.
     */
    public void onTrafficSectionsBatch(boolean isDataReady, int dataMode, List<ElectricEyeInfo> lstEv);

    public void onMuteChanged(boolean brtn);

    public void onVoiceChanged(boolean brtn);

    /**
     * Visibility and mode callbacks pass the new state as one boolean, so shown and hidden share a
     * single method.
     */
    public void onRoadNameVisibilityChanged(boolean b);
    public void onCarMarkerVisibilityChanged(boolean b);
    public void onNightModeChanged(boolean night);
    public void onLaneInfoVisibilityChanged(boolean visibility);
    /**
     * The flag tells whether the map is in overview.
     */
    public void onZoomChanged(boolean isOverview);
    public void onCrossingPictureChanged(boolean isVisible);
    public void onBitmapReady(String faceType, Drawable drawable);
    public void onArrivedEvent(String arriveType, NavArrivedEventBackInfo navCameraEventBackInfo);
    /**
     * Two parallel lists; nothing in the signature ties their lengths together.
     */
    public void onRoutePointsUpdated(ArrayList<Integer> addPntCounts, ArrayList<LatLng> key);
    public void onCrossingTypeChanged(int crossingType);
    public void onCrossingDistanceChanged(int crossingDistance);
    public void onVoiceTip(String sVoiceText);
    public void onRouteTip(String routeTip);
    public void onWarnTip(String warnTip);
    public void onHint(String hint);
    /**
     * Raw traffic data for the current route.
     */
    public void onTrafficData(TrafficData data);

    /**
     * Section count and current index are keyed by route id string.
     */
    void onSectionCount(String rid, int cnt);

    /**
     * Carries the same info type as onArrivedEvent, but without an arrive type string.
     */
    public void onArrived(NavArrivedEventBackInfo info);

    public void onSectionIndex(String rid, int idx);

    public void onEvent(int eventId, String msg);

    /**
     * Lifecycle callbacks take no arguments, so an implementation must track any route or position
     * state itself.
     */
    public void onNaviStarted();
    public void onNaviStopped();
    public void onRerouting();
    public void onRouteChanged();
    public void onArrivalSoon();
    public void onDestinationReached();

    public void onCrossingShown();
    public void onLaneShown();
    public void onLaneHidden();

    public void onCameraShown();
    public void onCameraHidden();
    public void onTrafficJam();
    public void onSimulateTick();
    /**
     * Declared without public, yet interface methods are public anyway, so implementing classes
     * must mark it public.
     */
    void onDataReady();

    public void onHideCrossingEnlargement();

    public void onCarPositionChanged(LatLng mCarpoint);
}
