/*
 * Assembles a protobuf MapNaviReq from driver and navigation parameters and serializes it to
 * bytes. buildRequestBytes is the public entry: it calls one private builder per message section
 * (user, route, trace, SDK, session, switches), and each builder reads getters on the two
 * parameter objects at that moment. The route section is the deepest, nesting coordinate
 * conversion, current status, last bind point, a delta-encoded history trajectory and timestamps.
 */
package com.fenrano.api;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.v2.pb.navi_api_proto.BindInfo;
import com.didi.hawiinav.v2.pb.navi_api_proto.MapNaviReq;
import com.didi.hawiinav.v2.pb.navi_api_proto.RouteInfo;
import com.didi.hawiinav.v2.pb.navi_api_proto.SdkInfo;
import com.didi.hawiinav.v2.pb.navi_api_proto.SessionInfo;
import com.didi.hawiinav.v2.pb.navi_api_proto.SwitchInfo;
import com.didi.hawiinav.v2.pb.navi_api_proto.Time;
import com.didi.hawiinav.v2.pb.navi_api_proto.TraceInfo;
import com.didi.hawiinav.v2.pb.navi_api_proto.UserInfo;
import com.didi.hawiinav.v2.pb.order_route_api_proto.DiffGeoPoints;
import com.didi.hawiinav.v2.pb.order_route_api_proto.DoublePoint;
import com.didi.hawiinav.v2.pb.order_route_api_proto.HisTraj;
import com.didi.hawiinav.v2.pb.order_route_api_proto.LocationSource;
import com.didi.hawiinav.v2.pb.order_route_api_proto.NaviStatus;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航SDK数据请求生成器
 */
public class NaviRequestBuilder {

    /**
     * Both parameter objects are read only when buildRequestBytes runs, so changes made to them
     * after construction still reach the request.
     */
    private DriverParams driverParams;

    private NaviParams naviParams;

    public NaviRequestBuilder(DriverParams driverParams, NaviParams naviParams) {
        this.driverParams = driverParams;
        this.naviParams = naviParams;
    }

    private UserInfo buildUserInfo() {
        UserInfo.Builder builder = new UserInfo.Builder();
        builder.ticket = driverParams.getTicket();
        builder.userId = driverParams.getUserId();
        builder.phone = driverParams.getPhone();
        return builder.build();
    }

    private RouteInfo buildRouteInfo() {
        RouteInfo.Builder builder = new RouteInfo.Builder();
        builder.startPoint = toDoublePoint(naviParams.getStartPoint());
        builder.endPoint = toDoublePoint(naviParams.getEndPoint());
        // A null pass-point list becomes an empty list rather than null.
        builder.passPoint = convertPoints(naviParams.getPassPoints());
        builder.eventType = naviParams.getEventType();
        builder.naviStatus = buildNaviStatus(naviParams.getCurrentPoint(), naviParams.getCurrentIndex());
        builder.lastRouteId = naviParams.getLastRouteId();
        builder.bindInfo = buildBindInfo(naviParams.getLastBindPoint(), naviParams.getLastBindIndex());
        builder.routeCnt = naviParams.getRouteCount();
        builder.routeScene = naviParams.getRouteScene();
        builder.trajs = buildHisTraj(naviParams.getHistoryPoints());
        builder.press_dia_link = 0L;
        builder.time = buildTime(naviParams.getLastBindGpsTime(), naviParams.getPhoneTime());
        String cityId = driverParams.getCityId();
        // A missing city id is sent as the string "0".
        builder.cityId = (cityId == null) ? "0" : cityId;
        builder.biztype = driverParams.getBizType();
        return builder.build();
    }

    private SdkInfo buildSdkInfo() {
        SdkInfo.Builder builder = new SdkInfo.Builder();
        builder.didiVersion = driverParams.getDidiVersion();
        builder.imei = naviParams.getImei();
        builder.os = naviParams.getOs();
        builder.reqTime = naviParams.getReqTime();
        builder.version = naviParams.getVersion();
        return builder.build();
    }

