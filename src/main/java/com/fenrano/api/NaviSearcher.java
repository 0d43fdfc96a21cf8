/*
 * Builds route-search, reroute and order-route requests, sends them over HTTP and turns the server
 * bytes into TrafficData, RouteReply and RouteSearchResult objects. Public search methods fill a
 * SearchParams subtype, and doSearchRequestWithScene or doRouteGetRequest turns it into a
 * RouteRequestSigner plus a query string. doNetworkRequest then either posts that query or builds
 * an order proto, depending on OrderPoints.source, and feeds the reply to the active
 * RouteDownloader. No request goes out until setPrimaryDownloader or setBackupDownloader has
 * supplied a downloader. Route preferences stored by buildSearchParams are reused by later
 * searchWayOut and searchReroute calls.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.net.NetUtil;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.util.JsonFormat;
import com.didi.hawiinav.http.lsleskeiskm;
import com.didi.map.MapApolloHawaii;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.didi.util.NavLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NaviSearcher {

    /**
     * Like preferHighway and routeTag, stored by buildSearchParams and reused unchanged by later
     * searchWayOut and searchReroute calls, so those requests follow the most recent searchRoute
     * preferences.
     */
    private boolean avoidTolls;
    /**
     * Starts true and turns false after the first reply that parseNaviData reads with ret 0.
     * doNetworkRequest consults it only for modes other than 2, 3, 5, 6, 7, 8 and 9, picking
     * client scene 0 while it is true and 2 after that.
     */
    private boolean mandatoryCheck = true;
    private boolean preferHighway;
    /**
     * 0 when the last buildSearchParams call had switchRoute set, 2 otherwise; it is 0 before any
     * such call.
     */
    private int routeStrategy;
    private String routeTag;
    /**
     * Fallback that getRouteDownloader returns only while primaryDownloader is null.
     */
    private RouteDownloader backupDownloader;
    private RouteDownloader primaryDownloader;
    /**
     * At most one reroute thread is referenced; startRerouteThread interrupts the previous one
     * before replacing it.
     */
    private Thread rerouteThread;
    /**
     * Copied into the viaPoints of every SearchParams built here; null until setBusUserPoints
     * first receives a non-empty list.
     */
    private List<LatLng> busUserPoints = null;
    /**
     * Copy owned by this searcher, or null; buildSearchParams copies it again into routeSections.
     */
    private List<NaviPoint> userAttachPoints = null;
    /**
     * Checked by searchWithRetry between attempts; setCancelled only flips it and does not cut
     * short a wait already in progress.
     */
    private boolean cancelled = false;
    /**
     * Set to the current time each time doNetworkRequest reaches its order-proto throttle test.
     */
    private long lastRequestTimeMs = 0;
    /**
     * Set after a non-empty mode-6 order reply; a mode-5 request within 30 seconds of it is
     * dropped. Zero means none yet, which makes the elapsed time large enough to pass.
     */
    private long lastOrderTimeMs = 0;
    private int lastRetCode = -1;
    /**
     * May be null; each use checks it first, and without it the route count, the reroute thread's
     * last route id and traffic status updates are skipped.
     */
    @Nullable
    private final NavigationWrapper navigationWrapper;

    /**
     * Bound to the main looper, so searchWayOut delivers status.onResult on the UI thread
     * whichever thread ran the search.
     */
    Handler uiHandler = new Handler(Looper.getMainLooper());

    public NaviSearcher(@Nullable NavigationWrapper navigationWrapper) {
        this.navigationWrapper = navigationWrapper;
    }

    /**
     * Maps cached GpsLocation objects to NaviPoint in the same order, skipping null entries; null
     * input gives null and empty input an empty list. When a location has an extras bundle, its
     * EXTRA_KEY_FLP_STRATEGY string (URL-encoded) and satellite count are copied too, defaulting
     * to an empty string and -1.
     */
    private List<NaviPoint> DIDILocationToGpsDescriptorTrans(List<GpsLocation> from) {
        if (from == null) {
            return null;
        }
        List<NaviPoint> points = new ArrayList<>();
        for (GpsLocation cur : from) {
            if (cur == null) {
                continue;
            }
            NaviPoint gpsDescriptor = new NaviPoint();

            gpsDescriptor.latitude = cur.getLatitude();
            gpsDescriptor.longitude = cur.getLongitude();
            gpsDescriptor.time = cur.getTime();
            gpsDescriptor.bearing = cur.getBearing();
            gpsDescriptor.accuracy = cur.getAccuracy();
            gpsDescriptor.speed = cur.getSpeed();
            gpsDescriptor.altitude = cur.getAltitude();
            gpsDescriptor.provider = cur.getProvider();
            gpsDescriptor.fromMock = cur.isFromMock();
            Bundle bundle = cur.getExtra();
            if (bundle != null) {
                // The raw string is stored first so that it remains if encoding fails; UTF-8 is a
                // charset every Java runtime must support, so the encoded form normally replaces
                // it.
                gpsDescriptor.flpExt = bundle.getString("EXTRA_KEY_FLP_STRATEGY", "");

                try {
                    gpsDescriptor.flpExt = URLEncoder.encode(bundle.getString("EXTRA_KEY_FLP_STRATEGY", ""), "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // -1 stands for a bundle without a satellite count; getHisTrajProto passes it on
                // unchanged.
                gpsDescriptor.satellitesNum = bundle.getInt("EXTRA_KEY_FIX_LOC_SATELLITE_NUM", -1);
            }
            points.add(gpsDescriptor);
        }

        // Logs every converted point with its strategy string and satellite count, the groups
        // separated by commas.
        StringBuilder stringBuilder = new StringBuilder();
        for (NaviPoint gpsDescriptor : points) {
            stringBuilder.append(gpsDescriptor.toString());
            stringBuilder.append(", " + gpsDescriptor.flpExt);
            stringBuilder.append(", " + gpsDescriptor.satellitesNum);
            stringBuilder.append(",");
        }
        NavLog.log("navsdk", "20 gps points vdrsdk cache : " + stringBuilder.toString());
        return points;
    }

    /**
     * Packs the recent GPS points into a trajectory proto.
     */
    private RouteProtos.TrajectoryProto getHisTrajProto(List<NaviPoint> points) {
        // A null or empty history gives no trajectory, and callers then leave it out of the
        // request.
        if (points == null || points.size() <= 0) {
            return null;
        }
        // The first point anchors the deltas; if it is null the whole trajectory is dropped even
        // when later points exist.
        NaviPoint start = points.get(0);

        if (start == null) {
            return null;
        }
        RouteProtos.PointProto.Builder startPoint = RouteProtos.PointProto.newBuilder();

        if (startPoint == null) {
            return null;
        }
        double latitude = start.getLatitude();
        double longitude = start.getLongitude();

        // Coordinates are scaled by 100000 and stored in both the float and double fields, so
        // latitude 39.91234 becomes 3991234.0.
        startPoint.setLatitude((float) (latitude * 100000)).setLongitude((float) (longitude * 100000)).setLongitudeDouble(longitude * 100000).setLatitudeDouble(latitude * 100000);

        List<Long> times = new ArrayList<>();
        List<Integer> bearings = new ArrayList<>();
        List<Integer> speeds = new ArrayList<>();
        List<Float> accuracies = new ArrayList<>();
        List<String> strategies = new ArrayList<>();
        List<Integer> satellite_nums = new ArrayList<>();
        List<Integer> latitudes = new ArrayList<>();
        List<Integer> longitudes = new ArrayList<>();
        // Each non-null point adds one entry to every per-point list, so those six lists stay
        // index-aligned; n non-null points give n entries each.
        for (int i = 0; i < points.size(); ++i) {
            Object point = points.get(i);
            if (point == null || !(point instanceof NaviPoint)) {
                continue;
            }

            NaviPoint gpsDescriptor = (NaviPoint) point;
            times.add(gpsDescriptor.getTime());
            // Bearing and speed are truncated to int, so a bearing of 271.8 is sent as 271.
            bearings.add((int) gpsDescriptor.bearing);
            speeds.add((int) gpsDescriptor.getSpeed());
            accuracies.add(gpsDescriptor.getAccuracy());
            strategies.add(gpsDescriptor.flpExt);
            satellite_nums.add(gpsDescriptor.satellitesNum);
            // Deltas start from the second point, so n consecutive non-null points give n-1
            // latitude and n-1 longitude deltas, one fewer than the per-point lists.
            if (i <= 0 || points.get(i) == null || points.get(i - 1) == null) {
                continue;
            }
            // Deltas are the difference times 100000 times 100, i.e. units of 1e-7 degree, a
            // hundred times finer than the start point; the int cast truncates toward zero, so a
            // longitude step of 0.0002 degrees gives roughly 2000.
            double dLon = (points.get(i).getLongitude() - points.get(i - 1).getLongitude()) * 100000 * 100;
            double dLat = (points.get(i).getLatitude() - points.get(i - 1).getLatitude()) * 100000 * 100;
            latitudes.add((int) dLat);
            longitudes.add((int) dLon);
        }

        // The start point and both delta lists travel together in the nested traffic message,
        // while the per-point lists sit on the trajectory itself.
        RouteProtos.TrafficProto.Builder traffic = RouteProtos.TrafficProto.newBuilder();
        traffic.setStartPoint(startPoint.build());
        traffic.addAllLatDeltas(latitudes);
        traffic.addAllLngDeltas(longitudes);

        RouteProtos.TrajectoryProto.Builder builder = RouteProtos.TrajectoryProto.newBuilder();
        builder.setTraffic(traffic.build());
        builder.addAllTimes(times);
        builder.addAllBearings(bearings);
        builder.addAllSpeeds(speeds);
        builder.addAllAccuracies(accuracies);
        builder.addAllStrategies(strategies);
        builder.addAllSatelliteNums(satellite_nums);
        return builder.build();
    }

    /**
     * When protobuf logging is enabled, writes the reply behind a 4-byte header from
     * RoadNameUtil.intToBytes(scene), so a 100-byte reply is logged as 104 bytes;
     * doSearchRequestWithScene passes its netMode as the scene.
     */
    private static void recordToFile(byte[] data, int scene) {
        if (!NaviFeatureConfig.isWritePbLogEnabled() || data == null) {
            return;
        }
        byte[] allData = new byte[data.length + 4];
        System.arraycopy(RoadNameUtil.intToBytes(scene), 0, allData, 0, 4);
        System.arraycopy(data, 0, allData, 4, data.length);
        HWLog.c((byte) 1, allData);
    }

    /**
     * Reads an order-route reply. Null, empty or unparseable bytes give null. A nonzero ret yields
     * TrafficData holding that code, plus the raw bytes and mandatory text when the code is 30009;
     * a zero ret also clears mandatoryCheck, changing the client scene chosen for later requests.
     */
    private TrafficData parseNaviData(byte[] data) {
        if (data == null || data.length == 0)
            return null;

        RouteProtos.NaviDataProto navidata;
        try {
            navidata = RouteProtos.NaviDataProto.parseFrom(data);
        } catch (Exception e) {
            return null;
        }
        TrafficData curData = new TrafficData();
        if (navidata != null && navidata.getRet() != 0) {
            curData.ret_code = navidata.getRet();
            if (navidata.getRet() == 30009) {
                curData.data = data;
                curData.charset = "UTF-8";
                curData.mandatory = navidata.getMandatoryText();
                HWLog.d(1, "nv", "parse 30009 navi data mandatory ++++ " + navidata.getMandatoryText() + "++++" + curData.mandatory);
            }
            return curData;
        }
        mandatoryCheck = false;
        // Generated protobuf getters return default values rather than null, so for a parsed reply
        // this branch copies the raw bytes, charset and mandatory text.
        if ((navidata != null) && (navidata.getMandatoryNode() != null)) {
            curData.data = data;
            curData.charset = "UTF-8";
            curData.mandatory = navidata.getMandatoryText();
            HWLog.d(1, "nv", "parse navi data mandatory ++++ " + navidata.getMandatoryText() + "++++" + curData.mandatory);
            curData.ret_code = navidata.getRet();
        }
        return curData;
    }

    /**
     * Starts a background reroute request in mode 3 with a null signer; on the order path
     * doNetworkRequest then takes start and end from the order points and sends client scene 4.
     * The reply is not returned here and reaches the downloader only through feedData. Nothing
     * happens without a downloader.
     */
    public void startRerouteThread() {
        final RouteDownloader downloader = getRouteDownloader();
        if (downloader == null) {
            return;
        }
        try {
            // Interrupting only signals the old thread; its request may still finish and feed the
            // downloader.
            if (rerouteThread != null) {
                rerouteThread.interrupt();
                rerouteThread = null;
            }
            rerouteThread = new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        // The query is rt=4 plus the current route's id as lastrouteid, or an
                        // empty value when there is no wrapper or no current route.
                        String urlPrefix = "?" + "rt=4" + "&" + "lastrouteid=" + ((navigationWrapper == null || navigationWrapper.ensureRoute(navigationWrapper.getCurrentRouteId()) == null) ? "" : navigationWrapper.ensureRoute(navigationWrapper.getCurrentRouteId()).getRouteId());
                        OrderPoints orderPoints = downloader.getRequest();
                        // The order points are read on the new thread, so they reflect the
                        // downloader's state when the thread runs, not when it was started.
                        doNetworkRequest(orderPoints, 3, urlPrefix, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });
            rerouteThread.start();
        } catch (Exception ex) {
            NavLog.logCrash(ex);
        } catch (Error err) {
            err.printStackTrace();
        }
    }

    public void setMandatoryCheck(boolean mandatoryCheck) {
        this.mandatoryCheck = mandatoryCheck;
    }

    /**
     * Returns the value it was given, so callers can use it inline.
     */
    public boolean setCancelled(boolean flag) {
        cancelled = flag;
        return flag;
    }

    public synchronized void setBackupDownloader(RouteDownloader downloader) {
        this.backupDownloader = downloader;
    }

    /**
     * Sends a route-info proto built by buildRouteRequestBytes and returns the raw reply bytes, or
     * null when no request can be built, the reply is empty or the call throws. A non-numeric
     * first argument makes buildRouteRequestBytes throw before the try block, so that exception
     * reaches the caller.
     */
    public byte[] postRouteRequest(String hawaiiReqData, boolean hawaiiIsNotNearOnly) {
        byte[] param = buildRouteRequestBytes(hawaiiReqData, hawaiiIsNotNearOnly);
        if (param == null || param.length == 0) {
            return null;
        }
        try {
            NetUtil.NetResponse response = NetUtil.doPost(EventIds.appendCommonParam("https://lbs.example/api/proxy/37f36a939bee4a92"), param);
            if (response == null || response.bytResponse == null || response.bytResponse.length == 0) {
                return null;
            }
            return response.bytResponse;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Like postRouteRequest but parses the reply with parseRouteResponse and records the second
     * argument as useBackup. A reply with a nonzero ret parses to null, the field write then
     * throws NullPointerException, and the catch turns that into a null return.
     */
    public TrafficData requestRoute(String hawaiiReqData, boolean hawaiiIsNotNearOnly) {
        byte[] param = buildRouteRequestBytes(hawaiiReqData, hawaiiIsNotNearOnly);
        if (param == null || param.length == 0) {
            return null;
        }
        try {
            NetUtil.NetResponse response = NetUtil.doPost(EventIds.appendCommonParam("https://lbs.example/api/proxy/37f36a939bee4a92"), param);
            if (response == null || response.bytResponse == null || response.bytResponse.length == 0) {
                return null;
            }
            TrafficData trafficData = parseRouteResponse(response.bytResponse);
            trafficData.useBackup = hawaiiIsNotNearOnly;
            return trafficData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the route-info request proto. routeId must be non-empty and parse as a long, and a
     * downloader must exist. The ticket comes from EventIds first and from the current order
     * points second; without either it reports the failure and returns null. allowSplit is the
     * inverse of doAllSplits.
     */
    public byte[] buildRouteRequestBytes(String routeId, boolean doAllSplits) {
        RouteDownloader dlr = getRouteDownloader();
        if (TextUtils.isEmpty(routeId) || dlr == null) {
            return null;
        }

        RouteProtos.SearchRequestProto.Builder req = RouteProtos.SearchRequestProto.newBuilder();

        String dticket = EventIds.getDriverTicket();
        if (dticket == null || dticket.equals("")) {
            OrderPoints order = dlr.getRequest();
            if (order == null || order.ticket == null || order.ticket.equals("")) {
                NaviTrackEvents.reportNavExceptionDebug("driverTicket is null,server return 20002");
                HWLog.d(1, "nv", "token get failed");
                return null;
            }
            req.setTicket(order.ticket);
        } else {
            req.setTicket(dticket);
        }

        // The order points are fetched again here, so bizType is set whenever an order exists,
        // even when the ticket came from EventIds.
        OrderPoints order = dlr.getRequest();
        if (order != null) {
            req.setBizType(order.bizType);
        }
        req.setVersion(14)
                .setRouteId(Long.valueOf(routeId))
                .setAppId("acme")
                .setPlatform("6")
                .setChannel("acme")
                .setNetType(1)
                .setPhone(EventIds.getPhoneNumber())
                .setNetMode(2)
                .setImei(EventIds.getImei())
                .setAllowSplit(!doAllSplits)
                .setSupportX(true);

        // EventIds.mapCenter must be non-null here. Its E6 coordinates divided by 10 give the same
        // 1e-5 degree scale getHisTrajProto uses: latitudeE6 39912340 becomes 3991234.0.
        GeoPoint geo = EventIds.mapCenter;
        RouteProtos.PointProto point = RouteProtos.PointProto.newBuilder()
                .setLatitude((float) geo.getLatitudeE6() / 10.0f)
                .setLongitude((float) geo.getLongitudeE6() / 10.0f)
                .build();

        RouteProtos.RequestExtraProto requestExtraProto = RouteProtos.RequestExtraProto.newBuilder()
                .setHeading(EventIds.heading)
                .setPoint(point)
                .build();
        req.setExtra(requestExtraProto);
        RouteProtos.SearchRequestProto rawObj = req.build();
        return rawObj.toByteArray();
    }

    /**
     * Turns a route-info reply into TrafficData. A null argument makes parseFrom throw, which is
     * not caught here; malformed bytes or a nonzero ret give null. ttl, version, etas, traffic
     * events, extend data and traffic data are copied across, with the byte fields converted to
     * arrays.
     */
    public TrafficData parseRouteResponse(byte[] hawaiiResponse) {
        RouteProtos.RouteResponseProto proto = null;
        final TrafficData curData = new TrafficData();
        try {
            proto = RouteProtos.RouteResponseProto.parseFrom(hawaiiResponse);
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        if (proto == null || proto.getRet() != 0) {
            return null;
        }

        curData.ttl = proto.getTtl();
        curData.version = proto.getVersion();

        if (proto.getEtasList() != null) {
            curData.etas = proto.getEtasList();
        }
        if (proto.getTrafficEvents() != null) {
            NavLog.log("setTrafficEventData size=" + proto.getTrafficEvents().size());
            curData.trafficEventBytes = proto.getTrafficEvents().toByteArray();
        }
        if (proto.getExtendData() != null) {
            HWLog.d(1, "navsdk", "extendData=" + proto.getExtendData().size());
            curData.extendDataBytes = proto.getExtendData().toByteArray();
        }
        if (proto.getTrafficData() != null) {
            curData.data = proto.getTrafficData().toByteArray();
            NavLog.log("Get TrafficData FromServer " + curData.data.length);
        }

        return curData;
    }

    /**
     * Parses route-search bytes received elsewhere. The bytes are wrapped as UTF-8 TrafficData for
     * RouteResponseParser; empty input or a parser exception gives null. Type 7 gives an empty
     * route list, type 2 one descriptor per non-null ETA item, and any other type leaves routes
     * unset, while msg and statusCode are copied in every case.
     */
    public RouteSearchResult parseSearchResponse(byte[] data) {
        TrafficData traffic = new TrafficData();
        traffic.data = data;
        traffic.charset = "utf-8";
        if (data == null || data.length == 0) {
            return null;
        }

        RouteReply result2 = null;
        try {
            result2 = RouteResponseParser.parse(traffic);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (result2 == null) {
            return null;
        }
        // The wrapper is attached so the result's routeData refers to the bytes that produced it.
        result2.response = traffic;
        RouteResponse searchData = (RouteResponse) result2.request;
        RouteSearchResult result = new RouteSearchResult();
        result.routeData = result2.response;
        if (result2 != null)
            result.msg = result2.msg;
        result.statusCode = result2.errorCode;

        if (searchData == null)
            return result;
        try {
            switch (searchData.type) {
                case 7:
                    result.routes = new ArrayList<RoutePlanDescriptor>(0);
                    break;
                case 2:
                    if (searchData.etaItems == null) {
                        break;
                    }
                    int sz = searchData.etaItems.size();
                    ArrayList<RoutePlanDescriptor> routes = new ArrayList<RoutePlanDescriptor>(sz);
                    for (int i = 0; i < sz; i++) {
                        GuidanceRoute item = searchData.etaItems.get(i);
                        if (item != null)
                            routes.add(new RoutePlanDescriptor(item));
                    }
                    result.routes = routes;
                    break;
            }
        } catch (Exception e) {
            // An exception while building descriptors is rethrown when there is no message and
            // only logged otherwise, so a result with a message still comes back. Rethrowing
            // without a throws clause compiles because the try block can only throw unchecked
            // exceptions.
            if (TextUtils.isEmpty(result.msg))
                throw e;
            else
                NavLog.logCrash(e);
        }
        return result;
    }

    public synchronized void setPrimaryDownloader(RouteDownloader downloader) {
        this.primaryDownloader = downloader;
    }

    /**
     * Plans a fresh route: builds params and sends a request with no route id through
     * doSearchRequestWithScene, passing naviId as the search type and forkId as the passfork
     * value. Success and failure events are tracked only when naviId is 0. Unlike
     * parseSearchResponse, a type-2 reply with zero ETA items gives null.
     */
    public RouteSearchResult searchRoute(final Context context, LatLng start, LatLng dest, float angle, boolean preferHighway, boolean avoidTolls, boolean switchRoute, boolean trafficPriority, List<LatLng> viaPoints, int rangeType, float tolerance, String routeTag, int naviId, int forkId, String scene, long lastRouteId)
            throws Exception {
        SearchParams param = buildSearchParams(start, dest, angle, preferHighway, avoidTolls, switchRoute, trafficPriority, viaPoints, rangeType, tolerance, routeTag);
        RouteReply result2 = doSearchRequestWithScene(4, param, false, naviId, forkId, scene, lastRouteId);
        if (result2 == null) {
            if (naviId == 0)
                EventIds.NavEvents.trackRouteFail();
            return null;
        }
        if (naviId == 0)
            EventIds.NavEvents.trackRouteSuccess(String.valueOf(result2.errorCode));

        // The cast expects the parser's payload to be a RouteResponse; any other type throws
        // ClassCastException to the caller.
        RouteResponse searchData = (RouteResponse) result2.request;
        RouteSearchResult result = new RouteSearchResult();
        result.routeData = result2.response;
        if (result2 != null)
            result.msg = result2.msg;
        result.statusCode = result2.errorCode;

        if (searchData == null)
            return result;
        try {
            switch (searchData.type) {
                case 7:
                    result.routes = new ArrayList<RoutePlanDescriptor>(0);
                    break;
                case 2:
                    if (searchData.etaItems == null) {
                        break;
                    }
                    int sz = searchData.etaItems.size();
                    if (sz == 0) {
                        return null;
                    }

                    ArrayList<RoutePlanDescriptor> routes = new ArrayList<RoutePlanDescriptor>(sz);
                    for (int i = 0; i < sz; i++) {
                        GuidanceRoute item = searchData.etaItems.get(i);
                        if (item != null)
                            routes.add(new RoutePlanDescriptor(item));
                    }
                    result.routes = routes;
                    break;
            }
        } catch (Exception e) {
            if (TextUtils.isEmpty(result.msg))
                throw e;
            else
                NavLog.logCrash(e);
        }
        return result;
    }

    /**
     * Stores the highway, toll, tag and strategy choices in fields as a side effect, so later
     * searchWayOut and searchReroute calls reuse them. Start, end and non-null via points become
     * PoiInfo entries. The returned params carry the bus points in viaPoints and a copy of the
     * attach points in routeSections.
     */
    public SearchParams buildSearchParams(LatLng start, LatLng dest, float angle, boolean preferHighway, boolean avoidTolls, boolean switchRoute, boolean trafficPriority, List<LatLng> viaPoints, int rangeType, float tolerance, String routeTag) {
        this.preferHighway = preferHighway;
        this.avoidTolls = avoidTolls;
        this.routeTag = routeTag;
        GeoPoint from = NavUtils.getGeoPointFromLatLng(start);
        GeoPoint to = NavUtils.getGeoPointFromLatLng(dest);
        PoiInfo fromPoi = new PoiInfo();
        fromPoi.location = from;
        PoiInfo toPoi = new PoiInfo();
        toPoi.location = to;
        // switchRoute true gives strategy 0, false gives 2.
        this.routeStrategy = switchRoute ? 0 : 2;
        List<NavRouteRequest> viaList = null;
        // viaList stays null for a null or empty list, and null entries are skipped.
        if (viaPoints != null) {
            int sz = viaPoints.size();
            if (sz > 0) {
                viaList = new ArrayList<NavRouteRequest>();
                for (int i = 0; i < sz; i++) {
                    LatLng cur = viaPoints.get(i);
                    if (cur != null) {
                        PoiInfo poiInfo = new PoiInfo();
                        poiInfo.location = NavUtils.getGeoPointFromLatLng(cur);
                        NavRouteRequest routeNode = new NavRouteRequest(poiInfo);
                        viaList.add(routeNode);
                    }
                }
            }
        }
        SearchParams param = new SearchParams(fromPoi, toPoi, routeStrategy, this.preferHighway, this.avoidTolls, 0, "", angle, "", "", 0, trafficPriority, viaList, this.routeTag);
        // rangeType and tolerance travel in the yaw-type and speed slots; toNetRequestParams reads
        // them back as the signer's rangeType and tolerance.
        param.setYawType(rangeType);
        param.setSpeed(tolerance);
        // After clearing, viaPoints holds only the bus points added below, and points that convert
        // to null are skipped.
        param.viaPoints.clear();
        if (this.busUserPoints != null) {
            int sz = this.busUserPoints.size();
            for (int i = 0; i < sz; i++) {
                LatLng busP = this.busUserPoints.get(i);
                GeoPoint busPoint = NavUtils.getGeoPointFromLatLng(busP);
                if (busPoint
                        != null) {
                    param.viaPoints.add(busPoint);
                }
            }
        }
        if (this.userAttachPoints != null) {
            // The stored list is copied, so later changes to it do not reach built params.
            param.routeSections = new ArrayList<>(userAttachPoints);
        }
        return param;
    }

    /**
     * Calls searchWayOut, retrying only when count is 0 and the reply is 30009 with no routes.
     * Between attempts it waits up to 3 seconds on this searcher's monitor, so a notify on the
     * searcher wakes it early; cancellation returns the last result. For example, two empty 30009
     * replies then a code-0 reply mean three calls and up to six seconds of waiting. A final 31005
     * is reported.
     */
    public RouteSearchResult searchWithRetry(int count, GuidanceRoute plannedRoute, GuidanceRoute userRoute, RouteResult status, Object data, int searchType, long lastRouteId) {

        RouteSearchResult result = null;
        while (true) {
            result = searchWayOut(plannedRoute, userRoute, status, searchType, lastRouteId);
            if (count != 0) {
                break;
            }
            if (result == null) {
                break;
            }
            if (result.statusCode != 30009) {
                break;
            }

            // The code is written into status, and the next searchWayOut reads it back through
            // getStatus, where it filters waypoints and is passed into the params.
            status.setStatus(result.statusCode);
            if (result.routes != null && result.routes.size() > 0) {
                break;
            }
            // Cancellation is checked only before waiting, so a request already in flight still
            // completes.
            if (isCancel()) {
                return result;
            }

            try {
                NavUtils.logMessage("navsdk", "threadid:" + Thread.currentThread().getId());
                synchronized (this) {
                    this.wait(3000);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Re-asserts the interrupt flag so code further up can still see it, and stops
                // retrying.
                Thread.currentThread().interrupt();
                break;
            }
        }
        if (result != null && result.statusCode == 31005) {
            NaviTrackEvents.reportOutwayCorrection();
        }
        return result;
    }

    /**
     * Sends an off-route search from the current position; plannedRoute and userRoute must be
     * non-null. Codes 30009 without ETA items and 31005 give a result holding only the code; type
     * 7 gives empty routes; types 2 and 6 give descriptors and post the first item to
     * status.onResult on the main thread; empty lists and other types give null.
     */
    public RouteSearchResult searchWayOut(GuidanceRoute plannedRoute, GuidanceRoute userRoute, RouteResult status, int naviId, long lastRouteId) {
        LocationData location = status.getCurrentRoute();
        GeoPoint curLocation = null;
        // Without a location, the last car point is used when both its E6 coordinates are nonzero,
        // otherwise the user route's start point, and a blank LocationData supplies zero bearing,
        // accuracy and speed.
        if (location == null) {
            NavLog.log("doWayOutSearch_inner", "location == null ");
            if (EventIds.getLastGeoPoint() != null && EventIds.getLastGeoPoint().getLatitudeE6() != 0 && EventIds.getLastGeoPoint().getLongitudeE6() != 0) {
                curLocation = EventIds.getLastGeoPoint();
                NavUtils.navKeyLog("LocationResult==null_carpos");
            } else {
                curLocation = (userRoute != null && userRoute.getStartPoint() != null) ? userRoute.getStartPoint().location : null;
                NavUtils.navKeyLog("LocationResult==null_currentRoute");
            }
            location = new LocationData();

            location.bearing = 0f;
            location.accuracy = 0f;
            location.speed = 0;
        } else {
            curLocation = NaviUtil.toGeoPoint(location.latitude, location.longitude);
        }
        GeoPoint start = null;
        // Search types 6 and 8 always start from EventIds.lastGeoPoint, even when a fresh location
        // exists.
        if (naviId == 6 || naviId == 8) {
            start = EventIds.lastGeoPoint;
        } else {
            start = curLocation;
        }
        PoiInfo fromPoi = new PoiInfo();
        fromPoi.location = start;
        // Only waypoints whose pointIndex is greater than the current status remain as via points;
        // with status 1, waypoints indexed 0 and 1 are dropped and 2 stays.
        int cur = status.getStatus();
        List<NavRouteRequest> viaList = new ArrayList<NavRouteRequest>();
        int plannedRouteCount = plannedRoute.getWayPointCount();
        if (plannedRouteCount > 0) {
            viaList = new ArrayList<NavRouteRequest>();
            for (int i = 0; i < plannedRouteCount; i++) {
                RoutePlace curPoint = plannedRoute.getWayPoint(i);
                if (curPoint != null) {
                    if (curPoint.pointIndex > cur) {
                        PoiInfo poiInfo = new PoiInfo();
                        poiInfo.location = curPoint.location;
                        poiInfo.name = curPoint.name;
                        NavRouteRequest routeNode = new NavRouteRequest(poiInfo);
                        viaList.add(routeNode);
                    }
                }
            }
        }
        OrderSearchParams param = new OrderSearchParams(fromPoi, toPoiInfo(userRoute.getDestination()), routeStrategy, preferHighway, avoidTolls, 0x28, "", (float) location.bearing, plannedRoute.getRouteId(), userRoute.getRouteId(), cur, false, viaList, routeTag);
        // Accuracy is truncated into the yaw-type slot, which doNetworkRequest later multiplies by
        // 100: accuracy 12.7 becomes 12 here and 1200 in the order proto.
        param.setYawType((int) location.accuracy);
        param.setSpeed((float) location.speed);
        param.setArgs(plannedRoute.args);
        GuidanceRoute.RouteExtra extra = userRoute.extra;
        if (extra != null) {
            param.setExtraValue(extra.extraValue);
        }
        // As in buildSearchParams, viaPoints ends up holding only the bus points.
        param.viaPoints.clear();
        if (this.busUserPoints != null) {
            int sz = this.busUserPoints.size();
            for (int i = 0; i < sz; i++) {
                LatLng busP = this.busUserPoints.get(i);
                GeoPoint busPoint = NavUtils.getGeoPointFromLatLng(busP);
                if (busPoint != null) {
                    param.viaPoints.add(busPoint);
                }
            }
        }
        RouteReply result2 = null;
        try {
            // Request type 9 with a route id and passfork 1; any exception is logged and treated
            // as no reply.
            result2 = doSearchRequest(9, param, true, naviId, 1, lastRouteId);
        } catch (Exception e) {
            NavLog.logCrash(e);
        }

        if (result2 == null) {
            return null;
        }
        BaseLocation data = result2.request;
        RouteResponse searchData = null;
        if (data != null && data instanceof RouteResponse) {
            searchData = (RouteResponse) data;
        }

        // The 30009 and 31005 checks run before the type switch, so searchWithRetry sees those
        // codes even when no routes came back.
        if (result2.errorCode == 30009 && (searchData == null || searchData.etaItems == null || searchData.etaItems.size() <= 0)) {
            RouteSearchResult result = new RouteSearchResult();
            result.statusCode = result2.errorCode;
            return result;
        }

        if (result2.errorCode == 31005) {
            RouteSearchResult result = new RouteSearchResult();
            result.statusCode = result2.errorCode;
            return result;
        }

        RouteResponse searchData2 = (RouteResponse) result2.request;
        RouteSearchResult result = new RouteSearchResult();
        if (result2 != null) {
            result.msg = result2.msg;
            result.statusCode = result2.errorCode;
        }

        if (searchData2 == null)
            return result;
        try {
            switch (searchData2.type) {
                case 7:
                    result.routes = new ArrayList<>(0);
                    return result;
                case 2:
                case 6:
                    if (searchData2.etaItems == null) {
                        return null;
                    }
                    int sz = searchData2.etaItems.size();
                    if (sz == 0) {
                        return null;
                    }
                    ArrayList<RoutePlanDescriptor> routes = new ArrayList<RoutePlanDescriptor>(sz);
                    for (int i = 0; i < sz; i++) {
                        GuidanceRoute item = searchData2.etaItems.get(i);
                        if (item != null) {
                            routes.add(new RoutePlanDescriptor(item));
                        }
                    }
                    // The posted task reads the first ETA item later on the main thread, after
                    // this method has returned.
                    final RouteReply finalResult = result2;
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            status.onResult(searchData2.etaItems.get(0), finalResult.errorCode);
                        }
                    });
                    result.routes = routes;
                    break;
                default:
                    return null;
            }
        } catch (Exception e) {
        }
        // Reached after type 2 or 6 succeeds, or after an exception in the switch, which is
        // swallowed and leaves routes unset.
        return result;
    }

    /**
     * Same as doSearchRequestWithScene with no route scene.
     */
    private RouteReply doSearchRequest(int requestType, SearchParams param, boolean hasRouteId, int searchType, int isSilent, long lastRouteId) throws Exception {
        return doSearchRequestWithScene(requestType, param, hasRouteId, searchType, isSilent, null, lastRouteId);
    }

    /**
     * Builds the query for a route search and runs it through doNetworkRequest. netMode starts at
     * 2 with a route id and 1 without; search types 20001 and 7 keep their own value, type 3 maps
     * to 9, and types 5 and -5 without a route id or 6 and 8 with one keep theirs. So search type
     * -5 gives netMode -5: the request goes out as mode 5, while the log header sees -5.
     */
    private RouteReply doSearchRequestWithScene(final int requestType, SearchParams param, boolean hasRouteId, int searchType, int isSilent, String scene, long lastRouteId) throws Exception {
        RouteDownloader dlr = getRouteDownloader();
        if (param == null || dlr == null) {
            NavLog.logCallingStack("navsdk");
            NavLog.log("search", "param == null || mDownloader == null");
            return null;
        }

        String tmpUrl = param.buildUrl(hasRouteId, searchType);
        if (NaviStringUtil.isEmpty(tmpUrl)) {
            NavLog.logCallingStack("navsdk");
            NavLog.log("search", "url== null");
            return null;
        }

        int netMode = hasRouteId ? 2 : 1;

        String urlPrefix = null;
        // The signer is built before the mode switch but checked after it, so search type 0
        // updates the global flags even when it then returns null.
        RouteRequestSigner netRequestParams = toNetRequestParams(param);
        if (20001 == searchType) {
            netMode = 20001;
        } else if (searchType == 0) {
            NavGlobals.setFlag(true);
            NavGlobals.setRouteIndexValue(0);
        } else if (7 == searchType) {
            netMode = 7;
        } else if (3 == searchType) {
            netMode = 9;
        }
        if (netRequestParams == null) {
            return null;
        }

        // The signer turns the base URL into the query that the parameters below are appended to.
        urlPrefix = netRequestParams.buildSignedQuery(tmpUrl);
        if (!hasRouteId) {
            // A fresh plan (search type 0) always sends lastrouteid 0 and a zero curpoint,
            // whatever value was passed in.
            urlPrefix += "&" + "lastrouteid=" + (searchType == 0 ? 0L : lastRouteId);
            if (searchType == 0) {
                urlPrefix = urlPrefix + "&" + "curpoint=" + 0 + "," + 0 + "," + 0;
                urlPrefix = urlPrefix + "&" + "passfork=" + isSilent;
            } else if (searchType == 5 || searchType == -5) {
                // The car point is added only when known, as the converter's x and y followed by
                // the current heading.
                if (EventIds.getLastGeoPoint() != null) {
                    Point carpoint = CoordinateConverter.geoPointToPoint(EventIds.getLastGeoPoint());
                    urlPrefix = urlPrefix + "&" + "curpoint=" + carpoint.x + "," + carpoint.y + "," + EventIds.heading;
                }
                urlPrefix = urlPrefix + "&" + "passfork=" + isSilent;
                if (scene != null) {
                    urlPrefix = urlPrefix + "&" + "routescene=" + scene;
                }
                netMode = searchType;
            }
        } else {
            // With a route id, search types 6 and 8 report the car point both as curpoint and
            // inside lastbindpos; every other type sends the last bound location and the yaw type
            // instead.
            urlPrefix += "&" + "lastrouteid=" + lastRouteId;
            if (searchType == 6 || searchType == 8) {
                if (EventIds.lastGeoPoint != null) {
                    Point carPoint = CoordinateConverter.geoPointToPoint(EventIds.lastGeoPoint);
                    String showedPos = carPoint.x + "," + carPoint.y + "," + EventIds.heading;
                    urlPrefix = urlPrefix + "&" + "curpoint=" + showedPos;
                    urlPrefix = urlPrefix + "&" + "lastbindpos=" + showedPos + "," + NavGlobals.timestampA + "," + NavGlobals.timestampB;
                }
                netMode = searchType;
            } else {
                if (NavGlobals.lastLocation != null) {
                    Point latestBindPoint = CoordinateConverter.geoPointToPoint(NavGlobals.lastLocation);
                    urlPrefix += "&" + "lastbindpos=" + latestBindPoint.x + "," + latestBindPoint.y + "," + NavGlobals.timestampC + "," + NavGlobals.timestampA + "," + NavGlobals.timestampB;
                }
                urlPrefix += "&" + "yawtype=" + NavGlobals.stateC;
            }

            // These four parameters go on every request that carries a route id, and the send is
            // reported for off-route tracking.
            urlPrefix += "&yaw_v=1";
            urlPrefix += "&passfork=" + isSilent;
            urlPrefix += "&traceid=" + EventIds.getTraceId();

            urlPrefix += "&dia_upgrade=" + NaviFeatureConfig.getDiaVersion();
            NaviTrackEvents.reportOutwaySendToServer();
        }

        if (NaviFeatureConfig.isTrafficEventOpen()) {
            urlPrefix += "&trfcevent=1";
        }
        // time carries timestampA, the current time in whole seconds, and timestampC, in that
        // order.
        urlPrefix += "&time=" + NavGlobals.timestampA + "," + System.currentTimeMillis() / 1000 + "," + NavGlobals.timestampC;

        // routecnt is sent only when the wrapper has a current route, and counts all of its route
        // ids.
        if (navigationWrapper != null && navigationWrapper.ensureRoute(navigationWrapper.getCurrentRouteId()) != null) {
            urlPrefix = urlPrefix + "&routecnt=" + navigationWrapper.getAllRouteIds().size();
        }
        if (MapApolloHawaii.isOpenFbRoadName()) {
            urlPrefix += "&fb_roadname=1";
        } else {
            urlPrefix += "&fb_roadname=0";
        }
        TrafficData hawaiiResponse = null;
        // With a session, sessionId and seq are appended once, before the loop, so retries resend
        // the same sequence number.
        if (NavSession.isInited()) {
            final String sessionId = NavSession.getSessionId();
            final long seq = NavSession.nextSequence();
            urlPrefix += "&sessionId=" + sessionId + "&seq=" + seq;
            int maxRequestCount = 3;
            // 40001 asks for a retry after a second, 40000 ends the search
            for (int i = 0; i < maxRequestCount; i++) {
                HWLog.f(1, "nv", "doRouteGet:" + urlPrefix);
                final OrderPoints orderPoints = dlr.getRequest();
                // The route-request event is tracked once per search, on the first attempt of
                // search type 0.
                if (searchType == 0 && i == 0) {
                    EventIds.NavEvents.trackRouteRequest();
                }
                try {
                    hawaiiResponse = doNetworkRequest(orderPoints, Math.abs(netMode), urlPrefix, netRequestParams);
                } catch (Exception e) {
                    NavLog.logCrash(e);
                }

                // A missing reply ends the search at once instead of counting as an attempt to
                // retry.
                if (hawaiiResponse == null) {
                    return null;
                }

                switch (hawaiiResponse.ret_code) {
                    case 40001:
                        // An interrupt during this pause throws out of the method to the caller.
                        Thread.sleep(1000);
                        continue;
                    case 40000:
                        NaviTrackEvents.reportSessionIdInvalid();
                        return null;
                    default:
                        break;
                }
                // Any code other than 40001 leaves the loop; after three 40001 replies the last
                // one is kept and processed below.
                break;
            }
        } else {
            // Without a session there is one attempt, and a reply body is also parsed as
            // navigation data so its traffic events reach the wrapper; a malformed body throws out
            // of this method.
            final OrderPoints orderPoints = dlr.getRequest();
            try {
                hawaiiResponse = doNetworkRequest(orderPoints, Math.abs(netMode), urlPrefix, netRequestParams);
            } catch (Exception e) {
                NavLog.logCrash(e);
            }

            if (hawaiiResponse != null && hawaiiResponse.data != null) {
                RouteProtos.NaviDataProto naviData = RouteProtos.NaviDataProto.parseFrom(hawaiiResponse.data);
                if (navigationWrapper != null && naviData != null && naviData.getTrafficEvents() != null) {
                    navigationWrapper.setTrafficStatus(naviData.getTrafficEvents().toByteArray());
                }
            }
        }

        // In mode 2, code 30011 is reported as 30012; parsed results get the same mapping further
        // down in every mode.
        if (netMode == 2) {
            if (hawaiiResponse != null && hawaiiResponse.ret_code == 30011) {
                hawaiiResponse.ret_code = 30012;
            }
        }

        // A response with no body still yields a RouteReply that carries only the server code.
        // Callers use this to react to codes such as 30009 or 31005.
        if (hawaiiResponse != null && hawaiiResponse.data == null) {
            HWLog.f(1, "nv", "search result ret code : " + hawaiiResponse.ret_code);
            return new RouteReply(hawaiiResponse.ret_code, null);
        }

        if (hawaiiResponse == null || hawaiiResponse.data == null || hawaiiResponse.data.length == 0) {
            return null;
        }

        // The body is logged with netMode as its scene header, so modes -5 and 5 are recorded
        // differently.
        recordToFile(hawaiiResponse.data, netMode);

        RouteReply processedResult = RouteResponseParser.parse(hawaiiResponse);
        if (processedResult == null) {
            return null;
        }
        if (hasRouteId) {
            NaviTrackEvents.reportOutwayDataFromServer();
        }

        // A parser result with code 0 takes the transport code instead, so a nonzero server code
        // still shows.
        if (processedResult.errorCode == 0) {
            processedResult.errorCode = hawaiiResponse.ret_code;
        }

        if (processedResult.errorCode == 30011) {
            processedResult.errorCode = 30012;
        }

        HWLog.f(1, "nv", "search result ret code : " + processedResult.errorCode);

        processedResult.response = hawaiiResponse;

        // This assumes the parser's payload is a RouteResponse whenever parsing succeeds.
        RouteResponse searchData2 = (RouteResponse) processedResult.request;
        // Each returned route reports its time multiplied by 60 together with its distance.
        ArrayList<GuidanceRoute> etaItems = searchData2.etaItems;
        if (etaItems != null && etaItems.size() > 0) {
            for (GuidanceRoute route : searchData2.etaItems) {
                NaviTrackEvents.reportEtaEdaError(route.time * 60, route.distance, "hawaii_sdk_first_etaeda_error");
            }
        }

        return processedResult;
    }

    /**
     * Copies the start position, angle as heading, the speed slot as tolerance, the yaw-type slot
     * as rangeType, customParam as routeTag and the non-null via points into a RouteRequestSigner.
     * Returns null when the params, start node or its location are missing. Reroute params also
     * pass their reroute type; the end node must be non-null, and the params themselves are kept
     * as the signer.
     */
    private RouteRequestSigner toNetRequestParams(SearchParams param) {
        RouteRequestSigner cur = null;
        GeoPoint gp;
        if (param != null && param.startNode != null && (gp = param.startNode.location) != null) {
            LatLng latLng = NaviUtil.getLatLngFromGeoPoint(gp);
            float angle = param.angle;
            float tolerance = param.getSpeed();
            int rangeType = param.getYawType();
            String routeTag = param.customParam;
            cur = new RouteRequestSigner();
            cur.latLng = latLng;
            cur.heading = angle;
            cur.tolerance = tolerance;
            cur.rangeType = rangeType;
            cur.routeTag = routeTag;
            List<NavRouteRequest> viaList = param.passNodes;
            if (viaList != null && !viaList.isEmpty()) {
                cur.viaLatLngs = new ArrayList<LatLng>();
                for (NavRouteRequest curVia : param.passNodes) {
                    if (curVia != null && curVia.routeNode != null && curVia.routeNode.location != null) {
                        cur.viaLatLngs.add(NaviUtil.getLatLngFromGeoPoint(curVia.routeNode.location));
                    }
                }
            }
        }

        if (param != null && param instanceof RerouteParams && cur != null) {
            cur.rerouteType = ((RerouteParams) param).rerouteType;
        }

        if (cur != null) {
            if (param != null) {
                cur.endGeo = param.endNode.location;
            }
            cur.signer = param;
        }
        return cur;
    }

    /**
     * A route's start or end point as the search parameters take it; null stays null.
     */
    private static PoiInfo toPoiInfo(Place place) {
        if (place == null) {
            return null;
        }
        PoiInfo poi = new PoiInfo();
        poi.uid = place.uid;
        poi.name = place.name;
        poi.addr = place.address;
        poi.location = place.location;
        return poi;
    }

    /**
     * Asks for a replacement of plannedRoute using its own start and destination, the stored
     * preferences and the callback, with no via points. A missing route or route id, a failed
     * request or an exception give null. Only types 2 and 6 with at least one ETA item yield
     * routes; type 7 and every other type give null here, unlike searchWayOut.
     */
    public RouteSearchResult searchReroute(GuidanceRoute plannedRoute, RouteMatchLocation callback) {
        if (plannedRoute == null || NaviStringUtil.isEmpty(plannedRoute.getRouteId())) {
            return null;
        }
        PoiInfo fromPoi = toPoiInfo(plannedRoute.getStartPoint());

        RerouteParams param = new RerouteParams(fromPoi, toPoiInfo(plannedRoute.getDestination()), routeStrategy, preferHighway, avoidTolls, 0, "", 0.0f, "", plannedRoute.getRouteId(), 0, true, null, routeTag, callback);
        param.viaPoints.clear();
        RouteReply result2 = null;
        try {
            // Request type 24 goes through doRouteGetRequest, which sends mode 4.
            result2 = doRouteGetRequest(24, param);
        } catch (Exception e) {

        }

        if (result2 == null) {
            return null;
        }

        RouteResponse searchData = (RouteResponse) result2.request;
        RouteSearchResult result = new RouteSearchResult();
        if (result2 != null) {
            result.msg = result2.msg;
            result.statusCode = result2.errorCode;
        }

        if (searchData == null)
            return result;
        try {
            switch (searchData.type) {
                case 2:
                case 6:
                    if (searchData.etaItems == null || searchData.etaItems.size() <= 0) {
                        return null;
                    }

                    ArrayList<RoutePlanDescriptor> routes = new ArrayList<RoutePlanDescriptor>(searchData.etaItems.size());
                    for (int i = 0; i < searchData.etaItems.size(); i++) {
                        GuidanceRoute item = searchData.etaItems.get(i);
                        if (item != null) {
                            routes.add(new RoutePlanDescriptor(item));
                        }
                    }
                    result.routes = routes;
                    break;
                default:
                    return null;
            }
        } catch (Exception e) {
        }
        // An exception while building descriptors is ignored and the result returns without
        // routes.
        return result;
    }

    /**
     * Sends a query built without a route id in mode 4 and parses a non-empty reply. Mode 4
     * returns null on doNetworkRequest's order path, so only order points with source 5 to 8 can
     * produce a reply.
     */
    private RouteReply doRouteGetRequest(int requestType, SearchParams param) throws Exception {
        RouteDownloader dlr = getRouteDownloader();
        if (param == null || dlr == null) {
            return null;
        }
        String tmpUrl = param.buildUrl(false, 0);
        if (NaviStringUtil.isEmpty(tmpUrl))
            return null;

        TrafficData hawaiiResponse = null;
        try {
            RouteRequestSigner netRequestParams = toNetRequestParams(param);
            if (netRequestParams == null) {
                return null;
            }

            String urlPrefix = netRequestParams.buildSignedQuery(tmpUrl);
            NavLog.log("doRouteGet:" + urlPrefix);
            final OrderPoints orderPoints = dlr.getRequest();
            hawaiiResponse = doNetworkRequest(orderPoints, Math.abs(4), urlPrefix, netRequestParams);
        } catch (Exception e) {
            NavLog.logCrash(e);
        }

        if (hawaiiResponse == null || hawaiiResponse.data == null || hawaiiResponse.data.length == 0) {
            return null;
        }

        return RouteResponseParser.parse(hawaiiResponse);
    }

    /**
     * Sends one request and returns its reply as TrafficData, or null. Sources 5 to 8 post the
     * query string itself, or in mode 20001 send it as a GET; other nonzero sources build an
     * OrderRequestProto. Every non-empty reply is fed to the current downloader; sources 5, 6 and
     * 7 get the raw bytes back, the rest go through parseNaviData. A null order or source 0 gives
     * null.
     */
    private TrafficData doNetworkRequest(OrderPoints orderPoints, int netMode, String urlPrefix, RouteParams param) throws Exception {
        NetUtil.NetResponse response;
        if (orderPoints == null) {
            return null;
        }

        HWLog.d(1, "nv", orderPoints.toString() + "       " + urlPrefix);

        // userid is always present, with an empty value when the driver id is empty.
        urlPrefix += (orderPoints == null || TextUtils.isEmpty(orderPoints.driverId)) ? "&userid=" : "&userid=" + orderPoints.driverId;

        int sceneType = orderPoints.source;
        if (sceneType == 0) {
            return null;
        }
        String baseUrl = "https://lbs.example/api/proxy/1aafad1de977b552";
        // Query path: phone, biz type, scene name and dispatch fields are appended, each empty
        // when unset.
        if (sceneType == 5 || sceneType == 6 || sceneType == 7 || sceneType == 8) {
            if (NaviFeatureConfig.isFishboneMmEnabled()) {
                urlPrefix = urlPrefix + "&fishbone=" + NaviFeatureConfig.getFishboneValue();
                NavGlobals.setRouteStatus(NaviFeatureConfig.getFishboneValue());
            }
            baseUrl = netMode == 20001 ? "https://lbs.example/api/proxy/4c08f10c714a1c1e" : "https://lbs.example/api/proxy/1aafad1de977b552";
            urlPrefix = urlPrefix + (orderPoints == null || TextUtils.isEmpty(orderPoints.phoneNum) ? "&phone=" : "&phone=" + orderPoints.phoneNum);
            urlPrefix = urlPrefix + (orderPoints == null || orderPoints.bizType == 0 ? "&biztype=" : "&biztype=" + orderPoints.bizType);
            if (sceneType == 5) {
                urlPrefix = urlPrefix + "&scene=heat";
            } else if (sceneType == 6) {
                urlPrefix = urlPrefix + "&scene=h5";
            } else if (sceneType == 7) {
                urlPrefix = urlPrefix + "&scene=other";
            } else if (sceneType == 8) {
                urlPrefix = urlPrefix + "&scene=ordercard";
            }
            urlPrefix = urlPrefix + "&dispatchid=";
            urlPrefix = urlPrefix + (orderPoints.dispatchId == null ? "" : orderPoints.dispatchId);
            urlPrefix = urlPrefix + "&dispatchtype=";
            urlPrefix = urlPrefix + (orderPoints.dispatchType == null ? "" : orderPoints.dispatchType);
            if (netMode == 20001) {
                response = NetUtil.doGet(baseUrl + urlPrefix);
            } else {
                List<NaviPoint> points;
                // Cached recent locations from getRecentLocations(20) form the trajectory, falling
                // back to EventIds.getGpsPoints when the cache is empty.
                List<GpsLocation> cacheLocs = LocationCache.getInstance().getRecentLocations(20);
                if (cacheLocs == null || cacheLocs.size() == 0) {
                    points = EventIds.getGpsPoints();
                } else {
                    points = DIDILocationToGpsDescriptorTrans(cacheLocs);
                }
                if (points != null && points.size() > 0) {
                    RouteProtos.TrajectoryProto proto = getHisTrajProto(points);
                    if (proto != null) {
                        try {
                            // The trajectory is added in its JSON form under trajs; a printing
                            // failure is logged and the query goes without it.
                            String trajString = JsonFormat.printer().print(proto).trim();
                            urlPrefix = urlPrefix + (TextUtils.isEmpty(trajString) ? "&trajs=" : "&trajs=" + trajString);
                        } catch (Exception e) {
                            NavLog.logCrash(e);
                        }
                    }
                }
                // The whole query, URL-encoded as UTF-8, is the POST body, and the base URL
                // carries no parameters.
                response = NetUtil.doPost(baseUrl, URLEncoder.encode(urlPrefix, "utf-8").getBytes("utf-8"));
            }
            if (response == null || response.bytResponse == null || response.bytResponse.length == 0) {
                HWLog.d(1, "nv", "get route return null");
                return null;
            }
        } else {
            // Order path: mode 4 never sends here, and sources 3 and 4 never send mode 5.
            if (netMode == 4) {
                return null;
            }
            if (sceneType == 3 || sceneType == 4) {
                if (netMode == 5) {
                    return null;
                }
            }
            // lastRequestTimeMs is updated before the throttle test. Elapsed time is counted in
            // whole seconds since the last mode-6 reply: 12,500 ms gives 12, so a mode-5 request
            // then is dropped, while after 45 seconds it goes through.
            float duration = ((lastRequestTimeMs = System.currentTimeMillis()) - lastOrderTimeMs) / 1000L;
            if (netMode == 5 && duration > 0 && duration <= 30) {
                return null;
            }
            // The order id and driver id are published globally before the proto is built, even
            // when the request is abandoned below.
            EventIds.setOrderId(orderPoints.orderId);
            NavGlobals.setRouteCode(orderPoints.driverId);
            RouteProtos.OrderRequestProto.Builder orderBuilder = RouteProtos.OrderRequestProto.newBuilder();

            String orderId = (orderPoints == null || orderPoints.orderId == null) ? "" : orderPoints.orderId;
            String phoneNum = (orderPoints == null || orderPoints.phoneNum == null) ? "" : orderPoints.phoneNum;
            int orderStage = orderPoints == null ? 0 : orderPoints.orderStage;
            int bizType = orderPoints == null ? 0 : orderPoints.bizType;
            orderBuilder.setOrderId(orderId)
                    .setPhone(phoneNum)
                    .setOrderStage(orderStage)
                    .setBizType(bizType);
            // The start comes from the signer when present, else from the order's fromPoint when
            // both points exist; otherwise nothing is sent. Accuracy is scaled by 100: range type
            // 12 gives 1200, and a fromPoint accuracy of 3.5 gives 350.
            if (param != null) {
                LatLng latLng = param.latLng;
                float angle = param.heading;
                float tolerance = param.tolerance;
                int rangeType = param.rangeType;
                RouteProtos.PointProto.Builder pointBuilder = RouteProtos.PointProto.newBuilder();
                pointBuilder.setLatitude((float) latLng.latitude);
                pointBuilder.setLongitude((float) latLng.longitude);
                orderBuilder.setStartPoint(pointBuilder.build())
                        .setSpeed((int) tolerance)
                        .setBearing((int) angle)
                        .setAccuracy((int) (rangeType * 100d));
            } else if (orderPoints.hasBothPoints()) {
                RouteProtos.PointProto.Builder pointBuilder = RouteProtos.PointProto.newBuilder();
                pointBuilder.setLatitude((float) orderPoints.fromPoint.latitude);
                pointBuilder.setLongitude((float) orderPoints.fromPoint.longitude);
                orderBuilder.setStartPoint(pointBuilder.build())
                        .setSpeed((int) orderPoints.fromPoint.speed)
                        .setBearing((int) orderPoints.fromPoint.bearing)
                        .setAccuracy((int) (orderPoints.fromPoint.accuracy * 100d));
            } else {
                HWLog.d(1, "nv", "null param ++ " + orderPoints.toString());
                return null;
            }
            // An end point is required, so order points without both points never produce a
            // request.
            if (orderPoints.hasBothPoints()) {
                RouteProtos.PointProto.Builder pointBuilder = RouteProtos.PointProto.newBuilder();
                pointBuilder.setLatitude((float) orderPoints.toPoint.latitude);
                pointBuilder.setLongitude((float) orderPoints.toPoint.longitude);
                orderBuilder.setEndPoint(pointBuilder.build());
            } else {
                return null;
            }
            // Client scene: mode 3 gives 4, mode 2 gives 1, other modes give 0 while
            // mandatoryCheck holds and 2 after; modes 9, 5, 7, 6 and 8 then override it with 3, 5,
            // 7, 6 and 8. So mode 1 after a reply with ret 0 sends 2, and the reroute thread's
            // mode 3 sends 4.
            int clientScene;
            if (netMode == 3) {
                clientScene = 4;
            } else if (netMode == 2) {
                clientScene = 1;
            } else {
                if (mandatoryCheck) {
                    clientScene = 0;
                } else {
                    clientScene = 2;
                }
            }
            if (netMode == 9) {
                clientScene = 3;
            } else if (netMode == 5) {
                clientScene = 5;
            } else if (netMode == 7) {
                clientScene = 7;
                // Only mode 7 carries the order hint.
                String hint = (orderPoints == null) || (orderPoints.hint == null) ? "" : orderPoints.hint;
                orderBuilder.setHint(hint);
            } else if (netMode == 6) {
                clientScene = 6;
            } else if (netMode == 8) {
                clientScene = 8;
            }

            // Guide mode 0 maps to client type 1; any other mode to 0.
            if (EventIds.getGuideMode() == 0) {
                orderBuilder.setClientType(1);
            } else {
                orderBuilder.setClientType(0);
            }

            orderBuilder.setScene(clientScene);
            // In mode 2 the signer's route tag must parse as a long; otherwise Long.valueOf throws
            // out of this method.
            if (netMode == 2 && null != param) {
                orderBuilder.setRouteId(Long.valueOf(param.routeTag).longValue());
            }

            orderBuilder.setTimestamp(System.currentTimeMillis())
                    .setImei(EventIds.getImei());

            // Sources 3 and 4 send the configured fishbone value only when the share-car flag is
            // on and 0 otherwise; other sources always send the configured value, and the global
            // route status mirrors what was sent.
            if (NaviFeatureConfig.isFishboneMmEnabled()) {
                if (orderPoints.source == 4 || orderPoints.source == 3) {
                    if (NaviFeatureConfig.isShareCarMmEnabled()) {
                        urlPrefix = urlPrefix + "&fishbone=" + NaviFeatureConfig.getFishboneValue();
                        NavGlobals.setRouteStatus(NaviFeatureConfig.getFishboneValue());
                    } else {
                        urlPrefix = urlPrefix + "&fishbone=" + 0;
                        NavGlobals.setRouteStatus(0);
                    }
                } else {
                    urlPrefix = urlPrefix + "&fishbone=" + NaviFeatureConfig.getFishboneValue();
                    NavGlobals.setRouteStatus(NaviFeatureConfig.getFishboneValue());
                }
            }

            // The signed-URL field holds lsleskeiskm.zcmsdlfljwpkssd applied to the full URL's
            // bytes in the platform default charset, so every query change above must happen
            // before this line.
            orderBuilder.setSignedUrl(lsleskeiskm.zcmsdlfljwpkssd((baseUrl + urlPrefix).getBytes()));
            // Sources 3 and 4 are sent as order type 6 with the traverse id and pass points; all
            // others as order type 5.
            if (orderPoints.source == 4 || orderPoints.source == 3) {
                orderBuilder.setOrderType("6");
                orderBuilder.setTraverseId(orderPoints.traverId == null || orderPoints.traverId == null ? "" : orderPoints.traverId);
                if (orderPoints.waypoints != null) {
                    List<RouteProtos.WayPointProto> userArray = new ArrayList<>();
                    for (OrderPoints.OrderPoint orderPoint : orderPoints.waypoints) {
                        if (orderPoint != null) {
                            RouteProtos.WayPointProto.Builder passPoint = RouteProtos.WayPointProto.newBuilder();
                            RouteProtos.PointProto.Builder passPointBuilder = RouteProtos.PointProto.newBuilder();
                            passPointBuilder.setLatitude((float) orderPoint.point.latitude);
                            passPointBuilder.setLongitude((float) orderPoint.point.longitude);
                            passPoint.setPoint(passPointBuilder.build());
                            // -1 marks an unset order id, pass index or point type, and such
                            // fields are left out of the pass point.
                            if (orderPoint.orderId != -1) {
                                passPoint.setOrderId(orderPoint.orderId);
                            }
                            if (orderPoint.pointOrder != -1) {
                                passPoint.setPassIndex(orderPoint.pointOrder);
                            }
                            if (orderPoint.pointType != -1) {
                                passPoint.setPointType(orderPoint.pointType);
                            }

                            userArray.add(passPoint.build());
                        }
                    }
                    orderBuilder.addAllPassPoints(userArray);
                }
            } else {
                orderBuilder.setOrderType("5");
            }

            String ticket = orderPoints.ticket == null ? "" : orderPoints.ticket;
            String clientVersion = orderPoints.clientVersion == null ? "" : orderPoints.clientVersion;

            // driverId must be a numeric string, since Long.valueOf parses it as the login id.
            orderBuilder.setTicket(ticket)
                    .setAppName("acme")
                    .setClientVersion(clientVersion)
                    .setLoginId(Long.valueOf(orderPoints.driverId));

            RouteProtos.ExtraInfoProto.Builder extraBuilder = RouteProtos.ExtraInfoProto.newBuilder();
            {
                extraBuilder.setAppId(orderPoints.extraAppId);
                // A null extra source falls back to the default source string.
                if (orderPoints.extraSource == null) {
                    extraBuilder.setSource("acme-native");
                } else {
                    extraBuilder.setSource(orderPoints.extraSource);
                }
            }
            orderBuilder.setExtraInfo(extraBuilder.build());
            List<NaviPoint> historyPoints;

            // The order proto carries the same trajectory as the query path, built from the same
            // cache or fallback.
            List<GpsLocation> cacheLocations = LocationCache.getInstance().getRecentLocations(20);

            if (cacheLocations == null || cacheLocations.size() == 0) {
                historyPoints = EventIds.getGpsPoints();
            } else {
                historyPoints = DIDILocationToGpsDescriptorTrans(cacheLocations);
            }

            if (historyPoints != null && historyPoints.size() > 0) {
                RouteProtos.TrajectoryProto trajs = getHisTrajProto(historyPoints);
                if (trajs != null) {
                    orderBuilder.setHistoryTraj(trajs);
                }
            }
            RouteProtos.OrderRequestProto protoRequest = orderBuilder.build();
            HWLog.f(1, "navsdk", "Request orderRoute doPost " + netMode);
            HashMap<String, String> headerMap = new HashMap<>();
            // Proxy headers carry the order identity and the trace id.
            HeaderUtil.putProxyHeaders(headerMap, orderPoints.identity, EventIds.getTraceId());
            response = NetUtil.doPost(EventIds.appendCommonParam("https://lbs.example/api/proxy/47cc2f33ccb41a22"), protoRequest.toByteArray(), headerMap);
            if (response == null || response.bytResponse == null || response.bytResponse.length == 0) {
                return null;
            }

            // Only a non-empty mode-6 reply starts the 30-second window that suppresses mode-5
            // requests.
            if (netMode == 6) {
                lastOrderTimeMs = System.currentTimeMillis();
            }
        }

        if (response != null && response.bytResponse != null && response.bytResponse.length != 0) {
            // The downloader is read again, so one swapped in during the request receives this
            // reply, and with none left the reply is discarded.
            RouteDownloader dlr = getRouteDownloader();
            if (dlr == null) {
                return null;
            }
            // Sources 5, 6 and 7 get the raw bytes with no ret code parsed; source 8, although
            // sent on the query path, goes through parseNaviData.
            if (sceneType == 5 || sceneType == 6 || sceneType == 7) {
                dlr.feedData(response.bytResponse);
                TrafficData d2 = new TrafficData();
                d2.data = response.bytResponse;
                d2.charset = "utf-8";
                return d2;
            }

            dlr.feedData(response.bytResponse);
            return parseNaviData(response.bytResponse);
        }
        return null;
    }

    public boolean isCancel() {
        return cancelled;
    }

    /**
     * Replaces the stored bus points with a copy of the given list. A null or empty argument
     * leaves an empty list when one existed, or null otherwise; either way no bus points are added
     * to later params.
     */
    public void setBusUserPoints(List<LatLng> busUserPoints) {
        if (this.busUserPoints != null) {
            this.busUserPoints.clear();
        }

        if (busUserPoints == null || busUserPoints.size() == 0) {
            return;
        }
        if (this.busUserPoints == null) {
            this.busUserPoints = new ArrayList<>();
        }
        this.busUserPoints.addAll(busUserPoints);
    }

    public void setUserAttachPoints(List<NaviPoint> userAttachPoints) {
        // The previous list is cleared before being replaced. The new list is then copied into
        // the searcher's own list.
        if (this.userAttachPoints != null) {
            this.userAttachPoints.clear();
        }

        // A null argument leaves the field null, so buildSearchParams then leaves routeSections
        // untouched.
        this.userAttachPoints = userAttachPoints == null ? null : new ArrayList<>(userAttachPoints);
    }

    /**
     * Prefers the primary downloader and falls back to the backup. It is synchronized with both
     * setters, so a caller sees one complete assignment; methods that call it twice during one
     * request can still get different downloaders if a setter runs in between.
     */
    public synchronized RouteDownloader getRouteDownloader() {
        if (primaryDownloader != null) {
            return primaryDownloader;
        }
        if (backupDownloader != null) {
            return backupDownloader;
        }
        return null;
    }

}
