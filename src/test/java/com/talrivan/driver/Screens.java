package com.talrivan.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.BackendServer;
import standin.TcpServer;

/** Drives the app's screens under Robolectric as a person would: start, type, click, follow. */
public final class Screens {
    private static BackendServer server;
    private static TcpServer tcp;
    private Activity current;

    /** Starts the backend stand-in once per JVM and points the app's base-URL setting at it. */
    public static synchronized BackendServer backend() throws Exception {
        if (server == null) {
            server = new BackendServer(Integer.getInteger("standin.port", 0)).start();
            System.setProperty("env.baseUrl", server.baseUrl());
        }
        return server;
    }

    /** Starts the long-connection stand-in once per JVM and points the app's env.tcpPort at it. */
    public static synchronized TcpServer tcp() throws Exception {
        if (tcp == null) {
            tcp = new TcpServer();
            System.setProperty("env.tcpPort", String.valueOf(tcp.start(Integer.getInteger("standin.tcpPort", 0))));
        }
        return tcp;
    }

    public Activity current() {
        return current;
    }

    /** Starts the launcher activity that the manifest declares. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return open(launcher != null ? launcher : main);
    }

    /** Opens the screen an intent names, as the system would. */
    public Activity open(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            current = Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException | RuntimeException e) {
            throw new IllegalStateException("opening " + intent.getComponent().getClassName(), e);
        }
        settle(1000);
        return current;
    }

    /** Lets time pass on the main thread and waits for background work (HTTP) to post back. */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + Math.max(millis, 300);
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /**
     * Runs the services the app started since the last look (Robolectric only records a
     * startService): each is created and handed its start command, as the system would.
     */
    public void runStartedServices() {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (i.getComponent() == null) continue;
            try {
                Class<? extends Service> cls = Class.forName(i.getComponent().getClassName()).asSubclass(Service.class);
                Robolectric.buildService(cls, i).create().startCommand(0, 1);
                System.out.println("service started: " + cls.getName());
            } catch (ClassNotFoundException | RuntimeException e) {
                System.out.println("service " + i.getComponent().getClassName() + " failed: " + e);
            }
        }
    }

    /**
     * Follows the screens started since the last look, opening the last one; one that closes itself
     * at once (a permission check with nothing to ask) gives way to the one before. Null when none.
     */
    public Activity follow() {
        List<Intent> started = new ArrayList<>();
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) started.add(i);
        }
        for (int k = started.size() - 1; k >= 0; k--) {
            Activity a = open(started.get(k));
            if (!a.isFinishing() || k == 0) return a;
        }
        return null;
    }

    private int id(String idName) {
        return current.getResources().getIdentifier(idName, "id", current.getPackageName());
    }

    public View view(String idName) {
        int id = id(idName);
        View v = id == 0 ? null : current.findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view " + idName + " on " + current.getClass().getName());
        return v;
    }

    public void type(String idName, String text) {
        ((EditText) view(idName)).setText(text);
        settle(100);
    }

    public void click(String idName) {
        view(idName).performClick();
        settle(500);
    }

    /** Clicks a view of the dialog shown last (an alert's button, say). */
    public void clickInDialog(String idName) {
        ShadowDialog.getLatestDialog().findViewById(id(idName)).performClick();
        settle(500);
    }

    /** The text of the app's own toast shown last, or null. */
    public String lastToast() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View text = dialog == null ? null : dialog.findViewById(id("txtToast"));
        return text == null ? null : ((TextView) text).getText().toString();
    }

    /** The texts a person sees on the current screen, top to bottom. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(current.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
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

    public String describe() {
        return "screen: " + current.getClass().getName() + "\ntexts: " + texts();
    }
}
