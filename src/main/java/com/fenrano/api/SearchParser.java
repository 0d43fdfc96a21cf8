/*
 * Turns a route-service protobuf payload into a RouteResponse holding one GuidanceRoute per route.
 * parseCarNavRoute first tries to read the bytes as a DriverOrderRouteRes wrapper, whose engine
 * pack is post-processed and used as the route data; if that parse fails, the raw bytes are read
 * as RouteGuidanceInfos. Each route then gets waypoints, whose coordinate indices are paired from
 * destination display events, plus shape points, road names, traffic lights and traffic segments.
 * parseRouteFromResponse wraps the result and its return code in a RouteReply.
 */
package com.fenrano.api;

import androidx.annotation.Nullable;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.DIDestination;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.DIInfo;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.DIKindEnum;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.Event;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.EventKindEnum;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.LinkBrief;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.MapRoutePoint;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.RouteGuidanceInfo;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.RouteGuidanceInfos;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.RoutePOI;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.RouteRoadName;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.RouteTrafficInfo;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.TrafficStatusLine;
import com.didi.hawiinav.v2.pb.order_route_api_proto.DriverOrderRouteRes;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.base.RouteSectionWithName;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.didi.util.NavLog;
import com.squareup.wire.Wire;

import java.io.IOException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class SearchParser {


    /**
     * Parses data.data and pairs the response's ret_code with it, using 0 as the code when the
     * parse result is null.
     */
    public static RouteReply parseRouteFromResponse(int what, SearchParams param, TrafficData data, int method, @Nullable NavigationWrapper wrapper) throws Exception {
        RouteResponse result = parseCarNavRoute(data.data, param, method, wrapper);
        int errno = result != null ? result.ret_code : 0;
        return new RouteReply(errno, result);
    }

    /**
     * Copies name and address from the protobuf POI and converts its longitude and latitude,
     * longitude first, into a GeoPoint.
     */
    private static RoutePlace ParsePB(RoutePOI poiPB) {
        RoutePlace resultPoi = new RoutePlace();
        resultPoi.address = poiPB.addr;
        resultPoi.name = poiPB.name;
        resultPoi.location = new GeoPoint();
        resultPoi.location = CoordinateConverter.toGeoPoint((double) poiPB.geoPoint.lng, (double) poiPB.geoPoint.lat);
        return resultPoi;
    }

    /**
     * Converts a protobuf route point's longitude and latitude into a GeoPoint, with the same
     * argument order as ParsePB.
     */
    private static com.didi.map.core.point.GeoPoint ParseRGPB(MapRoutePoint poiPB) {
        return CoordinateConverter.toGeoPoint((double) poiPB.geoPoint.lng, (double) poiPB.geoPoint.lat);
    }


    /** A search end as a route point: its name, address and location. */
    private static RoutePlace toRoutePoint(PoiInfo poi) {
        // A null search end gives a null route point, so a missing start or end node leaves that
        // field of the route null.
        if (poi == null) return null;
        RoutePlace point = new RoutePlace();
        point.name = poi.name;
        point.address = poi.addr;
        point.location = poi.location;
        return point;
    }

    /**
     * index holds the destination number from a display event and coorIndex the route coordinate
     * index it points at.
     */
    static class DestinationInfo {
        int index;
        int coorIndex;
    }


    /**
     * Orders entries by ascending destination number, so destNo values 2, 0, 1 sort to 0, 1, 2.
     */
    private static final Comparator<DestinationInfo> DestinationInfoComparator = new Comparator<DestinationInfo>() {
        @Override
        public int compare(SearchParser.DestinationInfo lhs, SearchParser.DestinationInfo rhs) {
            return lhs.index - rhs.index;
        }
    };

    /**
     * A null list is ignored; otherwise the list is sorted in place with the comparator above.
     */
    static void ensureDestinationInfoOrder(List<DestinationInfo> destinationInfos) {
        if (destinationInfos != null) {
            Collections.sort(destinationInfos, DestinationInfoComparator);
        }
    }



    /**
     * Accepts either a DriverOrderRouteRes wrapper or bare RouteGuidanceInfos: if the wrapper parse fails, the
     * raw bytes are parsed as the route result directly. Parse failures never throw; they yield a
     * RouteResponse with no routes.
     */
    public static RouteResponse parseCarNavRoute(byte[] sMapSdkRespBytes, SearchParams param, int method, @Nullable NavigationWrapper wrapper) {
        DriverOrderRouteRes res = null;
        try {
            // A failed wrapper parse is swallowed and leaves res null, which sends the raw input
            // bytes straight to the RouteGuidanceInfos parse below.
            res = new Wire().parseFrom(sMapSdkRespBytes, DriverOrderRouteRes.class);
        } catch (Exception e) {

        }

        // Holds the raw input until a wrapper with an engine pack is found, when it becomes the
        // post-processed pack bytes; every route's pathB ends up with this value.
        byte[] routeBytes = sMapSdkRespBytes;

        RouteResponse rd = new RouteResponse();
        rd.ret_code = 0;
        if (res != null) {
            // A missing ret reads as 0; a nonzero ret is kept as the response code, but parsing
            // still goes on so routes can be returned alongside the error code.
            if (Wire.get(res.ret, 0) != 0) {
                rd = new RouteResponse();
                rd.ret_code = res.ret;
            }
            // The trace id is recorded before the engine-pack check, so it is set even when the
            // method returns early.
            EventIds.setBackTraceId(res.traceId);
            // Without an engine pack the response is returned with no routes, and type and
            // etaItems are never set on it, unlike the normal end of the method.
            if (res.routeEngineResPack == null) {
                String packText = "null";
                if (res.routeEngineResPack != null) packText = res.routeEngineResPack.toString();
                NavUtils.navKeyLog("NavigationRouteParserJson---parseCarNavRouteProtoBuf\uff1ares.hasRouteEngineResPack()=" + (res.routeEngineResPack != null) + "res.getRouteEngineResPack()=" + packText + "res.getRouteEngineResPack().size()=" + (res.routeEngineResPack != null ? res.routeEngineResPack.size() : 0));
                return rd;
            }
            // The engine pack is passed through RouteEnginePostProcessor in a TrafficData, and
            // whatever data.data holds after that call is what gets parsed as routes.
            TrafficData data = new TrafficData();
            data.data = res.routeEngineResPack.toByteArray();
            RouteEnginePostProcessor.parseData(data);
            routeBytes = data.data;
        }
        RouteGuidanceInfos result = null;
        try {

            // On an IOException the request URL is logged, built with true only when method is 1;
            // any other exception is dropped, and both leave result null so the route list stays
            // empty.
            result = new Wire().parseFrom(routeBytes, RouteGuidanceInfos.class);


        } catch (IOException e) {
            if (method == 1) {
                HWLog.d(0, "navsdk", "localtime=" + new Date().toString() + ";request_url=" + (param != null ? param.buildUrl(true, method) : "null") + ";msg=" + e.getMessage());
            } else {
                HWLog.d(0, "navsdk", "localtime=" + new Date().toString() + ";request_url=" + (param != null ? param.buildUrl(false, method) : "null") + ";msg=" + e.getMessage());
            }
            NavUtils.navKeyLog("NavigationRouteParserJson---parseCarNavRouteProtoBuf\uff1aInvalidProtocolBufferException=" + e.getMessage());
            e.printStackTrace();
        } catch (Exception e) {

        }
        ArrayList<GuidanceRoute> routes = new ArrayList<GuidanceRoute>();
        if (result != null) {

            // Passing points are converted once, numbered in response order, and copied into each
            // route below, so routes never share RoutePlace objects.
            List<RoutePlace> mainPassPoints = new LinkedList<RoutePlace>();
            for (int i = 0; i < result.passingPoint.size(); ++i) {
                RoutePOI poiPB = result.passingPoint.get(i);
                RoutePlace poi = ParsePB(poiPB);
                poi.pointIndex = i;
                mainPassPoints.add(poi);
            }

            for (int routeIndex = 0; routeIndex < result.rginfo.size(); ++routeIndex) {
                RouteGuidanceInfo routeInfoPB = result.rginfo.get(routeIndex);

                List<DestinationInfo> destinationInfos = new ArrayList<DestinationInfo>();
                // Find destination display
                for (int i = 0; i < routeInfoPB.event.size(); ++i) {
                    Event dispInfoPB = routeInfoPB.event.get(i);
                    final EventKindEnum eventKind = dispInfoPB.eventKind;
                    if (eventKind != EventKindEnum.EventKind_Display) {
                        continue;
                    }
                    DIInfo navDispInfoPB = dispInfoPB.diInfo;
                    final DIKindEnum dispKind = navDispInfoPB.infoKind;
                    if (dispKind == DIKindEnum.DIKind_Destination) {
                        DIDestination destDispInfoPB = navDispInfoPB.infoDIDest;
                        int coorIndex = destDispInfoPB.targetPos.coorIdx;
                        int destNo = destDispInfoPB.destNo;
                        DestinationInfo destinationInfo = new DestinationInfo();
                        destinationInfo.index = destNo;
                        destinationInfo.coorIndex = coorIndex;
                        destinationInfos.add(destinationInfo);
                    }
                }

                // After sorting, the entry with the highest destination number is dropped so the
                // rest can pair one-to-one with passing points; for destNo 0, 1, 2 and two passing
                // points, entries 0 and 1 remain.
                ensureDestinationInfoOrder(destinationInfos);
                if (!destinationInfos.isEmpty()) {
                    destinationInfos.remove(destinationInfos.size() - 1);
                }
                // Integer division by 60 drops the remainder, so a traffictime of 725 gives 12;
                // missing time or distance counts as 0.
                GuidanceRoute rt = new GuidanceRoute(Wire.get(routeInfoPB.traffictime, 0) / 60, Wire.get(routeInfoPB.distance, 0));
                // Confidence comes only from the wrapper, so bare RouteGuidanceInfos input gives
                // 0.
                rt.setConfidence(res == null ? 0 : Wire.get(res.confidence, 0));
                rt.pathA = null;
                rt.pathB = routeBytes;
                rt.trafficLightCount = routeInfoPB.trafficLight.size();
                rt.setRequestType(method);

                if (routeInfoPB.startNavi != null) {
                    rt.setStartNaviSentence(routeInfoPB.startNavi.sentence);
                    HWLog.d(1, "hw", "RouteStartNaviSentence_" + rt.getStartNaviSentence());
                }

                if (param != null) {
                    rt.startPoint = toRoutePoint(param.startNode);
                    rt.destination = toRoutePoint(param.endNode);
                }
                // If the counts differ, the mismatch is logged and every waypoint gets geoIndex
                // -1; otherwise waypoint i takes the coordinate index of the i-th sorted
                // destination.
                if (mainPassPoints.size() != destinationInfos.size()) {
                    Error err = new Error("Data inconsistence of passPoint and passPointIndex");
                    HWLog.f(1, "passNodeBug", err.getMessage());

                    for (int i = 0; i < mainPassPoints.size(); ++i) {
                        RoutePlace pas = new RoutePlace(mainPassPoints.get(i));
                        pas.pointIndex = i;
                        pas.geoIndex = -1;
                        rt.wayPoints.add(pas);

                    }

                } else {

                    for (int i = 0; i < mainPassPoints.size(); ++i) {
                        RoutePlace pas = new RoutePlace(mainPassPoints.get(i));
                        pas.pointIndex = i;
                        pas.geoIndex = destinationInfos.get(i).coorIndex;
                        rt.wayPoints.add(pas);


                    }
                }
                rt.routeStats = RouteStats.compute(rt.sectionData);


                //构造point
                if (method != -1) {
                    NavLog.log("route parse time:" + rt.time);
                    NavLog.log("\n\n\n");
                    NavLog.log("print all point in route start");

                    StringBuilder sb = new StringBuilder("Route_" + Long.toString(Wire.get(routeInfoPB.routeid, 0L)) + "_points:");

                    for (int i = 0; i < routeInfoPB.coor.size(); ++i) {
                        GeoPoint p = CoordinateConverter.toGeoPoint((double) routeInfoPB.coor.get(i).lng,
                                (double) routeInfoPB.coor.get(i).lat);
                        rt.routePoints.add(p);
                        LatLng latLng = MapUtil.getLatLngFromGeoPoint(p);
                        sb.append(latLng.longitude + "," + latLng.latitude + ";");

                    }
                    NavLog.log(sb.toString());
                    NavLog.log("print all point in route end");
                    NavLog.log("\n\n\n");
                    HWLog.d(1, "mul", "Route_" + Long.toString(Wire.get(routeInfoPB.routeid, 0L)) + "_MarkerSectionCount:" + routeInfoPB.markerSection.size());
                } else {
                    for (int i = 0; i < routeInfoPB.coor.size(); ++i) {
                        GeoPoint p = CoordinateConverter.toGeoPoint((double) routeInfoPB.coor.get(i).lng,
                                (double) routeInfoPB.coor.get(i).lat);
                        rt.routePoints.add(p);

                    }
                }

                // Each road name becomes null-terminated UTF-16 bytes spanning its begin and end
                // coordinate indices.
                rt.roadNames.clear();
                for (int i = 0; i < routeInfoPB.roadName.size(); ++i) {
                    RouteSectionWithName roadNameSection = new RouteSectionWithName();
                    RouteRoadName roadNamePB = routeInfoPB.roadName.get(i);
                    roadNameSection.roadName = RoadNameUtil.stringToNullTerminatedUtf16Bytes(roadNamePB.name);
                    roadNameSection.startNum = roadNamePB.beginPos.coorIdx;
                    roadNameSection.endNum = roadNamePB.endPos.coorIdx;

                    rt.roadNames.add(roadNameSection);
                }

                // Only non-empty fishbone road names are kept, with start and end indices set to 0
                // because no range is read here.
                rt.linkBriefs.clear();
                for (int i = 0; i < routeInfoPB.fishbone.size(); ++i) {

                    LinkBrief returnNamePB = routeInfoPB.fishbone.get(i);

                    if (returnNamePB.roadName != null && returnNamePB.roadName.length() > 0) {
                        RouteSectionWithName roadNameSection = new RouteSectionWithName();
                        roadNameSection.roadName = RoadNameUtil.stringToNullTerminatedUtf16Bytes(returnNamePB.roadName);
                        roadNameSection.startNum = 0;
                        roadNameSection.endNum = 0;
                        rt.linkBriefs.add(roadNameSection);
                    }

                }
                for (int i = 0; i < routeInfoPB.trafficLight.size(); ++i) {
                    MapRoutePoint start_point_pb = routeInfoPB.trafficLight.get(i);
                    rt.trafficLights.add(ParseRGPB(start_point_pb));
                }


                // A missing route id becomes the string "0".
                rt.setRouteId(Long.toString(Wire.get(routeInfoPB.routeid, 0L)));

                rt.args = routeInfoPB.args;


                //解析拥挤度信息
                RouteTrafficInfo trafficInfoPB = routeInfoPB.trafficInfo;

                // The null check sits in the loop condition so a route without traffic info adds
                // no statuses or segments.
                for (int i = 0; trafficInfoPB != null && i < trafficInfoPB.lineStatus.size(); i++) {
                    TrafficStatusLine eachTi = trafficInfoPB.lineStatus.get(i);

                    // trafficStatuses is a flat list of triples (status, begin index, end index),
                    // so two status lines add six values.
                    rt.trafficStatuses.add(eachTi.status.getValue());
                    rt.trafficStatuses.add(eachTi.beginPos.coorIdx);
                    rt.trafficStatuses.add(eachTi.endPos.coorIdx);

                    TrafficEventSegment seg = new TrafficEventSegment();
                    seg.color = eachTi.color;
                    seg.status = eachTi.status.getValue();
                    // Segment type is fixed at 1, and the event type repeats the status value.
                    seg.segmentType = 1;
                    seg.eventType = eachTi.status.getValue();

                    seg.coorStart = eachTi.beginPos.coorIdx;
                    seg.coorStartIndex = eachTi.beginPos.shapeOffset;
                    seg.coorEnd = eachTi.endPos.coorIdx;
                    seg.coorEndIndex = eachTi.endPos.shapeOffset;
                    seg.startPoint = CoordinateConverter.toGeoPoint(eachTi.beginPos.geoPoint.lng, eachTi.beginPos.geoPoint.lat);
                    seg.endPoint = CoordinateConverter.toGeoPoint(eachTi.endPos.geoPoint.lng, eachTi.endPos.geoPoint.lat);

                    rt.trafficSegments.add(seg);
                }
                // A route's code is 0 without a wrapper; with one it copies the response code,
                // which is nonzero only when the wrapper's ret was.
                rt.ret_code = 0;
                if (res != null) {
                    rt.ret_code = rd.ret_code;
                }
                rt.parseTimestamp = System.currentTimeMillis();

                // ETA tags are read only for the first route, only when the absolute method value
                // is 5 and more than one route came back.
                if (routeIndex == 0 && Math.abs(method) == 5 && result.rginfo.size() > 1) {
                    if (routeInfoPB.tag != null && routeInfoPB.tag.size() > 0) {
                        long originETA = 0;
                        long dynamicETA = 0;
                        for (int i = 0; i < routeInfoPB.tag.size(); i++) {
                            if (routeInfoPB.tag.get(i) != null) {
                                if (routeInfoPB.tag.get(i).key != null) {
                                    if (routeInfoPB.tag.get(i).key.equals("originRouteETA")) {
                                        // Long.valueOf throws on a non-numeric tag value, and
                                        // nothing in this method catches it, so the exception
                                        // reaches the caller.
                                        originETA = Long.valueOf(routeInfoPB.tag.get(i).value);
                                        NavLog.log("originRouteETA = " + originETA);
                                    } else if (routeInfoPB.tag.get(i).key.equals("dynamicRouteETA")) {
                                        dynamicETA = Long.valueOf(routeInfoPB.tag.get(i).value);
                                        NavLog.log("dynamicRouteETA = " + dynamicETA);
                                    } else if (routeInfoPB.tag.get(i).key.equals("KeyRoadName")) {
                                        String keyRoadName = routeInfoPB.tag.get(i).value;
                                        rt.setKeyRoadName(keyRoadName);
                                        NavLog.log("KeyRoadName = " + keyRoadName);
                                        HWLog.d(1, "json", "KeyRoadName = " + keyRoadName);
                                    }
                                }
                            }
                        }
                        // A tag that is absent counts as 0; with originRouteETA 900 and
                        // dynamicRouteETA 840 the difference is 60.
                        rt.etaDifference = originETA - dynamicETA;
                        NavLog.log("morgan", "originETA=" + originETA + " - dynamicETA=" + dynamicETA + "---rt.dynamicETA=" + rt.etaDifference);
                    }
                }

                routes.add(rt);
            }
        }
        // Type and route list are set even when parsing produced no routes, leaving an empty list
        // rather than null.
        rd.type = 2;
        rd.etaItems = routes;
        return rd;
    }

}
