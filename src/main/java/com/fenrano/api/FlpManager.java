/*
 * Keeps one shared fused-location engine running while at least one FlpListener is registered: the
 * first addListener starts it and removing the last listener stops it. Platform GPS fixes are fed
 * into the engine, and each engine fix is recorded and then passed to every FlpListener on the GPS
 * thread. Separately, updates from LocationClient are handed to the FLP thread, where each one is
 * turned into a network location query whose samples are sent back through the batch listener on
 * the callback thread. Business-state events from the EventBus are mapped to small integer codes
 * and logged to the engine. init must be called before the first addListener, because start() does
 * nothing without a Context.
 */
package com.fenrano.api;

import android.content.Context;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class FlpManager implements BizStateListener {

    private Context mContext;

    private LocationEngine flpClient;
    private PlatformGpsProvider gpsProvider;

    private LocationClient.LocationBatchListener flpStatusListener;

    private LocationClient.LocationUpdateListener updateListener;

    private long lastLocateTime;
    private long lastFixTime;

    /**
     * Feeds each platform GPS fix into the engine; once stop() has cleared flpClient, incoming
     * fixes are dropped.
     */
    PlatformGpsProvider.GpsListener gpsListener = new PlatformGpsProvider.GpsListener() {
        @Override
        public void onGpsLocation(LocationFix locationData) {
            if (flpClient != null) {
                flpClient.setLocation(locationData.getLocation());
            }
        }
    };

    public static FlpManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Runs on the FLP thread, posted by updateListener, so lastFixTime has already been set for
     * this location.
     */
    private void onLocation(Location flpLocation) {
        if (flpLocation == null)
            return;
        LocationSession session = new LocationSession(mContext);
        session.prepare();
        // Each sample in this batch is stamped with the time the query ran, not the fix time; the
        // fix time travels separately as lastFixTime in onBatch.
        lastLocateTime = System.currentTimeMillis();
        NetworkState nw = session.getNetworkState();
        // Any network type other than wifi or mixed skips the query and reports error code 0
        // instead.
        if (nw.networkType != NetworkType.wifi.ordinal()
            && nw.networkType != NetworkType.mixed.ordinal()) {
            ThreadManager.getCallbackThread().post(new Runnable() {
                @Override
                public void run() {
                    // The batch listener is only set once LocationClient calls onBatchRequest, so
                    // until then the error goes nowhere.
                    if (flpStatusListener != null) {
                        flpStatusListener.onBatchError(0);
                    }
                }
            });
        } else {
            final List<LocationSample> _locations = new ArrayList<>();
            LocationError lError = new LocationError();
            session.setLocation(flpLocation);
            final QueryResult result = session.queryLocation(lError);
            // If the query yields no result or no location list, neither onBatch nor onBatchError
            // is called for this fix.
            if (result != null && result.locations != null) {
                for (LocationItem locationItem : result.locations) {
                    // For example, a result with two items becomes two samples, each carrying
                    // lastLocateTime and that item's accuracy, altitude, latitude and longitude.
                    _locations.add(toFlpLocation(locationItem, lastLocateTime));
                }
            } else {
                return;
            }
            ThreadManager.getCallbackThread().post(new Runnable() {
                @Override
                public void run() {
                    if (flpStatusListener != null)
                        flpStatusListener.onBatch(lastFixTime, _locations);
                }
            });
        }
    }

    /**
     * If init has not been called this returns with nothing started, yet addListener still adds
     * the listener, so later addListener calls will not retry start().
     */
    private void start() {
        if (mContext == null) {
            return;
        }
        // The FLP thread is started before the update listener exists, since that listener posts
        // its work to this thread.
        ThreadManager.getFlpThread().start();
        flpClient = LocationEngine.getInstance(mContext.getApplicationContext());
        flpClient.setLogListener(new LogListener() {
            @Override
            public void log(String message) {
                FileLogger.info(message);
            }
        });
        flpClient.setLocationListener(new LocationListener() {
            @Override
            public void onStatusChanged(int code) {
            }
            @Override
            public void onLocationChanged(final FlpLocationData data) {
                ThreadManager.getGpsThread().post(new Runnable() {
                    @Override
                    public void run() {
                        LocationTracer.record(data);
                        notifyListeners(data);
                    }
                });
            }
        });
        // The update listener is created and registered only once and is kept after stop(), so a
        // restart does not subscribe it twice; while stopped, its null check on flpClient drops
        // updates.
        if (updateListener == null) {
            updateListener = new LocationClient.LocationUpdateListener() {
            @Override
            public void onLocation(final long fixTime, final Location location) {
                if (flpClient == null) {
                    return;
                }
                ThreadManager.getFlpThread().post(new Runnable() {
                    @Override
                    public void run() {
                        lastFixTime = fixTime;
                        FlpManager.this.onLocation(location);
                    }
                });
            }

            @Override
            public void onBatchRequest(LocationClient.LocationBatchListener listener) {
                flpStatusListener = listener;
            }
            };
            LocationClient.getInstance(mContext).addUpdateListener(updateListener);
        }
        // The engine starts only after its log and location listeners are set, so its first
        // callbacks already have somewhere to go.
        flpClient.start();

        gpsProvider = PlatformGpsProvider.getInstance();
        gpsProvider.init(mContext);
        gpsProvider.addListener(gpsListener);
        // Subscribes to business-state events, which arrive in onBizStateChanged.
        EventBus.getInstance().register(this);
    }

    private void stop() {
        FileLogger.info("FLPManager stop mFLPProvider=" + flpClient + " mGpsManager=" + gpsProvider);
        // Every field is checked for null, so stop() also works after a start() that returned
        // early or after an earlier stop().
        ThreadManager.getFlpThread().stop();
        if (flpClient != null) {
            flpClient.stop();
            flpClient = null;
        }
        if (gpsProvider != null) {
            gpsProvider.removeListener(gpsListener);
            gpsProvider = null;
        }
        EventBus.getInstance().unregister(this);
    }

    public void init(Context context) {
        mContext = context;
    }

    private FlpManager() {}

    CopyOnWriteArraySet<FlpListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * CopyOnWriteArraySet iterates over a snapshot, so listeners added or removed during a
     * dispatch do not affect that dispatch.
     */
    private void notifyListeners(FlpLocationData locationData) {
        for (FlpListener listener : listeners) {
            listener.onFlpFix(locationData);
        }
    }

    /**
     * Synchronized together with removeListener, so start() runs only when the set goes from empty
     * to non-empty. Adding the same listener twice keeps a single entry, so one removeListener
     * call is enough to stop the engine.
     */
    public synchronized void addListener(FlpListener listener) {
        if (listeners.size() == 0) {
            start();
        }
        listeners.add(listener);
    }

    public interface FlpListener {
        void onFlpStatus(int status);
        void onFlpFix(FlpLocationData location);
    }

    private LocationSample toFlpLocation(LocationItem item, long time) {
        LocationSample locationSample = new LocationSample();
        locationSample.setTime(time);
        locationSample.setAccuracy(item.accuracy);
        locationSample.setAlt(item.altitude);
        locationSample.setLat(item.latitude);
        locationSample.setLng(item.longitude);
        return locationSample;
    }

    /**
     * Removing a listener that is not in the set while the set is empty runs stop() again; its
     * null checks skip the engine and the provider.
     */
    public synchronized void removeListener(FlpListener listener) {
        listeners.remove(listener);
        if (listeners.size() == 0) {
            stop();
        }
    }

    static class InstanceHolder {
        static final FlpManager INSTANCE = new FlpManager();

        private InstanceHolder() {}
    }

    @Override
    public void onBizStateChanged(final BizState bizState, final String phone, final String orderId) {
        // The code is computed on the calling thread, but flpClient is read on the GPS thread, so
        // an event that arrives after stop() is not logged.
        final int stateCode = toStateCode(bizState);
        FileLogger.info("FLPManager.onBizStateChanged bizState=" + bizState + " phone=" + phone + " orderId=" + orderId + " vdrProvider.vaild=" + (flpClient != null));
        ThreadManager.getGpsThread().post(new Runnable() {
            @Override
            public void run() {
                if (flpClient != null && stateCode != Integer.MIN_VALUE) {
                    flpClient.logEvent(stateCode, phone, orderId);
                }
            }
        });
    }

    /**
     * Maps the seven handled states to 0 through 6 (ORDER_ONTRIP gives 4, for example); every
     * other state returns Integer.MIN_VALUE, which onBizStateChanged treats as "do not log".
     */
    private int toStateCode(BizState bizState) {
        int stateCode = Integer.MIN_VALUE;
        switch (bizState) {
            case USER_DRIVER_START_OFF:
                stateCode = 0;
                break;
            case USER_DRIVER_END_OFF:
                stateCode = 1;
                break;
            case ORDER_PICKUP:
                stateCode = 2;
                break;
            case ORDER_WAIT:
                stateCode = 3;
                break;
            case ORDER_ONTRIP:
                stateCode = 4;
                break;
            case ORDER_COMPLETE:
                stateCode = 5;
                break;
            case ORDER_CANCEL:
                stateCode = 6;
                break;
            default:
                    break;
        }
        return stateCode;
    }
}
