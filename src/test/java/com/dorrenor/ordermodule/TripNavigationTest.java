/*
 * Opens the trip screen for a newly accepted order under Robolectric and drives its map panel. It
 * checks the markers and the route hint, then feeds GPS fixes through the shadow LocationManager
 * to take in-app navigation from its start to arrival. openTrip must run first in each test,
 * because it sets screen, trip and panel, which every other helper reads. Stopping is checked by
 * counting the shadow's GPS listeners before and after, and by checking that the map engine is
 * destroyed.
 */
package com.dorrenor.ordermodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bralevex.library.location.common.entity.VenusLocation;
import com.didi.map.alpha.maps.internal.MarkerControl;
import com.fenrano.api.CarMarker;
import com.fenrano.api.SessionHolder;
import com.fenrano.api.maps.DiMap;
import com.fenrano.api.maps.M;
import com.fenrano.api.maps.MapView;
import com.fenrano.api.maps.OnMapReadyCallback;
import com.talrivan.driver.Screens;
import com.torsavio.module.business.DriverAtHome;
import com.torsavio.module.business.toptip.AppLifecycleMonitor;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.BackendServer;

/**
 * The trip screen's map panel on the way to the pick-up point: markers and the planned route, in-app
 * navigation guided by the driver's fixes, arrival, exit, leaving the screen and the home screen's stop.
 */
