/*
 * Draws a straight two-point walk line from the device's latest GPS fix to the order's get-on
 * point while the order is in the wait-for-pickup stage, and can fit the camera around it.
 * setSyncTripOrderProperty drives this from stage changes: entering stage 3 registers a location
 * listener, and each fix redraws or removes the line depending on a 2000 m limit. Entering stage 4
 * unregisters the listener and removes the line. The line object mDotLine is shared by the
 * location callback, the inner provider and modifyBestView; drawing and removal are synchronized
 * and both check isDestroyed, so onDestory should be the last call made.
 */
package com.didi.map.synctrip.sdk.walknavigation;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.didi.map.synctrip.sdk.SyncTripType;
import com.didi.map.synctrip.sdk.bean.SyncTripCommonInitInfo;
import com.didi.map.synctrip.sdk.bean.SyncTripOrderProperty;
import com.didi.map.synctrip.sdk.common.IWalkNavigationController;
import com.didi.map.synctrip.sdk.triplog.SyncTripTraceLog;
import com.didi.map.synctrip.sdk.utils.CommonUtils;
import com.didi.sdk.log.Logger;
import com.fenrano.api.NaviCameraUpdate;
import com.fenrano.api.NaviCameraUpdates;
import com.fenrano.api.CarMarker;
import com.fenrano.api.RouteBounds;
import com.fenrano.api.NaviRouteLine;
import com.fenrano.api.NaviRouteLineOptions;
import com.fenrano.api.GpsLocation;
import com.fenrano.api.GpsLocationListener;
import com.fenrano.api.LocationProvider;
import com.fenrano.api.LocationUpdateOption;
import com.fenrano.api.LocationError;
import com.fenrano.api.maps.Converter;

import java.util.ArrayList;
import java.util.List;

public class WalkNavigationController implements IWalkNavigationController {

    private final Context mContext;
    private final CarMarker mMap;

    private SyncTripOrderProperty mOrderProperty;

    /**
     * Volatile because location callbacks write it while the provider and modifyBestView read it;
     * null means no line is on the map.
     */
    private volatile NaviRouteLine mDotLine;
    private GpsLocationListener mMapLocationListener;

    private MapView mMapView;
    private LocationProvider mLocationManager;

    private SyncTripCommonInitInfo mCommonInfo;
    private SyncTripType mSyncTripType;

    /**
     * 当前位置与上车点距离超过该值（米）时不画步行线
     */
    private static final double MAX_DISTANCE_BETWEEN_START_AND_END = 2000.0;

    //当前订单阶段
    private int mCurrentOrderStage = 0;

    /**
     * Set first in onDestory so later location fixes and line draws return early instead of
     * touching the map.
     */
    private volatile boolean isDestroyed = false;

    /**
     * Guards against registering the location listener twice; stopUpdateWalkLine resets it so
     * updates can start again.
     */
    private volatile boolean isWalkLineUpdateStarted = false;

    public WalkNavigationController(Context context, @NonNull MapView mapView
            , SyncTripType syncTripType, SyncTripCommonInitInfo initInfo) {
        this.mMapView = mapView;
        this.mMap = mapView.getMap();
        // The application context is kept rather than the caller's context; the map and location
        // provider are taken once here and reused.
        this.mContext = context.getApplicationContext();
        this.mCommonInfo = initInfo;
        mSyncTripType = syncTripType;

        mLocationManager = LocationProvider.getInstance(context);
    }

    /**
     * Returned by getInnerWalkInfoProvider; both methods work on this controller's live state
     * rather than on a copy.
     */
    private IWalkInfoProvider mInnerWalkProvider = new IWalkInfoProvider() {
        @Override
        public List<LatLng> getPointsRelateToWalkLine() {
            if (mDotLine == null) {
                return new ArrayList<>();
            }
            // Gives the points of the last drawn line, normally [current location, get-on point].
            return mDotLine.getPoints();
        }

        @Override
        public void refreshWalkLine(SyncTripOrderProperty orderProperty) {
            // Passing false skips the carpool early-return in setSyncTripOrderProperty, so a
            // refresh from here is always applied.
            setSyncTripOrderProperty(orderProperty,false);
        }
    };

