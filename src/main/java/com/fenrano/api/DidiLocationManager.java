/*
 * Process-wide singleton that fronts the location SDK: callers ask for fixes by key or by option,
 * and the manager starts a LocationService on demand (plus the NLP service in mode 1) and returns
 * results through listeners. Key-based requests join a listener set and merge into one shared
 * option whose request key joins keys with "|". A single internal listener receives each result,
 * passes it to that set, then clears the set and unregisters itself, so the service stops once no
 * listener remains. Public request and unregister calls only queue work on ThreadManager's worker.
 * The flag getters build bit masks from settings, permission and SIM state.
 */
package com.fenrano.api;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.HashSet;

public class DidiLocationManager implements LocationApi {
    // single instance
    private static volatile DidiLocationManager instance;
    /**
     * Most recent fix, shared with NetworkLocator and written through saveLastLocation;
     * getLastLocation marks it not effective once its fix time is more than 30 s old.
     */
    protected static volatile GpsLocation lastLocation;
    // start time of the location service
    protected static volatile long locStartTime; // ms
    protected static String appKey = "test";
    /**
     * Application context, overwritten on every getInstance call with a non-null argument, so
     * getAppContext returns whichever context was set last.
     */
    private static Context context;

    static boolean mockEnabled  = false;

    /**
     * Runs once, from getInstance under the class lock. Every callback of the internal listener
     * built here ends in resetListeners, so one fix or error answers every key request waiting at
     * that moment.
     */
    private DidiLocationManager(Context context) {
        DidiLocationManager.context = context.getApplicationContext();
        FileLogger.init(DidiLocationManager.context);
        listeners = new HashSet<>();

        this.internalListener = new GpsLocationListener() {
            @Override
            public void onLocation(GpsLocation location) {
                dispatchLocation(location);
                resetListeners();
            }

            @Override
            public void onError(int errorCode, LocationError error) {
                dispatchError(errorCode, error);
                resetListeners();
            }

            @Override
            public void onStatusUpdate(String provider, int status, String desc) {
            }
        };

        locOption = createLocOption();
        // The shared option is created once with the high-frequency interval; after this,
        // registerListener only rewrites its request key.
        locOption.setOptions(LocationUpdateOption.UpdateInterval.HIGH_FREQUENCY);

        EventBus.getInstance().init(context);

        FileLogger.log("DIDILocationManager single instance constructed" + "!!");
    }

    /**
     * Clearing the key matters: without it the next registerListener would append to the keys of a
     * round already answered, giving "a|b|c" instead of "c". The unregister call queues
     * removeListener, which stops the service if nothing else listens.
     */
    private void resetListeners() {
        listeners.clear();
        locOption.setRequestKey(null);
        unregisterListener(internalListener);
    }

    private final Object lock = new Object();

    /**
     * Set true at the end of startLocService and false at the end of stopLocService; setMode
     * refuses changes while it is true.
     */
    private boolean isRunning = false;

    // Internal listener
    private GpsLocationListener internalListener;

    /**
     * Created in startLocService and set to null in stopLocService, which is why methods copy it
     * to a local before checking it.
     */
    private LocationService locService = null;

    private NlpService nlpService = null;

    /**
     * External listeners waiting on the current key-based round; it is emptied after every result
     * or error.
     */
    private HashSet<GpsLocationListener> listeners;

    private LocationUpdateOption locOption;

    @Override
    public LocationUpdateOption createLocOption() {
        return new LocationUpdateOption();
    }

    @Override
    public int getGpsFlags() {
        // Bits are OR-ed: 256 when settings report GPS off and 512 when fine location is not
        // granted, so both together give 768 and 0 means neither.
        int status = 0;
        if (!LocationSettings.getInstance(context).isGpsEnabled()) {
            status |= 256;
        }
        if (LocationUtils.checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            status |= 512;
        }
        return status;
    }

    @Override
    public int getWifiFlags() {
        // Same scheme with 16 for Wi-Fi off, 32 for missing location permission and 64 for the
        // mock setting; for example, Wi-Fi off plus mock on gives 80.
        int status = 0;
        if (!LocationSettings.getInstance(DidiLocationManager.getAppContext()).isWifiEnabled()) {
            status |= 16;
        }
        if (!LocationUtils.hasLocationPermission(DidiLocationManager.getAppContext())) {
            status |= 32;
        }
        if (LocationUtils.isMockSettingOn(DidiLocationManager.getAppContext())) {
            status |= 64;
        }
        return status;
    }