    private SessionInfo buildSessionInfo() {
        SessionInfo.Builder builder = new SessionInfo.Builder();
        builder.seq = naviParams.getSeq();
        builder.sessionId = naviParams.getSessionId();
        return builder.build();
    }

    private SwitchInfo buildSwitchInfo() {
        SwitchInfo.Builder builder = new SwitchInfo.Builder();
        builder.cameraDisplay = naviParams.getCameraDisplay();
        builder.diaUpgrade = naviParams.getDiaUpgrade();
        builder.fbRoadname = naviParams.getFbRoadname();
        builder.fishbone = naviParams.getFishbone();
        builder.multi = naviParams.getMulti();
        builder.ngFlag = naviParams.getNgFlag();
        builder.ngVersion = naviParams.getNgVersion();
        return builder.build();
    }

    private TraceInfo buildTraceInfo() {
        TraceInfo.Builder builder = new TraceInfo.Builder();
        // Hint code and span id are fixed; only the trace id comes from naviParams.
        builder.hintCode = 0l;
        builder.spanId = "";
        builder.traceId = naviParams.getTraceId();
        return builder.build();
    }

    private List<DoublePoint> convertPoints(List<LatLng> points) {
        List<DoublePoint> result = new ArrayList<DoublePoint>();
        if (points != null) {
            for (LatLng point : points) {
                result.add(toDoublePoint(point));
            }
        }
        return result;
    }

    /**
     * Encodes the history as parallel per-point lists (accuracy, bearing, source, speed, time,
     * satellites, extra) plus a trajectory made of one scaled base point and integer coordinate
     * deltas. With a null or empty list, or a null first point, the base stays at (0, 0).
     */
    private HisTraj buildHisTraj(final List<NaviPoint> points) {
        HisTraj.Builder historyPoints = new HisTraj.Builder();

        historyPoints.hisAccuracy = new ArrayList<Float>();
        historyPoints.hisDirection = new ArrayList<Integer>();
        historyPoints.hisLocationSource = new ArrayList<LocationSource>();
        historyPoints.hisSpeed = new ArrayList<Integer>();
        historyPoints.hisTimestamp = new ArrayList<Long>();
        historyPoints.satellitesNum = new ArrayList<Integer>();
        historyPoints.flpExt = new ArrayList<String>();
        DiffGeoPoints.Builder geoPoints = new DiffGeoPoints.Builder();
        geoPoints.dlats = new ArrayList<Integer>();
        geoPoints.dlngs = new ArrayList<Integer>();
        geoPoints.base = toDoublePoint(new LatLng(0d, 0d));
        if (points != null && points.size() > 0) {
            for (int i = 0; i < points.size(); i++) {
                NaviPoint point = points.get(i);
                // Null entries are skipped in every list, so list positions no longer line up with
                // indices in the input.
                if (point != null) {

                    historyPoints.hisAccuracy.add(point.accuracy);
                    // Bearing and speed are cast to int, dropping fractions: 87.9 becomes 87.
                    historyPoints.hisDirection.add((int) point.getBearing());
                    // The source string is dereferenced, so every non-null point needs a non-null
                    // source.
                    historyPoints.hisLocationSource.add(toLocationSource(point.getSource()));
                    historyPoints.hisSpeed.add((int) point.getSpeed());
                    historyPoints.hisTimestamp.add(point.time);
                    historyPoints.satellitesNum.add(point.satellitesNum);
                    historyPoints.flpExt.add(point.flpExt);

                    //历史坐标点坐标的差分点
                    if (i > 0 && points.get(i - 1) != null) {
                        // Degrees are scaled by 10^7 and truncated toward zero: a rise of 0.00002
                        // degrees gives about 200, possibly 199 from floating-point error.
                        // Differences beyond about 214.7 degrees, reachable only in longitude,
                        // saturate at the int limit.
                        int dlatI = (int) ((point.latitude - points.get(i - 1).latitude) * 100000.0 * 100);
                        int dlngI = (int) ((point.longitude - points.get(i - 1).longitude) * 100000.0 * 100);
                        geoPoints.dlats.add(dlatI);
                        geoPoints.dlngs.add(dlngI);
                    } else if (i == 0)
                    {
                        // The base uses a 10^5 scale, unlike the deltas: latitude 39.9 gives about
                        // 3990000, stored both as float and as double.
                        DoublePoint.Builder doublePoint = new DoublePoint.Builder();
                        doublePoint.lat = Double.valueOf(point.latitude * 100000.0).floatValue();
                        doublePoint.lng = Double.valueOf(point.longitude * 100000.0).floatValue();
                        doublePoint.dlat = point.latitude * 100000.0;
                        doublePoint.dlng = point.longitude * 100000.0;
                        geoPoints.base = doublePoint.build();
                    }

                }
            }
        }
        historyPoints.historyTraj = geoPoints.build();

        return historyPoints.build();
    }

