/*
 * Adapts the GpsLocator singleton to the LocationModule contract. start fetches the locator,
 * installs a sink that re-posts every fix to ThreadManager's callback thread, then starts it; stop
 * halts it and drops the reference. requestLocation answers from the locator's last cached fix, or
 * builds an error whose code and message fillError picks from the permission, GPS setting and
 * network state. The consumer set by setListener is read on the callback thread as each fix is
 * delivered.
 */
package com.fenrano.api;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * LocationModule backed by GpsLocator. Continuous fixes reach the listener on the callback thread.
 */
public class GpsLocationModule implements LocationModule {

    private GpsLocator locator;

    private Context mContext;

    private LocationConsumer listener;

    GpsLocationModule(Context context) {
        // The application context outlives any Activity handed in, and fillError uses it for the
        // permission, GPS setting and network checks.
        mContext = context.getApplicationContext();
    }

    /**
     * Precedence: permission or settings first, then network, then the generic code only if none
     * is set yet. Null input returns null. The codes are passed on as they stand.
     */
    private LocationError fillError(LocationError locError) {
        if (locError == null)
            return null;
        if (!LocationUtils.hasLocationPermission(mContext)
                || !LocationSettings.getInstance(mContext).isGpsEnabled()) {
            locError.setErrorCode(101);
            locError.setErrorMessage("\u65e0\u5b9a\u4f4d\u6743\u9650\uff0c\u8bf7\u6388\u4e88\u5e94\u7528\u5b9a\u4f4d\u76f8\u5173\u6743\u9650,\u5e76\u5f00\u542f\u5b9a\u4f4d\u5f00\u5173\u548cGPS\u3002");
        } else if (!NavToastUtil.isNetworkConnected(mContext)){
            locError.setErrorCode(301);
            locError.setErrorMessage("\u7f51\u7edc\u8fde\u63a5\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u3002");
        } else if (locError.getErrorCode() == 0) {
            locError.setErrorCode(1000);
            locError.setErrorMessage("\u5176\u4ed6\u539f\u56e0\u5f15\u8d77\u7684\u5b9a\u4f4d\u5931\u8d25\u3002");
        }
        return locError;
    }

    @Override
    public void start() {
        locator = GpsLocator.getInstance(mContext);
        locator.setListener(new LocationSink() {
            @Override
            public void onLocation(final GpsLocation location) {
                // The listener is read at delivery time, so a later setListener takes effect for
                // queued fixes.
                ThreadManager.getCallbackThread().post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null)
                            listener.onLocation(location, 0);
                    }
                });
            }
        });
        // The sink is attached before start, so fixes produced once the locator runs already have
        // a path to the callback thread.
        locator.start();
    }

    @Override
    public void stop() {
        if (locator != null) {
            locator.stop();
            locator = null;
        }
    }

    @Override
    public void setMinInterval(long intervalMillis) {

    }

    @Override
    public void requestLocation(@NonNull LocationRequester.LocateCallback callback) {
        // Call only after start(); stop() clears locator. With no cached fix the callback gets an
        // error instead.
        GpsLocation loc = locator.getLastLocation();
        if (loc != null) {
            // A cached fix is returned synchronously on the caller's thread, not through the
            // callback thread used for continuous fixes.
            callback.onLocation(loc);
        } else {
            LocationError locError = fillError(new LocationError());
            callback.onError(locError.getErrorCode(), locError);
        }
    }

    @Override
    public void setListener(LocationConsumer listener) {
        this.listener = listener;
    }

    @Override
    public void dump(StringBuilder builder) {

    }
}
