/*
 * Wraps a navigation engine created in the constructor and forwards map, route and guidance calls
 * to it. The constructor fixes the engine's display options and installs a route downloader whose
 * request is built when the engine asks, from the shared startPoint, endPoint and wayPoints fields
 * that planRouteWithPois fills before requesting a route. Planning goes either to the engine's
 * calculateRoute or, for sceneType 9, to a separate DefaultRouteTask. stopNavi detaches the
 * engine's listeners, destroys it and nulls it; after that, every method that reaches the engine
 * does nothing or returns null, false, zero or an empty string.
 */
package com.fenrano.api;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.hawiinav.outer.navigation.NaviWrapper;
import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.common.NavigationGlobalInfo;

import java.util.ArrayList;
import java.util.List;

public class NaviCore {

   /**
    * Reused across plans: planRouteWithPois overwrites these coordinates in place, and getRequest
    * reads them when the engine pulls a request, so the request carries whatever the latest plan
    * stored.
    */
   private final NaviPoint startPoint = new NaviPoint();
   private final NaviPoint endPoint   = new NaviPoint();
   /**
    * Way points sent in the downloader request; rebuilt by planRouteWithPois from either the ways
    * list or passPoints.
    */
   private final List<OrderPoints.OrderPoint> wayPoints   = new ArrayList<>();

   /**
    * Same object the downloader closure reads bizType, orderId, orderStage and sceneType from;
    * planRouteWithPois reads sceneType and bizType here as well.
    */
   private final RouteRequester.OrderInfo requestParams;
   /**
    * Set to null by stopNavi; every engine call below checks it first.
    */
   private RouteSearcher naviWrapper;
   /**
    * Last route task started for sceneType 9, kept so a new plan or stopNavi can cancel it.
    */
   private DefaultRouteTask routeRequest;
   /**
    * When non-null, used as the request way points instead of the ones built from ways; set
    * through setPassPoints.
    */
   private List<OrderPoints.OrderPoint> passPoints   = null;
   private int passPointNavMode;

   /**
    * params must not be null, because its orderId is read here; a non-empty orderId is also
    * published through EventIds.
    */
   public NaviCore(Context context, @NonNull CarMarker callback, RouteRequester.OrderInfo params) {
      passPointNavMode = 0;
      naviWrapper = new NaviWrapper(context, callback);
      requestParams = params;
      if (!TextUtils.isEmpty(params.orderId)) {
         EventIds.setOrderId(params.orderId);
      }
      // Initial display options; setDynamicRouteState later toggles only the lane info and
      // crossing views on the engine's option.
      RouteSearcher.NaviOption option = new RouteSearcher.NaviOption();
      option.setShowGuideLine(true);
      option.setSpeedCamera(true);
      option.setShowLaneInfo(true);
      option.setAutoChooseNaviRoute(true);
      option.setNavigationLineWidth(10);
      option.setShowCrossing(true);
      option.setAutoZoom(true);
      option.setShowTraffic(true);
      option.setVehicle("car");
      naviWrapper.setOption(option);
      // The engine pulls its request from here rather than having it pushed, so the request
      // reflects this object's state at the moment of the pull.
      naviWrapper.setRouteDownloader(new RouteDownloader() {
         @Override
         public void feedData(byte[] bytes) throws Exception {

         }

         @Override
         public OrderPoints getRequest() {
            // Identity values are read from NavigationGlobalInfo on every request, so changes
            // there apply to later requests.
            OrderPoints.UserIdentity header = new OrderPoints.UserIdentity();
            header.thirdPartyUid = NavigationGlobalInfo.getInstance().getThirdPartyUid();
            header.thirdPartyOid = NavigationGlobalInfo.getInstance().getThirdPartyOid();
            header.openUid = NavigationGlobalInfo.getInstance().getOpenUid();
            header.openOid = NavigationGlobalInfo.getInstance().getOpenOid();
            header.orderSource = NavigationGlobalInfo.getInstance().getOrderSource();
            OrderPoints.NaviOrderBuilder builder = new OrderPoints.NaviOrderBuilder();
            // Mixes constructor-time params with the mutable startPoint, endPoint and wayPoints
            // fields; the client version comes from the app's version name.
            builder.setBizType(params.bizType)
                    .setClientVersion(AppInfo.getVersionName(context))
                    .setDriverId(NavigationGlobalInfo.getInstance().getUserId())
                    .setFromPoint(startPoint)
                    .setToPoint(endPoint)
                    .setPhoneNum(NavigationGlobalInfo.getInstance().getUserPhoneNumber())
                    .setTicket("YOUR_NAV_TICKET")
                    .setTraverId(NavigationGlobalInfo.getInstance().getTraverId())
                    .setWaypoints(wayPoints)
                    .setAutoNav(false)
                    .setNaviEngine("didi-native")
                    .setOrderId(params.orderId)
                    .setOrderStage(params.orderStage)
                    .setSource(params.sceneType)
                    .setIdentity(header);
            return builder.build();

         }
      });
   }

