/*
 * Passenger-side navigation front end that pairs one NaviSession, built in the constructor, with a
 * PassengerOverlay created by startNaviOverlay. Session calls such as start, stop, location and
 * status input, orders and routes go straight to the session. Almost every display call goes to
 * the overlay and does nothing, or returns a fixed default, until startNaviOverlay has run. Engine
 * output comes back through navListener, which forwards route matches, passes traffic events to
 * the map and handles arrival. setMapView attaches touch and compass handlers that turn car
 * following off and restore it 5000 ms later.
 */
package com.fenrano.api;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.selrazo.navi.core.model.NavArrivedEventBackInfo;

import java.util.List;

public class PassengerNaviController implements PassengerNaviControl {

    /**
     * Created in the constructor and not reassigned anywhere in this class.
     */
    private NaviSession naviManager = null;
    private RouteAttachCallback naviListener;
    /**
     * Null until startNaviOverlay; never set back to null here, so isNaviStarted stays true after
     * the overlay is removed from the map.
     */
    private PassengerOverlay naviOverlay = null;

    /**
     * Passed as both the x and y proportion in onArrived; 0.5 is half the width and half the
     * height.
     */
    final float fDefaultRate = 0.5f;

    /**
     * Set by startNavigation and startNavigationUi, cleared by stopNavi and on arrival, and
     * independent of whether an overlay exists.
     */
    private boolean boIsNavigation = false;

    private MapView mapView = null;

    public PassengerNaviController(Context context) {
        naviManager = new NaviSession(context);
        naviManager.setSecondaryListener(navListener);
    }

    /**
     * Reads the map from the current mapView field, so it answers for the old view until
     * setMapView replaces that field; null when there is no view or it has no map.
     */
    private CarMarker getDidiMap() {
        CarMarker didiMap = null;
        if (mapView != null && mapView.getMap() != null) {
            didiMap = mapView.getMap();
        }
        return didiMap;
    }

    /**
     * Takes the overlay off the map but keeps the reference, so isNaviStarted still returns true.
     */
    private void removeNavigationOverlay() {
        if (naviOverlay == null) {
            return;
        }
        naviOverlay.removeFromMap();
    }

