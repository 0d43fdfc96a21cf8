/*
 * Wraps a native route-guidance engine reached through SWIG bindings, and turns its structs and
 * arrays into Java objects. create() obtains the engine handle stored in nativeHandle, and
 * destroy() releases it; nearly every other method passes that handle to a static
 * swig_hawiinav_didi call, so create() must run first. Most list getters share one pattern: an
 * int[1] receives a count, a pointer holder receives the engine's array, and an Array.frompointer
 * view is read item by item and converted through CoordinateConverter. getRouteInfo chains several
 * of these getters into a single GuidanceRoute. Static helpers at the end decode the engine's
 * zero-terminated wide-char buffers into Strings or byte arrays.
 */
package com.fenrano.api;

import android.graphics.Point;
import android.util.Log;

import androidx.annotation.NonNull;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.swig.GpsHealth_t;
import com.didi.hawiinav.swig.LinkBrief_t;
import com.didi.hawiinav.swig.LinkBrief_tArray;
import com.didi.hawiinav.swig.LinkBrief_t_pp;
import com.didi.hawiinav.swig.RGAvoidJamTypeEnum;
import com.didi.hawiinav.swig.RGBIArrvie_t;
import com.didi.hawiinav.swig.RGCameraDisplayStyle;
import com.didi.hawiinav.swig.RGDIHint_t;
import com.didi.hawiinav.swig.RGDIInfo_t;
import com.didi.hawiinav.swig.RGDIIntersection_t;
import com.didi.hawiinav.swig.RGDIKindEnum;
import com.didi.hawiinav.swig.RGDILane_t;
import com.didi.hawiinav.swig.RGDIMarker_t;
import com.didi.hawiinav.swig.RGDIMarker_tArray;
import com.didi.hawiinav.swig.RGDIMarker_t_pp;
import com.didi.hawiinav.swig.RGGPSPoint_t;
import com.didi.hawiinav.swig.RGGeoPoint_t;
import com.didi.hawiinav.swig.RGGeoPoint_tArray;
import com.didi.hawiinav.swig.RGGeoPoint_t_pp;
import com.didi.hawiinav.swig.RGMapRoutePoint_t;
import com.didi.hawiinav.swig.RGMapRoutePoint_tArray;
import com.didi.hawiinav.swig.RGMapRoutePoint_t_pp;
import com.didi.hawiinav.swig.RGMarkerSection_t;
import com.didi.hawiinav.swig.RGMarkerSection_tArray;
import com.didi.hawiinav.swig.RGMarkerSection_t_pp;
import com.didi.hawiinav.swig.RGMatchedRouteInfo_t;
import com.didi.hawiinav.swig.RGRemainTime_tArray;
import com.didi.hawiinav.swig.RGRemainTime_t_pp;
import com.didi.hawiinav.swig.RGRoadName_t;
import com.didi.hawiinav.swig.RGRoadName_tArray;
import com.didi.hawiinav.swig.RGRoadName_t_pp;
import com.didi.hawiinav.swig.RGRouteRequestOptionEnum;
import com.didi.hawiinav.swig.RGRouteRequestOption_t;
import com.didi.hawiinav.swig.RGRouteTag_t;
import com.didi.hawiinav.swig.RGRouteTag_tArray;
import com.didi.hawiinav.swig.RGRouteTag_t_pp;
import com.didi.hawiinav.swig.RGToastInfo_t;
import com.didi.hawiinav.swig.RGToastInfo_tArray;
import com.didi.hawiinav.swig.RGToastInfo_t_pp;
import com.didi.hawiinav.swig.RGTrafficIconPoint_t;
import com.didi.hawiinav.swig.RGTrafficLine_t;
import com.didi.hawiinav.swig.RGTrafficLine_tArray;
import com.didi.hawiinav.swig.RGTrafficLine_t_pp;
import com.didi.hawiinav.swig.RGVISentenceScenceEnum;
import com.didi.hawiinav.swig.RGZoneDayNightMode;
import com.didi.hawiinav.swig.SWIGTYPE_p_unsigned_short;
import com.didi.hawiinav.swig.SWIGTYPE_p_void;
import com.didi.hawiinav.swig.VPMode_t;
import com.didi.hawiinav.swig.ng_uint64Array;
import com.didi.hawiinav.swig.ng_uint64_pp;
import com.didi.hawiinav.swig.ng_wcharArray;
import com.didi.hawiinav.swig.swig_hawiinav_didi;
import com.didi.hawiinav.swig.swig_hawiinav_didiConstants;
import com.didi.map.base.RouteSectionWithName;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MainThreadChecker;
import com.selrazo.navi.core.model.NavArrivedEventBackInfo;
import com.didi.util.NavLog;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class RouteGuidanceJniWrapper {

    /**
     * Engine handle shared by all instance methods; it is null before create() and after
     * destroy(). Methods that test it return a fallback (null, 1, -1 or nothing) instead of
     * calling the engine, while the rest pass it through as it is.
     */
    private SWIGTYPE_p_void nativeHandle = null;

    /**
     * Builds the engine's geo point from a projected Point by copying x into lat and y into lng.
     * Used only by the two distance methods, on points produced by CoordinateConverter.
     */
    private RGGeoPoint_t toRgGeoPoint(Point p) {
        RGGeoPoint_t gp = new RGGeoPoint_t();
        gp.setLat(p.x);
        gp.setLng(p.y);
        return gp;
    }

    /**
     * Does its work only while the handle is null, so repeated calls keep the first handle. The
     * log level and options are handed to the engine before RG_Create. The camera display style is
     * chosen once here from NaviFeatureConfig, so changing that flag later does not affect a
     * handle that already exists.
     */
    public synchronized void create() {
        // Main-thread assertion under the tag "nav_sdk"; almost every engine-facing method begins
        // with it, while destroy(), getDefaultStatus() and the static helpers do not.
        MainThreadChecker.checkMainThread("nav_sdk");

        if (nativeHandle == null) {
            swig_hawiinav_didi.LogJavaConfig(HWLog.getLogLevel(), HWLog.getLogOption());

            HWLog.d(1, "jni_log_control", "jni_log_level=" + HWLog.getLogLevel());
            nativeHandle = swig_hawiinav_didi.RG_Create();
            if (NaviFeatureConfig.isCameraV2Enabled()) {
                swig_hawiinav_didi.RG_SetCameraDisplayStyle(nativeHandle, RGCameraDisplayStyle.Camera_Display_Style_New);
            } else {
                swig_hawiinav_didi.RG_SetCameraDisplayStyle(nativeHandle, RGCameraDisplayStyle.Camera_Display_Style_Old);
            }
        }
    }

    /**
     * 获取最后匹配路口
     *
     * @return Intersection
     */
    public synchronized RouteIntersection getLastMatchedIntersection() {
        // Queries four kinds of display items in turn (intersection, destination, lane, hint) and
        // merges them into one RouteIntersection. A missing intersection gives null, and a missing
        // destination returns early with only the intersection fields filled.
        MainThreadChecker.checkMainThread("nav_sdk");

        try {
            if (nativeHandle == null) {
                return null;
            }

            // A single RGDIInfo_t is reused for every query below, and each engine call overwrites
            // it. The intersection fields must therefore be copied out before the destination
            // query runs.
            RGDIInfo_t itemInfo = new RGDIInfo_t();
            swig_hawiinav_didi.RG_GetLastMatchedDisplayIntersectionItem(nativeHandle, itemInfo);
            // When the last matched item is not an intersection, nothing is built and the caller
            // gets null.
            if (itemInfo.getInfoKind() != RGDIKindEnum.RGDIKind_Intersection) {
                return null;
            }

            RouteIntersection inters = new RouteIntersection();

            RGDIIntersection_t diIntersection = itemInfo.getInfoDIIntersection();
            // The engine's intersection value is narrowed to int by the cast; newIntersections is
            // copied as the long[] the binding returns.
            inters.intersectionId = (int) diIntersection.getIntersection();
            inters.newIntersections = diIntersection.getNewIntersections();
            // 目标路口索引
            inters.coorIdx = diIntersection.getTargetPos().getCoorIdx();
            // 目标路口shape偏移
            inters.shapeOffset = diIntersection.getTargetPos().getShapeOffset();
            // 目标路口坐标
            RGGeoPoint_t targetGeoPoint = diIntersection.getTargetPos().getGeoPoint();
            // Writes into the final point field in place, passing longitude before latitude as
            // CoordinateConverter expects.
            CoordinateConverter.fillGeoPoint(targetGeoPoint.getLng(), targetGeoPoint.getLat(), inters.point);
            // 出口路名
            inters.outRoadName = wcharToString(diIntersection.getOutRoadName(),
                    swig_hawiinav_didiConstants.RG_MAX_SIZE_ROUTE_NAME);
            // 到路口距离
            inters.distanceToTarget = itemInfo.getDistanceOfVehicleToTarget();
            // 引导长度
            inters.actionLength = (int) diIntersection.getActionLength();
            // connectLength stays a long, unlike actionLength, which is cast to int above.
            inters.connectLength = diIntersection.getConnectLength();

            // 目的地
            swig_hawiinav_didi.RG_GetLastMatchedDisplayDestinationItem(nativeHandle, itemInfo);
            // Early return: distanceToDestination and timeToDestination keep their default 0, and
            // lane and hintTypes stay null.
            if (itemInfo.getInfoKind() != RGDIKindEnum.RGDIKind_Destination) {
                return inters;
            }

            inters.distanceToDestination = itemInfo.getDistanceOfVehicleToTarget();
            inters.timeToDestination = itemInfo.getTimeOfVehicleToTarget();

            // 车道
            int curLaneCount = swig_hawiinav_didi.RG_GetCurActiveDisplayItemCnt(nativeHandle,
                    RGDIKindEnum.RGDIKind_Lane);
            // Only the first active lane item (index 0) is converted, even when the engine reports
            // several.
            if (curLaneCount > 0) {
                swig_hawiinav_didi
                        .RG_GetCurActiveDisplayItem(nativeHandle, RGDIKindEnum.RGDIKind_Lane, 0, itemInfo);
                RGDILane_t info = itemInfo.getInfoDILane();
                if (info != null) {
                    inters.lane = RouteLaneInfo.fromNative(info);
                }
            }

            // hint
            int curHintCount = swig_hawiinav_didi.RG_GetCurActiveDisplayItemCnt(nativeHandle,
                    RGDIKindEnum.RGDIKind_Hint);
            if (curHintCount > 0) {
                // The array is sized to the reported hint count; any slot whose hint or hint type
                // is null keeps the value 0.
                inters.hintTypes = new int[curHintCount];
                for (int i = 0; i < curHintCount; ++i) {
                    swig_hawiinav_didi.RG_GetCurActiveDisplayItem(nativeHandle,
                            RGDIKindEnum.RGDIKind_Hint, i, itemInfo);
                    RGDIHint_t dihint = itemInfo.getInfoDIHint();
                    if (dihint != null && dihint.getSegHintType() != null) {
                        inters.hintTypes[i] = dihint.getSegHintType().swigValue();
                    }
                }
            }

            return inters;
        } catch (Exception e) {
            // Any exception during the native reads is logged, and the method falls through to
            // return null.
            NavLog.logCrash(e);
        }

        return null;
    }

    /**
     * 获取将要经过的路口
     *
     * @return RouteIntersection
     */
    public synchronized RouteIntersection getNextMatchedIntersection() {
        // Works like getLastMatchedIntersection but looks up the next intersection ahead. It skips
        // newIntersections, lanes and hints, and it still takes destination figures from the last
        // matched destination item.
        MainThreadChecker.checkMainThread("nav_sdk");

        try {
            if (nativeHandle == null) {
                return null;
            }

            RGDIInfo_t itemInfo = new RGDIInfo_t();
            swig_hawiinav_didi.RG_GetNextMatchedDisplayIntersectionItem(nativeHandle, itemInfo);
            if (itemInfo.getInfoKind() != RGDIKindEnum.RGDIKind_Intersection) {
                return null;
            }

            RouteIntersection inters = new RouteIntersection();

            RGDIIntersection_t diIntersection = itemInfo.getInfoDIIntersection();
            inters.intersectionId = (int) diIntersection.getIntersection();
            // 目标路口索引
            inters.coorIdx = diIntersection.getTargetPos().getCoorIdx();
            // 目标路口shape偏移
            inters.shapeOffset = diIntersection.getTargetPos().getShapeOffset();
            // 目标路口坐标
            RGGeoPoint_t targetGeoPoint = diIntersection.getTargetPos().getGeoPoint();
            CoordinateConverter.fillGeoPoint(targetGeoPoint.getLng(), targetGeoPoint.getLat(), inters.point);
            // 出口路名
            inters.outRoadName = wcharToString(diIntersection.getOutRoadName(),
                    swig_hawiinav_didiConstants.RG_MAX_SIZE_ROUTE_NAME);
            // 到路口距离
            inters.distanceToTarget = itemInfo.getDistanceOfVehicleToTarget();
            // 引导长度
            inters.actionLength = (int) diIntersection.getActionLength();
            inters.connectLength = diIntersection.getConnectLength();

            // 目的地
            RGDIInfo_t itemInfo2 = new RGDIInfo_t();
            // A second RGDIInfo_t is used here, so the intersection item read into itemInfo stays
            // intact after the destination query.
            swig_hawiinav_didi.RG_GetLastMatchedDisplayDestinationItem(nativeHandle, itemInfo2);
            if (itemInfo2.getInfoKind() != RGDIKindEnum.RGDIKind_Destination) {
                return inters;
            }

            // 设置剩余、距离终点距离和时间
            inters.distanceToDestination = itemInfo2.getDistanceOfVehicleToTarget();
            inters.timeToDestination = itemInfo2.getTimeOfVehicleToTarget();

            return inters;
        } catch (Exception e) {
            NavLog.logCrash(e);
        }

        return null;
    }

    public synchronized long getCurRouteId() {
        MainThreadChecker.checkMainThread("nav_sdk");
        // Calls the engine without testing the handle. The unsigned 64-bit id comes back as a
        // BigInteger, and longValue() keeps only its low 64 bits, so 2^63 becomes Long.MIN_VALUE.
        return swig_hawiinav_didi.RG_GetCurRouteId(nativeHandle).longValue();
    }

    public synchronized void destroy() {
        // Nulling the handle makes a second destroy() do nothing and lets a later create() build a
        // fresh handle.
        if (nativeHandle != null) {
            swig_hawiinav_didi.RG_Destroy(nativeHandle);
            nativeHandle = null;
        }
    }

    public synchronized int getDefaultStatus() {
        // Returns the constant 0 without touching the engine.
        return 0;
    }

    public synchronized int passViaPoint() {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (nativeHandle == null) {
            // Without a handle it reports 1; otherwise it returns the engine's own result code.
            return 1;
        }
        return swig_hawiinav_didi.RG_PassViaPoint(nativeHandle);
    }

    public synchronized int simTickCountIncrease() {
        MainThreadChecker.checkMainThread("nav_sdk");
        // The tick counter call takes no handle, so it works before create(); the method returns 0
        // whatever happens.
        swig_hawiinav_didi.rg_api_SimTickCountIncrease();
        return 0;
    }

    public synchronized int manualVoice() {
        MainThreadChecker.checkMainThread("nav_sdk");

        // Passes the handle without testing it and returns the engine's result as it is.
        return swig_hawiinav_didi.RG_MannalVoice(nativeHandle);
    }

    public synchronized int getNavVersion() {
        MainThreadChecker.checkMainThread("nav_sdk");

        // Static engine query with no handle, so it can be called before create().
        return swig_hawiinav_didi.RG_GetNavVersion();
    }

    public synchronized NavArrivedEventBackInfo getArrivedInfo() {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (nativeHandle == null) {
            return null;
        }

        // The engine fills one arrival struct; its original, matched and destination points are
        // each converted with longitude first.
        RGBIArrvie_t rg_getarrvieinfo = new RGBIArrvie_t();
        swig_hawiinav_didi.RG_GetArrvieInfo(nativeHandle, rg_getarrvieinfo);
        GeoPoint originPoint = CoordinateConverter.toGeoPoint(rg_getarrvieinfo.getOriginalPoint().getLng(),
                rg_getarrvieinfo.getOriginalPoint().getLat());
        GeoPoint matchPoint = CoordinateConverter.toGeoPoint(rg_getarrvieinfo.getMatchedPoint().getLng(),
                rg_getarrvieinfo.getMatchedPoint().getLat());
        GeoPoint destPoint = CoordinateConverter.toGeoPoint(rg_getarrvieinfo.getDestPoint().getLng(),
                rg_getarrvieinfo.getDestPoint().getLat());

        NavArrivedEventBackInfo arrivedInfo = new NavArrivedEventBackInfo();
        arrivedInfo.setOriginalPoint(originPoint);
        arrivedInfo.setMatchedPoint(matchPoint);
        arrivedInfo.setDestPoint(destPoint);
        // destNo is narrowed to int; the route id comes from getCurRouteId() as a decimal string.
        arrivedInfo.setDestNo((int) rg_getarrvieinfo.getDestNo());
        // This re-enters a synchronized method on the same object; Java monitors are reentrant, so
        // this call cannot deadlock. The callback type is always 1.
        arrivedInfo.setRouteId(String.valueOf(getCurRouteId()));
        arrivedInfo.setCallBackType(1);
        return arrivedInfo;
    }

    public synchronized Map<String, Long> getGpsHealth() {
        MainThreadChecker.checkMainThread("nav_sdk");

        if (nativeHandle == null) {
            return null;
        }

        GpsHealth_t gpsHealth_t = new GpsHealth_t();
        swig_hawiinav_didi.RG_GetGpsHealth(nativeHandle, gpsHealth_t);
        // Each call returns a new map with five entries. The field read by getBack_gps is stored
        // under the key "point_back" rather than a name matching the field.
        Map<String, Long> gpsHealth = new HashMap<>();
        gpsHealth.put("all_gps", gpsHealth_t.getAll_gps());
        gpsHealth.put("angle_gps", gpsHealth_t.getAngle_gps());
        gpsHealth.put("av_gps", gpsHealth_t.getAv_gps());
        gpsHealth.put("point_back", gpsHealth_t.getBack_gps());
        gpsHealth.put("no_gps", gpsHealth_t.getNo_gps());

        return gpsHealth;
    }

    /**
     * 获取当前路线的Point
     */
    public synchronized List<GeoPoint> getCurrentRoutePoints() {
        // Looks up the current route id, then reads its shape points; the result is null when the
        // route has no points or the read fails.
        return getMapPoints(getCurRouteId());
    }

    /**
     * 根据routeId，获取路线上路况点
     *
     * @param routeId
     * @return List<TrafficEventSegment>
     */
    public synchronized List<TrafficEventSegment> getTrafficLines(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {

            // Out-parameter pattern: the engine writes the item count into length[0] and a pointer
            // to its array into the holder passed via cast(). frompointer then gives indexed
            // access to that memory, and reads stay below size.
            int[] length = new int[1];
            RGTrafficLine_t_pp trafficLine_ts = new RGTrafficLine_t_pp();
            swig_hawiinav_didi.RG_GetTrafficLines(nativeHandle, BigInteger.valueOf(routeId), length, trafficLine_ts.cast());
            int size = length[0];
            // A zero count returns null rather than an empty list, and getRouteInfo tests for that
            // null.
            if (size == 0) {
                return null;
            }
            RGTrafficLine_tArray array = RGTrafficLine_tArray.frompointer(trafficLine_ts.value());
            List<TrafficEventSegment> trafficEvent = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                RGTrafficLine_t trafficLine_t = array.getitem(i);
                TrafficEventSegment segment = new TrafficEventSegment();
                // segmentType is always 1, and status and rawStatus both receive the same enum
                // value.
                segment.segmentType = 1;
                segment.color = trafficLine_t.getColor();
                segment.status = trafficLine_t.getStatus().swigValue();
                segment.rawStatus = trafficLine_t.getStatus().swigValue();
                // The segment bounds are the coordinate indices of its begin and end route
                // positions; the matching geo points are converted below.
                segment.startIndex = trafficLine_t.getTargetBeginPos().getCoorIdx();
                segment.endIndex = trafficLine_t.getTargetEndPos().getCoorIdx();
                segment.startPoint = CoordinateConverter.toGeoPoint(trafficLine_t.getTargetBeginPos().getGeoPoint().getLng(),
                        trafficLine_t.getTargetBeginPos().getGeoPoint().getLat());
                segment.endPoint = CoordinateConverter.toGeoPoint(trafficLine_t.getTargetEndPos().getGeoPoint().getLng(),
                        trafficLine_t.getTargetEndPos().getGeoPoint().getLat());
                trafficEvent.add(segment);
            }
            return trafficEvent;
        } catch (Exception e) {
            NavLog.logCrash(e);
        }
        return null;
    }

    /**
     * 根据routeId，获取路线上各路况段的状态及起止索引
     *
     * @param routeId
     * @return List<Integer>
     */
    public synchronized List<Integer> getTrafficLineStatuses(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {

            int[] length = new int[1];
            RGTrafficLine_t_pp trafficLine_ts = new RGTrafficLine_t_pp();
            swig_hawiinav_didi.RG_GetTrafficLines(nativeHandle, BigInteger.valueOf(routeId), length, trafficLine_ts.cast());
            int size = length[0];
            if (size == 0) {
                return null;
            }
            RGTrafficLine_tArray array = RGTrafficLine_tArray.frompointer(trafficLine_ts.value());
            // Flattens each segment into three integers (status, begin index, end index). Two
            // segments (status 2, 0 to 15) and (status 3, 15 to 40) give [2, 0, 15, 3, 15, 40].
            List<Integer> trafficEvent = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                RGTrafficLine_t trafficLine_t = array.getitem(i);
                trafficEvent.add(trafficLine_t.getStatus().swigValue());

                trafficEvent.add(trafficLine_t.getTargetBeginPos().getCoorIdx());
                trafficEvent.add(trafficLine_t.getTargetEndPos().getCoorIdx());
            }
            return trafficEvent;
        } catch (Exception e) {
            NavLog.logCrash(e);
        }
        return null;
    }

    /**
     * 根据routeId，获取路线对象
     *
     * @param routeId
     * @return GuidanceRoute
     */
    public synchronized GuidanceRoute getRouteInfo(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            // 剩余数据
            RGDIInfo_t itemInfo = new RGDIInfo_t();
            // The remaining time and distance come from the last matched destination item, not
            // from routeId.
            swig_hawiinav_didi.RG_GetLastMatchedDisplayDestinationItem(nativeHandle, itemInfo);
            // Integer division by 60 drops the remainder, so a time of 185 becomes 3; the distance
            // is passed on unchanged.
            GuidanceRoute naviRoute = new GuidanceRoute(itemInfo.getTimeOfVehicleToTarget() / 60, itemInfo.getDistanceOfVehicleToTarget());
            naviRoute.setRouteId(String.valueOf(routeId));

            // Each sub-getter returns null when it is empty or fails. Its data is appended only
            // when non-null, so the route can come back partly filled.
            List<GeoPoint> mpList = getMapPoints(routeId);
            if (mpList != null) {
                naviRoute.routePoints.addAll(mpList);
            }
            // 路名
            List<RouteSectionWithName> routeNames = getRoadNames(routeId);
            if (routeNames != null) {
                naviRoute.roadNames.addAll(routeNames);
            }

            // 路段简要信息
            List<RouteSectionWithName> routeLinkBriefs = getLinkBriefs(routeId);
            if (routeLinkBriefs != null) {
                naviRoute.linkBriefs.addAll(routeLinkBriefs);
            }

            // Runs on naviRoute.rawData after the points, road names and link briefs have been
            // added, and before the traffic lights and traffic data.
            naviRoute.processedData = RouteHelper.process(naviRoute.rawData);

            // 红绿灯
            List<GeoPoint> tlList = getTrafficLightPoints(routeId);
            if (tlList != null) {
                naviRoute.trafficLights.addAll(tlList);
            }

            // 路况
            List<TrafficEventSegment> trafficList = getTrafficLines(routeId);
            if (trafficList != null) {
                naviRoute.trafficSegments.addAll(trafficList);
            }

            // 路况状态及索引
            List<Integer> tl = getTrafficLineStatuses(routeId);
            if (tl != null) {
                naviRoute.trafficStatuses.addAll(tl);
            }

            // getRouteTagValue returns "" when the tag is missing, so the key road name is set to
            // "" rather than null.
            String keyRoadName = getRouteTagValue(routeId, "KeyRoadName");
            HWLog.d(1, "wrapper", "KeyRoadName = " + keyRoadName + " id: " + routeId);
            naviRoute.setKeyRoadName(keyRoadName);

            return naviRoute;
        } catch (Exception e) {
            // An exception in any step discards the partly built route and returns null.
            NavLog.logCrash(e);
        }
        return null;
    }

    public synchronized List<GeoPoint> getMapPoints(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            int[] length = new int[1];
            RGGeoPoint_t_pp pointList = new RGGeoPoint_t_pp();
            // Same count-and-pointer pattern as getTrafficLines; each shape point is converted
            // with longitude first.
            swig_hawiinav_didi.RG_GetMapPoints(nativeHandle, BigInteger.valueOf(routeId), length, pointList.cast());
            int size = length[0];
            if (size == 0) {
                return null;
            }
            List<GeoPoint> mapPoints = new ArrayList<>(size);
            RGGeoPoint_tArray array = RGGeoPoint_tArray.frompointer(pointList.value());
            for (int i = 0; i < size; i++) {
                RGGeoPoint_t geoPoint_t = array.getitem(i);
                GeoPoint mp = CoordinateConverter.toGeoPoint(geoPoint_t.getLng(), geoPoint_t.getLat());
                mapPoints.add(mp);
            }
            return mapPoints;
        } catch (Exception e) {
            NavLog.logCrash(e);
        }
        return null;
    }

    public synchronized List<GeoPoint> getTrafficLightPoints(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            int[] length = new int[1];
            RGMapRoutePoint_t_pp datas = new RGMapRoutePoint_t_pp();

            // Only the geo point of each traffic-light route point is kept; its coordinate index
            // and offset are dropped.
            swig_hawiinav_didi.RG_GetTrafficLights(nativeHandle, BigInteger.valueOf(routeId), length, datas.cast());
            int size = length[0];
            if (size == 0) {
                return null;
            }
            List<GeoPoint> mapPoints = new ArrayList<>(size);
            RGMapRoutePoint_tArray array = RGMapRoutePoint_tArray.frompointer(datas.value());
            for (int i = 0; i < size; i++) {
                RGMapRoutePoint_t geopoint = array.getitem(i);
                RGGeoPoint_t rgGeoPoint_t = geopoint.getGeoPoint();
                GeoPoint mp = CoordinateConverter.toGeoPoint(rgGeoPoint_t.getLng(), rgGeoPoint_t.getLat());
                mapPoints.add(mp);
            }
            return mapPoints;
        } catch (Exception e) {
            NavLog.logCrash(e);
        }
        return null;
    }

    public synchronized RGGPSPoint_t getMatchedPoint(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");

        RGGPSPoint_t matchedPoint = new RGGPSPoint_t();
        int getMatchedPointResult = swig_hawiinav_didi.RG_GetMatchedPoint(nativeHandle, BigInteger.valueOf(routeId),
                matchedPoint);
        // A nonzero engine result means no match, and null is returned; on 0 the filled native
        // struct itself is returned.
        if (getMatchedPointResult != 0) {
            return null;
        }
        return matchedPoint;

    }

    /**
     * 获取路线类型
     *
     * @param routeId
     */
    public synchronized int getRouteType(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {

            int[] length = new int[1];
            // routeId is not passed on; the engine writes the type into the single-slot array, and
            // -1 is returned if the call throws.
            swig_hawiinav_didi.RG_GetRouteType(nativeHandle, length);
            return length[0];
        } catch (Exception e) {
            NavLog.logCrash(e);
        }
        return -1;
    }

    public synchronized long getRemainTime(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            int[] length = new int[1];
            RGRemainTime_t_pp remainTime = new RGRemainTime_t_pp();
            // Only the first ETA entry is used; the method returns -1 when the engine reports none
            // or the call fails.
            swig_hawiinav_didi.RG_GetEtas(nativeHandle, BigInteger.valueOf(routeId), length, remainTime.cast());
            int size = length[0];
            if (size == 0) {
                return -1;
            }
            RGRemainTime_tArray array = RGRemainTime_tArray.frompointer(remainTime.value());
            if (array != null && size > 0) {
                return array.getitem(0).getTime();
            }
        } catch (Exception e) {
            NavLog.logCrash(e);
        }
        return -1;
    }

    public synchronized boolean hasChargeTag(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            int[] length = new int[1];
            RGRouteTag_t_pp tagArray = new RGRouteTag_t_pp();

            swig_hawiinav_didi.RG_GetRouteTags(nativeHandle, BigInteger.valueOf(routeId), length, tagArray.cast());
            int size = length[0];
            if (size == 0) {
                return false;
            }
            RGRouteTag_tArray array = RGRouteTag_tArray.frompointer(tagArray.value());
            for (int i = 0; i < size; i++) {
                RGRouteTag_t tag = array.getitem(i);
                // The first tag keyed "charge" whose value is exactly "1" returns true. A "charge"
                // tag with any other value does not stop the search.
                if (tag.getKey().equals("charge")) {
                    String value = tag.getValue();
                    if (value != null && "1".equals(value)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            NavLog.logCrash(e);
        }
        return false;
    }

    public synchronized int RG_UpdateApolloPara() {
        MainThreadChecker.checkMainThread("nav_sdk");

        // Static engine call that needs no handle.
        return swig_hawiinav_didi.RG_UpdateApolloPara();
    }

    public synchronized List<RouteSection> getMarkerSections(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            int[] length = new int[1];
            RGMarkerSection_t_pp markerSections = new RGMarkerSection_t_pp();
            // The id reaches the engine through its decimal string; for any long this gives the
            // same BigInteger as BigInteger.valueOf.
            swig_hawiinav_didi.RG_GetMarkerSections(nativeHandle, new BigInteger(String.valueOf(routeId)), length, markerSections.cast());

            int size = length[0];
            if (size == 0) {
                return null;
            }
            List<RouteSection> sections = new ArrayList<>();
            RGMarkerSection_tArray array = RGMarkerSection_tArray.frompointer(markerSections.value());
            for (int i = 0; i < size; i++) {
                RGMarkerSection_t sec = array.getitem(i);

                RGMapRoutePoint_t beginPos = sec.getBeginPos();
                RGMapRoutePoint_t endPos = sec.getEndPos();

                RGGeoPoint_t beginPoint = beginPos.getGeoPoint();
                GeoPoint bp = CoordinateConverter.toGeoPoint(beginPoint.getLng(), beginPoint.getLat());
                RGGeoPoint_t endPoint = endPos.getGeoPoint();
                GeoPoint ep = CoordinateConverter.toGeoPoint(endPoint.getLng(), endPoint.getLat());

                // Each section records the route id and the coordinate indices and geo points of
                // its begin and end positions.
                RouteSection section = new RouteSection();
                section.routeId = routeId;
                section.startNum = beginPos.getCoorIdx();
                section.endNum = endPos.getCoorIdx();
                section.startPoint = bp;
                section.endPoint = ep;

                sections.add(section);
            }
            return sections;
        } catch (Exception e) {
            NavLog.logCrash(e);
        }

        return null;
    }

    public synchronized List<RouteMarker> getMarkers(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            int[] length = new int[1];
            RGDIMarker_t_pp markers = new RGDIMarker_t_pp();
            swig_hawiinav_didi.RG_GetMarkers(nativeHandle, new BigInteger(String.valueOf(routeId)), length, markers.cast());

            int size = length[0];
            if (size == 0) {
                return null;
            }
            // Each marker keeps only its decoded message and target point; extraId is not set here
            // and stays 0.
            List<RouteMarker> sections = new ArrayList<>();
            RGDIMarker_tArray array = RGDIMarker_tArray.frompointer(markers.value());
            for (int i = 0; i < size; i++) {
                RouteMarker rm = new RouteMarker();

                RGDIMarker_t sec = array.getitem(i);
                rm.msg = wcharToString(sec.getMsg(), swig_hawiinav_didiConstants.RG_MAX_SIZE_MSG);

                RGMapRoutePoint_t targetPos = sec.getTargetPos();
                RGGeoPoint_t targetGP = targetPos.getGeoPoint();
                rm.point = CoordinateConverter.toGeoPoint(targetGP.getLng(), targetGP.getLat());

                sections.add(rm);
            }
            return sections;
        } catch (Exception e) {
            NavLog.logCrash(e);
        }

        return null;
    }

    /**
     * 获取路段简要信息
     */
    public synchronized List<RouteSectionWithName> getLinkBriefs(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            int[] length = new int[1];
            LinkBrief_t_pp linkBriefs = new LinkBrief_t_pp();
            swig_hawiinav_didi.RG_GetLinkBriefs(nativeHandle, new BigInteger(String.valueOf(routeId)), length, linkBriefs.cast());

            int size = length[0];
            if (size == 0) {
                return null;
            }
            List<RouteSectionWithName> sections = new ArrayList<>(size);
            LinkBrief_tArray array = LinkBrief_tArray.frompointer(linkBriefs.value());
            for (int i = 0; i < size; i++) {
                RouteSectionWithName section = new RouteSectionWithName();

                LinkBrief_t sec = array.getitem(i);

                // 简要信息不含起止索引
                section.startNum = 0;
                section.endNum = 0;
                // Unlike getRoadNames, the name is kept as raw little-endian UTF-16 bytes with a
                // two-byte zero terminator, produced by wcharToBytes.
                section.roadName = wcharToBytes(sec.getRoadName(), swig_hawiinav_didiConstants.RG_MAX_SIZE_NAME);
                sections.add(section);
            }
            return sections;
        } catch (Exception e) {
            NavLog.logCrash(e);
        }

        return null;
    }

    /**
     * 获取各路段名称
     */
    public synchronized List<RouteSectionWithName> getRoadNames(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            int[] length = new int[1];
            RGRoadName_t_pp roadNames = new RGRoadName_t_pp();
            swig_hawiinav_didi.RG_GetRoadNames(nativeHandle, new BigInteger(String.valueOf(routeId)), length, roadNames.cast());

            int size = length[0];
            if (size == 0) {
                return null;
            }
            List<RouteSectionWithName> sections = new ArrayList<>(size);
            RGRoadName_tArray array = RGRoadName_tArray.frompointer(roadNames.value());
            for (int i = 0; i < size; i++) {
                RouteSectionWithName section = new RouteSectionWithName();

                RGRoadName_t sec = array.getitem(i);

                section.startNum = sec.getBeginPos().getCoorIdx();
                section.endNum = sec.getEndPos().getCoorIdx();
                // The name is decoded from wide chars up to RG_MAX_SIZE_NAME and then passed
                // through RoadNameUtil.encode before it is stored.
                section.roadName = RoadNameUtil.encode(wcharToString(sec.getRoadName(),
                        swig_hawiinav_didiConstants.RG_MAX_SIZE_NAME));
                sections.add(section);
            }
            return sections;
        } catch (Exception e) {
            NavLog.logCrash(e);
        }

        return null;
    }

    /**
     * 选择导航路线
     *
     * @param routeId
     */
    public synchronized void chooseRoute(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        NavKeyLogger.log("jni RG_ChooseRoute,routeID :" + routeId);
        // Exclusive selection. selectRouteNonExclusive below calls the non-exclusive engine
        // function for the same id.
        swig_hawiinav_didi.RG_ExclusiveSelectRoute(nativeHandle, new BigInteger(String.valueOf(routeId)));
    }

    /**
     * 选择多条导航路线
     *
     * @param routeId
     */
    public synchronized void selectRouteNonExclusive(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        NavKeyLogger.log("jni RG_MultiChooseRoute,routeID :" + routeId);
        swig_hawiinav_didi.RG_NonExclusiveSelectRoute(nativeHandle, new BigInteger(String.valueOf(routeId)));
    }

    public synchronized int getTrafficTime(long routeID) {
        MainThreadChecker.checkMainThread("nav_sdk");
        long[] time = new long[1];
        // The engine writes the time into a long slot, which is narrowed to int on return.
        swig_hawiinav_didi.RG_GetTrafficTime(nativeHandle, BigInteger.valueOf(routeID), time);
        return (int) time[0];
    }

    /**
     * Plain holder filled by the two intersection getters. Any field left after an early return
     * keeps its initializer, for example intersectionId 1 and the default road name.
     */
    public static class RouteIntersection {
        // 到终点的时间
        public int timeToDestination = 0;
        // 到终点的距离
        public int distanceToDestination = 0;
        // 路口id
        public int intersectionId = 1;
        // 出路路名
        public String outRoadName = "无名路";
        // 距离路口距离
        public int distanceToTarget = 0;
        // 目标路口索引
        public int coorIdx = 0;
        // 目标路口shape偏移
        public int shapeOffset = 0;
        // 目标路口坐标
        public final GeoPoint point = new GeoPoint();
        // 引导长度
        public int actionLength = 0;
        public long connectLength = 0l;
        public int hint = -1;
        // 车道
        public RouteLaneInfo lane;
        /**
         * Null unless getLastMatchedIntersection found at least one active hint item.
         */
        public int[] hintTypes;
        /**
         * Filled only by getLastMatchedIntersection.
         */
        public long[] newIntersections;
    }

    /**
     * 设置导航回调
     *
     * @param callback
     */
    public synchronized void setCallback(NavCallback callback) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (nativeHandle == null) {
            return;
        }
        // The callback is handed to the engine; without a handle the call is skipped.
        swig_hawiinav_didi.rg_api_setcallback(nativeHandle, callback);
    }

    /**
     * 设置执行tick回调
     *
     * @param enabled
     */
    public synchronized int setSimTickCallbackEnabled(boolean enabled) {
        MainThreadChecker.checkMainThread("nav_sdk");
        // Global engine switch with no handle; always returns 0.
        swig_hawiinav_didi.rg_api_SetSimTickCountCallback(enabled);
        return 0;
    }

    /**
     * 设置日夜间模式
     *
     * @param isNightMode
     */
    public synchronized void setDayNightMode(boolean isNightMode) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (nativeHandle == null) {
            return;
        }
        // true maps to the night zone mode and false to the day mode; nothing is sent when there
        // is no handle.
        if (isNightMode) {
            swig_hawiinav_didi.RG_SetDayNightMode(nativeHandle, RGZoneDayNightMode.RGZone_Night_Mode);
        } else {
            swig_hawiinav_didi.RG_SetDayNightMode(nativeHandle, RGZoneDayNightMode.RGZone_Day_Mode);
        }
    }

    /**
     * 设置是否拒绝避拥堵
     *
     * @param reject
     */
    public synchronized void setRejectAvoidJam(boolean reject) {
        MainThreadChecker.checkMainThread("nav_sdk");

        // Calls the engine without testing the handle.
        swig_hawiinav_didi.RG_SetRejectAvoidJam(nativeHandle, reject);
    }


    public synchronized void addNewRouteData(byte[] data, int errno, int rMatchRet) {
        MainThreadChecker.checkMainThread("nav_sdk");
        NavLog.d("morgan", "RouteGuidanceJniWrapper-RG_AddNewRouteData");
        // data must be non-null, because its length is read here, before the try block.
        NavKeyLogger.log("jni RG_AddNewRouteData,data size :" + data.length);
        try {
            // errno and rMatchRet are passed to the engine unchanged, and exceptions from the call
            // are logged.
            swig_hawiinav_didi.RG_AddNewRouteData(nativeHandle, data, data.length, errno, rMatchRet);
        } catch (Exception e) {
            NavLog.logCrash(e);
        }
    }

    /**
     * 设置引导类型
     *
     * @param type
     */
    public synchronized int setGuideType(int type) {
        MainThreadChecker.checkMainThread("nav_sdk");
        // Static engine setting, not tied to the handle; returns the engine's result.
        return swig_hawiinav_didi.RG_SetGuideType(type);
    }

    /**
     * 设置途经点偏离距离
     */
    public synchronized void setVpOutWayDistance(int vpOutWayDis) {
        MainThreadChecker.checkMainThread("nav_sdk");
        NavKeyLogger.log("jni RG_SetVpOutWayDis,dis :" + vpOutWayDis);
        // Static engine setting; the distance is logged and then passed on unchanged.
        swig_hawiinav_didi.RG_SetVpOutWayDis(vpOutWayDis);
    }

    /**
     * 设置途经点模式，0为自动经过，其他为手动经过
     */
    public synchronized int setVpMode(int vpMode) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (nativeHandle == null) {
            return 1;
        }
        // 0 selects automatic via-point passing and any other value selects manual; the method
        // returns 1 on every path.
        if (vpMode == 0) {
            swig_hawiinav_didi.RG_SetVPMode(nativeHandle, VPMode_t.AutoPassViaPointMode);
        } else {
            swig_hawiinav_didi.RG_SetVPMode(nativeHandle, VPMode_t.ManualPassViaPointMode);
        }

        return 1;
    }

    /**
     * 设置避拥堵类型
     */
    public synchronized void setAvoidJamType(int avoidJamType) {
        MainThreadChecker.checkMainThread("nav_sdk");
        // Values outside 0 to 2 keep this default, so 5 maps to AVOID_JAM_USE_NEW.
        RGAvoidJamTypeEnum avoidJamTypeenum = RGAvoidJamTypeEnum.AVOID_JAM_USE_NEW;
        NavLog.d("navi", "setAvoidJamType flag=" + avoidJamType);
        switch (avoidJamType) {
            case 0:
                avoidJamTypeenum = RGAvoidJamTypeEnum.AVOID_JAM_NOT_SHOW;
                break;
            case 1:
                avoidJamTypeenum = RGAvoidJamTypeEnum.AVOID_JAM_USE_NEW;
                break;
            case 2:
                avoidJamTypeenum = RGAvoidJamTypeEnum.AVOID_JAM_USE_OLD;
                break;
        }
        swig_hawiinav_didi.RG_SetAvoidJamType(nativeHandle, avoidJamTypeenum);
    }

    /**
     * 设置算路策略
     */
    public synchronized void setRouteRequestOption(int option) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (nativeHandle == null) {
            return;
        }
        // Only 1 gives NO_NEW_ROUTE; every other value, including negatives, gives NEW_ROUTE.
        RGRouteRequestOptionEnum rgRouteRequestOptionEnum = RGRouteRequestOptionEnum.NEW_ROUTE;
        switch (option) {
            case 1: // 不换路
                rgRouteRequestOptionEnum = RGRouteRequestOptionEnum.NO_NEW_ROUTE;
                break;
            case 0:
            default: // 换路
                rgRouteRequestOptionEnum = RGRouteRequestOptionEnum.NEW_ROUTE;
                break;
        }
        RGRouteRequestOption_t routeRequestOption = new RGRouteRequestOption_t();
        routeRequestOption.setRoute_scene_type(rgRouteRequestOptionEnum);
        swig_hawiinav_didi.RG_setRouteRequestOption(nativeHandle, routeRequestOption);
    }

    public synchronized String getToastText(long routeId, int toastType) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {

            int[] length = new int[1];
            RGToastInfo_t_pp toastList = new RGToastInfo_t_pp();
            swig_hawiinav_didi.RG_GetToastInfos(nativeHandle, BigInteger.valueOf(routeId), length, toastList.cast());
            int size = length[0];
            // No toasts at all gives null, while no matching toast, empty text or an exception
            // gives "".
            if (size == 0) {
                return null;
            }
            RGToastInfo_tArray array = RGToastInfo_tArray.frompointer(toastList.value());
            for (int i = 0; i < size; i++) {
                RGToastInfo_t toast = array.getitem(i);
                // The first toast whose kind's SWIG value equals toastType wins. Its int text is
                // copied one char at a time up to the first zero, so [72, 105, 0, 9] yields "Hi".
                if (toast.getKind().swigValue() == toastType) {
                    int[] text = toast.getText();
                    int length2 = text.length;
                    if (length2 == 0) {
                        return "";
                    }
                    StringBuffer buffer = new StringBuffer(length2);
                    for (int j = 0; j < length2; j++) {
                        if (text[j] == 0) {
                            break;
                        }
                        buffer.append((char) text[j]);
                    }
                    return buffer.toString();
                }
            }
        } catch (Exception e) {
            NavLog.logCrash(e);
        }
        return "";
    }

    public synchronized List getAllRouteIds() {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            // Returns a raw List holding Longs. With a zero count the loop is skipped and an empty
            // list comes back, unlike the null returned by the other getters.
            List<Long> list = new LinkedList<>();
            int[] length = new int[1];
            ng_uint64_pp routeIds = new ng_uint64_pp();

            swig_hawiinav_didi.RG_GetCanRouteIds(nativeHandle, length, routeIds.cast());
            ng_uint64Array array = ng_uint64Array.frompointer(routeIds.value());
            for (int i = 0; i < length[0]; i++) {
                BigInteger value = array.getitem(i);
                // longValue() keeps the low 64 bits, so ids above Long.MAX_VALUE come out
                // negative.
                list.add(value.longValue());
            }
            return list;
        } catch (Exception e) {
            NavLog.logCrash(e);
        }

        return null;
    }

    public synchronized MatchedRouteInfo getMatchedRouteInfo() {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (nativeHandle == null) {
            return null;
        }

        RGMatchedRouteInfo_t info_t = new RGMatchedRouteInfo_t();

        swig_hawiinav_didi.RG_GetMatchedRouteInfo(nativeHandle, info_t);

        MatchedRouteInfo matchedRouteInfo = new MatchedRouteInfo();
        // Only the link id is copied, stored as its toString() form.
        String linkId = info_t.getLinkId().toString();
        matchedRouteInfo.setLinkId(linkId);
        return matchedRouteInfo;
    }

    public synchronized void setDynamicRouteState(boolean ready) {
        MainThreadChecker.checkMainThread("nav_sdk");
        // Passes the flag to the engine's ready-to-add-route callback switch without testing the
        // handle.
        swig_hawiinav_didi.rg_api_SetReadyToAddRouteCallback(nativeHandle, ready);
    }

    public synchronized void setVpAccLimit(int acc) {
        MainThreadChecker.checkMainThread("nav_sdk");
        NavKeyLogger.log("jni RG_SetVpAccLimit,acc :" + acc);
        // Static engine setting, logged before the call.
        swig_hawiinav_didi.RG_SetVpAccLimit(acc);
    }

    public synchronized void setTrafficStatus(byte[] data, int routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (nativeHandle == null || data == null) {
            return;
        }
        // Here routeId is an int and goes straight to the engine, while other methods convert a
        // long id to BigInteger.
        swig_hawiinav_didi.RG_SetTrafficStatus(nativeHandle, data, routeId);
    }

    public synchronized String getRouteTagValue(long routeId, String key) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            int[] length = new int[1];
            RGRouteTag_t_pp tagArray = new RGRouteTag_t_pp();

            swig_hawiinav_didi.RG_GetRouteTags(nativeHandle, BigInteger.valueOf(routeId), length, tagArray.cast());
            int size = length[0];
            if (size == 0) {
                return "";
            }
            RGRouteTag_tArray array = RGRouteTag_tArray.frompointer(tagArray.value());
            for (int i = 0; i < size; i++) {
                RGRouteTag_t tag = array.getitem(i);
                // Returns the first tag with the given key and a non-null value; no tags or no
                // match gives "".
                if (tag.getKey().equals(key)) {
                    String value = tag.getValue();
                    if (value != null) {
                        return value;
                    }
                }

            }
        } catch (Exception e) {
            NavLog.logCrash(e);
        }

        return "";
    }

    /**
     * A first pass counts code units up to the terminator but reads at most max_len - 1 of them;
     * with max_len 3 and no zero, len ends at 2. The buffer holds two bytes per unit plus two for
     * the terminator, so "ABC" needs 8 bytes.
     */
    public static byte[] wcharToBytes(SWIGTYPE_p_unsigned_short value, int max_len) {
        if (value == null) {
            return null;
        }
        ng_wcharArray temp = ng_wcharArray.frompointer(value);
        int t = temp.getitem(0);
        int len = 0;
        int idx = 1;
        while (t != 0 && idx < max_len) {
            len++;
            t = temp.getitem(idx++);
        }
        byte[] jstr = new byte[(len * 2) + 2];
        t = temp.getitem(0);
        int i = 1;
        // The loop runs while i <= len, so it writes all len code units before the terminator
        // goes into slot i - 1. Example: for "ABC", len is 3, bytes for 'A', 'B' and 'C' are
        // written, and the terminator follows them.
        while (i <= len) {
            // Low byte first, then high byte, which gives little-endian UTF-16 order.
            jstr[(i - 1) * 2] = (byte) t;
            jstr[(i - 1) * 2 + 1] = (byte) (t >> 8);

            t = temp.getitem(i++);
        }
        jstr[(i - 1) * 2] = 0;
        jstr[(i - 1) * 2 + 1] = 0;

        return jstr;
    }

    public synchronized GpsPointWrapper setGpsPointWithAngleOut(GpsPointWrapper withoutZAxis,
                                                                @NonNull int[] oriPathIndex) {
        MainThreadChecker.checkMainThread("nav_sdk");
        // The wrapper is converted to a native point, and the engine writes its result into a
        // fresh struct that is wrapped again for the caller. oriPathIndex goes to the engine as
        // is.
        RGGPSPoint_t withoutAxis = withoutZAxis.toNative();
        RGGPSPoint_t outWithoutZAxis = new RGGPSPoint_t();
        swig_hawiinav_didi.RG_SetGPSPoint(nativeHandle, withoutAxis, outWithoutZAxis, oriPathIndex);
        return GpsPointWrapper.fromNative(outWithoutZAxis);
    }

    public synchronized GpsPointWrapper setGpsPointNoAngle(GpsPointWrapper withoutZAxis) {
        MainThreadChecker.checkMainThread("nav_sdk");
        RGGPSPoint_t withoutAxis = withoutZAxis.toNative();
        RGGPSPoint_t outWithoutZAxis = new RGGPSPoint_t();
        // Same flow as setGpsPointWithAngleOut, but it uses the engine entry without GPS angle and
        // takes no path index.
        swig_hawiinav_didi.RG_SetGPSPointNoGpsAngle(nativeHandle, withoutAxis, outWithoutZAxis);
        return GpsPointWrapper.fromNative(outWithoutZAxis);
    }

    public synchronized int openingVoice(GpsPointWrapper withoutZAxis, int type) {
        MainThreadChecker.checkMainThread("nav_sdk");
        // The int is mapped through swigToEnum, and nothing here catches a failure from that
        // mapping or from the engine call.
        RGVISentenceScenceEnum typeEnum = RGVISentenceScenceEnum.swigToEnum(type);
        RGGPSPoint_t withoutAxis = withoutZAxis.toNative();
        return swig_hawiinav_didi.RG_OpeningVoice(nativeHandle, withoutZAxis.toNative(), typeEnum);
    }

    public synchronized int setTrafficIconPoints(long routeId, int count, RGTrafficIconPoint_t trafficIconPoint) {
        MainThreadChecker.checkMainThread("nav_sdk");
        // A count and a single native struct are passed through; the engine's result code is
        // returned.
        return swig_hawiinav_didi.RG_SetTrafficIconPoints(nativeHandle, BigInteger.valueOf(routeId), count, trafficIconPoint);
    }

    /**
     * Counts ints until a zero, max_len or the end of the array, then builds the String from them
     * as Unicode code points. [72, 105, 0, 33] with max_len 10 gives len 2. A null or empty array
     * gives null, as does an invalid code point, whose exception is caught.
     */
    public static String intArrayToString(int[] value, int max_len) {
        if (value == null) {
            return null;
        }
        try {
            if (value == null || 0 == value.length) {
                return null;
            }
            int len = 0;
            int i = 0;
            while (i < value.length) {
                if (i >= max_len || 0 == value[i]) {
                    break;
                }
                len++;
                i++;
            }
            return new String(value, 0, len);
        } catch (Exception e) {
            NavLog.logCrash(e);
        }
        return null;
    }

    /**
     * Reads at most max_len - 1 units, stopping at a zero unit, and casts each to char. A zero
     * first unit gives "", and only a null pointer gives null.
     */
    public static String wcharToString(SWIGTYPE_p_unsigned_short value, int max_len) {
        if (value == null) {
            return null;
        }
        ng_wcharArray temp = ng_wcharArray.frompointer(value);
        int t = temp.getitem(0);
        StringBuffer strBuffer = new StringBuffer(max_len);
        int i = 1;
        while (t != 0 && i < max_len) {
            strBuffer.append((char) t);
            t = temp.getitem(i++);
        }
        return strBuffer.toString();
    }


    public synchronized void distanceBetweenRoutePoints(GeoPoint p1, GeoPoint p2, int coor_idx, int shape_offset, int[] dist) {
        MainThreadChecker.checkMainThread("nav_sdk");
        // Without a handle the result slot is set to -1 and the engine is not called.
        if (nativeHandle == null) {
             dist[0] = -1;
             return;
        }

        RGMapRoutePoint_t rgp1 = new RGMapRoutePoint_t();
        Point temp = CoordinateConverter.geoPointToPoint(p1);
        RGGeoPoint_t rgr_front_p = toRgGeoPoint(temp);
        // p1 is placed at coordinate index 0 with offset 0, while p2 carries the caller's index
        // and offset.
        rgp1.setCoorIdx(0);
        rgp1.setShapeOffset(0);
        rgp1.setGeoPoint(rgr_front_p);

        RGMapRoutePoint_t rgp2 = new RGMapRoutePoint_t();
        temp = CoordinateConverter.geoPointToPoint(p2);
        RGGeoPoint_t rgr_orgin_p = toRgGeoPoint(temp);
        rgp2.setCoorIdx(coor_idx);
        rgp2.setShapeOffset(shape_offset);
        rgp2.setGeoPoint(rgr_orgin_p);
        // p2's route point goes first and p1's second; the engine writes the distance into dist.
        swig_hawiinav_didi.RG_DistanceOfTwoRoutePoint(nativeHandle, rgp2, rgp1, dist);
    }

    /**
     * 设置导航数据
     *
     * @param oriData
     * @param gpsPoint
     * @param locTime
     * @param locIndex
     * @param uwbEnable 是否使用uwb定位
     * @param routeId
     */
    public synchronized int setNavData(byte[] oriData, byte[] gpsPoint, long locTime, int locIndex, boolean uwbEnable, long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");

        try {
            Log.v("morgan", "RouteGuidanceJniWrapper-setNavData");
            // gpsPoint takes priority over oriData. When there is no handle or both arrays are
            // null, the method returns 0.
            if (nativeHandle != null && gpsPoint != null) {
                // locTime is divided by 1000 before narrowing, so 5,432,100 becomes 5432; only
                // RuntimeExceptions are caught and logged.
                int ret = swig_hawiinav_didi.RG_SetRgData(nativeHandle, gpsPoint, gpsPoint.length, (int) (locTime / 1000), locIndex, uwbEnable, BigInteger.valueOf(routeId));
                return ret;
            } else if (nativeHandle != null && oriData != null) {
                NavKeyLogger.log("kpm in RG_SetOriData function");
                NavKeyLogger.log("jni setNavData,data size :" + oriData.length);
                // The raw data path always passes 0 where the GPS path passes locIndex.
                int ret = swig_hawiinav_didi.RG_SetOriData(nativeHandle, oriData, oriData.length, (int) (locTime / 1000), 0);
                return ret;
            }
        } catch (RuntimeException t) {
            NavLog.logCrash(t);
        }
        return 0;
    }

    /**
     * 实时更新etas
     *
     * @param routeId
     * @param etaArray
     */
    public synchronized void updateTrafficEtas(long routeId, int[] etaArray) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (nativeHandle != null && etaArray != null) {
            // The element count comes from the array's own length; nothing is sent for a null
            // array or a missing handle.
            swig_hawiinav_didi.RG_UpdateTrafficEtas(nativeHandle, BigInteger.valueOf(routeId), etaArray.length, etaArray);
        }
    }

    /**
     * Not synchronized, and it uses no handle; the distance comes from a static engine call.
     */
    public int distanceBetweenPoints(LatLng startPoint, LatLng endPoint) {
        MainThreadChecker.checkMainThread("nav_sdk");
        // Degrees are scaled by 1,000,000 and truncated toward zero, so 116.397128 becomes
        // 116397128 before projection.
        Point startP = CoordinateConverter.lngLatToPoint((int) (startPoint.longitude * 1000000), (int) (startPoint.latitude * 1000000));
        Point endP = CoordinateConverter.lngLatToPoint((int) (endPoint.longitude * 1000000), (int) (endPoint.latitude * 1000000));

        return swig_hawiinav_didi.RG_DistanceBetweenPoints(toRgGeoPoint(startP), toRgGeoPoint(endP));
    }

    /**
     * Filled by getMarkerSections, one instance per native marker section.
     */
    public static class RouteSection {
        // 段路所在的路线的id
        public long routeId;
        // 起始路点索引
        public int startNum;
        // 结束路点索引
        public int endNum;
        // 起始路点经纬度
        public GeoPoint startPoint;
        // 结束路点经纬度
        public GeoPoint endPoint;
    }

    /**
     * Filled by getMarkers; only point and msg are set there.
     */
    public static class RouteMarker {
        public long extraId;
        // 路标位置的经纬度
        public GeoPoint point;
        // 路标携带的消息
        public String msg;
    }
}
