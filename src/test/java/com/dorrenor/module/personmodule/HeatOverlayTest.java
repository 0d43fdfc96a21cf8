/*
 * Runs a signed-in driver from the home screen's tools row into the heat map screen under
 * Robolectric and checks the map engine's polygon list. The list must be non-empty after loading,
 * keep the same size after a refresh, and be destroyed together with the screen on back. The
 * backend is created once for the class in the @BeforeClass hook, and closeScreens runs after each
 * test so that no screen is left open for the next one.
 */
package com.dorrenor.module.personmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dorrenor.ordermodule.OrderDetailTest;
import com.fenrano.api.CarMarker;
import com.talrivan.driver.Screens;
import com.torsavio.module.business.DriverAtHome;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.BackendServer;

/** The demand heat map, from the home screen's tools: the server's heat areas drawn on the map. */
@RunWith(RobolectricTestRunner.class)
public class HeatOverlayTest {
    private static BackendServer backend;
    private final Screens screens = new Screens();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = DriverAtHome.backend();
    }

    @After
    public void closeScreens() {
        DriverAtHome.closeScreens();
    }

    @Test
    public void theHeatMapFromTheToolsDrawsTheServersHeatAreasRedrawsThemOnRefreshAndReleasesTheMap() {
        DriverAtHome.freshDevice();
        String phone = DriverAtHome.newPhone("1371000");
        DriverAtHome.signIn(screens, backend, phone);
        screens.settle(1500);
        // The order at 120.14, 30.25 and the device moved to 120.141, 30.251 put the driver right
        // beside it before the heat map opens.
        backend.createOrder(phone, "西湖", 120.14, 30.25, "灵隐寺", 120.10, 30.24);
        Screens.moveTo(120.141, 30.251);
        screens.settle(1500);
        screens.clickRow("rv_tools", "热力图");
        HeatOverlayActivity screen = screens.follow(HeatOverlayActivity.class);
        assertNotNull(screens.describe(), screen);
        screens.settle(2000);

        CarMarker engine = OrderDetailTest.engineOf(screen.findViewById(R.id.rootView));
        int drawn = engine.getPolygonControl().size();
        assertTrue("a heat area is drawn", drawn > 0);

        screens.click("btn_refresh");
        screens.settle(2000);
        // The size must be equal, not larger, to show that the refresh replaced the areas instead
        // of drawing them a second time.
        assertEquals("the same heat areas, drawn once", drawn, engine.getPolygonControl().size());

        screens.back();
        assertTrue(screen.isDestroyed());
        assertTrue(engine.isDestroyed());
    }
}
