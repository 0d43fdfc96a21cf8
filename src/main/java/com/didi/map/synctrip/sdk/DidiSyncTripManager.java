/*
 * Gives callers one entry point to a synchronized-trip map display. The constructor builds a
 * travel controller and a walk-navigation controller over the same context, inner map view, trip
 * type and init info, then hands the walk controller's inner walk info provider to the travel
 * controller. Most calls go only to the travel controller; margins and the order property go to
 * both, and the walk-line listener goes only to the walk controller. Lifecycle calls (resume,
 * pause, destroy) loop over both controllers in the order they were added. Each getter checks its
 * controller for null first and otherwise returns a fixed fallback.
 */
package com.didi.map.synctrip.sdk;

import android.content.Context;

import com.didi.map.outer.map.MapView;
import com.didi.map.synctrip.core.common.utils.NetUtils;
import com.didi.map.synctrip.core.passenger.SyncTripConverter;
import com.didi.map.synctrip.sdk.bean.SyncTripCommonInitInfo;
import com.didi.map.synctrip.sdk.bean.SyncTripOrderProperty;
import com.didi.map.synctrip.sdk.common.IController;
import com.didi.map.synctrip.sdk.common.ITravelController;
import com.didi.map.synctrip.sdk.common.IWalkNavigationController;
import com.didi.map.synctrip.sdk.routedata.ICarInfoWindowViewProvider;
import com.didi.map.synctrip.sdk.routedata.IRouteInfoChangedListener;
import com.didi.map.synctrip.sdk.routedata.callback.ISyncTripOrderStageDelayedCallback;
import com.didi.map.synctrip.sdk.routedata.callback.ISyncTripRouteChangedCallback;
import com.didi.map.synctrip.sdk.routedata.callback.ISyncTripRoutePassPointInfoCallback;
import com.didi.map.synctrip.sdk.routedata.push.IPushAbilityProvider;
import com.didi.map.synctrip.sdk.routedata.push.SyncTripPushMessage;
import com.didi.map.synctrip.sdk.travel.TravelController;
import com.didi.map.synctrip.sdk.walknavigation.ISyncTripWalkLineInfoListener;
import com.didi.map.synctrip.sdk.walknavigation.WalkNavigationController;
import com.fenrano.api.NaviMarkerConfig;
import com.fenrano.api.maps.Converter;
import com.fenrano.api.maps.M;
import com.fenrano.api.maps.model.BitmapDescriptor;
import com.fenrano.api.maps.model.LatLng;
import com.fenrano.api.maps.model.Marker;
import com.fenrano.api.maps.model.MarkerBridge;

import java.util.ArrayList;
import java.util.List;

public class DidiSyncTripManager {

    /**
     * Taken from the outer view passed to the constructor; stays null when none is given, and both
     * controllers are built with it anyway.
     */
    private MapView mInnerMapView;
    /**
     * Application context rather than the caller's, so the manager does not hold on to an
     * Activity; null if the constructor got a null context.
     */
    private Context mContext;
    /**
     * Receives nearly every call; the getters below show the value returned when it is null.
     */
    private ITravelController mTravelController;
    private IWalkNavigationController mWalkNavigationController;

    /**
     * 内部控制成员集合，方便统一处理
     */
    private List<IController> innerControllerList = new ArrayList<>();

    /**
     * Same as the five-argument constructor with global set to false.
     */
    public DidiSyncTripManager(Context context, com.fenrano.api.maps.MapView mapView, SyncTripType syncTripType,
                               SyncTripCommonInitInfo syncTripCommonInitInfo) {
        this(context, mapView, syncTripType, syncTripCommonInitInfo, false);
    }

    /**
     * Always returns false; the global flag given to the constructor is not stored in any field.
     */
    public boolean isGlobal() {
        return false;
    }

    /**
     * Builds both controllers even when context or map view is null, in which case they receive
     * null for that argument.
     */
    public DidiSyncTripManager(Context context, com.fenrano.api.maps.MapView amapDMapView1, SyncTripType syncTripType,
                               SyncTripCommonInitInfo syncTripCommonInitInfo, boolean global) {
        if (context != null) {
            mContext = context.getApplicationContext();
        }

        if (amapDMapView1 != null) {
            mInnerMapView = M.m(amapDMapView1);
            if (null != mInnerMapView) {
                // The map returned here is not kept; only the call itself is made.
                mInnerMapView.getMap();
            }
        }
        mTravelController = new TravelController(mContext, mInnerMapView, syncTripType, syncTripCommonInitInfo);
        mWalkNavigationController = new WalkNavigationController(mContext, mInnerMapView, syncTripType, syncTripCommonInitInfo);
        if (null != mTravelController && null != mWalkNavigationController) {
            // Must run after both controllers exist, because the travel controller reads walk
            // information through the provider that the walk controller exposes.
            mTravelController.setWalkInfoProvider(mWalkNavigationController.getInnerWalkInfoProvider());
        }
        // Travel is added before walk, so every lifecycle loop reaches the travel controller
        // first.
        innerControllerList.add(mTravelController);
        innerControllerList.add(mWalkNavigationController);
    }

