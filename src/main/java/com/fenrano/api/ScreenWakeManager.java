/*
 * Wakes the screen for navigation through one process-wide wake lock and can dismiss the keyguard
 * while the screen is off. getInstance creates the singleton from the application context.
 * acquireWakeLock and releseWakeLock take and drop the lock that the constructor made.
 */
package com.fenrano.api;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

public class ScreenWakeManager {
    private static ScreenWakeManager instance;
    private PowerManager.WakeLock mWakeLock = null;
    private Context mContext;

    private ScreenWakeManager(Context mContext) {
        this.mContext = mContext;
        PowerManager powerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            // Per Android's PowerManager flags, acquiring turns the screen on bright, and
            // ON_AFTER_RELEASE keeps it on a short while after release. Without a PowerManager,
            // mWakeLock stays null and acquire and release do nothing.
            mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "WakeLock");
        }
    }

    public static synchronized ScreenWakeManager getInstance(Context context) {
        if (instance == null) {
            // The application context is stored, so the singleton does not hold the caller's
            // activity.
            instance = new ScreenWakeManager(context.getApplicationContext());
        }

        return instance;
    }

    // 解锁
    @SuppressWarnings("deprecation")
    private void disableKeyguard() {
        KeyguardManager keyguardManager = (KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager != null) {
            String tag = "Tag For Debug";
            // Manufacturer names starting with moto or samsung get the tag "Charge", and all
            // others keep the default tag.
            if (Build.MANUFACTURER.toLowerCase().startsWith("moto") || Build.MANUFACTURER.toLowerCase().startsWith("samsung")) {
                tag = "Charge";
            }
            // The lock object is kept only locally, so nothing here re-enables the keyguard.
            final KeyguardManager.KeyguardLock keyguardLock = keyguardManager.newKeyguardLock(tag);
            keyguardLock.disableKeyguard();
        }

    }

    // 唤醒屏幕
    public void acquireWakeLock() {
        // The isHeld check makes repeated calls do nothing, so one releseWakeLock is enough to let
        // go.
        if (mWakeLock != null && !mWakeLock.isHeld()) {
            mWakeLock.acquire();
        }
    }

    // 完全释放
    public void destroy() {
        // This releases the wake lock and drops the context and the singleton. The
        // next getInstance builds a new instance.
        releseWakeLock();
        if (mContext != null) {
            mContext = null;
        }
        if (instance != null) {
            instance = null;
        }
    }

    // 判断屏幕是否点亮
    public boolean isScreenOn() {
        PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            return pm.isScreenOn();
        } else {
            return false;
        }
    }

    // 释放
    public void releseWakeLock() {
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
    }

    // 屏幕未点亮时通过 disableKeyguard 解除锁屏
    @SuppressWarnings("deprecation")
    public void unlockScreen() {
        // A keyguard is dismissed only while the screen is off; a lit screen returns at once.
        if (isScreenOn()) {
            return;
        }
        disableKeyguard();
    }
}
