/*
 * Runs a single lazily created manager whose init logs a warning and hands an UploadCacheTask to
 * TaskExecutor.
 */
package com.fenrano.api;

public class CrashRecoveryManager {

    private static final String TAG = "TrackCrashRecovery";


    public static CrashRecoveryManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void init() {
        DebugLog.logWarnQuietly(TAG, "run UploadCacheTask");
        TaskExecutor.execute(new UploadCacheTask());
    }

    /**
     * Holds the one instance, created when getInstance first touches this class.
     */
    static class InstanceHolder {
        static CrashRecoveryManager INSTANCE = new CrashRecoveryManager();
    }

    private CrashRecoveryManager() {
    }

}