    @Override
    public IWalkInfoProvider getInnerWalkInfoProvider() {
        return mInnerWalkProvider;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void bestViewMarginChanged(int left, int top, int right, int bottom) {

    }

    /**
     * Needs a stored get-on position, a non-zero GPS fix and a map; otherwise the camera does not
     * move. The bounds cover the current location, the get-on point and any line points, with the
     * four values applied as padding.
     */
    @Override
    public void modifyBestView(int left, int top, int right, int bottom) {
        Logger.d("WalkNavigationController - bestView " + left + " , " + top + " , " + right + " , " + bottom);
        if (mOrderProperty == null || mOrderProperty.orderGetOnPosition == null) {
            return;
        }

        LatLng loc = getLocation(mContext);
        if (loc == null) {
            return;
        }

        if (mMap == null) {
            return;
        }

        List<LatLng> latLngs = new ArrayList<>();
        latLngs.add(loc);
        latLngs.add(Converter.convertToDidiLatLng(mOrderProperty.orderGetOnPosition));

        if (mDotLine != null) {
            List<LatLng> list = mDotLine.getPoints();
            latLngs.addAll(list);
        }

        RouteBounds.RouteBoundsBuilder builder = new RouteBounds.RouteBoundsBuilder();
        builder.include(latLngs);
        NaviCameraUpdate cu = NaviCameraUpdates.newLatLngBoundsRect(builder.build(), left, top, right, bottom);
        mMap.moveCamera(cu);
    }

    @Override
    public void onDestory() {
        isDestroyed = true;

        stopUpdateWalkLine();
        removeWalkLine();
    }

    /**
     * The listener is not stored, so this controller never calls it back.
     */
    @Override
    public void setWalkLineInfoListener(ISyncTripWalkLineInfoListener onWebLineInfoListener) {

    }

    @Override
    public void setSyncTripOrderProperty(SyncTripOrderProperty property, boolean invokeFromInner) {
        // For the two carpool trip types, a call from outside that carries oldCarpoolStationPoint
        // is dropped before anything is stored.
        if (invokeFromInner && (mSyncTripType == SyncTripType.STATION_CARPOOL_SYNC_TRIP
                || mSyncTripType == SyncTripType.CARPOOL_SYNC_TRIP)) {
            if (property != null && property.oldCarpoolStationPoint != null) {
                return;
            }
        }

        if (property == null) {
            SyncTripTraceLog.i("WalkNavigationController-setSyncTripOrderProperty():property=null,just return");
            return;
        }

        mOrderProperty = property;

        // Only a change of stage acts: with the stage at 0, a property with stage 3 starts
        // updates; a second stage-3 property does nothing; a following stage-4 property stops
        // updates and removes the line.
        if (mCurrentOrderStage != WalkConstant.TRIP_STAGE_WAIT_FOR_PICK
                && mOrderProperty.orderStage == WalkConstant.TRIP_STAGE_WAIT_FOR_PICK) {
            SyncTripTraceLog.i("****** 进入等待接驾段 ******");
            if (mCommonInfo != null && mCommonInfo.isShowWalkLine()) {
                startUpdateWalkLine();
            }
        } else if (mCurrentOrderStage != WalkConstant.TRIP_STAGE_ON_TRIP
                && mOrderProperty.orderStage == WalkConstant.TRIP_STAGE_ON_TRIP) {
            SyncTripTraceLog.i("****** 进入送驾段 ******");
            // Covers jumping straight from waiting for pickup to the trip stage while updates are
            // still running.
            if (isWalkLineUpdateStarted) {//从接单阶段 一下子到送驾段
                stopUpdateWalkLine();
                removeWalkLine();
            }
        }

        // Updated after the comparisons so that they see the previous stage.
        mCurrentOrderStage = mOrderProperty.orderStage;
    }

    /**
     * Synchronized with removeWalkLine so a draw and a removal cannot interleave. The first call
     * creates the map line; later calls only replace its two points.
     */
    private synchronized void drawDotLine(LatLng start, LatLng end) {
        if (start == null || end == null) {
            return;
        }

        List<LatLng> list = new ArrayList<>();
        list.add(start);
        list.add(end);

        if (mDotLine == null) {
            NaviRouteLineOptions lineOptions = new NaviRouteLineOptions();
            lineOptions.setLineType(2);
            lineOptions.setColorTexture("color_point_texture_didi.png", "", 1);
            lineOptions.setWidth(28f);

            lineOptions.setPoints(list);
            lineOptions.setWidth(CommonUtils.dip2px(mMapView.getContext(), 10f));
            lineOptions.setZIndex(20f);

            // Checked just before adding so that no line is created on a destroyed controller.
            if (isDestroyed) {
                return;
            }

            mDotLine = mMap.addPolyline(lineOptions);
        } else {
            if (isDestroyed) {
                return;
            }
            mDotLine.setPoints(list);
        }
    }

    /**
     * Returns 0 when there is no last fix; getLocation treats lat and lng both at 0 as no
     * location.
     */
    private double getLat(Context context) {
        GpsLocation location = LocationProvider.getInstance(context).getLastLocation();
        if (location != null) {
            return location.getLatitude();
        } else {
            return 0;
        }
    }

    private double getLng(Context context) {
        GpsLocation location = LocationProvider.getInstance(context).getLastLocation();
        if (location != null) {
            return location.getLongitude();
        } else {
            return 0;
        }
    }

    private LatLng getLocation(Context context) {
        double lat = getLat(context);
        double lng = getLng(context);
        // Both coordinates at zero give null, which covers the no-fix case.
        if (context == null || (lat == 0 && lng == 0)) {
            return null;
        }
        return new LatLng(lat, lng);
    }

    /**
     * Inclusive limit: a distance of 2000.0 m still draws the line, while 2000.1 m removes it.
     */
    private boolean isDistanceLegal(LatLng currentLatLng, LatLng endLatLng) {
        double distance = CommonUtils.getLocDistance(currentLatLng, endLatLng);
        return distance <= MAX_DISTANCE_BETWEEN_START_AND_END ? true : false;
    }

    /**
     * Resetting to null makes the next drawDotLine build a new line instead of updating the
     * removed one.
     */
    private synchronized void removeWalkLine() {
        if (mDotLine != null) {
            mDotLine.remove();
            mDotLine = null;
        }
    }

    /**
     * 开始定位
     */
    private void startUpdateWalkLine() {
        if (mLocationManager == null) {
            return;
        }

        // One listener instance is kept so that stopUpdateWalkLine can unregister the same object
        // that was registered.
        if (mMapLocationListener == null) {
            mMapLocationListener = new GpsLocationListener() {

                @Override
                public void onLocation(GpsLocation location) {
                    if (isDestroyed) {
                        return;
                    }

                    // Until a property is stored, fixes are ignored; after that each fix redraws
                    // the line or removes it if the get-on point is beyond the distance limit.
                    if (mOrderProperty != null) {
                        LatLng currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                        LatLng endLatLng = Converter.convertToDidiLatLng(mOrderProperty.orderGetOnPosition);
                        if (isDistanceLegal(currentLatLng, endLatLng)) {
                            drawDotLine(currentLatLng, endLatLng);
                        } else {
                            removeWalkLine();
                        }
                    }
                }

                @Override
                public void onStatusUpdate(String provider, int status, String desc) {
                }

                @Override
                public void onError(int errorCode, LocationError error) {

                }
            };
        }

        // Repeated stage-3 entries, or calls while updates are already running, do not register a
        // second time.
        if (!isWalkLineUpdateStarted) {
            isWalkLineUpdateStarted = true;

            LocationUpdateOption options = new LocationUpdateOption();
            mLocationManager.requestLocationUpdates(mMapLocationListener, options);
        }
    }

    /**
     * 停止定位
     */
    private synchronized void stopUpdateWalkLine() {
        // If the listener was never created, the flag stays as it is and nothing is unregistered.
        if (mLocationManager != null && mMapLocationListener != null) {
            mLocationManager.removeLocationUpdates(mMapLocationListener);
            isWalkLineUpdateStarted = false;
        }
    }
}
