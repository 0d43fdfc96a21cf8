/*
 * Drives the app's activities under Robolectric as a user and a device would, for tests. Static
 * helpers prepare the simulated device (permissions, location, network, a resolvable settings
 * screen) and start BackendServer and TcpServer once per JVM, publishing their addresses through
 * system properties. An instance keeps a stack of Screen records and a pending list of Started
 * requests. drain collects what the app launched, follow, start and open turn those into
 * activities or answer them as system screens, and closeFinished pops finished screens and hands
 * back their results. settle pumps the main looper and records dialogs as they show, so describe
 * can report what appeared.
 */
package com.talrivan.driver;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevex.library.baselibrary.cache.UserCacheModel;
import com.bralevex.library.util.storage.SPUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.BackendServer;
import standin.TcpServer;

/**
 * Drives the app's screens under Robolectric as a person would: start, type, click, follow. Keeps
 * the screens it opened in order, as the device's back stack, and runs their lifecycle as a device
 * does: a screen opened over another pauses and stops it; one that closes hands its result back
 * and gives way to the one below, which is resumed.
 */
public final class Screens {
    /**
     * Shared by every instance; created lazily under the class lock in backend() and never reset,
     * so one server serves the whole JVM.
     */
    private static BackendServer server;
    private static TcpServer tcp;
    /**
     * Counter behind newPhone; it is only ever incremented, so every number it yields in one JVM
     * is distinct.
     */
    private static int phones;

    /** A screen on the stack, with the one that started it and the request code it asked with. */
    private static final class Screen {
        /**
         * The Robolectric controller that drives this screen's lifecycle calls; Screen holds no
         * other link to the activity.
         */
        final ActivityController<? extends Activity> controller;
        /**
         * Kept so closeFinished can hand this screen's result to the requester under the request
         * code it asked with.
         */
        final Started start;
        /**
         * Starts true because open builds the activity with setup(), which runs it through to
         * resumed.
         */
        boolean resumed = true;
        boolean stopped;

        Screen(ActivityController<? extends Activity> controller, Started start) {
            this.controller = controller;
            this.start = start;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /** A screen the app started and that is not open yet. */
    private static final class Started {
        final Intent intent;
        final Activity requester;
        /**
         * Is -1 when no result was asked for; closeFinished and answer hand a result back only
         * when it is zero or more.
         */
        final int requestCode;

        Started(Intent intent, Activity requester, int requestCode) {
            this.intent = intent;
            this.requester = requester;
            this.requestCode = requestCode;
        }
    }

    /**
     * Bottom screen first; finished screens stay in the list until closeFinished removes them, so
     * top() and current() skip the finishing ones.
     */
    private final List<Screen> stack = new ArrayList<>();
    /**
     * Requests already drained but not yet opened or answered, kept in the order they were
     * started.
     */
    private final List<Started> pending = new ArrayList<>();
    /**
     * Keyed by object identity, so a code attaches only to the very Intent instance recorded with
     * it, never to an equal but separate intent.
     */
    private final Map<Intent, Integer> requestCodes = new IdentityHashMap<>();
    /**
     * The last line recorded for each dialog, so watchDialogs records a dialog again only when
     * what it shows changes.
     */
    private final Map<Dialog, String> dialogsSeen = new IdentityHashMap<>();
    /**
     * Pairs of {Dialog, line} in the order they were seen; describe reads them and then clears the
     * list.
     */
    private final List<Object[]> dialogsShown = new ArrayList<>();
    /**
     * Lines from answer about system screens; describe prints them and then clears the list.
     */
    private final List<String> notes = new ArrayList<>();
    /**
     * The fallback that drain uses when it is given no requester.
     */
    private Activity lastOpened;

    /** Starts the backend stand-in once per JVM and points the app's base-URL setting at it. */
    public static synchronized BackendServer backend() throws Exception {
        if (server == null) {
            // Integer.getInteger gives 0 when standin.port is unset or not a number; env.baseUrl
            // is taken from baseUrl(), so it reflects the server as it actually started.
            server = new BackendServer(Integer.getInteger("standin.port", 0)).start();
            System.setProperty("env.baseUrl", server.baseUrl());
        }
        return server;
    }

    /** Starts the long-connection stand-in once per JVM and points the app's env.tcpPort at it. */
    public static synchronized TcpServer tcp() throws Exception {
        if (tcp == null) {
            tcp = new TcpServer();
            // The value that start returns is what gets published, so env.tcpPort holds the port
            // start reports, not the one requested (0 by default).
            System.setProperty("env.tcpPort", String.valueOf(tcp.start(Integer.getInteger("standin.tcpPort", 0))));
        }
        return tcp;
    }

    /** A phone number not used before in this JVM: the prefix and four digits. */
    public static String newPhone(String prefix) {
        // The counter is bumped before formatting, so newPhone("138") first yields "1380001"; %04d
        // only pads, so after 9999 calls the suffix grows to five digits.
        return prefix + String.format("%04d", ++phones);
    }

    /** A phone as a driver has it: the app's permissions granted, online (the active network has internet), location, GPS and network location on. */
    public static void device() {
        Application app = RuntimeEnvironment.getApplication();
        // A fixed list of permissions; unlike grantAll, this leaves battery optimisation
        // untouched.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The capabilities are attached to whatever network getActiveNetwork returns, so a check
        // of the active network's capabilities finds internet.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
    }

    /** Every permission the manifest asks for granted, and the app left out of battery optimisation. */
    public static void grantAll() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            // requestedPermissions is null when the manifest asks for none, hence the guard.
            if (asked != null) shadowOf(app).grantPermissions(asked);
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package is not expected to fail, so the checked exception
            // is rethrown as unchecked.
            throw new IllegalStateException(e);
        }
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
    }

