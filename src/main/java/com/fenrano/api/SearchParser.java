package com.fenrano.api;

import androidx.annotation.Nullable;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.outer.navigation.NavigationWrapper_V2;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.base.RouteSectionWithName;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.didi.util.NavLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class SearchParser {


    /**
     * Only the parsed route's ret_code becomes the error number; a null route yields 0.
     */
    public static SearchResult parseRouteFromResponse(int what, SearchParams param, TrafficData data, int method, @Nullable NavigationWrapper_V2 wrapper) throws Exception {
        RouteData result = parseCarNavRoute(data.data, param, method, wrapper);
        int errno = result != null ? result.ret_code : 0;
        return new SearchResult(errno, result);
    }

    /**
     * Builds a RoutePoint from a protobuf POI; pointIndex and coorIndex are left for the caller to
     * set.
     */
    private static RoutePoint ParsePB(RouteProtos.PoiInfo poiPB) {
        RoutePoint resultPoi = new RoutePoint();
        resultPoi.addr = poiPB.getAddress();
        resultPoi.name = poiPB.getName();
        resultPoi.point = new GeoPoint();
        resultPoi.point = CoordinateConverter.toGeoPoint((double) poiPB.getPoint().getLng(), (double) poiPB.getPoint().getLat());
        return resultPoi;
    }

    private static com.didi.map.core.point.GeoPoint ParseRGPB(RouteProtos.RgPoint poiPB) {
        return CoordinateConverter.toGeoPoint((double) poiPB.getPoint().getLng(), (double) poiPB.getPoint().getLat());
    }


    static class DestinationInfo {
        int index;
        int coorIndex;
    }


    /**
     * Orders by destination number ascending; plain subtraction is fine only while destNo values
     * stay far from int overflow.
     */
    private static final Comparator<DestinationInfo> DestinationInfoComparator = new Comparator<DestinationInfo>() {
        @Override
        public int compare(SearchParser.DestinationInfo lhs, SearchParser.DestinationInfo rhs) {
            return lhs.index - rhs.index;
        }
    };

    /**
     * A null list is ignored; otherwise the list is sorted in place.
     */
    static void ensureDestinationInfoOrder(List<DestinationInfo> destinationInfos) {
        if (destinationInfos != null) {
            Collections.sort(destinationInfos, DestinationInfoComparator);
        }
    }



    /**
     * Accepts either an SdkResponse wrapper or a bare RouteResult: if the wrapper parse fails, the
     * raw bytes are parsed as the route result directly. Parse failures never throw; they yield a
     * RouteData with no routes.
     */
    public static RouteData parseCarNavRoute(byte[] sMapSdkRespBytes, SearchParams param, int method, @Nullable NavigationWrapper_V2 wrapper) {
        SdkProtos.SdkResponse res = null;
        try {
            res = SdkProtos.SdkResponse.parseFrom(sMapSdkRespBytes);
        } catch (Exception e) {

        }

        byte[] routeBytes = sMapSdkRespBytes;

        RouteData rd = new RouteData();
        rd.ret_code = 0;
        if (res != null) {
            // A nonzero server code is kept in rd and later copied onto every route, but parsing
            // still continues.
            if (res.getRet() != 0) {
                rd = new RouteData();
                rd.ret_code = res.getRet();
            }
            EventIds.save(res.getEventIds());
            // With no engine pack there is nothing to decode, so only the error code is returned
            // and routes stay null.
            if (res.getRouteEngineResPack() == null) {
                String str = "null";
                if (res.getRouteEngineResPack() != null) str = res.getRouteEngineResPack().toString();
                NavKeyLogger.navKeyLog("NavigationRouteParserJson---parseCarNavRouteProtoBuf\uff1ares.hasRouteEngineResPack()=" + res.hasRouteEngineResPack() + "res.getRouteEngineResPack()=" + str + "res.getRouteEngineResPack().size()=" + (res.getRouteEngineResPack() != null ? res.getRouteEngineResPack().size() : 0));
                return rd;
            }
            TrafficData data = new TrafficData();
            data.data = res.getRouteEngineResPack().toByteArray();
            RouteAssist.unpack(data);
            // From here routeBytes holds the unpacked engine payload, which every NaviRoute keeps
            // as routeBytes.
            routeBytes = data.data;
        }
        RouteProtos.RouteResult result = null;
        try {

            result = RouteProtos.RouteResult.parseFrom(routeBytes);


        } catch (InvalidProtocolException e) {
            if (method == 1) {
                HWLog.d(0, "navsdk", "localtime=" + new Date().toString() + ";request_url=" + (param != null ? param.getRequestUrl(true, method) : "null") + ";msg=" + e.getMessage());
            } else {
                HWLog.d(0, "navsdk", "localtime=" + new Date().toString() + ";request_url=" + (param != null ? param.getRequestUrl(false, method) : "null") + ";msg=" + e.getMessage());
            }
            NavKeyLogger.navKeyLog("NavigationRouteParserJson---parseCarNavRouteProtoBuf\uff1aInvalidProtocolBufferException=" + e.getMessage());
            e.printStackTrace();
        } catch (Exception e) {

        }
        ArrayList<NaviRoute> routes = new ArrayList<NaviRoute>();
        if (result != null) {

            List<RoutePoint> mainPassPoints = new LinkedList<RoutePoint>();
            // pointIndex records each pass point's position in the response order.
            for (int i = 0; i < result.getPassPointsCount(); ++i) {
                RouteProtos.PoiInfo poiPB = result.getPassPoints(i);
                RoutePoint poi = ParsePB(poiPB);
                poi.pointIndex = i;
                mainPassPoints.add(poi);
            }

            for (int routeIndex = 0; routeIndex < result.getRoutesCount(); ++routeIndex) {
                RouteProtos.RouteInfo routeInfoPB = result.getRoutes(routeIndex);

                List<DestinationInfo> destinationInfos = new ArrayList<DestinationInfo>();
                // Find destination display
                for (int i = 0; i < routeInfoPB.getDispInfosCount(); ++i) {
                    RouteProtos.DispInfo dispInfoPB = routeInfoPB.getDispInfos(i);
                    final RouteProtos.EventKind eventKind = dispInfoPB.getEventKind();
                    // Only display events can carry destination info; all other kinds are skipped.
                    if (eventKind != RouteProtos.EventKind.EventKind_Display) {
                        continue;
                    }
                    RouteProtos.NavDispInfo navDispInfoPB = dispInfoPB.getNavDispInfo();
                    final RouteProtos.DispKind dispKind = navDispInfoPB.getKind();
                    if (dispKind == RouteProtos.DispKind.DIKind_Destination) {
                        RouteProtos.DestDispInfo destDispInfoPB = navDispInfoPB.getDestDispInfo();
                        int coorIndex = destDispInfoPB.getInLink().getCoorIdx();
                        int destNo = destDispInfoPB.getDestNo();
                        DestinationInfo destinationInfo = new DestinationInfo();
                        destinationInfo.index = destNo;
                        destinationInfo.coorIndex = coorIndex;
                        destinationInfos.add(destinationInfo);
                    }
                }

                // After sorting by destNo the highest entry is the final destination, not a pass
                // point, so it is dropped; the rest should then match the pass points one to one.
                ensureDestinationInfoOrder(destinationInfos);
                if (!destinationInfos.isEmpty()) {
                    destinationInfos.remove(destinationInfos.size() - 1);
                }
                // ETA is divided by 60 with integer division, so for example 125 becomes 2.
                NaviRoute rt = new NaviRoute(routeInfoPB.getEta() / 60, routeInfoPB.getDistance());
                rt.setScore(res == null ? 0 : res.getScore());
                rt.rawResponse = null;
                rt.routeBytes = routeBytes;
                rt.rgPointCount = routeInfoPB.getRgPointsCount();
                rt.setMethod(method);

                if (routeInfoPB.getStartNaviSentence() != null) {
                    rt.setStartNaviSentence(routeInfoPB.getStartNaviSentence().getText());
                    HWLog.d(1, "hw", "RouteStartNaviSentence_" + rt.getStartNaviSentence());
                }

                if (param != null) {
                    rt.setStartInfo(param.startInfo);
                    rt.setEndInfo(param.endInfo);
                }
                // When counts disagree, pass points are still added but coorIndex is -1, meaning
                // no position on the route is known.
                if (mainPassPoints.size() != destinationInfos.size()) {
                    Error err = new Error("Data inconsistence of passPoint and passPointIndex");
                    HWLog.f(1, "passNodeBug", err.getMessage());

                    for (int i = 0; i < mainPassPoints.size(); ++i) {
                        RoutePoint pas = new RoutePoint(mainPassPoints.get(i));
                        pas.pointIndex = i;
                        pas.coorIndex = -1;
                        rt.addPassPoint(pas);

                    }

                } else {

                    for (int i = 0; i < mainPassPoints.size(); ++i) {
                        RoutePoint pas = new RoutePoint(mainPassPoints.get(i));
                        pas.pointIndex = i;
                        // Pairs the i-th pass point with the i-th destination in destNo order,
                        // which relies on both lists sharing that order.
                        pas.coorIndex = destinationInfos.get(i).coorIndex;
                        rt.addPassPoint(pas);


                    }
                }
                rt.passPointSummary = RouteHelper.summarizePassPoints(rt.passPoints);


                //构造point
                if (method != -1) {
                    NavLog.log("route parse time:" + rt.time);
                    NavLog.log("\n\n\n");
                    NavLog.log("print all point in route start");

                    StringBuilder sb = new StringBuilder("Route_" + Long.toString(routeInfoPB.getRouteId()) + "_points:");

                    for (int i = 0; i < routeInfoPB.getPointsCount(); ++i) {
                        GeoPoint p = CoordinateConverter.toGeoPoint((double) routeInfoPB.getPoints(i).getLng(),
                                (double) routeInfoPB.getPoints(i).getLat());
                        rt.points.add(p);
                        LatLng latLng = MapUtil.getLatLngFromGeoPoint(p);
                        sb.append(latLng.longitude + "," + latLng.latitude + ";");

                    }
                    NavLog.log(sb.toString());
                    NavLog.log("print all point in route end");
                    NavLog.log("\n\n\n");
                    HWLog.d(1, "mul", "Route_" + Long.toString(routeInfoPB.getRouteId()) + "_MarkerSectionCount:" + routeInfoPB.getMarkerSectionsCount());
                } else {
                    for (int i = 0; i < routeInfoPB.getPointsCount(); ++i) {
                        GeoPoint p = CoordinateConverter.toGeoPoint((double) routeInfoPB.getPoints(i).getLng(),
                                (double) routeInfoPB.getPoints(i).getLat());
                        rt.points.add(p);

                    }
                }

                rt.roadNames.clear();
                for (int i = 0; i < routeInfoPB.getRoadNamesCount(); ++i) {
                    RouteSectionWithName roadNameSection = new RouteSectionWithName();
                    RouteProtos.RoadNameInfo roadNamePB = routeInfoPB.getRoadNames(i);
                    // Names are stored as null-terminated UTF-16 bytes; start and end are
                    // coordinate indexes into rt.points.
                    roadNameSection.roadName = RoadNameUtil.stringToNullTerminatedUtf16Bytes(roadNamePB.getName());
                    roadNameSection.startNum = roadNamePB.getStart().getCoorIdx();
                    roadNameSection.endNum = roadNamePB.getEnd().getCoorIdx();

                    rt.roadNames.add(roadNameSection);
                }

                rt.returnNames.clear();
                for (int i = 0; i < routeInfoPB.getReturnNamesCount(); ++i) {

                    RouteProtos.ReturnName returnNamePB = routeInfoPB.getReturnNames(i);

                    // Empty return names are skipped, so returnNames may hold fewer entries than
                    // the response.
                    if (returnNamePB.getRoadName() != null && returnNamePB.getRoadName().length() > 0) {
                        RouteSectionWithName roadNameSection = new RouteSectionWithName();
                        roadNameSection.roadName = RoadNameUtil.stringToNullTerminatedUtf16Bytes(returnNamePB.getRoadName());
                        roadNameSection.startNum = 0;
                        roadNameSection.endNum = 0;
                        rt.returnNames.add(roadNameSection);
                    }

                }
                for (int i = 0; i < routeInfoPB.getRgPointsCount(); ++i) {
                    RouteProtos.RgPoint start_point_pb = routeInfoPB.getRgPoints(i);
                    rt.rgPoints.add(ParseRGPB(start_point_pb));
                }


                rt.setRouteId(Long.toString(routeInfoPB.getRouteId()));

                rt.args = routeInfoPB.getArgs();


                //解析拥挤度信息
                RouteProtos.TrafficInfo trafficInfoPB = routeInfoPB.getTrafficInfo();

                for (int i = 0; i < trafficInfoPB.getSegmentsCount(); i++) {
                    RouteProtos.TrafficSegment eachTi = trafficInfoPB.getSegments(i);

                    // trafficIndexList is flat, three ints per segment: status, start index, end
                    // index; for example two segments give six entries.
                    rt.trafficIndexList.add(eachTi.getStatus().getNumber());
                    rt.trafficIndexList.add(eachTi.getStart().getCoorIdx());
                    rt.trafficIndexList.add(eachTi.getEnd().getCoorIdx());

                    NaviTrafficSegment seg = new NaviTrafficSegment();
                    seg.color = eachTi.getColor();
                    seg.status = eachTi.getStatus().getNumber();
                    seg.segmentType = 1;
                    seg.trafficStatus = eachTi.getStatus().getNumber();

                    seg.startCoorIndex = eachTi.getStart().getCoorIdx();
                    seg.startShapeOffset = eachTi.getStart().getShapeOffset();
                    seg.endCoorIndex = eachTi.getEnd().getCoorIdx();
                    seg.endShapeOffset = eachTi.getEnd().getShapeOffset();
                    seg.startPoint = CoordinateConverter.toGeoPoint(eachTi.getStart().getPoint().getLng(), eachTi.getStart().getPoint().getLat());
                    seg.endPoint = CoordinateConverter.toGeoPoint(eachTi.getEnd().getPoint().getLng(), eachTi.getEnd().getPoint().getLat());

                    rt.trafficSegments.add(seg);
                }
                rt.ret_code = 0;
                if (res != null) {
                    rt.ret_code = rd.ret_code;
                }
                rt.createTime = System.currentTimeMillis();

                // Only for the first route of a method 5 or -5 request that has alternatives; a
                // non-numeric ETA value throws NumberFormatException out of this method.
                if (routeIndex == 0 && Math.abs(method) == 5 && result.getRoutesList().size() > 1) {
                    if (routeInfoPB.getExtrasList() != null && routeInfoPB.getExtrasCount() > 0) {
                        long originETA = 0;
                        long dynamicETA = 0;
                        for (int i = 0; i < routeInfoPB.getExtrasCount(); i++) {
                            if (routeInfoPB.getExtras(i) != null) {
                                if (routeInfoPB.getExtras(i).getKey() != null) {
                                    if (routeInfoPB.getExtras(i).getKey().equals("originRouteETA")) {
                                        originETA = Long.valueOf(routeInfoPB.getExtras(i).getValue());
                                        NavLog.log("originRouteETA = " + originETA);
                                    } else if (routeInfoPB.getExtras(i).getKey().equals("dynamicRouteETA")) {
                                        dynamicETA = Long.valueOf(routeInfoPB.getExtras(i).getValue());
                                        NavLog.log("dynamicRouteETA = " + dynamicETA);
                                    } else if (routeInfoPB.getExtras(i).getKey().equals("KeyRoadName")) {
                                        String keyRoadName = routeInfoPB.getExtras(i).getValue();
                                        rt.setKeyRoadName(keyRoadName);
                                        NavLog.log("KeyRoadName = " + keyRoadName);
                                        HWLog.d(1, "json", "KeyRoadName = " + keyRoadName);
                                    }
                                }
                            }
                        }
                        // Positive when the dynamic route is faster; a missing key counts as 0.
                        rt.dynamicEta = originETA - dynamicETA;
                        NavLog.log("morgan", "originETA=" + originETA + " - dynamicETA=" + dynamicETA + "---rt.dynamicETA=" + rt.dynamicEta);
                    }
                }

                routes.add(rt);
            }
        }
        // routes is always set here, empty when nothing parsed.
        rd.type = 2;
        rd.routes = routes;
        return rd;
    }

}
