/*
 * Carries the route endpoints and the navigation state sent with a route request. The start, end
 * and via points are fixed at construction and have no setters. The many other fields start at
 * neutral defaults and are filled in through setters by whoever prepares the request, and the
 * getters hand back the stored values and references directly. No field is checked or derived from
 * another, so the object is only as complete as its caller makes it.
 */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

import java.util.List;

/**
 * 主要原来抽出网络请求类使用的信息
 */
public class NaviParams {
    private LatLng startPoint;
    private LatLng endPoint;
    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getPassPoints; the constructor also accepts null here.
     */
    private List<LatLng> passPoints = null;
    private int eventType = 0;
    /**
     * Starts as a fresh NaviPoint, so getCurrentPoint returns non-null until setCurrentPoint is
     * given null.
     */
    private NaviPoint currentPoint = new NaviPoint();
    private int currentIndex = 0;
    private long lastRouteId = 0;
    /**
     * lastBindPoint and historyPoints start as null rather than empty, so readers must check
     * before use.
     */
    private NaviPoint lastBindPoint = null;
    private int lastBindIndex = 0;
    private int routeCount = 0;
    /**
     * routeScene, imei, os, version, sessionId and traceId start as empty strings, not null, until
     * a setter replaces them.
     */
    private String routeScene = "";
    private List<NaviPoint> historyPoints = null;
    private int lastBindGpsTime = 0;
    private int phoneTime = 0;
    private String imei = "";
    private String os = "";
    private long reqTime = 0;
    private String version = "";
    private long seq = 0;
    private String sessionId = "";
    private int cameraDisplay = 0;
    private int diaUpgrade = 0;
    private int fbRoadname = 0;
    private int fishbone = 0;
    private int multi = 0;
    private int ngFlag = 0;
    private int ngVersion = 0;
    private String traceId = "";

    /**
     * Only the three route points are taken; every other field keeps its default until set.
     */
    public NaviParams(LatLng startPoint, LatLng endPoint, List<LatLng> passPoints) {
        super();
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.passPoints = passPoints;
    }

    /**
     * Private, so outside code cannot create an instance without the three route points.
     */
    @SuppressWarnings("unused")
    private NaviParams() {
    }

    public String getTraceId() {
        return traceId;
    }

    /**
     * Returns the same list reference held since construction, so a caller editing it changes this
     * object.
     */
    public List<LatLng> getPassPoints() {
        return passPoints;
    }

    public LatLng getEndPoint() {
        return endPoint;
    }

    /**
     * Returns the held NaviPoint itself; changing it changes this object's current point.
     */
    public NaviPoint getCurrentPoint() {
        return currentPoint;
    }

    public long getLastRouteId() {
        return lastRouteId;
    }

    public NaviPoint getLastBindPoint() {
        return lastBindPoint;
    }

    public int getLastBindIndex() {
        return lastBindIndex;
    }

    public int getRouteCount() {
        return routeCount;
    }

    public String getRouteScene() {
        return routeScene;
    }

    public List<NaviPoint> getHistoryPoints() {
        return historyPoints;
    }

    public int getLastBindGpsTime() {
        return lastBindGpsTime;
    }

    public int getPhoneTime() {
        return phoneTime;
    }

    public String getOs() {
        return os;
    }

    public long getReqTime() {
        return reqTime;
    }

    public int getCameraDisplay() {
        return cameraDisplay;
    }

    public int getDiaUpgrade() {
        return diaUpgrade;
    }

    public int getFbRoadname() {
        return fbRoadname;
    }

    public int getFishbone() {
        return fishbone;
    }

    public int getMulti() {
        return multi;
    }

    public int getNgFlag() {
        return ngFlag;
    }

    public int getNgVersion() {
        return ngVersion;
    }

    /**
     * Stores the list reference as given; null is accepted and is also the initial value.
     */
    public void setHistoryPoints(List<NaviPoint> historyPoints) {
        this.historyPoints = historyPoints;
    }

    public void setLastRouteId(long lastRouteId) {
        this.lastRouteId = lastRouteId;
    }

    /**
     * Stored as given; no clock is read here, so the caller must set it for each request.
     */
    public void setReqTime(long reqTime) {
        this.reqTime = reqTime;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public void setCurrentPoint(NaviPoint currentPoint) {
        this.currentPoint = currentPoint;
    }

    public void setRouteScene(String routeScene) {
        this.routeScene = routeScene;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setLastBindPoint(NaviPoint lastBindPoint) {
        this.lastBindPoint = lastBindPoint;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setLastBindIndex(int lastBindIndex) {
        this.lastBindIndex = lastBindIndex;
    }

    public void setRouteCount(int routeCount) {
        this.routeCount = routeCount;
    }

    public void setLastBindGpsTime(int lastBindGpsTime) {
        this.lastBindGpsTime = lastBindGpsTime;
    }

    public void setPhoneTime(int phoneTime) {
        this.phoneTime = phoneTime;
    }

    public void setCameraDisplay(int cameraDisplay) {
        this.cameraDisplay = cameraDisplay;
    }

    public void setDiaUpgrade(int diaUpgrade) {
        this.diaUpgrade = diaUpgrade;
    }

    public void setFbRoadname(int fbRoadname) {
        this.fbRoadname = fbRoadname;
    }

    public void setFishbone(int fishbone) {
        this.fishbone = fishbone;
    }

    public void setMulti(int multi) {
        this.multi = multi;
    }

    public void setNgFlag(int ngFlag) {
        this.ngFlag = ngFlag;
    }

    public void setNgVersion(int ngVersion) {
        this.ngVersion = ngVersion;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getEventType() {
        return eventType;
    }

    public String getImei() {
        return imei;
    }

    public LatLng getStartPoint() {
        return startPoint;
    }

    public String getVersion() {
        return version;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    @Override
    public String toString() {
        return "NaviParams{" +
                "startPoint=" + startPoint +
                ", endPoint=" + endPoint +
                ", passPoints=" + passPoints +
                ", eventType=" + eventType +
                ", currentPoint=" + currentPoint +
                ", currentIndex=" + currentIndex +
                ", lastRouteId=" + lastRouteId +
                ", lastBindPoint=" + lastBindPoint +
                ", lastBindIndex=" + lastBindIndex +
                ", routeCnt=" + routeCount +
                ", routeScene='" + routeScene + '\'' +
                ", histroyPoint=" + historyPoints +
                ", lastBindGpsTime=" + lastBindGpsTime +
                ", phoneTime=" + phoneTime +
                ", imei='" + imei + '\'' +
                ", os='" + os + '\'' +
                ", reqTime=" + reqTime +
                ", version='" + version + '\'' +
                ", seq=" + seq +
                ", sessionId='" + sessionId + '\'' +
                ", cameraDisplay=" + cameraDisplay +
                ", diaUpgrade=" + diaUpgrade +
                ", fbRoadname=" + fbRoadname +
                ", fishbone=" + fishbone +
                ", multi=" + multi +
                ", ngFlag=" + ngFlag +
                ", ngVersion=" + ngVersion +
                ", traceId='" + traceId + '\'' +
                '}';
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * The value stored by setSeq, 0 if never set; nothing here increments it.
     */
    public long getSeq() {
        return seq;
    }
}