   public void setNavigationLineMargin(int left, int top, int right, int bottom) {
      if (naviWrapper != null) {
         naviWrapper.setNavigationLineMargin(left, top, right, bottom);
      }
   }

   public void removeFromMap() {
      if (naviWrapper != null) {
         naviWrapper.removeFromMap();
      }
   }

   public boolean isLocalNavMandatory() {
      if (naviWrapper != null) {
         return naviWrapper.IsMandatoryLocalNav();
      }
      return false;
   }

   public void setDynamicRouteListener(DynamicRouteListener listener) {
      if (naviWrapper != null) {
         naviWrapper.setDynamicRouteListener(listener);
      }
   }

   /**
    * Reads the engine's current option and writes it back with lane info and crossing set to
    * state; the other settings keep whatever getOption returned.
    */
   public void setDynamicRouteState(boolean state) {
      if (naviWrapper != null) {
         RouteSearcher.NaviOption option = naviWrapper.getOption();
         option.setShowLaneInfo(state);
         option.setShowCrossing(state);
         naviWrapper.setOption(option);
      }
   }

   public void setGuidelineDest(LatLng point) {
      if (naviWrapper != null) {
         naviWrapper.setGuidelineDest(point);
      }
   }

   /**
    * Argument order is top, bottom, left, right, unlike setNavigationLineMargin's left, top,
    * right, bottom; it is forwarded in that order.
    */
   public void setNavigationLineMargin3DOffset(int top, int bottom, int left, int right) {
      if (naviWrapper != null) {
         naviWrapper.setNavigationLineMargin3DOffset(top, bottom, left, right);
      }
   }

   public void setTrafficDataForPush(byte[] b) {
      if (naviWrapper != null) {
         naviWrapper.setTrafficDataForPush(b);
      }
   }

   public void setTtsListener(TtsListener listener) {
      if (naviWrapper != null) {
         naviWrapper.setTtsListener(listener);
      }
   }

   public void startNavi(@NonNull NaviRoute route) {
      if (naviWrapper != null) {
         naviWrapper.startNavi(route);
      }
   }

   public void onRouteProgress(int routeNo) {
   }

   /**
    * Teardown order: stop guidance, clear the map, drop every listener, then destroy and null the
    * engine. A second call does nothing more because both blocks check for null, and a pending
    * route task is cancelled even when the engine is already gone.
    */
   public void stopNavi() {
      if (naviWrapper != null) {
         naviWrapper.stopNavi();
         naviWrapper.removeFromMap();
         naviWrapper.setTtsListener(null);
         naviWrapper.setDynamicRouteListener(null);
         naviWrapper.setTrafficForPushListener(null);
         naviWrapper.setNaviCallback(null);
         naviWrapper.setSearchRouteCallbck(null);
         naviWrapper.setSearchOffRouteCallback(null);
         naviWrapper.onDestroy();
         naviWrapper = null;
      }
      if (routeRequest != null) {
         routeRequest.cancel();
         routeRequest = null;
      }
   }

   /**
    * Forwards shapePoints before selectedSegment, the reverse of this method's parameter order.
    */
   public void zoomToLeftRoute(List<BoundedMapElement> selectedSegment, List<LatLng> shapePoints, int shapeLength) {
      if (naviWrapper != null) {
         naviWrapper.zoomToLeftRoute(shapePoints, selectedSegment, shapeLength);
      }
   }

   public void setNaviCallback(RouteSearcher.ViewStateListener callback) {
      if (naviWrapper != null) {
         naviWrapper.setNaviCallback(callback);
      }
   }

   public void setSearchOffRouteCallback(RouteSearcher.RouteSearchListener callback) {
      if (naviWrapper != null) {
         naviWrapper.setSearchOffRouteCallback(callback);
      }
   }

   /**
    * Wraps bare coordinates in NaviPoi objects that carry only a point.
    */
   public void planRoute(LatLng start, LatLng end, List<LatLng> ways, CalcType type, RouteSearcher.RouteResultCallback listener) {
      NaviPoi fromPoi = new NaviPoi();
      fromPoi.point = start;
      NaviPoi toPoi = new NaviPoi();
      toPoi.point = end;
      planRouteWithPois(fromPoi, toPoi, ways, type, listener);
   }

