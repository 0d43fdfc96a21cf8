/*
 * Creates two orders for a signed-in driver and opens the trip list through ARouter, then checks
 * that both destinations are shown. It then calls initData(null) directly to reload the first page
 * and checks that a destination appears exactly once.
 */
package com.dorrenor.ordermodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talrivan.driver.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import standin.BackendServer;

/** The trip list: the driver's trips from the backend; a pull to refresh replaces them, not adds. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    private static BackendServer backend;
    private final Screens screens = new Screens();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend();
    }

    @Test
    public void tripsAreListedAndARefreshDoesNotRepeatThem() {
        SignedInDriver driver = SignedInDriver.signIn(screens, backend);
        backend.createOrder(driver.phone, "西湖", 120.14, 30.25, "灵隐寺", 120.10, 30.24);
        backend.createOrder(driver.phone, "火车东站", 120.21, 30.29, "萧山机场", 120.43, 30.23);

        // The signed-in home activity is the context the list screen is started from.
        ARouter.getInstance().build("/order/list").navigation(driver.home);
        OrderListActivity list = SignedInDriver.follow(screens, OrderListActivity.class);
        assertTrue(screens.describe(), screens.texts().contains("灵隐寺"));
        assertTrue(screens.texts().contains("萧山机场"));

        list.initData(null); // what the pull-to-refresh listener runs: the first page again
        screens.settle(1500);
        // The count covers every text on the current screen, so rows appended instead of replaced
        // would give 2 here.
        assertEquals(1, Collections.frequency(screens.texts(), "萧山机场"));
    }
}
