/*
 * Checks the first start of the app against the test backend. The Robolectric application is
 * DriverApplication, and a logged-out launch opens the splash screen, which moves on to the
 * phone-number screen. The register URL cached on the way is built from this backend's base URL,
 * so the config must have come from it.
 */
package com.talrivan.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bralevex.library.baselibrary.cache.CommonCacheModel;
import com.bralevex.library.baselibrary.cache.UserCacheModel;
import com.torsavio.module.business.ui.activity.SplashActivity;
import com.torsavio.module.login.InputMobileActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BackendServer;

/** The start: the real Application, the launcher screen, and the first request to the backend. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend();
    }

    @Before
    public void loggedOut() {
        // Splash picks its next screen from the cached user, so clearing the user first makes
        // every run take the logged-out path to the phone screen.
        UserCacheModel.Companion.getInstance().clearUser();
    }

    @Test
    public void loggedOutDriverGoesFromSplashToPhoneScreenWithConfigFromBackend() {
        assertEquals(DriverApplication.class, RuntimeEnvironment.getApplication().getClass());
        Screens screens = new Screens();
        // launch returns the launcher screen that was started, and follow returns the screen it
        // went on to.
        assertTrue(screens.launch() instanceof SplashActivity);
        assertTrue(screens.follow() instanceof InputMobileActivity);
        // Splash loaded the config through LxApi's client and HttpResult; the stand-in serves it.
        assertEquals(backend.baseUrl() + "h5/apply/join?ldh=0",
                CommonCacheModel.Companion.getInstance().getCommonConfig().getRegisterUrl());
    }
}
