/*
 * A Robolectric test of the fence map for one campaign. It signs in, fetches the campaign detail
 * through the home activity's API, and starts FenceMapActivity with that campaign as its extra. It
 * then inspects the map engine behind the map view: two polygons are drawn, both sample points are
 * on screen, and a tap on the second fence changes the name shown. The helpers that open the
 * screen and reach the engine are shared from OrderDetailTest.
 */
package com.bralevex.library.activity.ui.map;

import static com.dorrenor.ordermodule.OrderDetailTest.engineOf;
import static com.dorrenor.ordermodule.OrderDetailTest.onScreen;
import static com.dorrenor.ordermodule.OrderDetailTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Point;
import android.widget.TextView;

import com.bralevex.library.activity.R;
import com.bralevex.library.activity.view.item.bean.ActivityItemBean;
import com.didi.map.outer.model.LatLng;
import com.dorrenor.ordermodule.SignedInDriver;
import com.fenrano.api.CarMarker;
import com.fenrano.api.SessionHolder;
import com.talrivan.driver.Screens;
import com.torsavio.module.basecommon.base.BaseKoinActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.BackendServer;

/** A campaign's fences on the map: drawn, the first selected, a tap selects another, the camera fits them. */
@RunWith(RobolectricTestRunner.class)
public class FenceMapTest {
    private static BackendServer backend;
    private final Screens screens = new Screens();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend();
    }

    @Test
    public void campaignFencesAreDrawnAndATapSelectsOne() {
        SignedInDriver driver = SignedInDriver.signIn(screens, backend);
        // what the campaign detail holds and hands to the fence map when its map is tapped
        ActivityItemBean campaign = ((BaseKoinActivity) driver.home).getApi()
                .getActivityDetail("A1", "", SessionHolder.getInstance().getUser().getDriverNo()).blockingGet().getData();
        driver.home.startActivity(new Intent(driver.home, FenceMapActivity.class).putExtra("EXTRA_DATA", campaign));
        // open returns a controller for the started FenceMapActivity, which the test later uses to
        // pause, stop and destroy it.
        ActivityController<FenceMapActivity> map = open(screens, FenceMapActivity.class);

        TextView name = map.get().findViewById(R.id.tv_fence_name);
        // The first fence is selected when the screen opens, so its name shows before any tap.
        assertEquals("西湖区", name.getText().toString());
        CarMarker engine = engineOf(map.get().findViewById(R.id.map_view));
        assertEquals(2, engine.getPolygonControl().size());
        LatLng west = new LatLng(30.25, 120.13), city = new LatLng(30.27, 120.20);
        // Having both points on screen at once shows the camera was moved to take in both fences.
        assertTrue(onScreen(engine, west) && onScreen(engine, city));

        // The tap lands at the screen position of the city point. This selects the fence there, so
        // the name switches to the second fence.
        Point tap = engine.toScreenPoint(city);
        engine.performClick(tap.x, tap.y);
        screens.settle(300);
        assertEquals("上城区", name.getText().toString());

        map.pause().stop().destroy();
        // Destroying the activity must also destroy the map engine it holds.
        assertTrue(engine.isDestroyed());
    }
}
