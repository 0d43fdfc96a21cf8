/*
 * Keeps the screen awake and lifts the lock screen during navigation. One lazily created instance
 * holds a bright-screen wake lock built on the application context; acquireWakeLock and
 * releseWakeLock toggle it, unlockScreen disables the keyguard only while the screen is off, and
 * destroy releases the lock and clears the singleton.
 */
package com.fenrano.api.nav.utils;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

public class DNaviScreenHelper {

    private Context mContext = null;

    private PowerManager.WakeLock mWakeLock = null;

    private static DNaviScreenHelper mInstance = null;

    private DNaviScreenHelper(Context context){
        mContext = context;
        //获取电源管理器对象
        PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        if(pm != null) {
            // These flags turn the screen on when the lock is acquired and keep it lit briefly
            // after release; without a PowerManager the lock stays null and the wake-lock methods
            // do nothing.
            mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "WakeLock");
        }
    }

    private void disableKeyguard() {
        KeyguardManager km = (KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE);
        if(km != null){
            String rawTag;
            // Only the lock tag differs by manufacturer; the unlock call is the same either way.
            if (android.os.Build.MANUFACTURER.toLowerCase().startsWith("moto")
                    || android.os.Build.MANUFACTURER.toLowerCase().startsWith("samsung")) {
                rawTag = "Charge";
            } else {
                rawTag = "Tag For Debug";
            }
            KeyguardManager.KeyguardLock kl = km.newKeyguardLock(rawTag);
            //解锁
            kl.disableKeyguard();
        }
    }

    public static synchronized DNaviScreenHelper getInstance(Context context) {
        if(mInstance == null) {
            mInstance = new DNaviScreenHelper(
                    context.getApplicationContext());
        }

        return mInstance;
    }

    public void acquireWakeLock(){
        if (mWakeLock != null) {
            // The isHeld check keeps repeated calls from stacking acquisitions, so one release
            // drops the lock.
            if (!mWakeLock.isHeld()) {
                mWakeLock.acquire();
            }
        }
    }

    /**
     * Releases the wake lock and drops the context and singleton.
     */
    public void destroy() {
        releseWakeLock();
        if(mContext != null) {
            mContext = null;
        }

        if(mInstance != null) {
            // After destroy, callers must fetch a new instance through getInstance, because the
            // old one has no context left for isScreenOn or unlockScreen.
            mInstance = null;
        }
    }

    public boolean isScreenOn() {
        PowerManager pm = (PowerManager)mContext.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isScreenOn();
    }

    public void releseWakeLock(){
        if(mWakeLock != null){
            if(mWakeLock.isHeld()){
                mWakeLock.release();
            }
        }
    }

    public void unlockScreen() {
        // The keyguard is only disabled while the screen is off; a lit screen returns early.
        if(isScreenOn()) {
            return;
        }

        disableKeyguard();
    }
}