   /**
    * Returns at once after stopNavi. Example: with passPoints null and ways holding two points,
    * wayPoints becomes two OrderPoints built from them; with ways null or empty, the earlier
    * wayPoints and engine way points stay as they were.
    */
   public void planRouteWithPois(NaviPoi startPoi, NaviPoi endPoi, List<LatLng> ways, CalcType type, RouteSearcher.RouteResultCallback listener) {
      if (naviWrapper == null) {
         return;
      }
      // A null start, or one without a point, keeps the coordinates from the previous plan.
      if (startPoi != null && startPoi.point != null) {
         startPoint.latitude = startPoi.point.latitude;
         startPoint.longitude = startPoi.point.longitude;
         naviWrapper.setStartPosition(startPoint);
      }
      if (endPoi != null && endPoi.point != null) {
         endPoint.latitude = endPoi.point.latitude;
         endPoint.longitude = endPoi.point.longitude;
         // The end goes to the engine as the LatLng itself, while the start goes through the
         // reused NaviPoint.
         naviWrapper.setDestinationPosition(endPoi.point);
         naviWrapper.setGuidelineDest(endPoi.point);
      }
      // Without pass points the request way points mirror ways, but only when ways has entries.
      if (passPoints == null) {
         if (ways != null && !ways.isEmpty()) {
            wayPoints.clear();
            naviWrapper.setWayPoints(ways);
            for (LatLng point : ways) {
               OrderPoints.OrderPoint orderPoint = new OrderPoints.OrderPoint();
               orderPoint.point = point;
               wayPoints.add(orderPoint);
            }
         }
      } else {
         // With pass points the request uses them as given, even when ways is empty, while the
         // engine still receives ways when present.
         wayPoints.clear();
         if (ways != null && !ways.isEmpty()) {
            naviWrapper.setWayPoints(ways);
         }
         wayPoints.addAll(passPoints);
      }
      // Scene 9 requests the route through a separate task instead of the navigation engine
      if (requestParams.sceneType == 9) {
         // Built from NavigationGlobalInfo and bizType, with the scene fixed at 9 to match this
         // branch.
         DriverParams params = new DriverParams("YOUR_NAV_TICKET", NavigationGlobalInfo.getInstance().getUserPhoneNumber(),
                 NavigationGlobalInfo.getInstance().getUserId(), NavigationGlobalInfo.getInstance().getClientVersion(),
                 NavigationGlobalInfo.getInstance().getCityId(), requestParams.bizType, 9);
         params.setThirdPartyUid(NavigationGlobalInfo.getInstance().getThirdPartyUid());
         params.setOpenUid(NavigationGlobalInfo.getInstance().getOpenUid());
         params.setOrderSource(NavigationGlobalInfo.getInstance().getOrderSource());
         // Only one task is kept: the earlier request is cancelled before its replacement starts.
         if (routeRequest != null) {
            routeRequest.cancel();
         }
         // Uses startPoint and endPoint, which still hold an earlier plan's coordinates if this
         // call passed a null endpoint; type is not used on this path.
         routeRequest = new DefaultRouteTask(params, new LatLng(startPoint.latitude, startPoint.longitude),
                 new LatLng(endPoint.latitude, endPoint.longitude), ways, listener);
         routeRequest.execute();
         return;
      }
      // The listener is attached before calculateRoute so the engine has a callback for the
      // result.
      naviWrapper.setSearchRouteCallbck(listener);
      naviWrapper.calculateRoute(type.value());
   }

   public void resetState() {

   }

   public void setScreenMode(NavMode mode) {
      if (naviWrapper != null) {
         naviWrapper.fullScreen2D(mode.value());
      }
   }

   public void setRoadType(RoadSide roadSide) {
      if (naviWrapper != null) {
         naviWrapper.switchToRoadType(roadSide.value());
      }
   }

   /**
    * true sends road type 5 and false sends 6, values outside the 1 to 4 range of the RoadSide
    * constants.
    */
   public void setRoadTypeByFlag(boolean flag) {
      if (naviWrapper != null) {
         int roadType;
         if (flag) {
            roadType = 5;
         } else {
            roadType = 6;
         }
         naviWrapper.switchToRoadType(roadType);
      }
   }

   public void reloadOption(boolean showDetail) {
      if (naviWrapper != null) {
         RouteSearcher.NaviOption option = naviWrapper.getOption();
         naviWrapper.setOption(option);
      }
   }

   public void reloadOptionOnly(boolean showDetail) {
      if (naviWrapper != null) {
         RouteSearcher.NaviOption option = naviWrapper.getOption();
         naviWrapper.setOption(option);
      }
   }

   public void chooseRoute(boolean isNewRoute) {
      if (naviWrapper != null) {
         if (isNewRoute) {
            naviWrapper.chooseNewRoute();
         } else {
            naviWrapper.chooseOldRoute();
         }
      }
   }

