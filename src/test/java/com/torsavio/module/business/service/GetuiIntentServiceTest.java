/*
 * Runs GetuiIntentService by hand with intents shaped like the push library's and checks the
 * effects. A client id must be stored by the backend for the signed-in phone. A data message must
 * light the home screen's red tip while a screen is in front, or post a notification when none is.
 * deliver runs the service once and lets the app settle, and deliverData wraps a JSON payload in a
 * transmit message. Each test starts from a fresh device and closes its screens afterwards.
 */
package com.torsavio.module.business.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bralevex.library.util.app.ActivityLifecycleManager;
import com.fenrano.api.SessionHolder;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.talrivan.driver.Screens;
import com.torsavio.module.business.DriverAtHome;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;

import standin.BackendServer;

/** The push receiver: the client id reaches the backend, messages reach the home screen or the notification bar. */
@RunWith(RobolectricTestRunner.class)
public class GetuiIntentServiceTest {
    private static BackendServer backend;
    private final Screens screens = new Screens();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = DriverAtHome.backend();
    }

    @After
    public void tearDown() {
        DriverAtHome.closeScreens();
    }

    @Before
    public void setUp() {
        DriverAtHome.freshDevice();
        // The new-message flag lives in a shared singleton, so it is cleared here; otherwise the
        // red tip could already be showing from an earlier test.
        SessionHolder.getInstance().messageState().setNewMessageType(false);
    }

    private void deliver(Intent intent) {
        // Builds and starts a fresh service for each intent. The 800 ms settle lets any backend
        // call and UI update it causes finish before the asserts run.
        Robolectric.buildService(GetuiIntentService.class, intent).create().startCommand(0, 1);
        screens.settle(800);
    }

    private void deliverData(String json) {
        deliver(new Intent().putExtra(GTIntentService.EXTRA_MESSAGE,
                new GTTransmitMessage("task-1", "msg-1", json.getBytes(StandardCharsets.UTF_8))));
    }

    private List<Notification> notifications() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getAllNotifications();
    }

    /** The person leaves the app: every started screen is stopped. */
    private void toBackground() {
        // Loops until the manager reports no foreground screen, so every stacked screen is
        // stopped, not only the top one.
        for (Activity a; (a = ActivityLifecycleManager.INSTANCE.getForegroundActivity()) != null; ) {
            ActivityLifecycleManager.INSTANCE.onActivityStopped(a);
        }
    }

    @Test
    public void clientIdReachesBackendAndAMessageLightsTheHomeRedTip() {
        String phone = DriverAtHome.newPhone("1372000");
        DriverAtHome.signIn(screens, backend, phone);
        deliver(new Intent().putExtra(GTIntentService.EXTRA_CLIENT_ID, "cid-" + phone));
        assertEquals("cid-" + phone, backend.clientId(phone));

        View redTip = screens.view("iv_menu_icon_red_tip");
        assertEquals(View.GONE, redTip.getVisibility());
        deliverData("{\"messageNo\":\"N1\",\"title\":\"公告\",\"summary\":\"今晚有雨\",\"showRegion\":1}");
        assertEquals(View.VISIBLE, redTip.getVisibility());
        // A message that arrives while a screen is in front only touches the in-app tip.
        assertTrue("no notification while the app is in front", notifications().isEmpty());
    }

    @Test
    public void inBackgroundAMessageIsNotifiedAndALogRequestOrBadPayloadIsNot() {
        toBackground();
        deliverData("{\"messageNo\":\"N2\",\"title\":\"派单提醒\",\"summary\":\"请及时上线\",\"showRegion\":0}");
        List<Notification> shown = notifications();
        assertEquals(1, shown.size());
        assertEquals("派单提醒", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        // Robolectric keeps the intent wrapped in the PendingIntent, so the click target and its
        // extras can be read without sending it.
        Intent click = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(com.torsavio.module.business.broadcast.NotificationClickReceiver.class.getName(),
                click.getComponent().getClassName());
        // The whole payload travels under KEY_MESSAGE_PUSH, so the receiver gets the message
        // number back.
        assertTrue(click.getStringExtra("KEY_MESSAGE_PUSH").contains("\"messageNo\":\"N2\""));

        deliverData("{\"messageNo\":\"N3\",\"title\":\"日志\",\"showRegion\":-1,\"contextType\":1,\"context\":\"someone-else\"}");
        deliverData("not json");
        // The count is still one: neither the log-type payload aimed at another context nor the
        // text that is not JSON adds a notification.
        assertEquals(1, notifications().size());
    }
}
