/*
 * Walks a driver through the person centre and the wallet under Robolectric, against a backend
 * created once for the whole class. Before each test all permissions are granted, toasts are
 * cleared and a new phone number is picked, so each test signs in as a driver of its own.
 * personCentre, menu and bindFromWallet chain the screens in the order the tests need, and each
 * returns the activity it opened. Amounts are given to the backend in cents and read back from
 * screen text or from the backend.
 */
package com.dorrenor.module.personmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevex.library.baselibrary.cache.UserCacheModel;
import com.dorrenor.widget.toast.ToastManager;
import com.fenrano.api.SessionHolder;
import com.talrivan.driver.Screens;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.BackendServer;

/** From the home screen's menu: the person centre, the wallet, binding Alipay, withdrawing, settings. */
@RunWith(RobolectricTestRunner.class)
public class WalletFlowTest {
    private static BackendServer backend;
    private final Screens screens = new Screens();
    private String phone;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend();
    }

    @Before
    public void loggedOutWithPermissionsGranted() {
        Screens.grantAll();
        ToastManager.cancelAll();
        phone = Screens.newPhone("1370000");
    }

    /** Signs in with an SMS code and opens the person centre from the home screen's menu button. */
    private Activity personCentre() {
        screens.signIn(backend, phone);
        screens.click("iv_navigation_icon");
        return screens.follow();
    }

    /** Taps the person centre's menu entry with this title. */
    private Activity menu(String title) {
        RecyclerView rv = (RecyclerView) screens.view("rvFunctions");
        // Only the rows the RecyclerView currently has as child views are searched, so an entry
        // scrolled out of view ends in the AssertionError just like a missing one.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View item = rv.getChildAt(i);
            if (title.equals(((TextView) item.findViewById(R.id.txt_function_name)).getText().toString())) {
                item.performClick();
                screens.settle(500);
                return screens.follow();
            }
        }
        throw new AssertionError("no menu entry " + title + ": " + screens.describe());
    }

    private String text(String id) {
        return ((TextView) screens.view(id)).getText().toString();
    }

    @Test
    public void homeMenuOpensPersonCentreWithTheDriverAndItsMenu() {
        Activity centre = personCentre();
        assertTrue(screens.describe(), centre instanceof PersonalCenterActivity);
        // The expected name is 司机 followed by the phone number without its first seven characters.
        assertEquals("司机" + phone.substring(7), text("txt_driver_name"));
        assertTrue(screens.texts().containsAll(java.util.Arrays.asList("行程", "钱包", "帮助中心", "设置")));
    }

    /** On the wallet: binds this Alipay account with the SMS code sent to the driver's phone; back on the wallet. */
    private Activity bindFromWallet(String account) {
        screens.click("ll_alipay_account");
        assertTrue(screens.follow() instanceof BindAliPayActivity);
        screens.type("et_alipay_account", account);
        screens.click("btn_submit");
        // If no showing dialog holds the code input, boxes stays null and the loop below fails
        // with a NullPointerException. If several do, the last one in the shown list is used.
        android.view.ViewGroup boxes = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.findViewById(R.id.verificationCodeInput) != null) boxes = d.findViewById(R.id.verificationCodeInput);
        String code = backend.lastSmsCode(phone);
        // Box i gets the code's character at i, so a code 4821 fills 4, 8, 2, 1. A code shorter
        // than the box count throws here. The three-second settle leaves time for the bind to
        // finish and return to the wallet.
        for (int i = 0; i < boxes.getChildCount(); i++)
            ((TextView) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        screens.settle(3000);
        return screens.follow();
    }

    @Test
    public void walletShowsBalanceAndBindingAlipayWithSmsCodeMakesItTheWithdrawAccount() {
        // 12345 in cents must show as 123.45, and an account that was never bound shows 未绑定.
        backend.reward(phone, 12345);
        personCentre();
        assertTrue(menu("钱包") instanceof WalletHomeActivity);
        assertEquals("123.45", text("tv_amount"));
        assertEquals("未绑定", text("tv_alipay_account"));

        assertTrue(bindFromWallet("13912345678") instanceof WalletHomeActivity);
        assertEquals("13912345678", backend.alipayAccount(phone));
        // The stored account keeps its plain digits, while the wallet shows an 11-digit phone
        // account split 3, 4, 4.
        assertEquals("139 1234 5678", text("tv_alipay_account"));
    }

    @Test
    public void withdrawChecksTheAmountThenPaysOutAndShowsTheWithdrawal() {
        // 50000 cents gives 500.00, which the withdraw screen reports as the whole amount that can
        // be withdrawn.
        backend.reward(phone, 50000);
        personCentre();
        menu("钱包");
        bindFromWallet("alice@example.com");
        screens.click("btn_withdraw");
        assertTrue(screens.follow() instanceof WithdrawActivity);
        assertEquals("本次可提现500.00元", text("tv_can_withdraw_amount"));

        // 600 is above the 500.00 available, so a warning dialog opens. It is dismissed before the
        // next attempt so that warning() reads the new dialog, not this one.
        screens.type("et_withdraw_cash_amount", "600");
        screens.click("btn_submit");
        assertEquals("可提现余额不足", warning());
        ShadowDialog.getLatestDialog().dismiss();

        // 5 is below the minimum of 10, so the warning only has to start with that limit.
        screens.type("et_withdraw_cash_amount", "5");
        screens.click("btn_submit");
        assertTrue(warning(), warning().startsWith("提现额度最低10"));
        ShadowDialog.getLatestDialog().dismiss();

        // 200 passes both checks. After confirming in the dialog, the balance drops from 50000 to
        // 30000 cents and the detail screen lists the withdrawal as 处理中.
        screens.type("et_withdraw_cash_amount", "200");
        screens.click("btn_submit");
        screens.clickInDialog("ll_positive");
        Activity detail = screens.follow();
        assertTrue(screens.describe(), detail instanceof WithdrawDetailActivity);
        assertEquals(30000, backend.balance(phone));
        assertTrue(screens.describe(), screens.texts().contains("处理中"));
    }

    @Test
    public void withdrawOpensForADriverWhoseNameIsEmpty() {
        backend.reward(phone, 50000);
        personCentre();
        menu("钱包");
        bindFromWallet("alice@example.com");
        // The cached user's name is cleared after binding, so the withdraw screen must still open
        // and show an empty name instead of failing.
        UserCacheModel.Companion.getInstance().getUser().setName("");
        screens.click("btn_withdraw");
        assertTrue(screens.describe(), screens.follow() instanceof WithdrawActivity);
        assertEquals("", text("tv_name"));
    }

    private String warning() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_withdraw_warning)).getText().toString();
    }

    @Test
    public void billListShowsThisMonthsIncomeAndOpensATransaction() {
        backend.reward(phone, 8800);
        personCentre();
        menu("钱包");
        screens.click("ll_bill_detail");
        assertTrue(screens.follow() instanceof WalletListActivity);
        screens.settle(1000);
        // 8800 cents must appear as 88.00 of income this month, labelled 活动奖励.
        assertTrue(screens.describe(), screens.texts().contains("收入 88.00 元"));
        assertTrue(screens.describe(), screens.texts().contains("活动奖励"));

        RecyclerView rows = (RecyclerView) screens.current().findViewById(R.id.recyclerView);
        rows.getChildAt(1).performClick(); // row 0 is the day, row 1 its transaction
        screens.settle(500);
        assertTrue(screens.follow() instanceof WalletDetailActivity);
        assertTrue(screens.describe(), screens.texts().contains("+88.00"));
    }

    @Test
    public void settingsSignOutAsksThenSignsTheDriverOut() {
        personCentre();
        assertTrue(menu("设置") instanceof SettingActivity);
        assertTrue(screens.describe(), screens.texts().containsAll(java.util.Arrays.asList("账号与安全", "听单检测", "关于我们", "导航设置", "退出登录")));
        screens.click("btn_log_out");
        // Sign-out first asks in a dialog, and only its positive button ends the session, which is
        // checked through the user cache.
        screens.clickInDialog("btn_positive");
        screens.settle(1000);
        assertFalse(UserCacheModel.Companion.getInstance().isLogin());
    }

    @Test
    public void navigationSettingsWithoutALocationCloseTheirLoading() {
        personCentre();
        menu("设置");
        // This first asserts that no location has been saved, because the case under test is the
        // navigation settings opening without one. Their loading dialog must already be closed
        // after the half-second settle.
        assertNull(SessionHolder.getInstance().lastLocation());
        screens.click("ll_nav_setting");
        assertTrue(screens.describe(), screens.follow() instanceof NavigateSettingActivity);
        screens.settle(500);
        assertFalse("loading still shown", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void maskAccountHidesThePhoneMiddleOrTheMailName() {
        // maskAccount keeps a phone's first three and last four digits, keeps only the first
        // letter of a mail name, and gives an empty string for null. maskName stars every
        // character of 张三 except the last, and formatPhone splits the number 3, 4, 4.
        assertEquals("139****5678", WithdrawActivity.Companion.maskAccount("13912345678"));
        assertEquals("a***@example.com", WithdrawActivity.Companion.maskAccount("alice@example.com"));
        assertEquals("", WithdrawActivity.Companion.maskAccount(null));
        assertEquals("*三", WithdrawActivity.Companion.maskName("张三"));
        assertEquals("139 1234 5678", WithdrawActivity.Companion.formatPhone("13912345678"));
    }
}