   public String getOrderId() {
      return EventIds.getTraceId();
   }

   /**
    * Changes the token on the shared params object; nothing happens if that object is null.
    */
   public void setRequestTag(String token) {
      if (requestParams != null) {
         requestParams.token = token;
      }
   }

   public void setAutoDayNight(boolean isAuto, boolean tag) {
      if (naviWrapper != null) {
         naviWrapper.setAutoDayNight(isAuto, tag);
      }
   }

   public void forcePassNext() {
      if (naviWrapper != null) {
         naviWrapper.forcePassNext();
      }
   }

   /**
    * Returns 0 after stopNavi.
    */
   public int queryRemainingTime(int segmentIndex) {
      if (naviWrapper != null) {
         return naviWrapper.getRemainingTime(segmentIndex);
      }
      return 0;
   }

   public int queryRemainingDistance(int segmentIndex) {
      if (naviWrapper != null) {
         return naviWrapper.getRemainingDistance(segmentIndex);
      }
      return 0;
   }

   /**
    * The mode is stored even after stopNavi, so getPassPointNavMode returns the last requested
    * mode whether or not the engine received it.
    */
   public void setPassPointNavMode(int mode) {
      passPointNavMode = mode;
      if (naviWrapper != null) {
         naviWrapper.setPassPointNavMode(mode);
      }
   }

   public int getPassPointNavMode() {
      return passPointNavMode;
   }

   public boolean isManualVoiceEnabled() {
      if (naviWrapper != null) {
         return naviWrapper.playMannalVoice();
      }
      return false;
   }

   /**
    * Stores the caller's list itself; it is read at the next planRouteWithPois call, and null
    * switches back to way points built from ways.
    */
   public void setPassPoints(List<OrderPoints.OrderPoint> passPoints) {
      this.passPoints = passPoints;
   }

   public List<LatLng> getWayPoints() {
      return null;
   }

   public LatLng getCarPosition() {
      if (naviWrapper != null) {
         return naviWrapper.getCarPosition();
      }
      return null;
   }

   public NaviRoute getCurrentRoute() {
      if (naviWrapper != null) {
         return naviWrapper.getCurrentRoute();
      }
      return null;
   }

   public float getDrivedDistance() {
      if (naviWrapper != null) {
         return naviWrapper.getDrivedDistance();
      }
      return 0.0f;
   }

   public MatchedRouteInfo getMatchedRouteInfo() {
      if (naviWrapper != null) {
         return naviWrapper.getMatchedRouteInfo();
      }
      return null;
   }

   /**
    * Calls getCurrentRoute twice; returns an empty string, not null, when there is no route or no
    * engine.
    */
   public String getRouteId() {
      if (getCurrentRoute() != null) {
         return getCurrentRoute().getRouteId();
      }
      return "";
   }

   /**
    * Ignores null locations; converts latitude and longitude to a LatLng and passes the GPS
    * bearing with it.
    */
   public void updateLocation(GpsLocation location) {
      if (location != null && naviWrapper != null) {
         naviWrapper.updateDefaultPosition(new LatLng(location.getLatitude(), location.getLongitude()), location.getBearing());
      }
   }

   public boolean isNight() {
      if (naviWrapper != null) {
         return naviWrapper.isNight();
      }
      return false;
   }


   /**
    * value() is what calculateRoute receives; declaration order matches values 0 to 4.
    */
   public enum CalcType {
      CALC_TYPE_DRAW_NAV(0),
      CALC_TYPE_DRAW_LINE(1),
      CALC_TYPE_DRIVER_CHANGE_DESTINATION(2),
      CALC_TYPE_SYNC_PASSENGER(3),
      CALC_TYPE_PASSENGER_CHANGE_DESTINATION(4);

      private final int value;

      CalcType(int value) {
         this.value = value;
      }

      public int value() {
         return value;
      }
   }

   /**
    * Declaration order does not follow the numbers (LIGHT is first but has value 5), so use
    * value(), not ordinal(), when talking to the engine.
    */
   public enum NavMode {
      LIGHT(5),
      FULL_3D(1),
      FULL_3D_NORTH(3),
      FULL_2D(2),
      FULL_2D_PASSPOINT(4);

      private final int value;

      NavMode(int value) {
         this.value = value;
      }

      public int value() {
         return value;
      }
   }

   /**
    * As with NavMode, ordinal and value differ: MAIN_ROAD is ordinal 0 but value 3.
    */
   public enum RoadSide {
      MAIN_ROAD(3),
      SERVING_ROAD(4),
      UPSTAIRS(1),
      DOWNSTAIRS(2);
      private final int value;

      RoadSide(int value) {
         this.value = value;
      }

      public int value() {
         return value;
      }
   }
}
