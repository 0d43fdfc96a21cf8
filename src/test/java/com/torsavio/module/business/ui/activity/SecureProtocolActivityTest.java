/*
 * Checks the safety-protocol step of going on duty. With the computation scheduler swapped for a
 * TestScheduler, the test moves the protocol screen's countdown by hand. It checks that the agree
 * button unlocks only once the countdown ends, then signs and checks what the backend recorded.
 * The second test opens the screen directly with another protocol and checks that the driver still
 * goes on duty while the backend's record for protocol 101 stays unsigned.
 */
package com.torsavio.module.business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.talrivan.driver.Screens;
import com.torsavio.module.basecommon.response.driver.DriverProtocolResponse;
import com.torsavio.module.basecommon.tcp.TcpUtil;
import com.torsavio.module.business.DriverAtHome;
import com.torsavio.module.business.viewmodel.HandleWorkViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import standin.BackendServer;

/** Going on duty with the safety protocol unsigned: the protocol screen, its countdown, signing. */
@RunWith(RobolectricTestRunner.class)
public class SecureProtocolActivityTest {
    private static BackendServer backend;
    private final Screens screens = new Screens();
    private final TestScheduler clock = new TestScheduler();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = DriverAtHome.backend();
    }

    @Before
    public void setUp() {
        DriverAtHome.freshDevice();
        // reportDone is a static flag on the view model's companion, so it is reset before each
        // test to keep one test's result out of the next.
        HandleWorkViewModel.Companion.setReportDone(false);
        // Every timer on the computation scheduler now fires only when clock is advanced, which
        // makes the countdown exact instead of tied to wall time.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        // Restores the real schedulers, so later tests are not left on a clock that never moves.
        RxJavaPlugins.reset();
        DriverAtHome.closeScreens();
    }

    private void waitForLongConnection() {
        DriverAtHome.connectLongConnection(screens);
        assertTrue("long connection up", TcpUtil.Companion.getInstance().isConnected());
    }

    @Test
    public void unsignedDriverGoingOnDutySignsProtocolAfterCountdownAndGoesOnDuty() {
        String phone = DriverAtHome.newPhone("1371000");
        DriverAtHome.signIn(screens, backend, phone);
        waitForLongConnection();

        screens.click("fl_work_operate");
        Activity protocol = DriverAtHome.openStarted(screens, SecureProtocolActivity.class);
        assertTrue(protocol instanceof SecureProtocolActivity);
        assertEquals(101, (int) ((SecureProtocolActivity) protocol).protocolResponse.getProtocolType());
        Button agree = (Button) screens.view("btn_agree");
        assertFalse("agree is locked during the countdown", agree.isEnabled());

        // At 5 s the button is still locked, and after 6 s more, 11 s in total, it is open. The
        // countdown therefore ends after 5 s and by 11 s.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        screens.settle(300);
        assertFalse(agree.isEnabled());
        clock.advanceTimeBy(6, TimeUnit.SECONDS);
        screens.settle(300);
        assertTrue(agree.isEnabled());
        assertEquals("我已阅读", agree.getText().toString());

        screens.click("btn_agree");
        screens.settle(1500);
        assertTrue(protocol.isFinishing());
        // Protocol 101 is now at status 1 on the backend, and workStatus is 1 for the same phone.
        assertEquals(Integer.valueOf(1), backend.protocolStatus(phone, 101));
        assertEquals(1, backend.workStatus(phone));
    }

    @Test
    public void refusedSaveStillLetsTheDriverOnDutyWithProtocolUnsigned() {
        String phone = DriverAtHome.newPhone("1371100");
        DriverAtHome.signIn(screens, backend, phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecureProtocolActivity.class)
                .putExtra("EXTRA_SECURE_PROTOCOL", new DriverProtocolResponse(999, backend.baseUrl() + "h5/protocol/999.html", 1, 0));
        Activity protocol = screens.open(intent);
        // Advancing 11 s moves past the countdown in one step, as in the first test.
        clock.advanceTimeBy(11, TimeUnit.SECONDS);
        screens.settle(300);

        screens.click("btn_agree");
        screens.settle(1500);
        assertTrue(protocol.isFinishing());
        assertTrue(HandleWorkViewModel.Companion.getReportDone());
        // The record for protocol 101 stays 0 because the screen carried protocol 999. Even so,
        // the driver reaches work status 1 and reportDone is set.
        assertEquals(Integer.valueOf(0), backend.protocolStatus(phone, 101));
        assertEquals(1, backend.workStatus(phone));
    }
}