    @Override
    public boolean isNaviStarted() {
        if (naviOverlay != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Creates a fresh overlay each call after removing the old one from the map. Margins stored
     * while no overlay existed are applied here, so setNavigationLineMargin may be called before
     * this method.
     */
    @Override
    public void startNaviOverlay() {
        removeNavigationOverlay();
        naviOverlay = new PassengerOverlay();
        naviOverlay.setNaviSession(naviManager);

        if (marginSet) {
            naviOverlay.setNavigationLineMargin(left, right, top, bottom);
        }

    }

    @Override
    public boolean isNavigation() {
        return boIsNavigation;
    }

    /**
     * Forwards top and right as the overlay's navigation bar heights; ignored, not stored, when no
     * overlay exists yet.
     */
    @Override
    public void setCameraPadding(int top, int right) {

        if (naviOverlay != null) {
            naviOverlay.setNaviBarHeights(top, right);
        }
    }

    @Override
    public void setCarMarkerVisible(boolean aVisible) {
        if (naviOverlay != null) {
            naviOverlay.setCarMoving(aVisible);
        }

    }

    @Override
    public void setRouteLineVisible(boolean visible) {
        if (naviOverlay != null) {
            naviOverlay.setNaviUiVisible(visible);
        }
    }

    /**
     * Passes the flag to the overlay's setDirectionEnabled; ignored when no overlay exists.
     */
    @Override
    public void setTrafficVisible(boolean visible) {
        if (naviOverlay != null) {
            naviOverlay.setDirectionEnabled(visible);
        }
    }

    /**
     * The touch, compass and resume handlers below use this to switch the overlay's camera
     * following off and back on; it does nothing without an overlay.
     */
    public void setFollowCarMode(boolean mode) {
        if (naviOverlay != null) {
            naviOverlay.setCameraFollowEnabled(mode);
        }
    }

    @Override
    public void setRouteVisible(boolean b) {
        if (naviOverlay != null) {
            naviOverlay.setRouteLineErase(b);
        }
    }

    @Override
    public void arriveDestination() {
        naviManager.arriveDestination();
    }

    @Override
    public void setDriverPhone(String phone) {

        if (naviManager != null) {
            naviManager.setDidiDriverPhoneNumber(phone);
        }

    }

    @Override
    public void clearRoute() {
        naviManager.clearRoute();
    }

    @Override
    public PointMarker getCarMarker() {
        if (naviOverlay != null) {
            return naviOverlay.getCarMarker();
        } else {
            return null;
        }
    }

    @Override
    public LatLng getCarPosition() {
        if (naviOverlay != null) {
            return naviOverlay.getCarPosition();
        } else {
            return null;
        }
    }

    @Override
    public long getCurrentRouteId() {
        return naviManager.getCurrentRouteId();
    }

    @Override
    public int getNaviBarHight() {
        if (naviOverlay != null) {
            return naviOverlay.getNaviBarHight();
        }
        return 0;
    }

    public String getVersion() {
        return naviManager.getVersion();
    }

    @Override
    public void drawRoute(List<LatLng> routeLatLngs) {
        if (naviOverlay != null) {
            naviOverlay.zoomToRemainingRoute(routeLatLngs);
        }
    }

    @Override
    public void drawPassRoute(List<LatLng> routeLatLngs) {
        if (naviOverlay != null) {
            naviOverlay.zoomToRouteOrCar(routeLatLngs);
        }
    }

    /**
     * Starts the session and resets the overlay's navigation state; boIsNavigation becomes true
     * even when naviManager is null.
     */
    @Override
    public void startNavigation() {
        if (naviManager != null) {
            naviManager.startNavi();
            if (naviOverlay != null) {
                naviOverlay.resetNaviState();
            }
        }
        boIsNavigation = true;
    }

    /**
     * Same steps as startNavigation, but logs through NavKeyLogger when the session or overlay is
     * missing.
     */
    @Override
    public void startNavigationUi() {

        if (naviManager != null) {
            naviManager.startNavi();
            if (naviOverlay != null) {
                naviOverlay.resetNaviState();
            } else {
                NavKeyLogger.log("PassengerController:naviOverlay == null");
            }
        } else {
            NavKeyLogger.log("PassengerController:naviManager == null");
        }
        boIsNavigation = true;
    }

    /**
     * Starts simulation on the session only; boIsNavigation and the overlay are left unchanged.
     */
    @Override
    public void startSimulateNavi() {
        if (naviManager != null) {
            naviManager.startSimulate();
        }
    }

    @Override
    public void refreshOverlay() {
        if (naviOverlay != null) {
            naviOverlay.restoreCarMarkerIcon();
        }
    }

    /**
     * 判断地图模式 true 跟随模式, false 普通模式
     */
    @Override
    public boolean isFollowingCar() {
        // Reads the overlay's isDirectionEnabled; the drag and compass handlers store this value
        // in wasFollowing before switching camera following off.
        if (naviOverlay != null) {
            return naviOverlay.isDirectionEnabled();
        }
        return false;
    }

    /**
     * 判断地图模式，true为，全览模式，false为非全览2d模式 true为线完整显示在屏幕上，false为线不完整显示在屏幕上
     */
    @Override
    public boolean isOverviewMode() {

        // Without an overlay this reports overview mode (true), while isFollowingCar and
        // isMapLocked report false.
        if (naviOverlay != null) {
            return naviOverlay.isRouteLineMissing();
        }
        return true;
    }

    /**
     * 判断地图是否被手动移动，如果是false地图会缩小，然后回到车position false为不需要处理,true为处理
     */
    @Override
    public boolean isMapLocked() {

        if (naviOverlay != null) {
            return naviOverlay.hasPointOutsideNaviArea();
        }

        return false;
    }

    /**
     * Forwards fixes unchanged to the session; the overlay is not touched here.
     */
    @Override
    public void onLocationChanged(NaviPoint naviPoint, int bucket, String params) {
        naviManager.onLocationChanged(naviPoint, bucket, params);
    }

    @Override
    public void onResume() {
        if (naviOverlay != null) {
            naviOverlay.onResume();
        }
    }

    @Override
    public void onStatusUpdate(String user, int pointType, String params) {
        naviManager.onStatusUpdate(user, pointType, params);
    }

    /**
     * Returns the overlay's isOutsideNaviArea for the point, and false when no overlay exists.
     */
    @Override
    public boolean isPointOnRoute(LatLng latLng) {
        if (naviOverlay != null) {
            return naviOverlay.isOutsideNaviArea(latLng);
        }
        return false;
    }

    @Override
    public void removeFromMap() {
        if (naviOverlay != null) {
            naviOverlay.removeFromMap();
        }
    }

    @Override
    public void removeLineFromMap() {
        if (naviOverlay != null) {
            naviOverlay.removeLineFromMap();
        }
    }

    @Override
    public void set3D(boolean aSet) {
        if (naviOverlay != null) {
            naviOverlay.set3D(aSet);
        }
    }

    @Override
    public void setCarAnimateDuration(int duration) {
        if (naviOverlay != null) {
            naviOverlay.setCarAnimateDuration(duration);
        }
    }

    @Override
    public void setCarMarkerBitmap(CarMarkerIcon bitmap) {
        if (naviOverlay != null) {
            naviOverlay.setCarMarkerBitmap(bitmap);
        }
    }

    /**
     * Created with the Looper of the thread that builds this controller, so construction needs a
     * thread with a Looper, and the resume runnable runs on that thread.
     */
    private Handler handlerUi = new Handler();
    /**
     * Follow state captured when a drag or compass click turned following off;
     * resumeFollowRunnable restores following only if this is true.
     */
    private boolean wasFollowing = false;
    /**
     * Quiet period in milliseconds: following resumes 5000 ms after the last event that reposted
     * the runnable.
     */
    private int resumeDelayMs = 5000;

    /**
     * Counts MOVE events since the last DOWN. From the third MOVE on, each further event of the
     * gesture, including UP, turns following off and pushes the resume back. For example, DOWN,
     * MOVE, MOVE, MOVE disables following at count 3, and an UP two seconds later reschedules the
     * resume to five seconds after that UP. Returning false leaves the event for the map view to
     * handle.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touchCount = 0;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                touchCount++;
            }

            if (touchCount > 2) {
                if (isNaviStarted()) {
                    // Records the mode once per drag, on its third MOVE, before disabling it. A
                    // repeated drag inside the delay reads false here.
                    if (touchCount == 3 && event.getAction() == MotionEvent.ACTION_MOVE) {
                        wasFollowing = isFollowingCar();
                    }
                    setFollowCarMode(false);
                    // Removing before posting keeps a single pending resume, so the delay counts
                    // from the latest event.
                    handlerUi.removeCallbacks(resumeFollowRunnable);
                    handlerUi.postDelayed(resumeFollowRunnable, resumeDelayMs);
                }
            }
            return false;
        }
    };
    /**
     * Declared after the listener but read only when onTouch runs, by which time it is
     * initialized.
     */
    private int touchCount = 0;

    /**
     * Does nothing once no overlay exists; otherwise re-enables camera following only when it was
     * on before the interaction.
     */
    private Runnable resumeFollowRunnable = new Runnable() {

        @Override
        public void run() {
            if (!isNaviStarted()) {
                return;
            }

            if (wasFollowing) {
                setFollowCarMode(true);
            }
        }
    };

    private CarMarker.CompassClickListener compassListener = new CarMarker.CompassClickListener() {

        @Override
        public void onCompassClicked() {
            if (isNaviStarted()) {
                wasFollowing = isFollowingCar();
                setFollowCarMode(false);
                handlerUi.removeCallbacks(resumeFollowRunnable);
                handlerUi.postDelayed(resumeFollowRunnable, resumeDelayMs);
            }
        }
    };

    /**
     * Order matters here. The old view's touch and compass handlers are cleared while mapView
     * still points at it, because getDidiMap reads that field. Then the overlay's views are taken
     * off the old view, and only after that is the new view stored and wired. Only direct children
     * are searched, and only the first SurfaceView gets the touch handler; the compass handler is
     * attached only when such a child is found. Passing null just detaches from the old view.
     */
    @Override
    public void setMapView(MapView mapview) {
        removeNavigationOverlay();
        if (this.mapView != null) {
            final int childCount = this.mapView.getChildCount();
            View surfaceView = null;
            for (int i = 0; i < childCount; i++) {
                View view = this.mapView.getChildAt(i);
                if (view != null && view instanceof SurfaceView) {
                    surfaceView = view;
                    break;
                }
            }
            // 移除
            if (surfaceView != null) {
                surfaceView.setOnTouchListener(null);
            }
        }

        CarMarker didiMap = getDidiMap();
        if (didiMap != null) {
            didiMap.setOnCompassClickedListener(null);
        }

        // Runs only when an overlay exists; bindMapView removes the overlay's views from the old
        // map view.
        if (this.mapView != null && isNaviStarted()) {
            bindMapView(this.mapView);
            this.mapView = null;
        }

        this.mapView = mapview;

        if (this.mapView == null) {
            return;
        }

        final int childCount = this.mapView.getChildCount();
        View surfaceView = null;
        for (int i = 0; i < childCount; i++) {
            View view = this.mapView.getChildAt(i);
            if (view != null && view instanceof SurfaceView) {
                surfaceView = view;
                break;
            }
        }
        if (surfaceView != null) {
            surfaceView.setOnTouchListener(touchListener);

            CarMarker didiMap1 = getDidiMap();
            if (didiMap1 != null) {
                didiMap1.setOnCompassClickedListener(compassListener);
            }
        }
    }

    @Override
    public void setMarkerOvelayVisible(boolean visible) {
        if (naviOverlay != null) {
            naviOverlay.setMarkerOvelayVisible(visible);
        }
    }

    /**
     * Margins held for an overlay not yet created. They are written only while no overlay exists,
     * and marginSet is never cleared, so each later startNaviOverlay applies these same values.
     * For example, set 10,10,20,20 before starting, then 5,5,5,5 with an overlay present, and a
     * second startNaviOverlay still applies 10,10,20,20.
     */
    private boolean marginSet = false;
    private int left = 0;
    private int right = 0;
    private int top = 0;
    private int bottom = 0;

    @Override
    public void setNavigationLineMargin(int left, int right, int top, int bottom) {
        if (naviOverlay != null) {
            naviOverlay.setNavigationLineMargin(left, right, top, bottom);
        } else {
            this.left = left;
            this.right = right;
            this.top = top;
            this.bottom = bottom;
            marginSet = true;
        }
    }

    @Override
    public void setNavigationLineWidth(int lineWidth) {
        // Non-positive widths are ignored, and nothing is stored for an overlay created later.
        if (naviOverlay != null && lineWidth > 0) {
            naviOverlay.setNavigationLineWidth(lineWidth);
        }
    }

    /**
     * Unwraps the byte payload and passes it to the session; trafficData must not be null, since
     * its field is read directly.
     */
    @Override
    public void setTrafficData(TrafficData trafficData) {
        setTrafficData(trafficData.data);
    }

    /**
     * 拥堵事件灰度
     */

    public void setTrafficEventData(byte[] data) {

        // Sent only while the traffic-event feature flag is on and a map is available; otherwise
        // the data is dropped.
        if(NaviFeatureConfig.isTrafficEventOpen()){
            CarMarker didiMap = getDidiMap();
            if (didiMap != null) {
                didiMap.setTrafficEventData(data);
            }
        }

    }

    public void setTtsListener(TtsListener ttsListener) {
        naviManager.setTtsListener(ttsListener);
    }

    @Override
    public void setUseDefaultRes(boolean useDefaultRes) {
        if (naviOverlay != null) {
            naviOverlay.setUseDefaultRes(useDefaultRes);
        }
    }

    @Override
    public void stopNavi() {
        if (naviManager != null) {
            naviManager.stopNavi();
            if (naviOverlay != null) {
                naviOverlay.stopNavi();
            }
        }
        boIsNavigation = false;
    }

    @Override
    public void stopSimulateNavi() {
        if (naviManager != null) {
            naviManager.stopSimulateNavi();
        }
    }

    @Override
    public void updateDefaultPosition(LatLng position, float rotation) {
        if (naviOverlay != null) {
            naviOverlay.updateDefaultPosition(position, rotation);
        }
    }

    /**
     * This returns the overlay's getZoomDeltaForLeftRoute result, not a distance; 0 when there is no
     * overlay.
     */
    @Override
    public float getRemainingDistance(List<LatLng> routePoints) {
        if (naviOverlay != null) {
            return naviOverlay.getZoomDeltaForLeftRoute(routePoints);
        }
        return 0;
    }

    @Override
    public void zoomToLeftRoute(List<LatLng> routePoints, List<BoundedMapElement> segments) {
        if (naviOverlay != null) {
            naviOverlay.zoomToLeftRoute(routePoints, false, segments);
        }
    }

    @Override
    public void zoomToNaviRoute() {
        if (naviOverlay != null) {
            naviOverlay.zoomToNaviRoute();
        }
    }

    public void setTrafficData(byte[] data) {
        if (naviManager != null) {
            naviManager.setTrafficData(data);
        }
    }

    /**
     * Static on NaviSession, so the route is built without this controller's session or overlay.
     */
    @Override
    public NaviRoute buildRoute(RouteOptions option) {
        return NaviSession.buildRoute(option);
    }

    @Override
    public void setNaviListener(RouteAttachCallback naviListener) {
        this.naviListener = naviListener;
    }

    @Override
    public void setCarIcon(CarMarkerIcon icon) {

        if (naviOverlay != null) {
            naviOverlay.replaceCarMarkerIcon(icon);
        }

    }

    @Override
    public void setOrder(NaviOrder aOrder) {
        naviManager.setDidiOrder(aOrder);
    }

    @Override
    public void setRoute(NaviRoute route, boolean reset) {
        // The cast throws ClassCastException for any NaviRoute that is not a RoutePlanDescriptor.
        RoutePlanDescriptor descriptor = (RoutePlanDescriptor) route;
        naviManager.setRoute(descriptor, reset);
    }

    /**
     * Like getRemainingDistance, this returns the overlay's getZoomDeltaForRoute result, and 0
     * without an overlay.
     */
    @Override
    public float getRouteDistance(List<LatLng> routePoints, List<BoundedMapElement> segments) {

        if (naviOverlay != null) {
            return naviOverlay.getZoomDeltaForRoute(routePoints, segments);
        }
        return 0;
    }

    /**
     * Removes the overlay's navigation views from the given view; setMapView calls it for the view
     * being replaced.
     */
    @Override
    public void bindMapView(MapView mapView) {
        if (naviOverlay != null) {
            naviOverlay.removeNaviViews(mapView);
        }

    }

    @Override
    public void bindDidiMap(CarMarker carMarker, boolean zoomOut) {
        if (naviOverlay != null) {
            naviOverlay.addToMapView(carMarker, zoomOut);
        }
    }

    @Override
    public void zoomToPosition(CarMarker carMarker, LatLng latLng, float zoomLevel) {
        if (naviOverlay != null) {
            naviOverlay.bindMapAndCar(carMarker, latLng, zoomLevel);
        }
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor registers it with the session.
     */
    private NaviEngineListener navListener = new NaviListenerAdapter() {

        @Override
        public void onRouteDataUpdate(String aNaviData, RouteMatchLocation aNaviRef,
                                      MatchedPointInfo aMatchedPoint) {
            // Only the match location reaches the RouteAttachCallback; the raw data string and
            // matched point are dropped, and nothing is sent before setNaviListener is called.
            if (naviListener != null) {
                naviListener.onEvent(aNaviRef);
            }
        }

        @Override
        public void onTrafficData(TrafficData aTrafficData) {
            if (aTrafficData != null && aTrafficData.data != null) {
                try {
                    // Parses the payload as a NaviDataProto, re-serializes just its traffic events
                    // and hands them to setTrafficEventData when there is at least one. Parse and
                    // other failures are printed and ignored, and the session does not receive
                    // this data here.
                    RouteProtos.NaviDataProto protoNamiData = RouteProtos.NaviDataProto.parseFrom(aTrafficData.data);
                    if (protoNamiData != null) {
                        if (protoNamiData.getTrafficEvents() != null && protoNamiData.getTrafficEvents().size() > 0) {
                            setTrafficEventData(protoNamiData.getTrafficEvents().toByteArray());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 到达目的地
         */
        @Override
        public void onArrived(NavArrivedEventBackInfo info) {
            //到达目的地以后车图标放在中间
            CarMarker carMarker = getDidiMap();
            // The marker is recentred unless NaviState.mapMode is 2.
            if (carMarker != null && NaviState.mapMode != 2) {
                carMarker.setMapScreenCenterProportion(fDefaultRate, fDefaultRate);
            }
            // Clears the navigation flag, then calls arriveDestination and removes the route line.
            boIsNavigation = false;
            arriveDestination();
            //去掉line
            removeLineFromMap();
        }
    };
}
