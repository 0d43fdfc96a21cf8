/*
 * A Robolectric test that reaches the rank page from the campaign list. It signs in a fresh
 * driver, opens the list by route, scrolls until the rank campaign's row is shown, taps it and
 * follows to ActivityRankActivity. It then checks the level text, the top-10% rule and the
 * campaign's end time. It also checks the status line that tells the driver what is still needed,
 * and that line's locked colour.
 */
package com.bralevex.library.activity.ui.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bralevex.library.activity.R;
import com.bralevex.library.activity.ui.list.ActivityListActivity;
import com.talrivan.driver.Screens;
import com.torsavio.module.business.DriverAtHome;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.BackendServer;

/** A rank campaign in the campaign list opens the rank page (/activity/rank) with its levels and the driver's state. */
@RunWith(RobolectricTestRunner.class)
public class CampaignRankTest {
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
    public void rankCampaignShowsItsLevelsAndWhatUnlocksThePool() {
        DriverAtHome.freshDevice();
        DriverAtHome.signIn(screens, backend, DriverAtHome.newPhone("1371000"));
        // Navigation starts from the screen current after sign-in, and follow then makes the list
        // current.
        ARouter.getInstance().build("/activity/list").navigation(screens.current());
        screens.settle(500);
        assertTrue(screens.follow() instanceof ActivityListActivity);
        screens.settle(1500);

        // The first row's height sets the scroll distance, so shownRow can then find the next row.
        View first = screens.shownRow("完成5单奖励50元");
        ((RecyclerView) first.getParent()).scrollBy(0, first.getHeight()); // the rank campaign's row below it
        View row = screens.shownRow("本周排名瓜分1000元");
        row.performClick();
        screens.settle(500);
        // describe() is the message, so a wrong screen is reported with what was shown.
        assertTrue(screens.describe(), screens.follow() instanceof ActivityRankActivity);
        screens.settle(500);
        assertTrue(screens.describe(), screens.texts().contains("第一档"));
        assertTrue(screens.describe(), screens.texts().contains("排名前10%"));
        assertTrue(screens.texts().stream().anyMatch(t -> t.endsWith(" 23:59"))); // the campaign's days, rank style
        TextView status = (TextView) screens.view("rankStatus");
        // The driver is new and has no orders, so the whole threshold remains: 3 orders and 30.00.
        assertEquals("还差3单、30.00元解锁奖池", status.getText().toString());
        // The expected colour is resolved from the same resource the screen uses, and then
        // compared as an int with the text's current colour.
        assertEquals(ContextCompat.getColor(status.getContext(), R.color.rank_status_locked), status.getCurrentTextColor());
    }
}
