/*
 * Decodes a binary route reply into a RouteResponse holding one GuidanceRoute per guidance entry.
 * parseRoute first tries the bytes as an order-route envelope, whose engine pack goes through
 * RouteEnginePostProcessor; if that decode fails, it reads the raw bytes directly as guidance
 * infos. Each route gets its ordered way points, coordinates, road names, link briefs, traffic
 * lights and traffic segments. The NaviParams passed at construction supply the start and end
 * points copied onto every route and the event type, which controls logging and the ETA tag
 * handling. parse is a static entry that runs parseRoute with placeholder zero coordinates.
 */
package com.fenrano.api;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * Turns a route response byte array into a RouteResponse with one GuidanceRoute per route guidance
 * entry, in response order.
 */
public class RouteResponseParser {
	private NaviParams naviConfig;
	public RouteResponseParser(NaviParams config){
		naviConfig = config;
	}

	/**
	 * A route search's answer: its routes, with the parsed ret_code as the reply's error number.
	 * Parses as RouteLoader does (event type -1: no point logging).
	 */
	static RouteReply parse(TrafficData data) {
		// Both endpoints are (0,0), so every route built here gets start and end locations of
		// (0,0).
		NaviParams params = new NaviParams(new LatLng(0, 0), new LatLng(0, 0), null);
		params.setEventType(-1);
		RouteResponse result = new RouteResponseParser(params).parseRoute(data.data);
		return new RouteReply(result.ret_code, result);
	}
	
	/**
	 * One destination display event: index holds its destNo and coorIndex the coordinate index of
	 * its target position.
	 */
	public static class DestinationPoint{
		int index=0,coorIndex=0;
	}
	/**
	 * Sorts ascending by destNo, so way point coordinate indexes line up with passing points in
	 * request order.
	 */
	private Comparator<DestinationPoint> orderComparator = new Comparator<DestinationPoint>() {
		@Override
		public int compare(DestinationPoint lhs, DestinationPoint rhs) {
			return lhs.index-rhs.index;
		}
	};
	
	private RoutePlace convertPoi(RoutePOI poi){
		RoutePlace poiNew = new RoutePlace();
		poiNew.address = poi.addr;
		poiNew.name = poi.name;
		poiNew.location = new GeoPoint();
		poiNew.location = CoordinateConverter.toGeoPoint(poi.geoPoint.lng, poi.geoPoint.lat);
		return poiNew;
	}
	private void ensureDestinationInfoOrder(List<DestinationPoint> l){
	    if(l!=null){
	        Collections.sort(l, orderComparator);
        }
	}
	
	/**
	 * Writes a 4-byte type header followed by the payload, and only when pb logging is enabled and
	 * the data is not null; for example a 10-byte payload becomes 14 bytes.
	 */
	void recordToFile(byte[] data, int type) {
	    if (NaviFeatureConfig.isWritePbLogEnabled() && data != null) {
			byte[] newData = new byte[data.length + 4];
			System.arraycopy(RoadNameUtil.intToBytes(type), 0, newData, 0, 4);
			System.arraycopy(data, 0, newData, 4, data.length);
	    	HWLog.c((byte)1, newData);
	    }
	}
	