    /**
     * Falls back to 0 without a travel controller, as getLeftDistance does; the stage, parse
     * result and ETA getters use -1 instead.
     */
    public long getCurrentRouteId() {
        if (null != mTravelController) {
            return mTravelController.getCurrentRouteId();
        }
        return 0;
    }

    public int getOrderRouteParseRet() {
        if (null != mTravelController) {
            return mTravelController.getOrderRouteParseRet();
        }
        return -1;
    }

    public int getOrderStage() {
        if (null != mTravelController) {
            return mTravelController.getOrderStage();
        }
        return -1;
    }

    /**
     * Wraps the travel controller's marker with MarkerBridge so callers get the outer API's Marker
     * type; null without a controller.
     */
    public com.fenrano.api.maps.model.Marker getOrderStartMarker() {
        if (null != mTravelController) {
            return MarkerBridge.wrap(mTravelController.getOrderStartMarker());
        }
        return null;
    }


    /**
     * Returns nothing: the config is only handed to the travel controller, and callers who want
     * the marker use the no-argument overload.
     */
    public void getCarMarker(NaviMarkerConfig config) {
        if (null != mTravelController) {

            mTravelController.getCarMarker(config);
        }
    }

    public com.fenrano.api.maps.model.Marker getCarMarker() {
        if (null != mTravelController) {

            return MarkerBridge.wrap(mTravelController.getCarMarker());
        }
        return null;
    }

    public int getLeftDistance() {
        if (null != mTravelController) {

            return mTravelController.getLeftDistance();
        }
        return 0;
    }

    public int getLeftEta() {
        if (null != mTravelController) {

            return mTravelController.getLeftEta();
        }
        return -1;
    }

    /**
     * Empty string rather than null when there is no controller, so callers can show it directly;
     * getSubBubbleInfo follows the same rule.
     */
    public String getLeftEtaStr() {
        if (null != mTravelController) {

            return mTravelController.getLeftEtaStr();
        }
        return "";
    }

    public boolean isSyncTripRunning() {
        if (null != mTravelController) {

            return mTravelController.isSyncTripRunning();
        }
        return false;
    }

    public String getSubBubbleInfo() {
        if (null != mTravelController) {

            return mTravelController.getSubBubbleInfo();
        }
        return "";
    }

    public void modifyBestView() {
        if (null != mTravelController) {
            mTravelController.modifyBestView();
        }
    }

    /**
     * Forwards destroy to each controller in list order, skipping null entries; the list is not
     * cleared, so a later call reaches them again.
     */
    public void onDestory() {
        for (IController controller : innerControllerList) {
            if (null != controller) {
                controller.onDestory();
            }
        }
    }

    public void onPause() {
        for (IController controller : innerControllerList) {
            if (null != controller) {
                controller.onPause();
            }
        }
    }

    /**
     * Marked deprecated; the SyncTripPushMessage overload below takes the same path to the travel
     * controller.
     */
    @Deprecated
    public void onPushMsgReceived(byte[] pushMsgDataFromSDK) {
        if (null != mTravelController) {

            mTravelController.onPushMsgReceived(pushMsgDataFromSDK);
        }
    }

    public void onPushMsgReceived(SyncTripPushMessage pushMsgDataFromSDK) {
        if (null != mTravelController) {

            mTravelController.onPushMsgReceived(pushMsgDataFromSDK);
        }
    }

    public void onResume() {
        for (IController controller : innerControllerList) {
            if (null != controller) {
                controller.onResume();
            }
        }
    }

    public void setAutoZoomToNaviRoute(boolean autoZoom) {
        if (null != mTravelController) {

            mTravelController.setAutoZoomToNaviRoute(autoZoom);
        }
    }

