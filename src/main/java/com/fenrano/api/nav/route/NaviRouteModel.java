/*
 * Turns a start, an end and optional pass-through points into a route request: each point is
 * converted to the routing library's coordinate type, start and end are wrapped as NaviPoi, and
 * the injected RouteRequester reports back to the listener.
 */
package com.fenrano.api.nav.route;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.fenrano.api.MapRouterLog;
import com.fenrano.api.RouteRequester;
import com.fenrano.api.maps.Converter;
import com.fenrano.api.maps.model.LatLng;

import java.util.List;

public class NaviRouteModel {

	private RouteRequester routePlanner;
	public NaviRouteModel(RouteRequester requester) {
		routePlanner = requester;
	}

	public void getRoutes(LatLng from, LatLng to,List<LatLng> passLatLngs,RouteRequester.RouteListCallback listener) {
		// The null check guards only the log line; null points are still converted and passed on
		// to the requester.
		if (from != null && to != null) {
			MapRouterLog.logInfo("NaviRouteModel ", "getRoute start :" + from.toString() + "end:" + to.toString());
		}
		NaviPoi start = new NaviPoi();
		start.point = Converter.convertToDidiLatLng(from);
		NaviPoi end = new NaviPoi();
		end.point = Converter.convertToDidiLatLng(to);
		routePlanner.requestPoiRoute(start, end, Converter.convertToDidiLatLngs(passLatLngs), listener);
	}

}