    @Override
    public int getSimFlags() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int state = tm.getSimState();
        // Only ABSENT and UNKNOWN count as no SIM; every other state counts as present.
        boolean simStatus = !(state == TelephonyManager.SIM_STATE_ABSENT || state == TelephonyManager.SIM_STATE_UNKNOWN);

        int status = 0;
        if (!simStatus) {
            status |= 1;
        }
        // Bit 2 is reported only on API 23 and later.
        if(!LocationUtils.hasLocationPermission(context) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            status |= 2;
        }
        return status;
    }

    /**
     * Stop all services.
     */
    @Override
    public synchronized void stopAll() {
        // Stops only the one-shot locator and drops one history reference; a running
        // LocationService keeps going until removeListener stops it.
        OneShotLocator locator = OneShotLocator.getInstance(context);
        locator.stop();
        LocationHistory.getInstance().destroy();
    }

    @Override
    public void setMockEnabled(boolean enable) {
        DidiLocationManager.mockEnabled = enable;
        if (enable) {
            // The stack trace of a new exception goes to the file log, showing which caller turned
            // mocking on.
            FileLogger.log("enable mk location:\n" + Log.getStackTraceString(new Exception()));
        }
    }

    /**
     * 此方法已废弃，不能再设置 legacy key
     */
    @Override
    @Deprecated
    public void setLegacyKey(String key) {
        // do nothing
    }

    @Override
    public void setPhoneKey(String phoneKey) {
        if (phoneKey == null) {
            return;
        }

        // The preferences file holds the encoded key under a name equal to the file name, while a
        // started NLP service receives the raw value.
        String value = KeyEncoder.encode(getAppContext(), phoneKey);
        SharedPreferences prefs = context.getSharedPreferences("prefs_name_phone", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("prefs_name_phone", value);
        editor.apply();
        FileLogger.logPhoneKey(phoneKey);
        NlpService nlpService = this.nlpService;
        if (nlpService != null) {
            nlpService.setPhoneKey(phoneKey);
        }
    }

    @Override
    public void setChannel(String channel) {
        LocationUtils.saveChannel(context, channel);
    }

    @Override
    public void setAppKey(String key) {
        appKey = key;
    }

    @Override
    public boolean isRunning() {
        return isRunning;
    }

    @Override
    public void setMode(int mode) {
        // Mode is fixed while running because startLocService and stopLocService both read it to
        // decide on NLP; a change in between could start NLP without stopping it.
        if (isRunning) {
            return; // prevent change mode when running
        }

        // Values other than 0 and 1 are ignored without notice.
        if (mode == 1 || mode == 0) {
            LocationUtils.setMode(mode);
        }
    }

    @Override
    public void setLogFile(File file) {
        FileLogger.setLogFile(file);
    }

    /**
     * Returns null for a null context instead of throwing; double-checked locking on the volatile
     * instance lets the constructor run once.
     */
    public static DidiLocationManager getInstance(Context mContext) {
        if (mContext == null) {
            return null;
        }

        context = mContext.getApplicationContext();

        if (instance == null) {
            synchronized (DidiLocationManager.class) {
                if (instance == null) {
                    instance = new DidiLocationManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Runs on the worker thread. Keys pile up with "|" until a result resets them, so keys "a"
     * then "b" give "a|b". The request always uses the internal listener, and the caller's
     * listener is reached through dispatchLocation.
     */
    private void registerListener(GpsLocationListener listener, String key) {
        listeners.add(listener);

        String reqKey = locOption.getRequestKey();
        if (!TextUtils.isEmpty(reqKey)) {
            reqKey += "|" + key;
        } else {
            reqKey = key;
        }
        locOption.setRequestKey(reqKey);

        requestLocationWithOption(internalListener, locOption);
    }

    /**
     * Starts NLP at level 2 with the app id from LocationUtils as phone key; a later setPhoneKey
     * replaces that key.
     */
    private void startNlp() {
        if (context == null) {
            return;
        }

        nlpService = NlpService.getInstance(context);
        nlpService.setPhoneKey(LocationUtils.getAppId(context));
        nlpService.setLevel(2);
        nlpService.startNlp();
    }

    private void stopNlp() {
        if (context != null) {
            NlpService nlpService = NlpService.getInstance(context);
            nlpService.stopNlp();
        }
    }

    static Context getAppContext() {
        return context;
    }

    /**
     * Loops over the set directly; the internal listener clears it only after this loop ends.
     */
    private void dispatchLocation(GpsLocation location) {
        if (listeners != null) {
            for (GpsLocationListener listener : listeners) {
                listener.onLocation(location);
            }
        }
    }

    private void dispatchError(int errorCode, LocationError error) {
        if (listeners != null) {
            for (GpsLocationListener listener : listeners) {
                listener.onError(errorCode, error);
            }
        }
    }

    @Override
    public GpsLocation getLastLocation() {
        // The fix is flagged, not dropped: a fix older than 30 * 1000 ms is still returned with
        // isEffective false.
        if (lastLocation != null && System.currentTimeMillis() - lastLocation.getFixTime() > 30 * 1000) {
            // set fix to not effective...
            lastLocation.setEffective(false);
        }
        return lastLocation;
    }

    @Override
    public String getProviderName() {
        LocationService locService = this.locService;
        if (locService != null) {
            return locService.getProviderName();
        }
        // Empty string when no service has been started.
        return "";
    }

    @Override
    public String getVersion() {
        return "1.2.1.10";
    }

    @Override
    public String getBuildNumber() {
        return "202011231724";
    }

    @Override
    public String getBranch() {
        return "HEAD";
    }

    /**
     * 具体的定位请求（经过了业务模块的鉴权）
     *
     * @param listener 业务模块定位结果回调
     * @param option   定位option
     */
    private void requestLocationWithOption(GpsLocationListener listener, LocationUpdateOption option) {
        // When not running, the task starts the service and nothing cached is replayed. Otherwise
        // the listener is answered at once from cache and then queued for the next fix: the later
        // of the effective last fix and the last error, or the last error if no effective fix
        // exists.
        LocationTask task = new LocationTask(listener, option);

        if (!isRunning || locService == null) {
            startLocService(task);
            return;
        }

        // check last location first
        if (lastLocation != null && lastLocation.isEffective()) {
            // Compared by fix time: a fix at 1000 and an error at 1500 report the error; an error
            // at 800 reports the fix.
            if (locService.getLastError() != null && locService.getLastError().getFixTime() > lastLocation.getFixTime()) {
                // error is reported later than location, return error
                listener.onError(locService.getLastError().getErrorCode(), locService.getLastError());
            } else {
                listener.onLocation(lastLocation);
            }
        } else if (locService.getLastError() != null) {
            // no last location, return last error if exists
            listener.onError(locService.getLastError().getErrorCode(), locService.getLastError());
        }
        locService.addTask(task);
    }

    /**
     * Returns 1 below API 9 without starting anything, otherwise 0 after the service, NLP and
     * history are running.
     */
    private synchronized int startLocService(LocationTask task) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            return 1;
        }

        locStartTime = System.currentTimeMillis();

        FileLogger.init(context);

        FileLogger.log("LocManager # startLocService called, locListener hash " + task.hashCode());
        FileLogger.log("SDK VER : 1.2.1.10, BUILD : 202011231724");

        // initialize the location client
        if (locService == null) {
            locService = new LocationService(context);
        }

        locService.startTask(task);
        // start location -> start nlp according to mode setting
        if (LocationUtils.getLocationMode(context) == 1) {
            startNlp();
        }

        // Takes one reference on the shared history; stopLocService gives it back with destroy.
        LocationHistory.getInstance().init();

        isRunning = true;

        FileLogger.log("-startLocService- : " + "success!");
        return 0;
    }

    /**
     * 当前定位成功或失败后，执行清理工作
     * <p/>
     * 如果 listener 是内部 listener，则只有外部 listener 都为空时才移除
     */
    private void removeListener(GpsLocationListener listener) {
        // The internal listener stays while external listeners still wait, so an unregister queued
        // by resetListeners is skipped if a new key request refilled the set first. The service
        // stops only when it has no listeners and the set is empty.
        if (isRunning && locService != null) {
            if (listener != internalListener || listeners.size() <= 0) {
                locService.removeListener(listener);

                if (locService.getListenerCount() == 0 && listeners.size() == 0) {
                    stopLocService();
                }
            }
        }
    }

    private void stopLocService() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            return;
        }

        // Counts as already stopped only if the flag is false and no service object exists.
        if (!isRunning && locService == null) {
            FileLogger.log("LocManager # loc service is not running");
            return; // not running
        }

        FileLogger.log("LocManager # stop loc service");

        LocationService locService = this.locService;
        if (locService != null) {
            locService.stop();
        }
        this.locService = null;

        // stop nlp according to mode setting
        if (LocationUtils.getLocationMode(context) == 1) {
            stopNlp();
        }

        LocationHistory.getInstance().destroy();

        FileLogger.flush();

        isRunning = false;
    }

    /**
     * 记录定位变化，并保存为最后一次定位
     */
    static void saveLastLocation(GpsLocation location, String source) {
        // The change is logged against the previous fix before it is replaced; NetworkLocator
        // calls this with source "didinlp" when no fix is stored yet.
        GpsDiagnostics.logChange(lastLocation, location, source);

        lastLocation = location;
    }

    /**
     * 开启一次定位
     *
     * @param listener 监听器
     * @param requestKey 业务方授权的key
     * @return 开启结果，负数为开启失败
     */
    @Override
    public synchronized int startOneShotLocation(GpsLocationListener listener, String requestKey) {
        // Return codes are -1 for a null listener, -2 for an empty key, -3 when the one-shot
        // locator is already running, and 0 when started; unlike the request methods, this runs on
        // the calling thread.
        if (listener == null) {
            return -1;
        }

        if (TextUtils.isEmpty(requestKey)) {
            return -2;
        }

        OneShotLocator locator = OneShotLocator.getInstance(context);
        if (locator.isRunning()) {
            return -3;
        }

        locator.setListener(listener);
        locator.setRequestKey(requestKey);
        locator.start();

        // register new location result receiver
        LocationHistory.getInstance().init();

        return 0;
    }


    /**
     * 根据Key发起一次定位请求
     *
     * @param listener   获取到定位结果后的回调
     * @param requestKey 业务方调用鉴权的凭证
     */
    @Override
    public int requestLocationByKey(final GpsLocationListener listener, final String requestKey) {
        if (listener == null) {
            return -1;
        }

        // An empty key is answered with error 202 on the worker, never on the caller's thread, and
        // -1 comes back at once.
        if (TextUtils.isEmpty(requestKey)) {
            // 业务方没有鉴权凭证，直接回复未鉴权错误
            final LocationError error = new LocationError(202);
            error.setErrorMessage("\u4e1a\u52a1\u6a21\u5757\u6ca1\u6709\u88ab\u6388\u6743\u3002");
            ThreadManager.getWorker().execute(new Runnable() {
                @Override
                public void run() {
                    listener.onError(202, error);
                }
            });

            return -1;
        }
        // A return of 0 only means the request was queued; registration happens later on the
        // worker.
        ThreadManager.getWorker().execute(new Runnable() {
            @Override
            public void run() {
                registerListener(listener, requestKey);
            }
        });
        return 0;
    }

    /**
     * 根据Option发起一次定位请求
     *
     * @param listener 获取到定位结果后的回调
     * @param request  定位option
     */
    @Override
    public int requestLocation(final GpsLocationListener listener, final LocationUpdateOption request) {
        if (listener == null || request == null) {
            return -1;
        }

        // Unlike requestLocationByKey, the caller's own listener and option go straight to
        // requestLocationWithOption and never join the shared listener set.
        if (TextUtils.isEmpty(request.getRequestKey())) {
            // 业务方没有鉴权凭证，直接回复未鉴权错误
            final LocationError error = new LocationError(202);
            error.setErrorMessage("\u4e1a\u52a1\u6a21\u5757\u6ca1\u6709\u88ab\u6388\u6743\u3002");
            ThreadManager.getWorker().execute(new Runnable() {
                @Override
                public void run() {
                    listener.onError(202, error);
                }
            });
            return -1;
        }

        ThreadManager.getWorker().execute(new Runnable() {
            @Override
            public void run() {
                requestLocationWithOption(listener, request);
            }
        });
        return 0;
    }

    /**
     * 停止定位监听器
     *
     * @param listener 监听器
     */
    @Override
    public int unregisterListener(final GpsLocationListener listener) {
        if (listener == null) {
            return -1;
        }
        // Removal goes through the same ThreadManager.getWorker() call that registration uses, and
        // 0 means only that it was queued.
        ThreadManager.getWorker().execute(new Runnable() {
            @Override
            public void run() {
                removeListener(listener);
            }
        });
        return 0;
    }
}
