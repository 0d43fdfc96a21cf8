/*
 * A Robolectric test that signs in a fresh driver, opens the campaign list through its ARouter
 * path and taps the first campaign. It then checks the detail screen's progress, dates, area, city
 * and requirement texts. Finally it opens the fence map from that screen. The sign-in happens
 * inside the test, so only the closing step runs around it.
 */
package com.bralevex.library.activity.ui.detail;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bralevex.library.activity.ui.list.ActivityListActivity;
import com.bralevex.library.activity.ui.map.FenceMapActivity;
import com.talrivan.driver.Screens;
import com.torsavio.module.business.DriverAtHome;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.BackendServer;

/** A campaign in the campaign list opens its detail (/activity/detail): progress, dates, area, cities, requirements. */
@RunWith(RobolectricTestRunner.class)
public class CampaignDetailTest {
    private static BackendServer backend;
    private final Screens screens = new Screens();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = DriverAtHome.backend();
    }

    @After
    public void close() {
        DriverAtHome.closeScreens();
    }

    @Test
    public void campaignShowsItsProgressAreaCitiesAndOpensItsFenceMap() {
        DriverAtHome.freshDevice();
        DriverAtHome.signIn(screens, backend, DriverAtHome.newPhone("1372000"));
        // The current activity is passed as the context for navigation, and follow then moves
        // Screens onto the list that was started.
        ARouter.getInstance().build("/activity/list").navigation(screens.current());
        screens.settle(500);
        assertTrue(screens.follow() instanceof ActivityListActivity);
        screens.settle(1500);

        // The row is found by its visible campaign title, and clicking it opens the detail for
        // that campaign.
        screens.shownRow("完成5单奖励50元").performClick();
        screens.settle(500);
        assertTrue(screens.describe(), screens.follow() instanceof ActivityDetailActivity);
        screens.settle(500);
        // A new driver has no orders, so the progress reads 0 of 5; startsWith allows more text
        // after the count.
        assertTrue(screens.describe(), screens.texts().stream().anyMatch(t -> t.startsWith("已完成0/5单")));
        assertTrue(screens.describe(), screens.texts().contains("西湖区、上城区"));
        assertTrue(screens.texts().contains("杭州市"));
        assertTrue(screens.texts().contains("完成并收款的订单计入"));
        // Only the 23:59 ending is matched, so the check does not depend on the date of the run.
        assertTrue(screens.texts().stream().anyMatch(t -> t.endsWith(" 23:59")));

        screens.click("openMap");
        assertTrue(screens.describe(), screens.follow() instanceof FenceMapActivity);
    }
}
