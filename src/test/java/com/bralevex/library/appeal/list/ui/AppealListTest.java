package com.bralevex.library.appeal.list.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bralevex.library.appeal.detail.ui.AppealDetailActivity;
import com.dorrenor.ordermodule.SignedInDriver;
import com.talrivan.driver.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.BackendServer;

/** The driver's penalties: listed with their reason; one under punishment opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class AppealListTest {
    private static BackendServer backend;
    private final Screens screens = new Screens();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend();
    }

    @Test
    public void penaltyIsListedWithItsReasonAndOpensItsDetail() {
        SignedInDriver driver = SignedInDriver.signIn(screens, backend);
        String phone = driver.phone;
        Activity home = driver.home;
        String orderNo = backend.createOrder(phone, "西湖", 120.14, 30.25, "灵隐寺", 120.10, 30.24);
        backend.punish(phone, "乘客投诉绕路", orderNo);

        ARouter.getInstance().build("/appeal/order").navigation(home);
        SignedInDriver.follow(screens, AppealOrderListActivity.class);
        assertTrue(screens.describe(), screens.texts().contains("乘客投诉绕路"));

        RecyclerView list = (RecyclerView) screens.view("list");
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        list.getChildAt(0).findViewById(com.bralevex.library.appeal.R.id.punish_detail_btn).performClick();
        screens.settle(1000);
        AppealDetailActivity detail = SignedInDriver.follow(screens, AppealDetailActivity.class);
        assertEquals("乘客投诉绕路", detail.mPunishDetail.getPunishReason());
    }
}
