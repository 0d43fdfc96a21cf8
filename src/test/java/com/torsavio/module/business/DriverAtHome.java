/*
 * Shared steps that bring a Robolectric test to the home screen of a signed-in driver. It hands
 * the backend, device setup and sign-in to Screens, and adds two steps of its own: starting the
 * long-connection service by hand and closing every screen afterwards. Tests call backend once per
 * class and freshDevice before each test. They then call signIn and, where needed,
 * connectLongConnection, and call closeScreens after each test.
 */
package com.torsavio.module.business;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bralevex.library.baselibrary.cache.UserCacheModel;
import com.bralevex.library.netty.protobuf.NettyService;
import com.bralevex.library.util.app.ActivityLifecycleManager;
import com.bralevex.library.util.storage.SPUtil;
import com.dorrenor.widget.toast.ToastManager;
import com.talrivan.driver.Screens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.BackendServer;

/** A new driver on a phone that is online with location on, signed in and on the home screen. */
public final class DriverAtHome {
    private DriverAtHome() {
    }

    /** The backend and the long-connection stand-ins, started once per JVM. */
    public static BackendServer backend() throws Exception {
        Screens.tcp();
        return Screens.backend();
    }

    public static String newPhone(String prefix) {
        return Screens.newPhone(prefix);
    }

    /** Logged out, past the permission and agreement pages, permissions granted, online and GPS on. */
    public static void freshDevice() {
        UserCacheModel.Companion.getInstance().clearUser();
        ToastManager.cancelAll();
        // These two flags mark the permission page and the agreement dialog as already seen, so
        // the launcher goes straight to the phone screen.
        SPUtil.INSTANCE.putBoolean("ACTIVITY_SHOWED", true);
        SPUtil.INSTANCE.putBoolean("PROTOCOL_BRAND_DIALOG_SHOWED", true);
        Screens.device();
    }

    /** Opens the screen of this class that the app started (see Screens.follow(Class)), or null. */
    public static Activity openStarted(Screens screens, Class<? extends Activity> cls) {
        return screens.follow(cls);
    }

    /** Runs the long-connection service the app asked for, as the system would, until it is connected. */
    public static void connectLongConnection(Screens screens) {
        // Runs at most 50 rounds of 100 ms and stops early once TcpUtil reports a connection.
        for (int i = 0; i < 50 && !com.torsavio.module.basecommon.tcp.TcpUtil.Companion.getInstance().isConnected(); i++) {
            // Robolectric records startService calls instead of running them, so each queued
            // intent is taken off the queue here. Intents for any other service are dropped.
            for (Intent s; (s = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                if (s.getComponent() != null && s.getComponent().getClassName().equals(NettyService.class.getName())) {
                    Robolectric.buildService(NettyService.class, s).create().startCommand(0, 1);
                }
            }
            screens.settle(100);
        }
    }

    /** Closes every screen the test left open, so later tests start with no live screen. */
    public static void closeScreens() {
        ActivityLifecycleManager m = ActivityLifecycleManager.INSTANCE;
        // Iterates over a copy, because the lifecycle calls below may change the stack being
        // walked.
        for (Activity a : new java.util.ArrayList<>(m.getActivityStack())) {
            a.finish();
            // Stop and destroy are reported to the manager directly, so it no longer holds these
            // screens when the next test starts.
            m.onActivityStopped(a);
            m.onActivityDestroyed(a);
        }
    }

    /** From the launcher through the sign-in to the home screen. */
    public static Activity signIn(Screens screens, BackendServer backend, String phone) {
        return screens.signIn(backend, phone);
    }
}
