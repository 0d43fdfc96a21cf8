package com.bralevex.library.activity.ui.detail;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
        ARouter.getInstance().build("/activity/list").navigation(screens.current());
        screens.settle(500);
        assertTrue(screens.follow() instanceof ActivityListActivity);
        screens.settle(1500);

        shownRow(screens.current().getWindow().getDecorView(), "完成5单奖励50元").performClick();
        screens.settle(500);
        assertTrue(screens.describe(), screens.follow() instanceof ActivityDetailActivity);
        screens.settle(500);
        assertTrue(screens.describe(), screens.texts().stream().anyMatch(t -> t.startsWith("已完成0/5单")));
        assertTrue(screens.describe(), screens.texts().contains("西湖区、上城区"));
        assertTrue(screens.texts().contains("北京市"));
        assertTrue(screens.texts().contains("完成并收款的订单计入"));
        assertTrue(screens.texts().stream().anyMatch(t -> t.endsWith(" 23:59")));

        screens.click("openMap");
        assertTrue(screens.describe(), screens.follow() instanceof FenceMapActivity);
    }

    /** The shown list row (a RecyclerView's child) that holds this text. */
    private static View shownRow(View v, String text) {
        if (v.getParent() instanceof RecyclerView && v.isShown() && holds(v, text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shownRow(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean holds(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (holds(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
