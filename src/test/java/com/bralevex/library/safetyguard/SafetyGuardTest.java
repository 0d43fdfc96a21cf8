/*
 * Covers the floating safety shield. GuardIconAttachHelper adds a shield view to an activity's
 * window, and tapping it starts SafetyActivity. The centre's call buttons start ACTION_DIAL
 * intents, using the police number or the safety line from the cached common config. Each test
 * starts on a fresh device and closes its screens afterwards. nextStarted() takes started intents
 * off the application shadow's queue one at a time, in start order.
 */
package com.bralevex.library.safetyguard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bralevex.library.baselibrary.cache.CommonCacheModel;
import com.bralevex.library.baselibrary.entity.AppConfigResponse;
import com.bralevex.library.safetyguard.ui.SafetyActivity;
import com.bralevex.library.safetyguard.util.GuardIconAttachHelper;
import com.talrivan.driver.Screens;
import com.torsavio.module.business.DriverAtHome;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BackendServer;

/** The floating safety shield opens the safety centre, whose buttons dial the police and the safety line. */
@RunWith(RobolectricTestRunner.class)
public class SafetyGuardTest {
    private static BackendServer backend;
    private final Screens screens = new Screens();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = DriverAtHome.backend();
    }

    @After
    public void tearDown() {
        DriverAtHome.closeScreens();
    }

    @Before
    public void setUp() {
        DriverAtHome.freshDevice();
    }

    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        // A DOWN then an UP at (5, 5), 50 ms apart, sent through dispatchTouchEvent so the
        // shield's own touch handling decides whether this is a tap.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    private static Intent nextStarted() {
        // Returns and removes the oldest started intent, or null when none is waiting.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The safety centre, opened by tapping the shield attached to the screen shown now. */
    private Activity openSafetyCentre() {
        Activity screen = screens.current();
        GuardIconAttachHelper.get().attachGuardIcon(screen);
        // The settle lets the attach finish before shield_whole is looked up.
        screens.settle(300);
        tap(screen.findViewById(R.id.shield_whole));
        Activity centre = DriverAtHome.openStarted(screens, SafetyActivity.class);
        assertTrue(centre instanceof SafetyActivity);
        return centre;
    }

    @Test
    public void shieldOpensSafetyCentreWhichDialsPoliceAndSafetyLineFromTheConfig() {
        DriverAtHome.signIn(screens, backend, DriverAtHome.newPhone("1373000"));
        openSafetyCentre();

        screens.click("btn_call_110");
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:110", dial.getDataString());

        screens.click("btn_call_server");
        // The safety line is the one in the config cached at sign-in.
        assertEquals("tel:4000000001", nextStarted().getDataString());
    }

    @Test
    public void withoutSafetyLineTheCentreSaysBusyAndAShieldIsAttachedOnce() {
        Activity home = DriverAtHome.signIn(screens, backend, DriverAtHome.newPhone("1373100"));
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        GuardIconAttachHelper.get().attachGuardIcon(home);
        int children = decor.getChildCount();
        GuardIconAttachHelper.get().attachGuardIcon(home);
        // A second attach on the same activity adds no view to the decor.
        assertEquals(children, decor.getChildCount());

        AppConfigResponse config = CommonCacheModel.Companion.getInstance().getCommonConfig();
        // The centre is opened only after the config without a safety line is saved, so it reads
        // that config.
        config.setSafePhone(null);
        CommonCacheModel.Companion.getInstance().saveCommonConfig(config);
        Activity centre = openSafetyCentre();
        screens.click("btn_call_server");
        // No dial intent is started; a busy toast is shown instead.
        assertNull(nextStarted());
        assertEquals(centre.getString(R.string.support_busy), screens.lastToast());
    }
}
