/*
 * A Robolectric test that grants permissions, signs in with a fixed phone and opens the campaign
 * list by route. It checks that the running campaign is listed, then follows the menu to the
 * driver's own rewards screen. The backend starts once for the class, and no cleanup runs after
 * the test.
 */
package com.bralevex.library.activity.ui.list;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bralevex.library.activity.ui.mine.ActivityMineActivity;
import com.talrivan.driver.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.BackendServer;

/** The reward campaigns screen (route /activity/list): this week's days and the running campaigns, then my rewards. */
@RunWith(RobolectricTestRunner.class)
public class CampaignListTest {
    private static BackendServer backend;
    private final Screens screens = new Screens();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend();
    }

    @Test
    public void campaignsRouteShowsTheRunningCampaignAndOpensMyRewards() {
        // Permissions are granted before sign-in, ahead of any screen that could ask for them.
        Screens.grantAll();
        screens.signIn(backend, "13600000001");

        // Navigation starts from whatever activity is current after sign-in; follow then makes the
        // list the current screen.
        ARouter.getInstance().build("/activity/list").navigation(screens.current());
        screens.settle(500);
        assertTrue(screens.follow() instanceof ActivityListActivity);
        screens.settle(1500);
        // The list is read only after a longer settle, giving its data time to arrive before the
        // texts are collected.
        assertTrue(screens.describe(), screens.texts().contains("完成5单奖励50元"));

        screens.click("tv_menu");
        assertTrue(screens.follow() instanceof ActivityMineActivity);
        assertTrue(screens.describe(), screens.texts().contains("已达标活动"));
    }
}