    private Time buildTime(int lastBindGpsTime, int phoneTime) {
        Time.Builder builder = new Time.Builder();
        builder.lastBindGpsTime = lastBindGpsTime;
        builder.phoneTime = phoneTime;
        return builder.build();
    }

    /**
     * coorStart is always set; position and times are set only when a bind point exists.
     */
    private BindInfo buildBindInfo(final NaviPoint naviPoint, int coorStart) {
        BindInfo.Builder builder = new BindInfo.Builder();
        builder.coorStart = coorStart;
        if (naviPoint != null) {
            builder.bindPos = toDoublePoint(new LatLng(naviPoint.latitude, naviPoint.longitude));
            // The GPS time is narrowed from long with intValue, which wraps above the int range;
            // the phone time converts milliseconds to whole seconds, e.g. 12345 ms becomes 12.
            builder.gpsTime = Long.valueOf(naviPoint.time).intValue();
            builder.phoneTime = Long.valueOf(naviPoint.phoneTimeMillis / 1000).intValue();
        }
        return builder.build();
    }

    /**
     * Same shape as buildBindInfo: the index is always set, while accuracy, angle, position and
     * speed are left unassigned for a null point.
     */
    private NaviStatus buildNaviStatus(final NaviPoint naviPoint, int coorStart) {
        NaviStatus.Builder builder = new NaviStatus.Builder();
        builder.coorStart = coorStart;
        if (naviPoint != null) {
            builder.accuracy = Float.valueOf(naviPoint.accuracy).doubleValue();
            builder.angle = Float.valueOf(naviPoint.getBearing()).doubleValue();
            builder.position = toDoublePoint(new LatLng(naviPoint.latitude, naviPoint.longitude));
            builder.speed = Float.valueOf(naviPoint.getSpeed()).doubleValue();
        }
        return builder.build();
    }

    /**
     * Matches by substring after lowercasing and checks the GPS keywords first, so "gps_wifi" maps
     * to GPS; anything with none of the four keywords maps to Unknown.
     */
    private LocationSource toLocationSource(String s) {
        s = s.toLowerCase();
        if (s.contains("gps") || s.contains("vdr")) {
            return LocationSource.GPS;
        } else if (s.contains("wifi") || s.contains("cell")) {
            return LocationSource.Network;
        }
        return LocationSource.Unknown;
    }

    /**
     * Coordinates are narrowed to float, which near 116 degrees keeps only about five decimal
     * places.
     */
    private DoublePoint toDoublePoint(LatLng latLng) {
        DoublePoint.Builder builder = new DoublePoint.Builder();
        builder.lat = Double.valueOf(latLng.latitude).floatValue();
        builder.lng = Double.valueOf(latLng.longitude).floatValue();
        return builder.build();
    }

    /**
     * Logs both parameter objects, then builds each independent section; the order of these
     * assignments does not affect the output.
     */
    public byte[] buildRequestBytes() {
        HWLog.d(1, "params", "driverParams = " + driverParams.toString());
        HWLog.d(1, "params", "naviParams = " + naviParams.toString());
        MapNaviReq.Builder builder = new MapNaviReq.Builder();
        builder.userInfo = buildUserInfo();
        builder.routeInfo = buildRouteInfo();
        builder.traceInfo = buildTraceInfo();
        builder.sdkInfo = buildSdkInfo();
        builder.sessionInfo = buildSessionInfo();
        builder.switchInfo = buildSwitchInfo();
        return builder.build().toByteArray();
    }
}