    /** The device's settings app, which takes the request to leave the app out of battery optimisation. */
    public static void settingsApp() {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "com.android.settings.RequestIgnoreBatteryOptimizations";
        // Only an intent with this exact action and this package: data URI resolves to the
        // registered activity.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + app.getPackageName())), settings);
    }

    /** A new GPS fix at lon,lat. */
    public static void moveTo(double lon, double lat) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(lon);
        fix.setLatitude(lat);
        fix.setAccuracy(10f);
        // Both the wall-clock time and the elapsed-realtime stamp are set to now, so the fix
        // carries the current time on either clock.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(fix);
    }

    /** The top screen that is not closing, or null. */
    public Activity current() {
        // Walks down from the top, skipping screens that called finish() but that closeFinished
        // has not removed yet.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).activity().isFinishing()) return stack.get(i).activity();
        }
        return null;
    }

    /** Starts the launcher activity that the manifest declares. */
    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Falls back to a bare MAIN/LAUNCHER intent with only the package set when the package
        // manager returns no launch intent.
        return open(launcher != null ? launcher : new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName()));
    }

    /** Opens the screen an intent names, as the system would, over the current one. */
    public Activity open(Intent intent) {
        // A request code of -1 means the test opened this screen directly, so no result is ever
        // handed back; the requester is whatever screen is current.
        return open(new Started(intent, current(), -1));
    }

    private Activity open(Started s) {
        // Finished screens are removed first, so that below is a live screen.
        closeFinished();
        Screen below = top();
        // The screen below is paused before the new one is created, matching the device's order of
        // calls.
        if (below != null) pause(below);
        ActivityController<? extends Activity> controller;
        try {
            Class<? extends Activity> cls = Class.forName(s.intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the new activity through create, start, resume and visible in one
            // call.
            controller = Robolectric.buildActivity(cls, s.intent).setup();
        } catch (ClassNotFoundException | RuntimeException e) {
            // On failure the screen below is resumed again, so the stack is left as it was before
            // the wrapped exception is thrown.
            if (below != null) resume(below);
            throw new IllegalStateException("opening " + s.intent.getComponent().getClassName(), e);
        }
        Screen opened = new Screen(controller, s);
        stack.add(opened);
        lastOpened = opened.activity();
        // Lets the new screen's posted work and any network replies run before its starts are
        // collected.
        settle(1000);
        // Whatever was started during creation is attributed to the newly opened screen.
        drain(opened.activity());
        // a system prompt the screen asked for shows over it at once, and is answered first
        for (Started p : new ArrayList<>(pending)) {
            // Only intents aimed at the system or another app are answered here; the app's own
            // screens stay pending for follow.
            if (p.requester == opened.activity() && ownScreen(p.intent) == null) {
                pending.remove(p);
                answer(p);
            }
        }
        // The screen below is stopped only if the new one stayed; if it finished at once, below is
        // never stopped and closeFinished resumes it.
        if (below != null && !opened.activity().isFinishing()) stop(below);
        closeFinished();
        return opened.activity();
    }

    /**
     * Brings a screen the app started to the top as the device does with its launch mode and
     * flags: a new task clears the stack; a singleTask screen (or one asked with clear-top) closes
     * those above it; a singleTask screen, or a singleTop one already on top, takes the intent
     * in onNewIntent instead of opening again.
     */
    private Activity start(Started s) {
        int flags = s.intent.getFlags();
        int mode;
        try {
            // An unknown component falls back to standard launch mode.
            mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(s.intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            mode = ActivityInfo.LAUNCH_MULTIPLE;
        }
        // As on the platform, CLEAR_TASK acts only together with NEW_TASK; every screen is then
        // finished, so the search below finds nothing and a fresh open follows.
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            for (Screen x : stack) x.activity().finish();
        }
        Screen same = null;
        // Searches from the top down for the nearest live screen of the requested class.
        for (int i = stack.size() - 1; i >= 0 && same == null; i--) {
            Screen x = stack.get(i);
            if (!x.activity().isFinishing() && x.activity().getClass().getName().equals(s.intent.getComponent().getClassName())) same = x;
        }
        if (same == null) return open(s);
        boolean singleTop = mode == ActivityInfo.LAUNCH_SINGLE_TOP || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        boolean clearTop = mode == ActivityInfo.LAUNCH_SINGLE_TASK || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        // Computed before any screen is finished, so it reflects where the match stood when the
        // request came in.
        boolean onTop = same == top();
        if (clearTop) {
            // Screens above the match are only marked finished here; open or the closeFinished
            // below actually removes them.
            for (int i = stack.indexOf(same) + 1; i < stack.size(); i++) stack.get(i).activity().finish();
        }
        // A standard screen with CLEAR_TOP and no SINGLE_TOP is finished and opened anew; a
        // singleTask screen, or a singleTop one that is on top or being cleared to, is reused. For
        // example, a standard screen on top started again without flags opens a second copy.
        if (mode != ActivityInfo.LAUNCH_SINGLE_TASK && !(singleTop && (onTop || clearTop))) {
            if (clearTop) same.activity().finish();
            return open(s);
        }
        // Reuse path: the screen is paused, gets onNewIntent, and is then resumed.
        pause(same);
        same.controller.newIntent(s.intent);
        // Removes the cleared screens and resumes the match as the new top; the resume that
        // follows then does nothing, thanks to the flags.
        closeFinished();
        resume(same);
        settle(500);
        drain(same.activity());
        return same.activity();
    }

    private Screen top() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).activity().isFinishing()) return stack.get(i);
        }
        return null;
    }

    private static void pause(Screen s) {
        // The flags make pause, stop and resume idempotent, so each controller transition runs at
        // most once, whatever the order of calls.
        if (s.resumed) s.controller.pause();
        s.resumed = false;
    }

    private static void stop(Screen s) {
        pause(s);
        if (!s.stopped) s.controller.stop();
        s.stopped = true;
    }

    private static void resume(Screen s) {
        // A stopped screen goes through restart first, so it gets onRestart and onStart before
        // onResume.
        if (s.stopped) s.controller.restart();
        if (!s.resumed) s.controller.resume();
        s.stopped = false;
        s.resumed = true;
    }

    /**
     * Closes the screens that finished, as the device does: each hands its result back to the
     * screen that asked for it, the top screen left is resumed, and the closed ones are stopped
     * and destroyed.
     */
    public void closeFinished() {
        List<Screen> closing = new ArrayList<>();
        // The finishing screens are collected first, because the stack is changed further down.
        for (Screen s : stack) if (s.activity().isFinishing()) closing.add(s);
        if (closing.isEmpty()) return;
        // All closing screens are paused before any result is delivered, as the device pauses a
        // finishing activity before the one below sees its result.
        for (Screen s : closing) pause(s);
        for (Screen s : closing) {
            Activity requester = s.start.requester;
            // A requester that is itself finishing gets no result, so when a requester closes
            // together with the screen it started, that result is dropped.
            if (s.start.requestCode >= 0 && requester != null && !requester.isFinishing() && !requester.isDestroyed()) {
                ShadowActivity done = shadowOf(s.activity());
                // The requester's shadow matches the starting intent to the request code it asked
                // with and calls its onActivityResult with the closing screen's result code and
                // data.
                shadowOf(requester).receiveResult(s.start.intent, done.getResultCode(), done.getResultIntent());
            }
        }
        Screen top = top();
        // The new top is resumed before the closing screens are stopped and destroyed, the
        // device's order.
        if (top != null) resume(top);
        for (Screen s : closing) {
            stop(s);
            s.controller.destroy();
            stack.remove(s);
        }
    }

    /**
     * Takes the screens the app started since the last look (in the order started) into pending,
     * each with the screen that started it and the request code it asked a result with.
     */
    private void drain(Activity requester) {
        // Because the for-result records are the device's, any live activity's shadow can read
        // them; lastOpened serves when no requester is given.
        Activity any = requester != null ? requester : lastOpened;
        if (any != null) {
            ShadowActivity shadow = shadowOf(any); // the list of requests is the device's, not the screen's
            for (ShadowActivity.IntentForResult r; (r = shadow.getNextStartedActivityForResult()) != null; ) {
                // Request codes are recorded for every for-result start, so the plain start list
                // below can be matched to them.
                requestCodes.put(r.intent, r.requestCode);
            }
        }
        List<Intent> started = new ArrayList<>();
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // Each next intent comes out newest first, so inserting at the front restores the
            // order in which they were started.
            started.add(0, i);
        }
        for (Intent i : started) {
            // Removing the code means it is used only once; an intent without a recorded code gets
            // -1. The requester may be null when no screen is current.
            Integer code = requestCodes.remove(i);
            pending.add(new Started(i, requester, code == null ? -1 : code));
        }
    }

    /** The app's own activity an intent opens, or null for a screen of the system or another app. */
    private static ComponentName ownScreen(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName c = intent.getComponent();
        // An implicit intent (no component) or one for another package counts as not the app's
        // own, and will be answered as a system screen.
        if (c == null || !c.getPackageName().equals(app.getPackageName())) return null;
        try {
            // The class must also load and be an Activity; a service or an unknown class returns
            // null.
            return Activity.class.isAssignableFrom(Class.forName(c.getClassName())) ? c : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * A system screen, answered as a person would: one started for a result is allowed (the
     * battery-optimisation request leaves the app out, the overlay setting grants it) and RESULT_OK
     * handed back; the others are only noted.
     */
    private void answer(Started s) {
        Application app = RuntimeEnvironment.getApplication();
        Intent i = s.intent;
        // The line names the action, or else the component, and appends the data URI when one is
        // present.
        String what = "system screen: " + (i.getAction() != null ? i.getAction() : String.valueOf(i.getComponent()))
                + (i.getData() != null ? " " + i.getData() : "");
        Activity requester = s.requester;
        // A screen not started for a result, or whose requester is gone or finishing, is only
        // noted; no result is handed back.
        if (s.requestCode < 0 || requester == null || requester.isFinishing()) {
            notes.add(what);
            return;
        }
        if (Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.equals(i.getAction())) {
            // The grant is simulated before RESULT_OK is handed back, so the requester's
            // onActivityResult already sees the new state.
            shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        } else if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(i.getAction())) {
            ShadowSettings.setCanDrawOverlays(true);
        }
        notes.add(what + ": allowed");
        shadowOf(requester).receiveResult(i, Activity.RESULT_OK, null);
        settle(300);
    }

    /** Lets time pass on the main thread and waits for background work (HTTP) to post back. */
    public void settle(long millis) {
        // Time is floored at 300 ms, and the do loop runs at least one round.
        long end = System.currentTimeMillis() + Math.max(millis, 300);
        do {
            // Each round moves the looper's clock ahead 50 ms and runs what falls due; the 20 ms
            // sleep gives background threads real time to post back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            watchDialogs();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and settling ends early.
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Settles until the condition holds, up to millis; whether it came to hold. */
    public boolean waitFor(long millis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        // The condition is checked before any settling, so it returns true at once if it already
        // holds; each miss settles at least 300 ms, because settle floors 100 up to 300.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            settle(100);
        }
        return true;
    }

    /**
     * Runs the services the app started since the last look (Robolectric only records a
     * startService): each is created and handed its start command, as the system would.
     */
    public void runStartedServices() {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            // Intents without a component are skipped.
            if (i.getComponent() == null) continue;
            try {
                Class<? extends Service> cls = Class.forName(i.getComponent().getClassName()).asSubclass(Service.class);
                // Flags 0 and start id 1; the service is created and started but never destroyed
                // here.
                Robolectric.buildService(cls, i).create().startCommand(0, 1);
                System.out.println("service started: " + cls.getName());
            } catch (ClassNotFoundException | RuntimeException e) {
                // A failure is printed and not thrown, so one broken service does not stop the
                // rest from starting.
                System.out.println("service " + i.getComponent().getClassName() + " failed: " + e);
            }
        }
    }

    /**
     * Follows the screens started since the last look: each of the app's own is opened over the
     * current one, in the order started; the system's are answered. Returns the screen on top
     * then, or null when none was started.
     */
    public Activity follow() {
        closeFinished();
        drain(current());
        if (pending.isEmpty()) {
            // a screen the app opens through the router comes a moment later (its interceptors run off the main thread)
            settle(500);
            drain(current());
        }
        if (pending.isEmpty()) return null;
        // The current pending list is taken and cleared; screens started while these open stay in
        // pending for the next follow.
        List<Started> round = new ArrayList<>(pending);
        pending.clear();
        Activity last = null;
        for (Started s : round) {
            if (ownScreen(s.intent) == null) answer(s);
            else last = start(s);
        }
        closeFinished();
        Activity top = current();
        // When every screen has closed, this returns the last one started instead of null.
        return top != null ? top : last;
    }

    /**
     * Opens the first screen of this class the app started (waiting up to 3 s for it), after
     * those started before it; those started after it wait for the next follow. Returns the
     * opened screen, or null when none was started.
     */
    @SuppressWarnings("unchecked")
    public <A extends Activity> A follow(Class<A> cls) {
        closeFinished();
        // Each of the 30 rounds settles at least 300 ms, so it waits about 9 s in all before
        // giving up with null.
        for (int i = 0; i < 30; i++) {
            drain(current());
            for (int k = 0; k < pending.size(); k++) {
                if (!cls.getName().equals(className(pending.get(k).intent))) continue;
                // Everything up to and including the match is handled, in order; later entries
                // stay pending.
                List<Started> before = new ArrayList<>(pending.subList(0, k + 1));
                pending.subList(0, k + 1).clear();
                Activity opened = null;
                for (Started s : before) {
                    if (ownScreen(s.intent) == null) answer(s);
                    else opened = start(s);
                }
                return (A) opened;
            }
            settle(100);
        }
        return null;
    }

    private static String className(Intent i) {
        return i.getComponent() == null ? null : i.getComponent().getClassName();
    }

    /**
     * From the launcher through the phone and SMS-code screens to home, as a new driver with
     * this phone on a device logged out and past the first-start pages; returns home.
     */
    public Activity signIn(BackendServer backend, String phone) {
        // The user cache and the two SPUtil flags are set before launch, so the app's first screen
        // is decided with them in place.
        UserCacheModel.Companion.getInstance().clearUser();
        SPUtil.INSTANCE.putBoolean("ACTIVITY_SHOWED", true);
        SPUtil.INSTANCE.putBoolean("PROTOCOL_BRAND_DIALOG_SHOWED", true);
        launch();
        expect(follow(), "com.torsavio.module.login.InputMobileActivity");
        type("et_mobile", phone);
        click("btn_next");
        expect(follow(), "com.torsavio.module.login.LoginActivity");
        String code = backend.lastSmsCode(phone);
        // Polls up to 50 times, at least 300 ms each, so it waits about 15 s for the backend to
        // record the code.
        for (int i = 0; code == null && i < 50; i++) { // the code request answers on another thread
            settle(100);
            code = backend.lastSmsCode(phone);
        }
        type("et_code", code);
        click("btn_login");
        return expect(follow(), "com.torsavio.module.business.ui.activity.MainActivity");
    }

    private Activity expect(Activity shown, String cls) {
        // The message carries describe(), so a failure shows the screen, its texts and its
        // dialogs.
        if (shown == null || !shown.getClass().getName().equals(cls)) throw new AssertionError("not " + cls + ": " + describe());
        return shown;
    }

    private int id(String idName) {
        Application app = RuntimeEnvironment.getApplication();
        // getIdentifier returns 0 for an unknown name; the callers treat 0 as no view.
        return app.getResources().getIdentifier(idName, "id", app.getPackageName());
    }

    /** A view of the current screen, else of a dialog over it. */
    public View view(String idName) {
        int id = id(idName);
        // The screen is searched first, then its dialogs, newest first.
        View v = id == 0 || current() == null ? null : current().findViewById(id);
        if (v == null) v = inDialog(id);
        if (v == null) throw new IllegalArgumentException("no view " + idName + " on " + name());
        return v;
    }

    /** The view a finger reaches: in the dialog shown over the screen, else on the screen. */
    private View reach(String idName) {
        // Dialogs are searched first, the reverse of view, so a dialog's view hides a screen view
        // with the same id.
        View v = inDialog(id(idName));
        return v != null ? v : view(idName);
    }

    private View inDialog(int id) {
        if (id == 0) return null;
        List<Dialog> dialogs = dialogsOnScreen();
        // The newest dialog is searched first.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View v = dialogs.get(i).findViewById(id);
            if (v != null) return v;
        }
        return null;
    }

    /** Types text into a field, or the one field inside a view at any depth; into a row of code boxes, one character a box. */
    public void type(String idName, String text) {
        List<EditText> boxes = new ArrayList<>();
        fields(reach(idName), boxes);
        if (boxes.isEmpty()) throw new IllegalArgumentException(idName + " takes no text");
        if (boxes.size() == 1) boxes.get(0).setText(text);
        // Runs only for two or more boxes: type("et_code", "1234") into four boxes puts "1", "2",
        // "3" and "4" in them. Extra characters are dropped, and boxes beyond the text are left as
        // they were.
        for (int i = 0; boxes.size() > 1 && i < boxes.size() && i < text.length(); i++) boxes.get(i).setText(text.substring(i, i + 1));
        settle(100);
    }

    /** The view itself if it is a field, else the fields inside it at any depth, in layout order. */
    private static void fields(View v, List<EditText> into) {
        if (v instanceof EditText) into.add((EditText) v);
        // Depth-first in child order, so the boxes come out in layout order.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) fields(((ViewGroup) v).getChildAt(i), into);
    }

    public void click(String idName) {
        // performClick runs the listener at once; the settle lets posted work and replies arrive
        // afterwards.
        reach(idName).performClick();
        settle(500);
    }

    /** Drags the handle of a slide bar from its start to the bar's end, as a finger would. */
    public void slide(String idName) {
        View bar = reach(idName);
        float y = bar.getHeight() / 2f;
        // Example: on a 600×60 bar, y and from are both 30; the moves run from about 87 to 599 in
        // tenths, and the up lands at 599.
        float from = Math.min(bar.getHeight() / 2f, bar.getWidth() / 10f);
        // One downTime is shared by all events, so the view reads them as a single gesture.
        long down = SystemClock.uptimeMillis();
        touch(bar, down, MotionEvent.ACTION_DOWN, from, y);
        for (int i = 1; i <= 10; i++) {
            touch(bar, down, MotionEvent.ACTION_MOVE, from + (bar.getWidth() - 1 - from) * i / 10f, y);
        }
        touch(bar, down, MotionEvent.ACTION_UP, bar.getWidth() - 1, y);
        settle(1500);
    }

    private void touch(View v, long down, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
        // 16 ms of looper time passes per event, about one frame, so frame-timed handlers run
        // between the moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    /** Clicks the shown row of a list (by its id) that holds this text. */
    public void clickRow(String listIdName, String text) {
        row((RecyclerView) view(listIdName), text).performClick();
        settle(500);
    }

    /** The shown row of the list that holds a text equal to this one. */
    public static View row(RecyclerView list, String text) {
        // Only rows currently laid out are searched; rows scrolled off the screen are not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (holds(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    /** The shown list row (a RecyclerView's child) of the current screen that holds this text. */
    public View shownRow(String text) {
        View row = current() == null ? null : shownRow(current().getWindow().getDecorView(), text);
        if (row == null) throw new AssertionError("no row " + text + ": " + describe());
        return row;
    }

    private static View shownRow(View v, String text) {
        // The whole window is searched depth-first; a view counts as a row only when its parent is
        // a RecyclerView and it is shown.
        if (v.getParent() instanceof RecyclerView && v.isShown() && holds(v, text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shownRow(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean holds(View v, String text) {
        // The whole text must match exactly; partial text does not count.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (holds(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Presses back: a dialog over the screen takes it first, else the screen. */
    public void back() {
        List<Dialog> dialogs = dialogsOnScreen();
        // The newest dialog over the screen takes back first.
        if (!dialogs.isEmpty()) dialogs.get(dialogs.size() - 1).onBackPressed();
        else if (current() != null) current().onBackPressed();
        settle(500);
        // A screen that finished on back is removed here, and the one below it is resumed.
        closeFinished();
    }

    /** Clicks a view of the dialog shown last (an alert's button, say). */
    public void clickInDialog(String idName) {
        // Uses Robolectric's latest dialog, whichever screen it belongs to.
        ShadowDialog.getLatestDialog().findViewById(id(idName)).performClick();
        settle(500);
    }

    /** The text of the app's own toast shown last, or null. */
    public String lastToast() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A toast is recognised as a Dialog that holds a txtToast view.
        View text = dialog == null ? null : dialog.findViewById(id("txtToast"));
        return text == null ? null : ((TextView) text).getText().toString();
    }

    /** The texts a person sees on the current screen, top to bottom. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        if (current() != null) collect(current().getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Hidden views are skipped along with their whole subtree; an empty field contributes its
        // hint instead.
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t.length() == 0 && v instanceof EditText) t = ((EditText) v).getHint();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    private static Activity owner(Dialog d) {
        Context c = d.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    /** The dialogs showing over the current screen (not the toasts), oldest first. */
    private List<Dialog> dialogsOnScreen() {
        List<Dialog> out = new ArrayList<>();
        Activity a = current();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // A dialog with no owning activity counts as over any screen; the contains check keeps
            // each dialog only once.
            if (d.isShowing() && !out.contains(d) && (owner(d) == null || owner(d) == a) && d.findViewById(id("txtToast")) == null) out.add(d);
        }
        return out;
    }

    /** What a dialog shows: a toast's text, or a dialog's texts. */
    private String line(Dialog d) {
        View toast = d.findViewById(id("txtToast"));
        if (toast != null) return "toast: " + ((TextView) toast).getText();
        List<String> texts = new ArrayList<>();
        collect(d.getWindow().getDecorView(), texts);
        return "dialog: " + texts;
    }

    /** Notes each dialog and toast that shows (or changes) over a live screen, as it shows. */
    private void watchDialogs() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Dialogs of a closing screen are not recorded.
            if (!d.isShowing() || (owner(d) != null && owner(d).isFinishing())) continue;
            String line = line(d);
            // put returns the previous line, so a dialog is recorded when it is new or its text
            // changed: shows [A] (recorded), [A] again (skipped), then [B] (recorded).
            if (!line.equals(dialogsSeen.put(d, line))) dialogsShown.add(new Object[]{d, line});
        }
    }

    private String name() {
        return current() == null ? "(no screen)" : current().getClass().getName();
    }

    /**
     * The current screen's name and texts, then the system screens answered, the toasts and
     * dialogs shown since the last look (marked when gone again) and the dialogs still showing.
     */
    public String describe() {
        StringBuilder b = new StringBuilder("screen: " + name() + "\ntexts: " + texts());
        // describe consumes the notes and the recorded dialogs, so each call reports only what
        // happened since the previous one.
        for (String n : notes) b.append('\n').append(n);
        notes.clear();
        watchDialogs();
        List<String> lines = new ArrayList<>();
        Map<Dialog, String> last = new java.util.LinkedHashMap<>();
        for (Object[] shown : dialogsShown) {
            // Toasts keep every appearance in order; a dialog keeps only its last line, and the
            // LinkedHashMap keeps dialogs in first-seen order.
            if (((String) shown[1]).startsWith("toast")) lines.add((String) shown[1]);
            else last.put((Dialog) shown[0], (String) shown[1]);
        }
        for (Map.Entry<Dialog, String> e : last.entrySet()) {
            // Closed dialogs that showed no text are left out.
            if (!e.getKey().isShowing() && !e.getValue().equals("dialog: []")) lines.add(e.getValue() + " (closed)");
        }
        dialogsShown.clear();
        // Dialogs still showing are added unless an identical line is already listed.
        for (Dialog d : dialogsOnScreen()) if (!lines.contains(line(d))) lines.add(line(d));
        for (String l : lines) b.append('\n').append(l);
        return b.toString();
    }
}
