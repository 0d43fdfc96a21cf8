/*
 * Drives the passenger-side navigation display by wrapping a PassengerControl: display settings
 * are kept in fields as well as passed on, so addNaviOverlay can re-apply them whenever the
 * overlay has to be recreated. setRouteData decodes an order route response into RouteOptions,
 * keeps the resulting RouteOverlayItem as the current route and, by default, draws it through
 * showNaviOverlay. onLocationChanged either shows the car at a fixed position or, while navigating
 * with GPS fixes, feeds the controller car positions or raw navigation events. A gesture listener
 * and handleZoomToRoute share mLastMapActionTime and zoomToLeftRouteRunnable so the camera returns
 * to the remaining route only after the user stops touching the map. setMapView must come before
 * the methods that read mapView, and startNavi and stopNavi pair up to set and restore the screen
 * center and to start and stop the MonitorCenter.
 */
package com.didi.map.synctrip.core.passenger.inner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.didi.map.base.RouteSectionWithName;
import com.didi.map.core.point.DoublePoint;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.didi.map.sdk.proto.passenger.DiffGeoPoints;
import com.didi.map.sdk.proto.passenger.MapPassengeOrderRouteRes;
import com.didi.map.sdk.proto.passenger.RoadNameItem;
import com.didi.map.sdk.proto.passenger.RouteFeature;
import com.didi.map.sdk.proto.passenger.TrafficItem;
import com.didi.map.sdk.proto.passenger.TrafficLighInfo;
import com.didi.map.synctrip.core.common.entity.PsgPassPointInfo;
import com.didi.map.synctrip.core.common.entity.PsgSyncTripType;
import com.didi.map.synctrip.core.common.tracelog.SyncTripTraceLog;
import com.didi.map.synctrip.core.common.utils.ApolloUtil;
import com.didi.map.synctrip.core.passenger.inner.abnormalmonitor.MonitorCenter;
import com.fenrano.api.NaviCameraUpdates;
import com.fenrano.api.CarMarker;
import com.fenrano.api.CarMarkerIcon;
import com.fenrano.api.BoundedMapElement;
import com.fenrano.api.MapGestureListener;
import com.fenrano.api.PointMarker;
import com.fenrano.api.RouteOptions;
import com.fenrano.api.TrafficSegment;
import com.fenrano.api.PassengerControl;
import com.fenrano.api.NaviMarkerConfig;
import com.fenrano.api.PassengerControlImpl;
import com.fenrano.api.MapDisplayConfig;
import com.fenrano.api.TrafficEvent;
import com.fenrano.api.RouteMatchCallback;
import com.fenrano.api.NaviState;
import com.fenrano.api.NaviObserver;
import com.fenrano.api.NaviContextHolder;
import com.fenrano.api.NaviLocation;
import com.fenrano.api.NavLogSink;
import com.fenrano.api.RouteOverlayItem;
import com.fenrano.api.maps.Converter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DidiPassengerNavigationer {

    /**
     * Remembered so addNaviOverlay can re-apply it to a recreated overlay; 0 means it was never
     * set, and then the setter is skipped there.
     */
    private int mCarAnimationDuration;
    private MapView mapView = null;
    /**
     * Last overlay from createRouteOverlay that passed the checks in setRouteData; while it is
     * null, showNaviOverlay and setOrderStartPosition show a default car position instead of a
     * route.
     */
    private RouteOverlayItem routeCurrrent = null;
    /**
     * Mirrored flags re-applied by addNaviOverlay: boSmoothCar becomes line visibility,
     * boUseDefaultRes the default-resource switch, boShowNaviOverlay car visibility.
     */
    private boolean boSmoothCar = false;
    private boolean boUseDefaultRes = true;
    private boolean boShowNaviOverlay = true;
    private Context mContext;
    /**
     * The no-argument Handler binds to the looper of the constructing thread; it only posts and
     * cancels zoomToLeftRouteRunnable, while mUIHandler below is bound to the main looper for
     * toasts.
     */
    private Handler handlerUi = new Handler();
    private int iMarginLeft = 0;
    private int iMarginRight = 0;
    private int iMarginTop = 0;
    private int iMarginBom = 0;
    /**
     * boAddStartEndPoint is re-applied as start/end marker visibility, and margins are re-applied
     * only once boHasSetMargin has been set by setNavigationLineMargin.
     */
    private boolean boAddStartEndPoint = false;
    private boolean boHasSetMargin = false;
    /**
     * Volatile so a change from another thread is seen by the next setRouteData, which reads it
     * when deciding whether to attach road names.
     */
    private volatile boolean isShowRouteName = true;
    // 线路颜色
    private int iNaviLineColor = 0;
    // 线路宽度
    private int iNaviLineWidth = 0;
    // 是 否开启3D模式
    private boolean boIs3D = NaviState.mapMode == 1;
    /**
     * When false, showNaviOverlay only adds the route overlay and skips the car overlay, map
     * binding and zoom.
     */
    private boolean boShowNavigationOverlay = true;

    /**
     * Fallback car position used while there is no current route; set through
     * setOrderStartPosition.
     */
    private LatLng carDefaultPosition;

    private CarMarkerIcon mBitmapVehicle = null;
    private NavLogSink mLogger = null;


    /**
     * Extra points and elements the zoom has to keep in view; they are passed to zoomToLeftRoute,
     * measureRoute and setGuidePoints, and replaced by setPointsElementsForZoom or
     * zoomToLeftNaviRoute.
     */
    private List<LatLng> mOutPoints = null;
    private List<BoundedMapElement> mOutElements = null;

    private PassengerControl passengerController;
    /**
     * Gates every non-forced recentering in zoomToRouteOrCenter; forced calls ignore it.
     */
    private boolean autoZoom2LeftRoute = true;
    /**
     * Handed to the controller in the constructor as its view config; its params carry the order
     * id set by setOrderId.
     */
    private NavContext mNavContext = new NavContext();
    private PsgSyncTripType mPsgSyncTripType;

    private MonitorCenter mMonitorCenter;

    /**
     * Read in setRouteData, where its status decides whether the carpool circle is drawn.
     */
    private NaviObserver mOrder;
    /**
     * Last location shown without GPS-driven navigation; showNaviOverlay falls back to it when
     * there is no route and no default position, and a navigating GPS fix clears it.
     */
    private NaviLocation location;
    private volatile boolean isNeedCutLine = true;
    private IParamsGetter paramsGetter;
    private volatile boolean isDebug = false;
    /**
     * Screen-center proportions: startNavi applies the navi pair for 3D (0.5, 0.75) or the 2D pair
     * (0.5, 0.5), and stopNavi restores fDefaultRate on both axes.
     */
    private static final float fDefaultRate = 0.5f;
    private static final float fNaviRate_x = 0.5f;
    private static final float fNaviRate_y = 0.75f;
    private static final float fNaviRate2D_x = 0.5f;
    private static final float fNaviRate2D_y = 0.5f;

    private Handler mUIHandler = new Handler(Looper.getMainLooper());
    /**
     * Time of the latest finger lift; handleZoomToRoute skips auto zoom until
     * ZOOM_AMIN_START_DELAY_AFTERGESTURE plus 1000 ms have passed since it.
     */
    private long mLastMapActionTime = 0;
    /**
     * Posted after a gesture ends; it forces a recenter, so neither the inside-route test nor
     * autoZoom2LeftRoute can stop it.
     */
    private Runnable zoomToLeftRouteRunnable = new Runnable() {
        @Override
        public void run() {
            navKeyLog("Pnavigationer zoomToLeftRouteRunnable zoomToLeftNaviRoute");
            zoomToRouteOrCenter(true);
        }
    };

    /**
     * Every callback returns false and only onUp does any work.
     */
    private MapGestureListener mGestureListener = new MapGestureListener() {
        @Override
        public boolean onDown(float x, float y) {
            return false;
        }

        @Override
        public boolean onUp(float x, float y) {
            onMapGesture();
            return false;
        }

        // Each lift cancels and re-posts the runnable: with a delay of 3000 ms and the switch on,
        // a burst of gestures yields one recenter 3000 ms after the last lift; with the switch off
        // or the delay at 0, a pending recenter is only cancelled.
        private void onMapGesture() {
            mLastMapActionTime = System.currentTimeMillis();
            if (DidiSCTXConfig.ZOOM_AMIN_START_DELAY_AFTERGESTURE > 0 && DidiSCTXConfig.BEST_BOUND_SWITCH) {
                if (handlerUi != null) {
                    handlerUi.removeCallbacks(zoomToLeftRouteRunnable);
                    handlerUi.postDelayed(zoomToLeftRouteRunnable, DidiSCTXConfig.ZOOM_AMIN_START_DELAY_AFTERGESTURE);
                }
            } else {
                if (handlerUi != null) {
                    handlerUi.removeCallbacks(zoomToLeftRouteRunnable);
                }
            }
        }

        @Override
        public boolean onSingleTap(float x, float y) {
            return false;
        }

        @Override
        public boolean onDoubleTap(float x, float y) {
            return false;
        }

        @Override
        public boolean onLongPress(float x, float y) {
            return false;
        }

        @Override
        public boolean onFling(float x, float y) {
            return false;
        }

        @Override
        public boolean onScroll(float x, float y) {
            return false;
        }

        @Override
        public void onMapStable() {

        }
    };

    /**
     * Supplies the controller with request parameters, currently just the order id.
     */
    static class NavContext implements MapDisplayConfig {
        /**
         * Volatile so a value written by setOrderId is visible to a later getParams on another
         * thread; it starts as an empty string.
         */
        private volatile String orderId = "";

        private NavContext() {

        }

        void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        @Override
        public HashMap<String, Object> getParams() {
            // A fresh map on each call, so a caller changing it does not alter the stored id.
            HashMap<String, Object> result = new HashMap<>();
            result.put("order_id", orderId);
            return result;
        }
    }

    /**
     * The application context goes into the static NaviContextHolder.context, so each new instance
     * overwrites the value used by earlier ones.
     */
    public DidiPassengerNavigationer(Context context) {
        mContext = context;
        NaviContextHolder.context = context.getApplicationContext();
        passengerController = new PassengerControlImpl(context);
        passengerController.setNaviViewConfig(mNavContext);

        mMonitorCenter = new MonitorCenter(mContext);
        // The getter reads passengerController and paramsGetter at call time, so it returns null
        // parameters until setParamsGetter has been called.
        mMonitorCenter.setMonitorDataGetter(new MonitorCenter.IMonitorDataGetter() {
            @Override
            public List<DoublePoint> getCarAndLineHeadPoints() {
                return passengerController != null ? passengerController.getRoutePoints() : null;
            }

            @Override
            public MonitorCenter.MonitorOmegaParams getMonitorOmegaParams() {
                return paramsGetter != null ? paramsGetter.getMonitorParams() : null;
            }
        });
    }

    /**
     * Recreates the navigation overlay only when none exists, then pushes the stored car and line
     * visibility, default resource, start/end markers, traffic visibility, animation duration, 3D
     * mode and margins to it.
     */
    private void addNaviOverlay() {
        if (passengerController.hasNaviOverlay()) {
            navKeyLog("--DidiPassengerNavigationer-addNaviOverlay1--hasOverlay is true,just return", true);
            return;
        }
        navKeyLog("--DidiPassengerNavigationer-addNaviOverlay2--", true);
        passengerController.recreateNaviOverlay();
        passengerController.setCarVisible(boShowNaviOverlay);
        passengerController.setLineVisible(boSmoothCar);
        passengerController.setUseDefaultRes(boUseDefaultRes);
        passengerController.setMarkerOvelayVisible(boAddStartEndPoint);
        passengerController.setTrafficVisible(true);

        if (mCarAnimationDuration != 0) {
            passengerController.setCarAnimateDuration(mCarAnimationDuration);
        }

        passengerController.set3D(this.boIs3D);
        if (boHasSetMargin) {
            passengerController.setNavigationLineMargin(iMarginLeft, iMarginRight, iMarginTop, iMarginBom);
        }

    }

    /**
     * mapView is read without a null check here, so setMapView has to come first; the listener
     * registered is the shared mGestureListener, which removeMapGestureForZoom takes off again.
     */
    public void addMapGestureForZoom() {
        CarMarker didiMap = mapView.getMap();
        if (didiMap != null) {
            didiMap.addMapGestureListener(mGestureListener);
        }
    }

    /**
     * Leaves the camera unchanged when there is no overlay, no map, no known car position, or
     * NaviState.mapMode is 2.
     */
    public void animateToCarPosition() {
        if (!passengerController.hasNaviOverlay()) {
            return;
        }
        if (null == this.mapView ) {
            return;
        }
        if (null == this.mapView.getMap()) {
            return;
        }

        LatLng carPoint = passengerController.getCarPosition();
        if (carPoint == null) {
            return;
        }
        // Mode 2 is excluded, the same check startNavi and stopNavi make before touching the
        // camera.
        if (NaviState.mapMode != 2) {
            this.mapView.getMap().animateCamera(NaviCameraUpdates.newLatLng(carPoint));
        }
    }

    public void clearRoute() {
        if (passengerController != null) {
            passengerController.clearRoute();
        }
    }

    /**
     * Automatic, non-forced zoom: with a 3000 ms delay, a call within 4000 ms of the last lift
     * returns early, leaving the post-gesture runnable to do the recenter.
     */
    private void handleZoomToRoute() {
        if (!DidiSCTXConfig.BEST_BOUND_SWITCH || mapView == null) {
            return;
        }
        long timeDiff = System.currentTimeMillis() - mLastMapActionTime;
        if (timeDiff <= DidiSCTXConfig.ZOOM_AMIN_START_DELAY_AFTERGESTURE + 1000) {
            navKeyLog("Pnavigationer handleZoomToRoute2");
            return;
        }

        zoomToRouteOrCenter(false);
    }

    /**
     * True when the route line is visible; otherwise, with an overlay, when measureRoute over the
     * stored points and elements exceeds 0.5, so a rate of 0.6 zooms and exactly 0.5 does not.
     */
    private boolean isNeedZoomToLeftRoute() {
        if (passengerController.isLineVisible()) {
            return true;
        }
        if (!passengerController.hasNaviOverlay()) {
            return false;
        }
        double rate = passengerController.measureRoute(mOutPoints, mOutElements);
        if (rate > 0.5) {
            return true;
        }
        return false;
    }

    private void showDefaultPosition(final LatLng position, final float bearing) {
        showDefaultPosition(position, bearing, false);
    }

    /**
     * Without a car marker the map center is moved directly, otherwise the camera is animated over
     * 500 ms; the marker is fetched again afterwards and, if one exists then, its visibility is
     * set to carVisible, which the two-argument overload passes as false.
     */
    private void showDefaultPosition(final LatLng position, final float bearing, final boolean carVisible) {
        PointMarker carMarker = passengerController.getCarMarker();
        if (carMarker == null) {
            navKeyLog("navigationer showDefaultPosition1,position =" + (position == null ? " null " : position.toString()), true);
            passengerController.moveMapCenter(mapView.getMap(), position, bearing);
        } else {
            navKeyLog("navigationer updateDefaultPosition2,position =" + (position == null ? " null " : position.toString()), true);
            passengerController.animateCameraTo(position, bearing, 500);
        }
        carMarker = passengerController.getCarMarker();
        if (null != carMarker) {
            carMarker.setVisible(carVisible);
        }

    }


    /**
     * Cancels a pending post-gesture recenter so it cannot fire afterwards, then hands the stored
     * points to the controller as guide points.
     */
    public void moveToCarPosition() {
        if (handlerUi != null) {
            handlerUi.removeCallbacks(zoomToLeftRouteRunnable);
        }
        passengerController.setGuidePoints(mOutPoints);
    }

    public void navDebugLog(String log) {
        navLog(2, log);
    }

    public void navKeyLog(String log) {
        navKeyLog(log, false);
    }

    /**
     * Level 1 goes to the log sink, and when sendTraceLog is true the same text also goes to the
     * trip trace log; navDebugLog uses level 2.
     */
    public void navKeyLog(String log, boolean sendTraceLog) {
        navLog(1, log);
        if (sendTraceLog) {
            SyncTripTraceLog.bamaiLogForPassenger(log);
        }
    }

    /**
     * Without a sink set through setNavLogger, messages are dropped.
     */
    public void navLog(int iLevel, String log) {
        if (mLogger != null) {
            mLogger.onStatusChanged(iLevel, log);
        }
    }

    /**
     * Removes the overlay first, then stopNavi restores the screen center and stops the monitor,
     * and finally the route is cleared.
     */
    public void onDestroy() {
        removeNavigationOverlay();
        stopNavi();
        clearRoute();
    }

    /**
     * Three paths: not navigating, or navigating with a non-GPS fix, both ensure an overlay,
     * remember the location and show the car there; a GPS fix while navigating refreshes the
     * overlay and feeds the controller. Each path ends with handleZoomToRoute, which is skipped
     * when there is no map view.
     */
    public void onLocationChanged(NaviLocation location, int sessionId, String sourceId, int type, int confidence) {
        if (location == null) {
            navKeyLog("--DidiPassengerNavigationer-onLocationChanged1--location == null,just return", true);
            return;
        }

        if (!passengerController.isNavigating()) {
            addNaviOverlay();
            if (mapView != null) {
                navKeyLog("--DidiPassengerNavigationer-onLocationChanged2-isNavigation() is false", true);

                // The parameter shadows the field, so this.location is the stored copy later read
                // by showNaviOverlay.
                this.location = location;
                showDefaultPosition(new LatLng(location.getLatitude(), location.getLongitude()), location.getBearing(), true);
                handleZoomToRoute();
            }
        } else {
            // GPS fixes either move the car directly or become navigation events; a type of -1
            // always takes the raw-event path.
            if (location.isFromGps()) {
                if (passengerController != null) {
                    passengerController.refreshOverlay();
                    navKeyLog("--DidiPassengerNavigationer-onLocationChanged3--location.isFromGps() is true--", true);
                    if (type != -1 && ApolloUtil.isUseDriverLoc()) { // 如果采用自车点数据
                        LatLng latLng = new LatLng(location.latitude, location.longitude);
                        if (ApolloUtil.isShowToast()) {
                            // Posted through mUIHandler so the toast is built on the main looper
                            // whatever thread delivers the location.
                            mUIHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (mContext != null) {
                                        Toast.makeText(mContext, "自车点数据", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                        // Passes the fix together with its type, confidence and speed, instead of
                        // dispatching it as a navigation event.
                        passengerController.updateCarPosition(latLng, type, confidence, location.speed);
                    } else { // 如果采用原始点数据
                        if (ApolloUtil.isShowToast()) {
                            mUIHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (mContext != null) {
                                        Toast.makeText(mContext, "原始数据", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                        passengerController.dispatchNaviEvent(location, sessionId, sourceId);
                    }
                }
                handleZoomToRoute();
                // Cleared so showNaviOverlay does not fall back to an older fixed location once
                // GPS drives the car.
                this.location = null;
            } else {
                addNaviOverlay();
                if (mapView != null) {

                    this.location = location;
                    navKeyLog("--DidiPassengerNavigationer-onLocationChanged4--", true);
                    showDefaultPosition(new LatLng(location.getLatitude(), location.getLongitude()), location.getBearing(), true);
                }
                handleZoomToRoute();
            }
        }
    }

    public void onResume() {
        if (passengerController != null) {
            passengerController.onResume();
        }
    }

    public void recoveryRoute() {
        if (passengerController != null) {
            String routeId = String.valueOf(passengerController.getCurrentRouteId());
            passengerController.hasRouteFor(routeId);
        }
    }

    public void removeLineFromMap() {
        if (passengerController != null) {
            passengerController.removeLineFromMap();
        }
    }

    public void removeMapGestureForZoom() {
        CarMarker didiMap = mapView.getMap();
        if (didiMap != null) {
            didiMap.removeMapGestureListener(mGestureListener);
        }
    }

    public void removeNavigationOverlay() {
        // Unlike clearRoute, passengerController is used without a null check here.
        this.passengerController.removeFromMap();
    }

    public void setAutoZoomToLeftRoute(boolean autoZoomToLeftRoute) {
        this.autoZoom2LeftRoute = autoZoomToLeftRoute;
    }

    /**
     * 设置车移动动效时间
     *
     * @param iAnimateDuration 动画持续时间
     */
    public void setCarAnimateDuration(int iAnimateDuration) {
        // Stored as well so addNaviOverlay can apply it again when the overlay is recreated.
        mCarAnimationDuration = iAnimateDuration;
        passengerController.setCarAnimateDuration(iAnimateDuration);
    }

    public void setCarMarkerBitmap(CarMarkerIcon bitmap) {
        navKeyLog("navigationer setCarMarkerBitmap");
        // Kept so showNaviOverlay can give the icon again to an overlay it had to recreate.
        mBitmapVehicle = bitmap;
        passengerController.setCarMarkerBitmap(bitmap);
    }

    public void setCarSmoothEnable(boolean bo) {
        navKeyLog("navigationer setCarSmoothEnable boSmoothCar :" + bo);
        // Stored for re-application and applied at once as line visibility.
        boSmoothCar = bo;
        passengerController.setLineVisible(bo);
    }


    void setDebug(boolean boDebug) {
        this.isDebug = boDebug;
    }

    public void setDidiDriverPhoneNumber(String diDiDriverPhoneNumber) {
        passengerController.setNaviSource(diDiDriverPhoneNumber);
    }


    public void setDidiOrder(NaviObserver didiOrder) {
        passengerController.addNaviObserver(didiOrder);
    }

    public void setIsNeedCutLine(boolean isNeedCutLine) {
        this.isNeedCutLine = isNeedCutLine;
    }

    public void setMapView(MapView mapView) {
        // Passed to the controller first, then kept for the camera, zoom and gesture methods here
        // that read it.
        this.passengerController.setMapView(mapView);
        this.mapView = mapView;
    }

    public void setMarkerOvelayVisible(boolean boVisible) {
        boAddStartEndPoint = boVisible;
        passengerController.setMarkerOvelayVisible(boVisible);
    }

    public void setNavLogger(NavLogSink logger) {
        mLogger = logger;
    }

    /**
     * 设置导航组件是否可见
     */
    public void setNavOverlayVisible(boolean bo) {
        navKeyLog("navigationer setNavOverlayVisible visible:" + bo);
        // Same value: nothing is changed; otherwise the car visibility is updated and kept for
        // addNaviOverlay.
        if (bo == boShowNaviOverlay) {
            return;
        }

        boShowNaviOverlay = bo;

        passengerController.setCarVisible(bo);
    }

    void setNavigationExtendInfo(NaviObserver extendInfo) {
        this.mOrder = extendInfo;
    }

    /**
     * 设置线路 颜色
     */
    public void setNavigationLineColor(int iLineColor) {
        iNaviLineColor = iLineColor;
        passengerController.setNavigationLineColor(iLineColor);
    }

    public void setNavigationLineMargin(int left, int right, int top, int bottom) {
        // Setting margins once marks them as set, after which every recreated overlay gets them
        // too.
        iMarginLeft = left;
        iMarginRight = right;
        iMarginTop = top;
        iMarginBom = bottom;
        boHasSetMargin = true;
        passengerController.setNavigationLineMargin(left, right, top, bottom);
    }

    /**
     * 设置线路宽度
     */
    public void setNavigationLineWidth(int iLineWidth) {
        iNaviLineWidth = iLineWidth;
        passengerController.setNavigationLineWidth(iLineWidth);
    }

    /**
     * 设置导航组件是否可见  默认可见
     */
    public void setNavigationOverlayEnable(boolean enable) {
        boShowNavigationOverlay = enable;
    }

    /**
     * The new id reaches the controller through NavContext.getParams on its next read.
     */
    public void setOrderId(String orderId) {
        if (mNavContext != null) {
            mNavContext.setOrderId(orderId);
        }
    }

    /**
     * 设置默认的车位置
     */
    public void setOrderStartPosition(LatLng position) {
        // The position is always kept, but shown at once, with the car hidden, only when an
        // overlay exists, there is no route yet, a map view is set and the position is not null.
        navKeyLog("navigationer setOrderStartPosition, position =" + (position != null ? position.toString() : "point = null"), true);

        this.carDefaultPosition = position;
        if (passengerController.hasNaviOverlay() && routeCurrrent == null && mapView != null && carDefaultPosition != null) {
            showDefaultPosition(carDefaultPosition, 0);
        }
    }

    public void setParamsGetter(IParamsGetter paramsGetter) {
        this.paramsGetter = paramsGetter;
    }

    /**
     * Only stores the lists; they take effect at the next zoom or guide-point call.
     */
    public void setPointsElementsForZoom(List<LatLng> points, List<BoundedMapElement> elements) {
        mOutPoints = points;
        mOutElements = elements;
    }

    public void setPsgSyncTripType(PsgSyncTripType psgSyncTripType) {
        this.mPsgSyncTripType = psgSyncTripType;
    }

    void setRouteAttachCallback(RouteMatchCallback callback) {
        if (this.passengerController != null) {
            this.passengerController.setRouteAttachCallback(callback);
        }

    }

    /**
     * Redraws immediately and carries no pass-point info, so the carpool circle is not placed from
     * a pass point.
     */
    public boolean setRouteData(MapPassengeOrderRouteRes routeRes) {
        return setRouteData(routeRes, true, null);
    }

    public void setTrafficData(TrafficEvent trafficEvent) {
        if (passengerController != null) {
            passengerController.setTrafficData(trafficEvent);
        }

    }

    public void setTrafficEventData(byte[] bytes) {
        if (passengerController != null) {
            passengerController.setTrafficEventData(bytes);
        }
    }

    /**
     * 设置车的资源是否使用默认资源
     */
    public void setUseDefaultRes(boolean bo) {
        navKeyLog("navigationer setUseDefaultRes bodefault :" + bo);
        // Same value: nothing is changed, otherwise the controller is switched and the flag kept
        // for addNaviOverlay.
        if (bo == boUseDefaultRes) {
            return;
        }
        boUseDefaultRes = bo;
        passengerController.setUseDefaultRes(bo);
    }

    public void showMapTrafficLight(CarMarker didiMap, boolean offRoute) {
        if (passengerController != null) {
            passengerController.onMapBound(didiMap, offRoute);
        }
    }

    /**
     * Draws the current route: with the navigation overlay disabled only the route overlay is
     * added; otherwise an overlay and car icon are ensured, a missing route means only the camera
     * moves to the default or last location, and a present route is added, bound to the map and
     * zoomed to.
     */
    public void showNaviOverlay(boolean isOffRoute) {
        if (!boShowNavigationOverlay) {
            passengerController.addRouteOverlay(routeCurrrent, isOffRoute);
            return;
        }
        if (!passengerController.hasNaviOverlay()) {
            navKeyLog("!passengerController.hasOverlay() is true", true);
            addNaviOverlay();

            // A recreated overlay does not get the icon from addNaviOverlay, so the stored icon is
            // set again here.
            if (mBitmapVehicle != null) {
                navKeyLog("passengerController.setCarMarkerBitmap(mBitmapVehicle)", true);
                passengerController.setCarMarkerBitmap(mBitmapVehicle);
            }
        }

        if (mapView == null) {
            navKeyLog("mapview == null ,return", true);
            return;
        }
        if (routeCurrrent == null) {
            navKeyLog("navigationer showNaviOverlay special", true);
            // Prefers the order start position over the last remembered location; with neither,
            // nothing is shown.
            if (carDefaultPosition != null) {
                showDefaultPosition(carDefaultPosition, 0);
            } else if (location != null) {
                showDefaultPosition(new LatLng(location.getLatitude(), location.getLongitude()), location.getBearing());
            }
            return;
        }
        passengerController.addRouteOverlay(routeCurrrent, isOffRoute);

        // A failure while binding is logged, and the zoom and overview mode below are still
        // applied.
        try {
            passengerController.bindDidiMap(mapView.getMap(), isOffRoute);
        } catch (Exception e) {
            navKeyLog("navigationer addToMap exception e:" + e.getMessage(), true);
        }
        navKeyLog("Pnavigationer showNaviOverlay isoffroute=" + isOffRoute, true);
        // Uses the stored zoom points, which also cancels any pending post-gesture recenter.
        zoomToLeftNaviRoute(mOutPoints, mOutElements);

        // 根据开关控制滑动画面方式
        passengerController.setOverviewMode(DidiSCTXConfig.BEST_BOUND_SWITCH);
        navKeyLog("PassengerController history and current routes paints refreshing, IsEraseLine("+ DidiSCTXConfig.BEST_BOUND_SWITCH +")", true);
    }

    public void showRouteName(boolean isShow) {
        this.isShowRouteName = isShow;
    }

    /**
     * Sets the screen center to (0.5, 0.75) in 3D or (0.5, 0.5) in 2D unless the map is missing or
     * NaviState.mapMode is 2, then starts simulated navigation and the monitor; it returns true in
     * every case.
     */
    public boolean startNavi() {
        navKeyLog("navigationer startNavi");
        if (null != this.mapView && null != this.mapView.getMap() && NaviState.mapMode != 2) {
            if (boIs3D) {
                navDebugLog("navigationer startNavi setMapScreenCenterProportion 3d");
                this.mapView.getMap().setMapScreenCenterProportion(fNaviRate_x, fNaviRate_y);
            } else {
                navDebugLog("navigationer startNavi setMapScreenCenterProportion 2d");
                this.mapView.getMap().setMapScreenCenterProportion(fNaviRate2D_x, fNaviRate2D_y);
            }
        }

        passengerController.beginSimulateNavi();
        if (mMonitorCenter != null) {
            mMonitorCenter.startMonitor();
        }
        return true;
    }

    /**
     * Restores the center to (0.5, 0.5) under the same conditions startNavi used, then stops the
     * monitor and the controller.
     */
    public void stopNavi() {
        navKeyLog("navigationer stopNavi");
        if (null != this.mapView && NaviState.mapMode != 2) {
            CarMarker carMarker = this.mapView.getMap();
            if (null != carMarker) {
                carMarker.setMapScreenCenterProportion(fDefaultRate, fDefaultRate);
            }
        }
        if (mMonitorCenter != null) {
            mMonitorCenter.stopMonitor();
        }
        passengerController.stopNavi();
    }

    /**
     * Cancels a pending post-gesture recenter and makes the given lists the defaults that later
     * zoom calls reuse.
     */
    public void zoomToLeftNaviRoute(List<LatLng> points, List<BoundedMapElement> elements) {
        if (handlerUi != null) {
            handlerUi.removeCallbacks(zoomToLeftRouteRunnable);
        }
        navKeyLog("Pnavigationer zoomToLeftNaviRoute");
        mOutPoints = points;
        mOutElements = elements;
        passengerController.zoomToLeftRoute(points, elements);
    }

    public void zoomToNaviRoute() {
        passengerController.zoomToNaviRoute();
    }

    /**
     * With auto zoom on it recenters on the car when forced, when the car is inside the route or
     * when the line is visible; otherwise it zooms to the remaining route when forced or when
     * isNeedZoomToLeftRoute holds. A non-forced call with autoZoom2LeftRoute false does nothing in
     * either branch. mapView must already be set.
     */
    public void zoomToRouteOrCenter(boolean force) {
        CarMarker didiMap = mapView.getMap();
        if (didiMap == null || !passengerController.hasNaviOverlay()) {
            navKeyLog("Pnavigationer handleZoomToRoute");
            return;
        }
        if (passengerController.isAutoZoomEnabled()) {
            if (force || passengerController.isInsideRoute(getCarPosition()) || passengerController.isLineVisible()) {
                navKeyLog("Pnavigationer handleZoomToRoute zoomToCar");
                if (force) {
                    moveToCarPosition();
                } else if (this.autoZoom2LeftRoute) { // 查看开关控制回中时机
                    moveToCarPosition();
                }
            }

        } else {
            if (force || isNeedZoomToLeftRoute()) {
                navKeyLog("Pnavigationer handleZoomToRoute will zoomToRoute");
                if (force) {
                    zoomToLeftNaviRoute(mOutPoints, mOutElements);
                } else if (this.autoZoom2LeftRoute) { // 查看开关控制回中时机
                    zoomToLeftNaviRoute(mOutPoints, mOutElements);
                }
            }
        }
    }

    public LatLng getCarPosition() {
        return passengerController.getCarPosition();
    }

    public PointMarker getCarMarker() {
        if (passengerController != null) {
            return passengerController.getCarMarker();
        }
        return null;
    }

    public RouteOverlayItem getCurrentRoute() {
        return routeCurrrent;
    }

    public long getCurrentRouteId() {
        return passengerController.getCurrentRouteId();
    }

    public boolean isAutoZoomToLeftRoute() {
        return autoZoom2LeftRoute;
    }

    /**
     * -1 when there is no current route.
     */
    public int getNaviTime() {
        if (this.routeCurrrent == null) {
            return -1;
        }
        return routeCurrrent.getTime();
    }

    /**
     * Last point of the current route, or null with a log entry when there is no route or it has
     * no points.
     */
    public LatLng getRouteDestPoint() {
        if (routeCurrrent != null && routeCurrrent.getRoutePoints() != null && routeCurrrent.getRoutePoints().size() > 0) {
            return routeCurrrent.getRoutePoints().get(routeCurrrent.getRoutePoints().size() - 1);
        }

        navKeyLog("navigationer getRouteDestPoint error");
        return null;
    }


    /**
     * Unlike getRouteStartPoint, this also needs a non-empty route id, and it logs which check
     * failed.
     */
    public LatLng getRouteFirstPoint() {
        LatLng point;
        if (this.routeCurrrent != null && !TextUtils.isEmpty(routeCurrrent.getRouteId()) && this.routeCurrrent.getRoutePoints() != null) {
            List<LatLng> points = this.routeCurrrent.getRoutePoints();
            if (points != null && points.size() != 0) {
                point = points.get(0);
                return point;
            }
            navKeyLog("navigationer getRouteFirstPoint return error 2");
            return null;
        }

        navKeyLog("navigationer getRouteFirstPoint return error 1");
        return null;
    }

    public LatLng getRouteStartPoint() {
        if (routeCurrrent != null && routeCurrrent.getRoutePoints() != null && routeCurrrent.getRoutePoints().size() > 0) {
            return routeCurrrent.getRoutePoints().get(0);
        }

        navKeyLog("navigationer getRouteStartPoint error");
        return null;
    }

    /**
     * The config is handed to the controller.
     */
    public void getCarMarker(NaviMarkerConfig config) {
        if (this.passengerController != null) {
            passengerController.getCarMarker(config);
        }
    }

    public boolean setRouteData(MapPassengeOrderRouteRes routeRes, boolean redraw) {
        return setRouteData(routeRes, redraw, null);
    }


    /**
     * Rejects a null response or point data, decodes the points, traffic, lights and road names
     * into RouteOptions, adds the carpool circle when it applies, and keeps the created overlay
     * only if it has a route id and points.
     */
    public boolean setRouteData(MapPassengeOrderRouteRes routeRes, boolean redraw, PsgPassPointInfo psgPassInfo) {
        if (routeRes == null) {
            return false;
        }
        navKeyLog("navigationer setRouteData");

        DiffGeoPoints pointsData = routeRes.routePoints;
        navKeyLog("navigationer pointsData:" + (pointsData == null ? true : false)); // 此处一般都是false;  除非信息为空

        if (pointsData == null) {
            return false;
        }
        // Needs at least one latitude delta and as many longitude deltas as latitude deltas,
        // otherwise false is returned and the current route is kept.
        if (pointsData.dlats.size() <= 0 || pointsData.dlats.size() != pointsData.dlngs.size()) {
            return false;
        }
        ArrayList<LatLng> points = new ArrayList<>();
        // Running sums start at the base (or at 0 without one); each delta is divided by 100 and
        // added, and each point is the sum divided by 100000. A base lat of 3990000 gives 39.9,
        // then a delta of 500 adds 5 for 39.90005; with a base there is one more point than there
        // are deltas.
        double tmpLat = 0;
        double tmpLng = 0;
        com.didi.map.sdk.proto.passenger.DoublePoint base = pointsData.base;
        if (base != null) {
            tmpLat = base.lat.floatValue();
            tmpLng = base.lng.floatValue();
            points.add(new LatLng(tmpLat / 100000.0, tmpLng / 100000.0));
        }

        if (null != pointsData.dlats && null != pointsData.dlngs && pointsData.dlats.size() == pointsData.dlngs.size()) {
            for (int i = 0; i < pointsData.dlats.size(); i++) {
                tmpLat += pointsData.dlats.get(i) / 100.0;
                tmpLng += pointsData.dlngs.get(i) / 100.0;
                points.add(new LatLng(tmpLat / 100000.0, tmpLng / 100000.0));
            }
        }

        List<TrafficItem> trafficDatas = routeRes.traffic;
        ArrayList<TrafficSegment> segments = new ArrayList<>();
        if (null != trafficDatas && !trafficDatas.isEmpty()) {
            for (TrafficItem trafficItem : trafficDatas) {

                // Null items are skipped; start and end coordinates are taken directly from the
                // item's lat and lng.
                TrafficSegment segment = new TrafficSegment();
                if (null != trafficItem) {
                    segment.status = trafficItem.status;
                    segment.startIndex = trafficItem.startIndex;
                    segment.endIndex = trafficItem.endIndex;
                    segment.startPoint = new LatLng(trafficItem.startPoint.lat.floatValue(), trafficItem.startPoint.lng.floatValue());
                    segment.endPoint = new LatLng(trafficItem.endPoint.lat.floatValue(), trafficItem.endPoint.lng.floatValue());
                    segments.add(segment);
                }
            }
        }
        ArrayList<LatLng> trafficLights = new ArrayList<>();
        RouteFeature rf = routeRes.rf;
        if (null != rf) {
            List<TrafficLighInfo> trafficLightInfoList = rf.trafficLights;
            if (null != trafficLightInfoList && !trafficLightInfoList.isEmpty()) {
                for (TrafficLighInfo trafficLighInfo : trafficLightInfoList) {
                    // Entries that are null or lack a point are skipped.
                    if (null != trafficLighInfo && null != trafficLighInfo.point) {
                        trafficLights.add(new LatLng(trafficLighInfo.point.lat.floatValue(), trafficLighInfo.point.lng.floatValue()));
                    }
                }

            }
        }

        ArrayList<RouteSectionWithName> roadSectionList = new ArrayList<>();
        List<RoadNameItem> roadNameItemList = routeRes.roadName;
        if (null != roadNameItemList && !roadNameItemList.isEmpty()) {
            // Null items are skipped; the name is stored as bytes in the platform default charset.
            for (RoadNameItem roadNameItem : roadNameItemList) {
                RouteSectionWithName roadSection = new RouteSectionWithName();
                if (null != roadNameItem) {
                    roadSection.startNum = roadNameItem.startIndex;
                    roadSection.endNum = roadNameItem.endIndex;
                    roadSection.roadName  = roadNameItem.roadName.getBytes();
                    roadSectionList.add(roadSection);
                }
            }
        }


        RouteOptions routeOptions = new RouteOptions();
        routeOptions.points = points;
        routeOptions.routeId = Long.toString(routeRes.routeId);
        routeOptions.eta = routeRes.eta;
        routeOptions.trafficSegments = segments;
        // Road names are attached only if enabled here, present, and allowed by the remote flag;
        // lights only when their own flag allows them.
        if (isShowRouteName && !roadSectionList.isEmpty() && HawaiiApolloTools.isShowRouteName()) {
            routeOptions.roadNames = roadSectionList;
        }
        if (HawaiiApolloTools.isShowTrafficLight()) {
            routeOptions.trafficLights = trafficLights;
            routeOptions.showTrafficLight = true;
        }
        // 超拼逻辑
        if (mPsgSyncTripType != null && mPsgSyncTripType == PsgSyncTripType.CHEAPER_CARPOOL_SYNC_TRIP && isNeedCutLine) {
            if (mOrder != null && mOrder.status == 4) {
                routeOptions.circleFillColor = Color.parseColor("#28FD9152");
                routeOptions.circleStrokeColor = Color.parseColor("#FD9152");

                // Pass-point info, when given, supplies the center (converted to this map's
                // LatLng) and index; otherwise only debug mode places a circle, for 23 points at
                // index 23 / 5 * 4 = 16.
                if (psgPassInfo != null) {
                    com.fenrano.api.maps.model.LatLng center = psgPassInfo.getCircleCenter();
                    if (center != null) {
                        routeOptions.circleCenter = Converter.convertToDidiLatLng(center);
                    }
                    routeOptions.circleIndex = psgPassInfo.getCircleIndex();
                } else {
                    if (isDebug) { // 测试数据
                        routeOptions.circleCenter = new LatLng(points.get(points.size() - 1).latitude + 0.001,
                                points.get(points.size() - 1).longitude + 0.001);
                        routeOptions.circleIndex = points.size() / 5 * 4;
                    } else {
                        routeOptions.circleIndex = -1;
                    }
                }

            } else {
                routeOptions.circleIndex = -1;
            }
        } else {
            routeOptions.circleIndex = -1;
        }

        // Rejecting a null overlay, an empty id or missing points returns false and leaves
        // routeCurrrent at the previous route.
        RouteOverlayItem r = passengerController.createRouteOverlay(routeOptions);

        if (r == null || TextUtils.isEmpty(r.getRouteId()) || r.getRoutePoints() == null) {
            navKeyLog("navigationer setRouteData error return", true);
            navKeyLog("parseRouteData error, routeid(" + routeRes.routeId + "), eta(" + routeRes.eta + ")", true);
            return false;
        }

        routeCurrrent = r;

        // With redraw false the route is stored but only drawn on the next showNaviOverlay call.
        if (redraw) {
            showNaviOverlay(false);
        }

        return true;
    }

    /**
     * Supplies the monitor parameters that the MonitorCenter getter set up in the constructor asks
     * for.
     */
    public interface IParamsGetter {

        MonitorCenter.MonitorOmegaParams getMonitorParams();
    }
}
