/*
 * Runs the whole app as one Robolectric test. run grants every requested permission, prepares the
 * device, settings and location, launches the first screen and then carries out the steps property
 * one step at a time, printing what shows after each step through look. Steps are split at ';',
 * and each is a verb with up to two more words, while tap and server reparse the whole rest of the
 * step. The static backend and tcp servers come from Screens before the test. lastOrder carries an
 * order created by a server step to later pays or cancels steps.
 */
package com.talrivan.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.tts.client.SpeechSynthesizer;
import com.bralevex.library.baselibrary.cache.UserCacheModel;
import com.igexin.sdk.PushManager;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.BackendServer;
import standin.TcpServer;

/**
 * Starts the app under Robolectric with its real Application, beside the backend stand-in, on a
 * device that is online with location on (a fix at -Dlocation=lon,lat), prints each screen that
 * shows (activity, visible texts, the toasts and dialogs over it) and follows where it moves on.
 * Steps a person would take come from -Dsteps="...; ..." (see the README); `server ...` steps are
 * the passenger's and operations' side acting through the stand-in. The system's prompts are
 * answered "allow". Run it with the README's start command; it is no test (surefire runs it only
 * when named).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    private static BackendServer backend;
    private static TcpServer tcp;
    /**
     * Set by the server order step and used as the default order number of pays and cancels; null
     * until an order exists.
     */
    private String lastOrder;
    /**
     * The last script seen evaluated in the current page, kept across look calls so an unchanged
     * one is not printed twice.
     */
    private static String pageGot;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend();
        tcp = Screens.tcp();
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] asked = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        // requestedPermissions is null for an app that asks for none, so there is nothing to
        // grant.
        if (asked != null) shadowOf(app).grantPermissions(asked);
        // The format is lon,lat, longitude first. The default places the device at lon 120.14, lat
        // 30.25.
        double[] here = lonLat(System.getProperty("location", "120.14,30.25"));
        Screens.device();
        Screens.settingsApp();
        Screens.moveTo(here[0], here[1]);
        Screens screens = new Screens();
        screens.launch();
        look(screens);
        for (String step : System.getProperty("steps", "").split(";")) {
            // Splits into at most three words, so the third keeps its spaces: "type note a b"
            // gives type, note and "a b".
            String[] w = step.trim().split("\\s+", 3);
            // An empty step, from a trailing ';' or an empty property, is skipped.
            if (w[0].isEmpty()) continue;
            System.out.println("> " + step.trim());
            switch (w[0]) {
                case "type":
                    // "$sms" in the text is replaced by the last SMS code the backend issued, so
                    // sign-in can type the code it just sent.
                    screens.type(w[1], w[2].replace("$sms", String.valueOf(backend.lastSmsCode())));
                    break;
                case "click":
                    screens.click(w[1]);
                    break;
                case "tap":
                    // tap takes everything after the verb, so visible text containing spaces can
                    // be tapped.
                    tap(screens, step.trim().substring("tap".length()).trim());
                    break;
                case "slide":
                    screens.slide(w[1]);
                    break;
                case "back":
                    screens.back();
                    break;
                case "wait":
                    screens.settle(Long.parseLong(w[1]));
                    break;
                case "location":
                    double[] to = lonLat(w[1]);
                    Screens.moveTo(to[0], to[1]);
                    screens.settle(1000);
                    break;
                case "js":
                    // The words after interface.method are split again at whitespace; with none,
                    // the method gets no arguments.
                    js(screens, w[1], w.length > 2 ? w[2].split("\\s+") : new String[0]);
                    break;
                case "server":
                    // The rest of the step is split at whitespace, and the result line prints
                    // before the 1 s wait for the app to react.
                    System.out.println(server(screens, step.trim().substring("server".length()).trim().split("\\s+")));
                    screens.settle(1000);
                    break;
                default:
                    // An unknown verb stops the run with the step in the message.
                    throw new IllegalArgumentException("unknown step " + step);
            }
            look(screens);
        }
    }

    /** Runs what the app started, prints the screen, then each screen it moves on to. */
    private static void look(Screens screens) {
        // Services started by the last step run first, then finished activities are closed, so the
        // screen printed is the one left in front.
        screens.runStartedServices();
        screens.settle(500);
        screens.closeFinished();
        screens.settle(1000);
        // a screen that closed on the step gives way at once to the one it started
        if (screens.current() != null) System.out.println(screens.describe());
        // Follows at most 20 screens in a row, so a screen that keeps opening others cannot loop
        // forever.
        for (int i = 0; i < 20 && screens.follow() != null; i++) {
            // printed as it opens, so a screen that moves on by itself shows too; again once settled if it changed
            String opened = screens.describe();
            System.out.println(opened);
            screens.settle(3000);
            screens.runStartedServices();
            screens.settle(500);
            String later = screens.describe();
            // The settled description prints only when it has a line the first print lacked; lines
            // that merely disappeared are not reported.
            if (!Arrays.asList(opened.split("\n")).containsAll(Arrays.asList(later.split("\n")))) System.out.println(later);
        }
        WebView page = screens.current() == null ? null : webView(screens.current().getWindow().getDecorView());
        String got = page == null ? null : shadowOf(page).getLastEvaluatedJavascript();
        if (got != null && !got.equals(pageGot)) {
            // Scripts longer than 160 characters print their first 160 and their total length.
            System.out.println("page got: " + (got.length() > 160 ? got.substring(0, 160) + "... (" + got.length() + " chars)" : got));
        }
        // Stored even when null, so after a screen without a page the same script prints again.
        pageGot = got;
    }

    /**
     * Calls a method of the web page's bridge object (interface.method, args split at spaces) as
     * the page's script would, on a thread of its own.
     */
    private static void js(Screens screens, String call, String[] args) throws Exception {
        // call is interface.method, split at the first dot only.
        String[] name = call.split("\\.", 2);
        WebView page = webView(screens.current().getWindow().getDecorView());
        Object bridge = page == null ? null : shadowOf(page).getJavascriptInterface(name[0]);
        if (bridge == null) throw new IllegalArgumentException("no web page with the interface " + name[0]);
        for (Method m : bridge.getClass().getMethods()) {
            // Takes the first public method with that name and argument count that carries the
            // JavascriptInterface annotation, the methods a page can call.
            if (!m.getName().equals(name[1]) || m.getParameterCount() != args.length || !m.isAnnotationPresent(JavascriptInterface.class)) continue;
            Object[] values = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                Class<?> t = m.getParameterTypes()[i];
                // Only int and boolean parameters are converted ("3" becomes 3, "true" becomes
                // true); every other parameter receives the raw string.
                values[i] = t == int.class ? Integer.valueOf(args[i]) : t == boolean.class ? Boolean.valueOf(args[i]) : args[i];
            }
            Exception[] failed = new Exception[1];
            // The call runs on a fresh thread rather than the main one, and join waits until the
            // call itself returns.
            Thread script = new Thread(() -> {
                try {
                    m.invoke(bridge, values);
                } catch (Exception e) {
                    failed[0] = e;
                }
            });
            script.start();
            script.join();
            // The reflective call wraps what the bridge threw, so its cause is printed and the run
            // goes on.
            if (failed[0] != null) System.out.println("js error: " + failed[0].getCause());
            screens.settle(1000);
            return;
        }
        // Reached only when no method matched name, argument count and annotation.
        throw new IllegalArgumentException(name[0] + " has no method " + name[1] + " of " + args.length + " arguments");
    }

    /**
     * Lays the screen out at the device's size as its window would (a list fills in the rows that
     * joined it after its first layout), then clicks the shown view of that id, else the shown view
     * holding that text (out of sight in a list: the list is scrolled to it), or the nearest
     * clickable view around it (a list row).
     */
    private static void tap(Screens screens, String what) {
        View root = screens.current().getWindow().getDecorView();
        DisplayMetrics d = root.getResources().getDisplayMetrics();
        // Each pass forces the whole tree to lay out again, measures it exactly at the display
        // size, fires global layout listeners and idles the looper so posted work runs.
        for (int pass = 0; pass < 2; pass++) {
            forceLayout(root);
            root.measure(MeasureSpec.makeMeasureSpec(d.widthPixels, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(d.heightPixels, MeasureSpec.EXACTLY));
            root.layout(0, 0, d.widthPixels, d.heightPixels);
            root.getViewTreeObserver().dispatchOnGlobalLayout();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // getIdentifier gives 0 when no id resource has that name, and the text search takes over.
        int id = root.getResources().getIdentifier(what, "id", root.getContext().getPackageName());
        View v = id != 0 && root.findViewById(id) != null && root.findViewById(id).isShown() ? root.findViewById(id) : holding(root, what);
        List<RecyclerView> lists = new ArrayList<>();
        lists(root, lists);
        for (RecyclerView list : lists) {
            // Scrolls each shown list by half its height, at least 1 px, until the text shows, the
            // list can scroll no further or 50 scrolls pass. Once v is found, later lists are not
            // scrolled.
            for (int i = 0; v == null && i < 50 && list.canScrollVertically(1); i++) {
                list.scrollBy(0, Math.max(1, list.getHeight() / 2));
                shadowOf(Looper.getMainLooper()).idle();
                v = holding(root, what);
            }
        }
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new IllegalArgumentException("nothing shown to tap: " + what);
        v.performClick();
        screens.settle(500);
    }

    private static void forceLayout(View v) {
        // Marks the view and every descendant, so the next measure and layout recompute the whole
        // tree.
        v.forceLayout();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) forceLayout(((ViewGroup) v).getChildAt(i));
    }

    private static void lists(View v, List<RecyclerView> out) {
        // Collects shown lists at any depth, including lists nested in other lists.
        if (v instanceof RecyclerView && v.isShown()) out.add((RecyclerView) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
    }

    private static View holding(View v, String text) {
        // A hidden view and everything under it are skipped. The first shown TextView whose whole
        // text equals the target wins, in depth-first order.
        if (!v.isShown()) return null;
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = holding(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The ids of the shown views (a red tip that turned visible has no text to print). */
    private static List<String> shownIds(View v, List<String> out) {
        if (v == null || !v.isShown()) return out;
        // Views without an id are passed over, but their children are still visited.
        if (v.getId() != View.NO_ID) {
            try {
                out.add(v.getResources().getResourceEntryName(v.getId()));
            } catch (android.content.res.Resources.NotFoundException e) {
                // a generated id
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) shownIds(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static WebView webView(View v) {
        // Depth first; the first WebView found is returned whether it is shown or not.
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    private static double[] lonLat(String s) {
        String[] p = s.split(",");
        // Only the first two comma-separated parts are read, longitude then latitude.
        return new double[]{Double.parseDouble(p[0]), Double.parseDouble(p[1])};
    }

    /**
     * The server side's events, for the signed-in driver: order [from] lon,lat [to] lon,lat
     * (the passenger orders, the order is dispatched to the driver over the long connection),
     * pays / cancels [orderNo] (the passenger, the last order by default), message title text,
     * health [id] pass|fail [remark] (the driver's latest report by default), reward fen, punish reason, audit status [phone], upgrade version note,
     * push payload (handed to the app through the push SDK; prints what it spoke and notified).
     */
    private String server(Screens screens, String[] w) throws Exception {
        String phone = UserCacheModel.Companion.getInstance().getUser().getPhone();
        String uid = UserCacheModel.Companion.getInstance().getUser().getUid();
        // The second word is the order number if given, else lastOrder; verbs other than pays and
        // cancels ignore it.
        String orderNo = w.length > 1 ? w[1] : lastOrder;
        switch (w[0]) {
            case "order": {
                List<String> names = new ArrayList<>();
                List<double[]> points = new ArrayList<>();
                String name = null;
                // A word that is not lon,lat names the next point, and a point without a name is
                // named by its own text. "order Home 120.1,30.2 120.2,30.3" gives the names Home
                // and "120.2,30.3".
                for (int i = 1; i < w.length; i++) {
                    if (w[i].matches("-?[0-9.]+,-?[0-9.]+")) {
                        points.add(lonLat(w[i]));
                        names.add(name != null ? name : w[i]);
                        name = null;
                    } else {
                        name = w[i];
                    }
                }
                // At least two points are needed; only the first two are used.
                double[] a = points.get(0);
                double[] b = points.get(1);
                lastOrder = backend.createOrder(phone, names.get(0), a[0], a[1], names.get(1), b[0], b[1]);
                float[] meters = new float[1];
                // distanceBetween takes latitude first, so each lon,lat pair is swapped here, and
                // the rounded metres go into the body as text.
                Location.distanceBetween(a[1], a[0], b[1], b[0], meters);
                String body = new JSONObject().put("orderNo", lastOrder).put("startAddr", names.get(0))
                        .put("endAddr", names.get(1)).put("distance", String.valueOf(Math.round(meters[0])))
                        .put("orderStatus", 1).put("priceType", 0).toString();
                // A null return from push is reported as the driver not being connected; the order
                // stays created either way.
                String sent = tcp.push(uid, -101, body, true);
                return "order " + lastOrder + (sent != null ? " dispatched to the driver" : " created; the driver is not connected");
            }
            case "pays":
                backend.passengerPays(orderNo);
                return "the passenger paid " + orderNo;
            case "cancels":
                backend.passengerCancels(orderNo);
                return "the passenger cancelled " + orderNo;
            case "message":
                // The title is the second word, and every later word joins the text with single
                // spaces.
                backend.pushMessage(phone, w[1], w.length > 2 ? String.join(" ", java.util.Arrays.copyOfRange(w, 2, w.length)) : "");
                return "message sent";
            case "health": {
                // at is the position of pass or fail: 1 when no report id was given, 2 when the
                // second word is an id.
                int at = w[1].matches("pass|fail") ? 1 : 2;
                boolean passed = "pass".equals(w[at]);
                String remark = w.length > at + 1 ? w[at + 1] : "";
                if (at == 1) backend.reviewHealthReport(phone, passed, remark); // the latest; refuses when none was filed
                else backend.reviewHealthReport(phone, w[1], passed, remark);
                // Names the backend's latest report id when no id was given.
                return "health report " + (at == 1 ? backend.latestHealthReport(phone).get("id").getAsString() : w[1]) + " reviewed";
            }
            case "reward":
                backend.reward(phone, Long.parseLong(w[1]));
                return "reward paid";
            case "punish":
                return "punishment " + backend.punish(phone, w[1]);
            case "audit":
                // Status first, then an optional phone that defaults to the signed-in driver's.
                backend.setAuditStatus(w.length > 2 ? w[2] : phone, Integer.parseInt(w[1]));
                return "audit status set";
            case "upgrade":
                // The package content is built from the version text in UTF-8, and the note is the
                // optional third word.
                backend.publishUpgrade(w[1], ("PK-" + w[1]).getBytes(StandardCharsets.UTF_8), w.length > 2 ? w[2] : "", false);
                return "version " + w[1] + " published";
            case "push": {
                Application app = RuntimeEnvironment.getApplication();
                NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
                // Notifications, spoken texts and shown ids are captured first, so only what this
                // push adds is reported.
                List<Notification> before = shadowOf(nm).getAllNotifications();
                int spoken = SpeechSynthesizer.getInstance().getSpokenTexts().size();
                List<String> shown = shownIds(screens.current() == null ? null : screens.current().getWindow().getDecorView(), new ArrayList<>());
                // The payload is the rest of the step joined again with spaces; when deliver
                // returns false, nothing after it runs.
                if (!PushManager.getInstance().deliver(app, String.join(" ", Arrays.copyOfRange(w, 1, w.length)).getBytes(StandardCharsets.UTF_8))) {
                    return "push is off: nothing delivered";
                }
                screens.runStartedServices();
                screens.settle(1000);
                StringBuilder out = new StringBuilder("pushed to the app");
                List<String> said = SpeechSynthesizer.getInstance().getSpokenTexts();
                for (String t : said.subList(spoken, said.size())) out.append("\nspoken: ").append(t);
                for (Notification n : shadowOf(nm).getAllNotifications()) {
                    // Any notification already in the earlier snapshot is skipped; each new one
                    // prints its title and text.
                    if (!before.contains(n)) out.append("\nnotification: ").append(n.extras.getCharSequence(Notification.EXTRA_TITLE))
                            .append(" / ").append(n.extras.getCharSequence(Notification.EXTRA_TEXT));
                }
                List<String> now = shownIds(screens.current() == null ? null : screens.current().getWindow().getDecorView(), new ArrayList<>());
                // Drops every id shown before the push, leaving only views that turned visible.
                now.removeAll(shown);
                if (!now.isEmpty()) out.append("\nnow shown: ").append(now);
                return out.toString();
            }
            default:
                throw new IllegalArgumentException("unknown server step " + String.join(" ", w));
        }
    }
}
