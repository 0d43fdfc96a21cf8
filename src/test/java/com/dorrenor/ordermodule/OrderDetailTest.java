/*
 * Tests the trip detail screen opened from the trip list, and provides static helpers that other
 * tests reuse. The helpers start a screen under a controller the test keeps, reach the map engine
 * behind a MapView, and check whether a point falls within the engine's view. The test creates one
 * order, opens the list through ARouter and clicks its first row. It then builds the detail
 * activity from the matching started intent, so it can pause, stop and destroy the screen by hand
 * and check that the engine was released.
 */
package com.dorrenor.ordermodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrano.api.CarMarker;
import com.fenrano.api.maps.DiMap;
import com.fenrano.api.maps.M;
import com.fenrano.api.maps.MapView;
import com.didi.map.alpha.maps.internal.MarkerControl;
import com.didi.map.outer.model.LatLng;
import com.talrivan.driver.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import standin.BackendServer;

/** The trip detail, opened from the trip list: the order's endpoints and route on the map. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    private static BackendServer backend;
    private final Screens screens = new Screens();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend();
    }

    @Test
    public void aTripFromTheListShowsItsEndpointsAndRouteOnTheMapAndReleasesIt() {
        SignedInDriver driver = SignedInDriver.signIn(screens, backend);
        backend.createOrder(driver.phone, "西湖", 120.14, 30.25, "灵隐寺", 120.10, 30.24);
        ARouter.getInstance().build("/order/list").navigation(driver.home);
        SignedInDriver.follow(screens, OrderListActivity.class);
        RecyclerView list = (RecyclerView) screens.view("orderRecyclerView");
        // Only one order was created for this driver, so position 0 is that order.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        ActivityController<OrderDetailActivity> detail = open(screens, OrderDetailActivity.class);
        OrderDetailActivity screen = detail.get();
        assertEquals("灵隐寺", ((TextView) screen.findViewById(R.id.tv_end_address)).getText().toString());
        CarMarker engine = engineOf(screen.findViewById(R.id.mapView));
        List<LatLng> markers = new ArrayList<>();
        for (MarkerControl.State s : engine.getMarkerStates().values()) markers.add(s.position);
        // LatLng takes latitude first, so the start point given to createOrder as longitude 120.14
        // and latitude 30.25 appears here as (30.25, 120.14).
        assertTrue(markers.toString(), markers.contains(new LatLng(30.25, 120.14)));
        assertTrue(markers.contains(new LatLng(30.24, 120.10)));
        assertFalse("the planned route is drawn", engine.getPolylines().isEmpty());
        // Every marker must project inside the engine's bounds, which shows the camera was moved
        // to fit the trip.
        for (LatLng end : markers) assertTrue("camera fitted to " + end, onScreen(engine, end));

        detail.pause().stop().destroy();
        assertTrue(engine.isDestroyed());
    }

    /** Opens the screen of this class started last, keeping its controller to leave it later. */
    public static <A extends Activity> ActivityController<A> open(Screens screens, Class<A> cls) {
        screens.settle(300);
        Intent found = null;
        // Every started intent is drained from the application's queue, and the last one naming
        // this class is kept. The queue is emptied either way, so later lookups see only screens
        // started after this call.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) found = i;
        // Robolectric's setup() takes the activity through create, start, post-create, resume and
        // visible. The 1500 ms settle that follows lets the screen finish loading.
        ActivityController<A> c = Robolectric.buildActivity(cls, found).setup();
        screens.settle(1500);
        return c;
    }

    public static boolean onScreen(CarMarker engine, LatLng p) {
        android.graphics.Point s = engine.toScreenPoint(p);
        // Both edges count as on screen, so a point whose x equals the engine width passes.
        return s.x >= 0 && s.x <= engine.getWidth() && s.y >= 0 && s.y <= engine.getHeight();
    }

    public static CarMarker engineOf(ViewGroup host) {
        // A one-slot array lets the lambda store the map, because a captured local variable must
        // be effectively final.
        final DiMap[] map = new DiMap[1];
        ((MapView) host.getChildAt(0)).getMap(m -> map[0] = m);
        // Idling the main looper runs the tasks pending on it. That lets a getMap callback posted
        // there fill map[0] before M.m reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return M.m(map[0]);
    }
}
