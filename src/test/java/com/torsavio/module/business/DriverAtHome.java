package com.torsavio.module.business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.bralevex.library.baselibrary.cache.UserCacheModel;
import com.bralevex.library.netty.protobuf.NettyService;
import com.bralevex.library.util.app.ActivityLifecycleManager;
import com.bralevex.library.util.storage.SPUtil;
import com.dorrenor.widget.toast.ToastManager;
import com.talrivan.driver.Screens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import standin.BackendServer;
import standin.TcpServer;

/** Signs a new driver in through the phone and code screens and stops at the home screen. */
public final class DriverAtHome {
    private static TcpServer tcp;
    private static int phones;

    private DriverAtHome() {
    }

    /** The backend and the long-connection stand-ins, started once per JVM. */
    public static synchronized BackendServer backend() throws Exception {
        BackendServer backend = Screens.backend();
        if (tcp == null) {
            tcp = new TcpServer();
            System.setProperty("env.tcpPort", String.valueOf(tcp.start(0)));
        }
        return backend;
    }

    public static String newPhone(String prefix) {
        return prefix + String.format("%04d", ++phones);
    }

    /** Logged out, past the permission and agreement pages, permissions granted and GPS on. */
    public static void freshDevice() {
        UserCacheModel.Companion.getInstance().clearUser();
        ToastManager.cancelAll();
        SPUtil.INSTANCE.putBoolean("ACTIVITY_SHOWED", true);
        SPUtil.INSTANCE.putBoolean("PROTOCOL_BRAND_DIALOG_SHOWED", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
    }

    /** Opens the screen of this class that the app started last (others started meanwhile are left). */
    public static Activity openStarted(Screens screens, Class<? extends Activity> cls) {
        Intent wanted = null;
        for (int i = 0; i < 30 && wanted == null; i++) {
            for (Intent s; (s = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (s.getComponent() != null && s.getComponent().getClassName().equals(cls.getName())) wanted = s;
            }
            if (wanted == null) screens.settle(100);
        }
        return wanted == null ? null : screens.open(wanted);
    }

    /** Runs the long-connection service the app asked for, as the system would, until it is connected. */
    public static void connectLongConnection(Screens screens) {
        for (int i = 0; i < 50 && !com.torsavio.module.basecommon.tcp.TcpUtil.Companion.getInstance().isConnected(); i++) {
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
        for (Activity a : new java.util.ArrayList<>(m.getActivityStack())) {
            a.finish();
            m.onActivityStopped(a);
            m.onActivityDestroyed(a);
        }
    }

    /** From the launcher through the sign-in to the home screen. */
    public static Activity signIn(Screens screens, BackendServer backend, String phone) {
        screens.launch();
        screens.follow();
        screens.type("et_mobile", phone);
        screens.click("btn_next");
        screens.follow();
        screens.type("et_code", backend.lastSmsCode(phone));
        screens.click("btn_login");
        Activity home = screens.follow();
        assertEquals("com.torsavio.module.business.ui.activity.MainActivity", home.getClass().getName());
        return home;
    }
}