	/**
	 * Stops at the first failure. An envelope without an engine pack returns early with type unset
	 * and no routes. An exception while building any route also drops the routes that were already
	 * built.
	 */
	RouteResponse parseRoute(byte[] data){
		RouteResponse ret = new RouteResponse();
		ret.ret_code = 0;
		DriverOrderRouteRes routePack = null;
		try{
			Wire wire = new Wire();
			RouteGuidanceInfos rgInfos = null;
			
			byte[] byteRgInfos = null;
			try{
				// If this decode throws, routePack stays null and the input is treated below as
				// bare guidance infos, so both envelope and bare payloads are accepted.
				routePack = wire.parseFrom(data, DriverOrderRouteRes.class);
			}catch(Exception ex){
				routePack = null;
				HWLog.d(1,"parseRoute", "error1: "+ex.getMessage());
			}
			if(routePack!=null){
				// A nonzero server ret becomes the response error code; zero leaves the default 0.
				if(routePack.ret!=0) ret.ret_code = routePack.ret;
				EventIds.setBackTraceId(routePack.traceId);
				if(routePack.routeEngineResPack==null)
					return ret;
				TrafficData ordTrafficData = new TrafficData();
				// The engine pack is re-serialized and post-processed in place, and the resulting
				// bytes are the guidance infos that get parsed and stored as pathB.
				ordTrafficData.data = routePack.routeEngineResPack.toByteArray();
				RouteEnginePostProcessor.parseData(ordTrafficData);
				byteRgInfos = ordTrafficData.data;
			}else{
				byteRgInfos = data;
			}
			
			try{
				// A failed decode leaves rgInfos null, and the method still returns type 2 with an
				// empty route list.
				rgInfos = wire.parseFrom(byteRgInfos, RouteGuidanceInfos.class);
			}catch(Exception ex){
				rgInfos = null;
				HWLog.d(1,"parseRoute", "error2: "+ex.getMessage());
			}
			
			ArrayList<GuidanceRoute> etaList = new ArrayList<GuidanceRoute>();

			if(rgInfos!=null){
				LinkedList<RoutePlace> passPoints = new LinkedList<RoutePlace>();
				for(int i=0; i<rgInfos.passingPoint.size(); i++){
					RoutePlace poiNew = convertPoi(rgInfos.passingPoint.get(i));
					// pointIndex records each passing point's position in the reply, and each
					// route's way points reuse it.
					poiNew.pointIndex = i;
					passPoints.add(poiNew);
				}
				
				for (int routeindex = 0; routeindex < rgInfos.rginfo.size(); ++routeindex){
					RouteGuidanceInfo info = rgInfos.rginfo.get(routeindex);
					{
						ArrayList<DestinationPoint> destinationPoints = new ArrayList<DestinationPoint>();//order&index
						
						long originETA = 0;
						long dynamicETA = 0;
						try {
							// Only display events that carry destination info are collected; every
							// other event kind is ignored.
							for(int i=0; i<info.event.size(); i++){
								Event event = info.event.get(i);
								EventKindEnum kind = event.eventKind;
								if(kind == EventKindEnum.EventKind_Display){
									DIInfo diInfo = event.diInfo;
									if(diInfo.infoKind== DIKindEnum.DIKind_Destination){
										DIDestination did = diInfo.infoDIDest;
										int csIndex = did.targetPos.coorIdx;
										int order = did.destNo;
										DestinationPoint dp = new DestinationPoint();
										dp.index = order;
										dp.coorIndex = csIndex;
										destinationPoints.add(dp);
									}
								}
							}
							ensureDestinationInfoOrder(destinationPoints);
							// After sorting, the entry with the highest destNo is dropped, so the
							// remaining entries are matched one-to-one with the passing points.
							if(!destinationPoints.isEmpty()){
                                destinationPoints.remove(destinationPoints.size()-1);
                            }
							// A null time or distance becomes 0; the time is divided by 60, so 600
							// gives 10.
							GuidanceRoute rt = new GuidanceRoute(info.traffictime==null?0:info.traffictime/60, info.distance==null?0:info.distance);
							rt.setConfidence(routePack==null||routePack.confidence==null?0:routePack.confidence);
							rt.pathA = null;
							// Keeps the guidance bytes actually parsed: the post-processed engine
							// data, or the raw input when there was no envelope.
							rt.pathB = byteRgInfos;
							rt.setRequestType(naviConfig.getEventType());
							
							if(info.startNavi!=null){
								rt.setStartNaviSentence(info.startNavi.sentence);
								HWLog.d(1,"hw","RouteStartNaviSentence_"+rt.getStartNaviSentence());
							}
							
							RoutePlace start = new RoutePlace();
							// Degrees are scaled by 1E6 and truncated to int with latitude first,
							// e.g. 39.9 becomes 39900000.
							start.location = new GeoPoint((int)(naviConfig.getStartPoint().latitude*1E6), (int)(naviConfig.getStartPoint().longitude*1E6));
							rt.startPoint = start;
							
							RoutePlace end = new RoutePlace();
							end.location = new GeoPoint((int)(naviConfig.getEndPoint().latitude*1E6), (int)(naviConfig.getEndPoint().longitude*1E6));
							rt.destination = end;
							
							// On a count mismatch the way points are still added in order, but
							// with geoIndex -1, because their route coordinate index cannot be
							// paired safely.
							if(passPoints.size() != destinationPoints.size()){
								HWLog.f(1,"passNodeBug", "Data inconsistence of passPoint and passPointIndex");
								for(int i=0; i<passPoints.size(); i++){
									RoutePlace r = new RoutePlace(passPoints.get(i));
									r.pointIndex = i;
									r.geoIndex = -1;
									rt.wayPoints.add(r);
								}
							}else{
								for(int i=0; i<passPoints.size(); i++){
									RoutePlace r = new RoutePlace(passPoints.get(i));
									r.pointIndex = i;
									// Relies on the sorted, trimmed destination list having the
									// same order as passPoints.
									r.geoIndex = destinationPoints.get(i).coorIndex;
									rt.wayPoints.add(r);
								}
							}
							
							rt.routeStats = RouteStats.compute(rt.sectionData);
							
							// Both branches fill routePoints identically; only a type other than
							// -1 also logs every point and the marker section count.
							if(naviConfig.getEventType()!=-1){
								NavLog.log("route parse time:"+rt.time);
								NavLog.log("\n\n\n");
								NavLog.log("print all point in route start");
								StringBuilder sb = new StringBuilder();
								sb.append("Route_").append(Long.toString(info.routeid)).append("_points:");
								if(info.coor!=null){
									for(int i=0; i<info.coor.size(); ++i){
										GeoPoint point = CoordinateConverter.toGeoPoint(info.coor.get(i).lng,info.coor.get(i).lat);
										rt.routePoints.add(point);
                                        LatLng latLng = MapUtil.getLatLngFromGeoPoint(point);
                                        sb.append(latLng.longitude + "," + latLng.latitude + ";");
									}
								}
								NavLog.log(sb.toString());
								NavLog.log("print all point in route end");
								NavLog.log("\n\n\n");
								HWLog.d(1,"mul",
										"Route_"+info.routeid+"_MarkerSectionCount:"+info.markerSection.size());
							}else if(info.coor!=null){
								for(int i=0; i<info.coor.size(); ++i){
									GeoPoint point = CoordinateConverter.toGeoPoint(info.coor.get(i).lng,info.coor.get(i).lat);
									rt.routePoints.add(point);
								}
							}
							rt.roadNames.clear();
							if(info.roadName!=null){
								for(int i=0; i < info.roadName.size(); i++){
									RouteSectionWithName section = new RouteSectionWithName();
									RouteRoadName road = info.roadName.get(i);
									// Names are stored as null-terminated UTF-16 bytes, spanning
									// the begin to end coordinate indexes.
									section.roadName = RoadNameUtil.stringToNullTerminatedUtf16Bytes(road.name);
									section.startNum = road.beginPos.coorIdx;
									section.endNum = road.endPos.coorIdx;
									rt.roadNames.add(section);
								}
							}
							rt.linkBriefs.clear();
							if(info.fishbone!=null){
								for(int i=0; i < info.fishbone.size(); i++){
									RouteSectionWithName section = new RouteSectionWithName();
									LinkBrief road = info.fishbone.get(i);
									// Only link briefs with a non-empty road name are kept, and
									// they carry no coordinate span.
									if(road.roadName!=null && road.roadName.length()>0){
										section.roadName = RoadNameUtil.stringToNullTerminatedUtf16Bytes(road.roadName);
										section.startNum = 0;
										section.endNum = 0;
										rt.linkBriefs.add(section);
									}
									
								}
							}
							if(info.trafficLight!=null){
				            	for(int i=0; i<info.trafficLight.size(); i++){
				            		MapRoutePoint p = info.trafficLight.get(i);
				            		rt.trafficLights.add(convertMapPoint(p));
				            		// The count is refreshed on each addition, so it ends equal to
				            		// the list size.
				            		rt.trafficLightCount = rt.trafficLights.size();
				            	}
				            }
							if(info.routeid!=null) {
								rt.setRouteId(String.valueOf(info.routeid));
							}
							rt.args = info.args;
							
							RouteTrafficInfo trafficInfo = info.trafficInfo;
							if(trafficInfo!=null){
								for(int i=0; i<trafficInfo.lineStatus.size(); i++){
									TrafficStatusLine line = trafficInfo.lineStatus.get(i);
									// trafficStatuses is a flat list of triples per status line:
									// status value, begin coordinate index, end coordinate index.
									// A status of 2 from 10 to 25 appends 2, 10, 25.
									rt.trafficStatuses.add(line.status.getValue());
									rt.trafficStatuses.add(line.beginPos.coorIdx);
									TrafficEventSegment seg = new TrafficEventSegment();
									seg.color = line.color;
									seg.status = line.status.getValue();
						            // Each status line also becomes a segment whose event type is
						            // its status, with coordinate indexes, shape offsets and
						            // converted end points.
						            seg.shapeType = 1;
						            seg.eventType = line.status.getValue();
						            seg.coorStart = line.beginPos.coorIdx;
						            seg.coorStartIndex = line.beginPos.shapeOffset;
						            seg.coorEnd = line.endPos.coorIdx;
						            seg.coorEndIndex = line.endPos.shapeOffset;
						            seg.startPoint = CoordinateConverter.toGeoPoint(line.beginPos.geoPoint.lng, line.beginPos.geoPoint.lat);
						            seg.endPoint = CoordinateConverter.toGeoPoint(line.endPos.geoPoint.lng, line.endPos.geoPoint.lat);
						            rt.trafficSegments.add(seg);
					            
									
									rt.trafficStatuses.add(line.endPos.coorIdx);
								}
							}
							rt.ret_code = 0;
							// Without an envelope, routes keep ret_code 0 whatever the response
							// holds.
							if(routePack!=null)
								rt.ret_code = ret.ret_code;
							rt.parseTimestamp = System.currentTimeMillis();
							// ETA tags are read only on the first route, only when the event type
							// is 5 or -5, and only when more than one route came back.
							if(routeindex==0 && Math.abs(naviConfig.getEventType())==5 && rgInfos.rginfo.size()>1
									&& info.tag!=null && info.tag.size()>0){
								for(int j=0; j<info.tag.size(); j++){
									if(info.tag.get(j)==null || info.tag.get(j).key==null)
										continue;
									String key = info.tag.get(j).key;
									if("originRouteETA".equals(key)){
										// A non-numeric value throws here, and the catch below
										// then abandons the whole parse.
										originETA = Long.valueOf(info.tag.get(j).value);
										HWLog.d(1,"parseRoute", "originRouteETA = "+"$originETA");
									}else if("dynamicRouteETA".equals(key)){
										dynamicETA = Long.valueOf(info.tag.get(j).value);
										HWLog.d(1,"parseRoute", "dynamicRouteETA = $dynamicETA");
									}else if("KeyRoadName".equals(key)){
										rt.setKeyRoadName(info.tag.get(j).value);
										NavLog.log("KeyRoadName = "+"$keyRoadName");
										HWLog.d(1,"parseRoute", "KeyRoadName = $keyRoadName");
									}
								}
								// Positive means the dynamic route is faster: an original ETA of
								// 900 and a dynamic ETA of 840 give 60.
								rt.etaDifference = originETA - dynamicETA;
								HWLog.d(1,"parseRoute", "originETA=" + originETA + " - dynamicETA=" + dynamicETA + "---rt.dynamicETA=" + rt.etaDifference);
							}
							etaList.add(rt);
						} catch (Exception e) {
							HWLog.d(1,"parseRoute", "error3: "+e.getMessage());
							// The response returns without etaItems or type set, discarding routes
							// already parsed.
							return ret;
						}
					}
				}
			}
	        // Type 2 is set on every normal exit, including when the guidance infos failed to
	        // decode and the list is empty.
	        ret.type = 2;
	        ret.etaItems = etaList;
			return ret;
			
		}catch(Exception ex){
			// Any other exception still returns ret, carrying whatever ret_code was set before the
			// failure.
			HWLog.d(1,"parseRoute", "error3: "+ex.getMessage());
		}
		return ret;
	}
	private GeoPoint convertMapPoint(MapRoutePoint mapPoint){
		return CoordinateConverter.toGeoPoint(mapPoint.geoPoint.lng,mapPoint.geoPoint.lat);
	}
}
