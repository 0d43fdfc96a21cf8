/*
 * Walks the login module through Screens against the test backend. It covers SMS sign-in to home,
 * a pending audit sent to registration and then signed out, and refusals of bad numbers and codes.
 * It also covers the route interceptor for a logged-out driver, changing the number, the
 * first-start permission page and the protocol notice surviving recreation. Before each test the
 * user is cleared and both page flags are set, so launches go straight to the phone screen; tests
 * that need those pages clear a flag again. The SMS code is always read back from the backend for
 * the phone it was sent to.
 */
package com.torsavio.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bralevex.library.baselibrary.cache.UserCacheModel;
import com.bralevex.library.util.storage.SPUtil;
import com.dorrenor.widget.toast.ToastManager;
import com.talrivan.driver.Screens;
import com.torsavio.module.business.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.BackendServer;

/** A logged-out driver signs in with an SMS code; refusals, registration, sign-out, the interceptor. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    private static BackendServer backend;
    /**
     * Counter behind newPhone. It is static because JUnit makes a new instance for each test, and
     * the numbers must stay distinct on the shared backend.
     */
    private static int phones;
    private final Screens screens = new Screens();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend();
    }

    @Before
    public void loggedOutPastPermissionPage() {
        UserCacheModel.Companion.getInstance().clearUser();
        ToastManager.cancelAll();
        SPUtil.INSTANCE.putBoolean("ACTIVITY_SHOWED", true);
        SPUtil.INSTANCE.putBoolean("PROTOCOL_BRAND_DIALOG_SHOWED", true);
    }

    private static String newPhone() {
        // Pads the counter to four digits after a seven-digit prefix, so the first call gives
        // "13900000001", eleven digits in all. Above 9999 the padding no longer limits the width.
        return "1390000" + String.format("%04d", ++phones);
    }

    /** From the launcher to the code screen, with the code sent to this phone. */
    private Activity toCodeScreen(String phone) {
        screens.launch();
        assertTrue(screens.follow() instanceof InputMobileActivity);
        screens.type("et_mobile", phone);
        screens.click("btn_next");
        // Returns the code screen that the phone screen started after next was pressed.
        return screens.follow();
    }

    private boolean loggedIn() {
        return UserCacheModel.Companion.getInstance().isLogin();
    }

    @Test
    public void newDriverSignsInWithSmsCodeAndReachesHome() {
        // the phone screen, the code screen, then home: Screens.signIn checks each
        screens.signIn(backend, newPhone());
        assertTrue(loggedIn());
    }

    @Test
    public void pendingAuditGoesToRegistrationAndSignOutReturnsToPhoneScreen() {
        String phone = newPhone();
        toCodeScreen(phone);
        // The audit status changes after the code is sent and before it is entered, so it is the
        // login answer that sends the driver to registration.
        backend.setAuditStatus(phone, 1);
        screens.type("et_code", backend.lastSmsCode(phone));
        screens.click("btn_login");
        assertTrue(screens.follow() instanceof RegisterActivity);
        // A later start of the app sends the pending driver to registration too.
        assertTrue(screens.launch() instanceof SplashActivity);
        assertTrue(screens.follow() instanceof RegisterActivity);

        screens.click("tv_menu");
        // Confirming the dialog signs out, leaving the driver logged out on the phone screen.
        screens.clickInDialog("btn_positive");
        assertFalse(loggedIn());
        assertTrue(screens.follow() instanceof InputMobileActivity);
    }

    @Test
    public void emptyOrShortPhoneAndWrongCodeAreRefusedWithTheAppsMessages() {
        screens.launch();
        Activity phoneScreen = screens.follow();
        screens.click("btn_next");
        // An empty field shows the empty-number message. The toast is then cancelled so that the
        // next check reads a new one.
        assertEquals(phoneScreen.getString(R.string.login_mobile_empty), screens.lastToast());
        ToastManager.cancelAll();
        screens.type("et_mobile", "13800");
        screens.click("btn_next");
        assertEquals(phoneScreen.getString(R.string.login_mobile_error), screens.lastToast());
        // A five-digit number is refused before any screen is started.
        assertNull(screens.follow());

        String phone = newPhone();
        screens.type("et_mobile", phone);
        screens.click("btn_next");
        Activity codeScreen = screens.follow();
        String right = backend.lastSmsCode(phone);
        // Picks a code that differs from the right one whatever it is: "111111" only when the
        // right code is "000000".
        screens.type("et_code", right.equals("000000") ? "111111" : "000000");
        screens.click("btn_login");
        assertFalse(loggedIn());
        // A wrong code clears the code field and starts no further screen.
        assertEquals("", ((EditText) codeScreen.findViewById(R.id.et_code)).getText().toString());
        assertNull(screens.follow());
    }

    @Test
    public void loggedOutDriverIsSentToPhoneScreenByTheInterceptor() {
        Activity splash = screens.launch();
        screens.follow();
        // Navigating to the number-change route while logged out ends on the phone screen, through
        // the interceptor.
        ARouter.getInstance().build("/login/updateMobile").navigation(splash);
        screens.settle(500);
        assertTrue(screens.follow() instanceof InputMobileActivity);
    }

    @Test
    public void signedInDriverChangesNumberWithCodeSentToNewNumber() {
        Activity home = screens.signIn(backend, newPhone());
        ARouter.getInstance().build("/login/updateMobile").navigation(home);
        screens.settle(500);
        assertTrue(screens.follow() instanceof UpdateMobileActivity);
        screens.click("btn_update_mobile");
        assertTrue(screens.follow() instanceof InputNewMobileActivity);
        String newPhone = newPhone();
        screens.type("et_mobile", newPhone);
        screens.click("btn_next");
        assertTrue(screens.follow() instanceof LoginActivity);
        screens.type("et_code", backend.lastSmsCode(newPhone));
        screens.click("btn_login");
        // The cached user's phone becomes the new number, and the flow returns to the
        // number-change screen.
        assertEquals(newPhone, UserCacheModel.Companion.getInstance().getUser().getPhone());
        assertTrue(screens.follow() instanceof UpdateMobileActivity);
    }

    @Test
    public void firstStartAsksForPermissionsThenShowsPhoneScreen() {
        // With the permission page marked unseen, the phone screen is started first and then
        // starts the permission page.
        SPUtil.INSTANCE.putBoolean("ACTIVITY_SHOWED", false);
        screens.launch();
        assertTrue(screens.follow() instanceof InputMobileActivity);
        assertTrue(screens.follow() instanceof LoginPermissionActivity);
        // Permissions are granted before the confirm click, so the page finds them given.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE");
        screens.click("loginPerBtnConfirm");
        assertTrue(screens.follow() instanceof InputMobileActivity);
        // Confirming marks the permission page as seen for later starts.
        assertTrue(SPUtil.INSTANCE.getBoolean("ACTIVITY_SHOWED", false));
    }

    @Test
    public void protocolNoticeAgreedToAfterTheScreenTurnedIsKeptAgreed() {
        SPUtil.INSTANCE.putBoolean("PROTOCOL_BRAND_DIALOG_SHOWED", false);
        ActivityController<InputMobileActivity> phone = Robolectric.buildActivity(InputMobileActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate rebuilds the activity as a configuration change does, so the notice found below
        // is the one present after the turn.
        phone.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The notice is looked up by its tag in the recreated activity's fragment manager.
        DialogFragment notice = (DialogFragment) phone.get().getSupportFragmentManager().findFragmentByTag("ProtocolDialog2");
        notice.requireView().findViewById(R.id.btn_protocol_agree).performClick();
        // Agreeing on the recreated screen still stores the flag.
        assertTrue(SPUtil.INSTANCE.getBoolean("PROTOCOL_BRAND_DIALOG_SHOWED", false));
    }
}
