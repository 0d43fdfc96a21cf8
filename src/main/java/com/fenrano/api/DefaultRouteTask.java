/*
 * Runs one route request from a start, an end and optional via points: the constructor wraps them
 * in a NaviParams, leaving its other fields at defaults, and builds a DefaultRouteRequester, to
 * which execute and cancel delegate.
 */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

import java.util.List;

public class DefaultRouteTask implements RouteTask {
  private HttpRouteRequester requester;
  
  public DefaultRouteTask(DriverParams driverParams, LatLng start, LatLng end, List<LatLng> vias,
      RouteSearcher.RouteResultCallback routeReqCallback){
    super();
    NaviParams naviParams = new NaviParams(start, end, vias);
    requester = new DefaultRouteRequester(driverParams, naviParams,routeReqCallback);
    
  }
  
  @Override
  public void cancel() {
    requester.cancel();
  }
  
  @Override
  public void execute() {
    requester.execute();
  }

}
