/*
 * Manages one location session: set a listener and an option first, then startLocation registers a
 * ListenerAdapter with LocationProvider for either a single fix or repeated updates, and
 * stopLocation unregisters it. A synchronized started flag guards every public method, so listener
 * and option changes are ignored while running. Setup failures reach the listener as error
 * locations posted on the main thread, and DMapLocationManager must be initialised beforehand.
 */
package com.fenrano.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenrano.api.DMapLocationImpl;
import com.fenrano.api.GpsLocation;
import com.fenrano.api.LocationError;
import com.fenrano.api.LocationProvider;
import com.fenrano.api.GpsLocationListener;
import com.fenrano.api.LocationUpdateOption;

/**
 * <p> Description:DMap定位客户端,维护DMap定位请求的生命周期 @link{DMapLocationClient#startLocation()
 * 开始定位}与@link{DMapLocationClient#stopLocation() 停止定位}
 */
public class DMapLocationClient {

    /**
     * True from a successful startLocation until a successful stopLocation; guarded by this
     * object's lock.
     */
    private boolean mStarted = false;
    private ListenerAdapter listenerAdapter;
    private LocationRequest request;
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final String MODULE_KEY = "module_key_opensdk";

    /**
     * Adds every UpdateInterval value whose value equals the interval in milliseconds. If
     * none matches, no option is added.
     */
    static class LocationRequest extends LocationUpdateOption {

        private DMapLocationClientOption option;

        LocationRequest(DMapLocationClientOption option) {
            super();
            this.option = option;
            // Every request is tagged with the same module key that single-fix requests pass in
            // startLocation.
            setModuleKey(MODULE_KEY);
            UpdateInterval[] orders = UpdateInterval.values();
            for (UpdateInterval order : orders) {
                if (option.getIntervalMode().getValue() == order.getValue()) {
                    addOption(order);
                }
            }
        }

        DMapLocationClientOption getOption() {
            return option;
        }
    }

    synchronized public boolean isStarted() {
        return mStarted;
    }

    synchronized public void setLocationListener(DMapLocationListener listener) {
        if (mStarted || listener == null) {
            return;
        }
        listenerAdapter = new ListenerAdapter(listener);
    }

    synchronized public void setLocationOption(DMapLocationClientOption option) {
        if (mStarted || option == null) {
            return;
        }
        this.request = new LocationRequest(option);
    }

    synchronized public void startLocation() {
        if (mStarted) {
            return;
        }
        // With no listener set, deliverLocation has nobody to tell, so a missing listener makes
        // this call silently do nothing.
        if (listenerAdapter == null || request == null) {
            deliverLocation(DMapLocationImpl.ERROR_INVALID_PARAM);
            return;
        }
        if (!(DMapLocationManager.getInstance().isInited())) {
            deliverLocation(DMapLocationImpl.ERROR_NOT_INIT);
            return;
        }
        final Context mContext = DMapLocationManager.getInstance().getContext();
        // A once option asks for one fix keyed by MODULE_KEY and ignores the interval; otherwise
        // the LocationRequest drives repeated updates.
        if (request.getOption().isOnceLocation()) {
            LocationProvider.getInstance(mContext).requestSingleLocation(listenerAdapter, MODULE_KEY);
        } else {
            LocationProvider.getInstance(mContext).requestLocationUpdates(listenerAdapter, request);
        }
        // Set only after registration, so any early return above leaves the client stopped and
        // startLocation can be retried.
        mStarted = true;
    }

    synchronized public void stopLocation() {
        if (!mStarted) {
            return;
        }
        if (listenerAdapter == null || request == null) {
            deliverLocation(DMapLocationImpl.ERROR_INVALID_PARAM);
            return;
        }
        if (!(DMapLocationManager.getInstance().isInited())) {
            deliverLocation(DMapLocationImpl.ERROR_NOT_INIT);
            return;
        }
        final Context mContext = DMapLocationManager.getInstance().getContext();
        // listenerAdapter cannot have been replaced since start, because setLocationListener is
        // ignored while started, so this unregisters the adapter that was registered.
        LocationProvider.getInstance(mContext).removeLocationUpdates(listenerAdapter);
        mStarted = false;
    }

    /**
     * Wraps an error in DMapLocationImpl and posts it to the main thread, so the listener runs
     * later and outside the client lock held by the caller.
     */
    private void deliverLocation(final LocationError location) {
        final DMapLocationListener listener = listenerAdapter != null ?
                listenerAdapter.getListener() : null;
        if (listener != null) {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLocationChanged(new DMapLocationImpl(location));
                }
            });
        }
    }


    static class ListenerAdapter implements GpsLocationListener {

        private DMapLocationListener listener;

        ListenerAdapter(DMapLocationListener listener) {
            this.listener = listener;
        }

        /**
         * Provider errors and fixes are forwarded directly on the calling thread, not through
         * MAIN_HANDLER, each wrapped in DMapLocationImpl.
         */
        @Override
        public void onError(int errorCode, LocationError result) {
            if (listener != null) {
                listener.onLocationChanged(new DMapLocationImpl(result));
            }
        }

        /**
         * Status updates are dropped.
         */
        @Override
        public void onStatusUpdate(String module, int status, String msg) {
        }

        @Override
        public void onLocation(GpsLocation location) {
            if (listener != null) {
                listener.onLocationChanged(new DMapLocationImpl(location));
            }
        }

        DMapLocationListener getListener() {
            return listener;
        }
    }

}
