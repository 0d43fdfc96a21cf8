/*
 * Follows account cancellation for a signed-in driver. ARouter opens the account screen, and its
 * cancel row is visible when the backend allows it. The cancellation screen lists its conditions,
 * next shows the result screen with the reasons the account can't go, and OK returns to
 * MainActivity. Screens are closed after the test.
 */
package com.dorrenor.module.personmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talrivan.driver.Screens;
import com.torsavio.module.business.DriverAtHome;
import com.torsavio.module.business.ui.activity.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.BackendServer;

/** 账号与安全 offers 账号注销 as the backend allows it; its 下一步 shows why the account can't go, 确定 goes home. */
@RunWith(RobolectricTestRunner.class)
public class AccountCancelTest {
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
    public void cancellingTheAccountShowsItsChecksThenWhyItCannotGoThenHome() {
        DriverAtHome.freshDevice();
        DriverAtHome.signIn(screens, backend, DriverAtHome.newPhone("1374200"));
        // Navigation starts from the shown activity, and follow then takes the AccountActivity it
        // started.
        ARouter.getInstance().build("/person/account").navigation(screens.current());
        assertTrue(screens.describe(), screens.follow(AccountActivity.class) != null);
        // The settle gives the backend's answer, which decides whether the cancel row is offered,
        // time to arrive.
        screens.settle(500);
        assertEquals(View.VISIBLE, screens.view("ll_account_cancel").getVisibility());

        screens.click("ll_account_cancel");
        assertTrue(screens.describe(), screens.follow(AccountCancelActivity.class) != null);
        // Only the start is matched, because the text continues past this prefix.
        assertTrue(screens.describe(), screens.texts().stream().anyMatch(t -> t.startsWith("申请注销账号前，")));
        screens.click("account_cancel_next");
        assertTrue(screens.describe(), screens.follow(AccountCancelResultActivity.class) != null);
        assertTrue(screens.texts().contains("以下原因导致账号无法注销："));
        screens.click("account_cancel_ok");
        screens.follow(MainActivity.class);
        assertTrue(screens.describe(), screens.current() instanceof MainActivity);
    }
}