    public void setCarInfoWindowViewProvider(ICarInfoWindowViewProvider provider) {
        if (null != mTravelController) {

            mTravelController.setCarInfoWindowViewProvider(provider);
        }
    }


    public void setCarMarkerBitmap(BitmapDescriptor descriptor) {
        if (null != mTravelController) {

            mTravelController.setCarMarkerBitmap(descriptor);
        }
    }


    public void setCountryId(String countryId) {
        if (null != mTravelController) {

            mTravelController.setCountryId(countryId);
        }
    }

    /**
     * The autoZoom value is passed on as the travel controller's erase-history flag.
     */
    public void setEraseHistoryTrack(boolean autoZoom) {
        if (null != mTravelController) {
            mTravelController.setEraseHistoryTrack(autoZoom);
        }
    }

    /**
     * The same four margins reach both controllers: as the navigation line margin for travel and
     * as a best-view margin change for walk navigation.
     */
    public void setNavigationLineMargin(int left, int top, int right, int bottom) {
        if (null != mTravelController) {

            mTravelController.setNavigationLineMargin(left, top, right, bottom);
        }

        if (null != mWalkNavigationController) {

            mWalkNavigationController.bestViewMarginChanged(left, top, right, bottom);
        }
    }

    /**
     * Goes only to the travel controller; the openInfo held in SyncTripCommonInitInfo is separate
     * and not touched here.
     */
    public void setOpenInfo(NetUtils.OpenInfo openInfo) {
        if (null != mTravelController) {

            mTravelController.setOpenInfo(openInfo);
        }
    }

    public void setOrderStageDelayedCallback(ISyncTripOrderStageDelayedCallback callback) {
        if (null != mTravelController) {

            mTravelController.setOrderStageDelayedCallback(callback);
        }
    }

    public void setProductId(String productId) {
        if (null != mTravelController) {

            mTravelController.setProductId(productId);
        }

    }

    public void setPushAbilityProvider(IPushAbilityProvider provider) {
        if (null != mTravelController) {

            mTravelController.setPushAbilityProvider(provider);
        }

    }

    public void setRouteChangeCallback(ISyncTripRouteChangedCallback callback) {
        if (null != mTravelController) {

            mTravelController.setRouteChangeCallback(callback);
        }

    }

    public void setRouteInfoChangedListener(IRouteInfoChangedListener listener) {
        if (null != mTravelController) {

            mTravelController.setRouteInfoChangedListener(listener);
        }
    }

    public void setRoutePassPointInfoCallback(ISyncTripRoutePassPointInfoCallback callback) {
        if (null != mTravelController) {

            mTravelController.setRoutePassPointInfoCallback(callback);
        }
    }

    /**
     * Both controllers receive the order, and the walk controller also gets true as its second
     * argument.
     */
    public void setSyncTripOrderProperty(SyncTripOrderProperty syncTripOrderProperty) {
        if (null != mTravelController) {

            mTravelController.setSyncTripOrderProperty(syncTripOrderProperty);
        }
        if (null != mWalkNavigationController) {
            mWalkNavigationController.setSyncTripOrderProperty(syncTripOrderProperty, true);
        }
    }

    /**
     * Only the walk-navigation controller receives this listener.
     */
    public void setWalkLineInfoListener(ISyncTripWalkLineInfoListener listener) {
        if (null != mWalkNavigationController) {
            mWalkNavigationController.setWalkLineInfoListener(listener);
        }
    }

    public boolean isAutoZoomToNaviRoute() {

        if (null != mTravelController) {
            return mTravelController.isAutoZoomToNaviRoute();
        }
        return false;

    }

    /**
     * Converts outer-API points with Converter and markers with SyncTripConverter into inner map
     * types before forwarding; nothing is converted when there is no travel controller.
     */
    public void setZoomPointsElements(List<com.fenrano.api.maps.model.LatLng> dynamicPoints,
                                      List<com.fenrano.api.maps.model.Marker> staticElements) {
        if (null != mTravelController) {
            mTravelController.setZoomPointsElements(Converter.convertToDidiLatLngs(dynamicPoints),
                    SyncTripConverter.convertToDidiMapElements(staticElements));
        }
    }

    /**
     * Starts only the travel controller; the walk controller is neither started nor stopped by
     * this method or stopSyncTrip.
     */
    public void startSyncTrip() {
        if (null != mTravelController) {
            mTravelController.startSyncTrip();
        }
    }

    public void stopSyncTrip() {
        if (null != mTravelController) {
            mTravelController.stopSyncTrip();
        }
    }
}