@RunWith(RobolectricTestRunner.class)
public class TripNavigationTest {
    private static BackendServer backend;
    private final Screens screens = new Screens();
    private ActivityController<OrderOperationActivity> screen;
    private OrderOperationActivity trip;
    private View panel;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend();
    }

    /** Signed in, an order accepted at 西湖 (30.25, 120.14), the driver about 1.5 km away. */
    private void openTrip() {
        // From 30.26, 120.15 to 30.25, 120.14 is about 1112 m north-south and 962 m east-west,
        // roughly 1470 m, which the panel shows as 1.5公里.
        openTrip(30.26, 120.15);
    }

    /** As above, the driver at lat, lng (0, 0: no fix yet). */
    private void openTrip(double lat, double lng) {
        DriverAtHome.freshDevice();
        SignedInDriver driver = SignedInDriver.signIn(screens, backend);
        String orderNo = backend.createOrder(driver.phone, "西湖", 120.14, 30.25, "灵隐寺", 120.10, 30.24);
        VenusLocation here = new VenusLocation();
        here.setLatitude(lat);
        here.setLongitude(lng);
        // The fix is saved before the trip screen opens, so route planning starts from this
        // position, or from no usable fix at 0, 0.
        SessionHolder.getInstance().saveLocation(here);
        ARouter.getInstance().build("/order/operation").withString("ORDER_NO_EXTRA", orderNo).navigation(driver.home);
        screens.settle(300);
        Intent opened = null;
        // ARouter's start is only recorded by Robolectric, not run. The loop drains every recorded
        // start and keeps the last intent aimed at OrderOperationActivity, which buildActivity
        // then creates and brings up with setup.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent().getClassName().equals(OrderOperationActivity.class.getName())) opened = i;
        }
        screen = Robolectric.buildActivity(OrderOperationActivity.class, opened).setup();
        trip = screen.get();
        screens.settle(1500);
        // The panel is read from the fragment with the tag OrderBDMapFragment. It is only there
        // after the settle above, and if it is missing this line throws.
        panel = trip.getSupportFragmentManager().findFragmentByTag("OrderBDMapFragment").getView();
    }

    private void startNavigation() {
        panel.findViewById(R.id.rl_start_nav).performClick();
        screens.settle(500);
    }

    /** A fix of the device's GPS, at least one update interval after the last one. */
    private void driveTo(double lat, double lng) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5f);
        // The wall-clock time and the elapsed-realtime time are both set to the current clock, so
        // the fix looks fresh to any listener that compares them.
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // simulateLocation hands the fix to the listeners registered with the shadow GPS provider,
        // and the settle lets the panel redraw.
        shadowOf(gps()).simulateLocation(l);
        screens.settle(300);
    }

    private static LocationManager gps() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    private TextView navText(int id) {
        return panel.findViewById(id);
    }

    /** The full view's distance line in metres ("1.5公里", "735米"). */
    private int metresLeft() {
        String s = navText(R.id.nav_full_card_first).getText().toString();
        // "1.5公里" becomes 1.5 times 1000, rounded to 1500 so that float error cannot give 1499.
        // "735米" is parsed as 735 directly.
        return s.endsWith("公里") ? Math.round(Float.parseFloat(s.replace("公里", "")) * 1000)
                : Integer.parseInt(s.replace("米", ""));
    }

    private boolean fullViewShown() {
        View card = panel.findViewById(R.id.nav_full_card_first);
        // The card can be absent from the panel, so a null card counts as the full view not being
        // shown.
        return card != null && card.isShown();
    }

    private CarMarker engineMap() {
        ViewGroup root = panel.findViewById(R.id.mapViewRoot);
        final CarMarker[] map = new CarMarker[1];
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof MapView) {
                ((MapView) root.getChildAt(i)).getMap(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(DiMap diMap) {
                        map[0] = M.m(diMap);
                    }
                });
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    @Test
    public void panelPlansTheRouteAndNavigationGuidesToThePickUpPoint() {
        openTrip();
        boolean pickUpMarker = false;
        for (MarkerControl.State m : engineMap().getMarkerStates().values()) {
            // A marker counts as the pick-up marker only if it is visible and within 1e-6 degrees
            // of 30.25, 120.14 in both latitude and longitude.
            pickUpMarker |= m.visible && Math.abs(m.position.latitude - 30.25) < 1e-6
                    && Math.abs(m.position.longitude - 120.14) < 1e-6;
        }
        assertTrue(pickUpMarker);
        String hint = navText(R.id.tv_tips).getText().toString();
        assertTrue(hint, hint.startsWith("距乘客1.5公里"));
        // the panel's switches: traffic on, the map back on the route
        panel.findViewById(R.id.toggle_traffic).performClick();
        panel.findViewById(R.id.gps_point).performClick();
        screens.settle(300);
        CarMarker map = engineMap();
        assertTrue(map.isTrafficEnabled());
        // Both the driver's start and the pick-up point must project strictly inside the map's
        // width and height after the panel's locate button.
        for (com.didi.map.outer.model.LatLng end : new com.didi.map.outer.model.LatLng[]{
                new com.didi.map.outer.model.LatLng(30.26, 120.15), new com.didi.map.outer.model.LatLng(30.25, 120.14)}) {
            android.graphics.Point p = map.toScreenPoint(end);
            assertTrue(p.toString(), p.x > 0 && p.x < map.getWidth() && p.y > 0 && p.y < map.getHeight());
        }

        startNavigation();
        assertTrue(navText(R.id.nav_full_card_first).isShown());
        int start = metresLeft();
        assertTrue(navText(R.id.nav_full_route_info).getText().toString().startsWith("开始导航"));
        driveTo(30.255, 120.145);
        int halfway = metresLeft();
        // The halfway point 30.255, 120.145 is about 556 m by 481 m, roughly 735 m, from the
        // pick-up point, so the distance has to fall into 600 to 800 and below the start.
        assertTrue(start + " > " + halfway, halfway < start && halfway > 600 && halfway < 800);
        assertTrue(navText(R.id.nav_full_card_second).getText().toString().endsWith("分钟"));

        // This fix is about 4 m from the pick-up point, close enough to count as arrival.
        driveTo(30.25003, 120.14003);
        // arrival: back to the light view, the overview of the panel with the pick-up marker shown
        assertFalse(fullViewShown());
        assertTrue(panel.findViewById(R.id.header).isShown());
    }

    @Test
    public void retryAfterTheRouteFailedWithoutAFixPlansTheRoute() {
        openTrip(0, 0);
        // Without a fix the route cannot be planned, so no distance hint appears and a dialog
        // offers to retry.
        assertFalse(navText(R.id.tv_tips).getText().toString().startsWith("距乘客"));
        VenusLocation here = new VenusLocation();
        here.setLatitude(30.26);
        here.setLongitude(120.15);
        // The fix is saved before the dialog's positive button is pressed, so the retry plans from
        // 1.5 km away.
        SessionHolder.getInstance().saveLocation(here);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        screens.settle(1500);
        String hint = navText(R.id.tv_tips).getText().toString();
        assertTrue(hint, hint.startsWith("距乘客1.5公里"));
    }

    @Test
    public void exitReturnsToTheLightViewAndLeavingTheScreenStopsNavigation() {
        openTrip();
        startNavigation();
        // The listener count is read while navigation runs, so the drop by one after destroy shows
        // that exactly one GPS listener was released.
        int listening = shadowOf(gps()).getLocationUpdateListeners().size();
        navText(R.id.nav_full_close).performClick();
        screens.settle(300);
        assertFalse(fullViewShown());
        assertTrue(panel.findViewById(R.id.rl_start_nav).isShown());

        startNavigation();
        int before = metresLeft();
        driveTo(30.255, 120.145);
        assertTrue(metresLeft() < before);
        CarMarker map = engineMap();
        // Pausing, stopping and destroying the controller ends the activity the way the system
        // would. Navigation must then unregister its listener and the map engine must be
        // destroyed.
        screen.pause().stop().destroy();
        screens.settle(300);
        assertEquals(listening - 1, shadowOf(gps()).getLocationUpdateListeners().size());
        assertTrue(map.isDestroyed());
    }

    @Test
    public void theHomeScreenStopsARunningNavigation() {
        openTrip();
        startNavigation();
        int before = metresLeft();
        int listening = shadowOf(gps()).getLocationUpdateListeners().size();
        // the app comes back to the foreground: the home screen's presenter stops the navigation
        EventBus.getDefault().post(new AppLifecycleMonitor.FrontBackstageEvent(true));
        screens.settle(300);
        assertEquals(listening - 1, shadowOf(gps()).getLocationUpdateListeners().size());
        driveTo(30.255, 120.145);
        assertEquals(before, metresLeft());
    }
}
