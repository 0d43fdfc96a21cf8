/*
 * Robolectric tests that sign a driver in, may mark its audit as failed on the BackendServer, open
 * PersonalCenterActivity through the navigation icon and compare the audit labels shown. The
 * BackendServer is shared by the whole class and obtained once in startBackend. Each test gets
 * freshDevice before it and closeScreens after it, so device state does not carry from one test to
 * the next. personCentre must run first in each test, because text reads views from whatever
 * screen Screens currently shows.
 */
package com.dorrenor.module.personmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.talrivan.driver.Screens;
import com.torsavio.module.business.DriverAtHome;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.BackendServer;

/** The person centre and "my data" show the audit state the backend holds for the driver. */
@RunWith(RobolectricTestRunner.class)
public class AuditStatusTest {
    private static BackendServer backend;
    private final Screens screens = new Screens();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = DriverAtHome.backend();
    }

    @Before
    public void setUp() {
        DriverAtHome.freshDevice();
    }

    @After
    public void tearDown() {
        DriverAtHome.closeScreens();
    }

    /** Signs in and opens the person centre from the home screen's menu button. */
    private void personCentre(String phone, boolean failed) {
        DriverAtHome.signIn(screens, backend, phone);
        // The failure is recorded after sign-in but before the person centre opens, so the screen
        // loads the failed state. The same reason text is later expected in failed_reason on the
        // my-data page.
        if (failed) backend.failAudit(phone, "驾驶证照片不清晰");
        screens.click("iv_navigation_icon");
        assertTrue(DriverAtHome.openStarted(screens, PersonalCenterActivity.class) != null);
    }

    private String text(String id) {
        return ((TextView) screens.view(id)).getText().toString();
    }

    @Test
    public void anApprovedDriverSeesItsDataCompleted() {
        // Each test passes its own phone prefix, which keeps the two drivers apart on the shared
        // backend.
        personCentre(DriverAtHome.newPhone("1374000"), false);
        assertEquals("资料已完善", text("user_info_audit"));
    }

    @Test
    public void aFailedDriverSeesTheFailedPageWithItsReasonOnMyData() {
        personCentre(DriverAtHome.newPhone("1374100"), true);
        assertEquals("资料待完善", text("user_info_audit"));
        screens.click("user_info");
        assertTrue(DriverAtHome.openStarted(screens, UserDataAuditStatusActivity.class) != null);
        assertEquals("资料待完善", text("status_hint"));
        assertEquals("驾驶证照片不清晰", text("failed_reason"));
    }
}
