/*
 * Robolectric tests that drive the points screens against a backend started once for the class.
 * Before every test, a fresh device signs in with a new phone, taps the points entry in the home
 * tools list and follows to MyIntegralActivity. Each test therefore starts on that screen. Every
 * action is followed by a settle before any view is read. The tests cover the daily sign-in and
 * its effect on the total, the details list with and without entries, and the mall's fallback to a
 * web page.
 */
package com.bralevex.library.activity.tianpeng.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevex.library.activity.R;
import com.talrivan.driver.Screens;
import com.torsavio.module.business.DriverAtHome;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.BackendServer;

/** My points (/my/integral) from the home screen's tools, the daily sign-in, and the points details. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    private static BackendServer backend;
    /**
     * JUnit creates a new instance for each test method, so each test gets its own Screens.
     */
    private final Screens screens = new Screens();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = DriverAtHome.backend();
    }

    @Before
    public void signIn() {
        DriverAtHome.freshDevice();
        // The tests expect a total of 0 and an empty details list at the start, which needs a
        // driver with no earlier sign-in on the shared backend.
        DriverAtHome.signIn(screens, backend, DriverAtHome.newPhone("1370000"));
        screens.settle(1500);
        screens.clickRow("rv_tools", "我的积分");
        // describe() is the assertion message, so a failure reports the screen that was actually
        // reached.
        assertTrue(screens.describe(), screens.follow() instanceof MyIntegralActivity);
        screens.settle(1000);
    }

    @After
    public void close() {
        DriverAtHome.closeScreens();
    }

    @Test
    public void signingInAddsItsPointsAndTheDetailsListThem() {
        // The total starts at 0 and reads 5 after one sign-in, so the award checked here is 5
        // points for each daily sign-in.
        assertEquals("0", text("total_integral"));
        // The button is found inside the row whose text matches the task, because every list row
        // inflates its own sign_in view with the same id.
        View signIn = Screens.row((RecyclerView) screens.view("list"), "每日签到").findViewById(R.id.sign_in);
        assertEquals("签到", ((TextView) signIn).getText().toString());
        click(signIn);
        assertEquals("已签到", screens.lastToast());
        assertEquals("5", text("total_integral"));
        // The row is looked up again instead of reusing signIn, because the list may have been
        // rebound after the sign-in.
        assertEquals("已签到", ((TextView) Screens.row((RecyclerView) screens.view("list"), "每日签到").findViewById(R.id.sign_in)).getText().toString());

        // The details must show the same sign-in as a +5 entry under the task's name, which
        // matches the change in the total above.
        screens.click("integral_details");
        assertTrue(screens.follow() instanceof IntegralDetailsListActivity);
        screens.settle(1000);
        assertTrue(screens.describe(), screens.texts().contains("+5积分"));
        assertTrue(screens.describe(), screens.texts().contains("每日签到"));
    }

    @Test
    public void noPointsYetShowsTheEmptyDetails() {
        screens.click("integral_details");
        assertTrue(screens.follow() instanceof IntegralDetailsListActivity);
        screens.settle(1000);
        assertTrue(screens.describe(), screens.texts().contains("暂无积分明细"));
    }

    @Test
    public void pointsMallWithoutItsAppOpensTheStorePage() {
        // checkActivities(true) makes startActivity fail for intents that no installed activity
        // resolves, so the mall's own app counts as absent.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true);
        screens.click("integral_mall");
        Activity page = screens.follow();
        assertTrue(screens.describe(), page instanceof com.torsavio.module.business.webview.WebViewActivity);
        // The store page is the backend's base URL plus this path, so the web page loads from the
        // test backend.
        assertEquals(backend.baseUrl() + "h5/points/store.html", page.getIntent().getStringExtra("r_url"));
        assertEquals("积分商城", page.getIntent().getStringExtra("r_title"));
    }

    /**
     * Returns the text of the view with the given id name on the current screen; it throws
     * ClassCastException if that view is not a TextView.
     */
    private String text(String id) {
        return ((TextView) screens.view(id)).getText().toString();
    }

    /**
     * Clicks a view already in hand, such as one found inside a list row, then settles so the
     * click's work finishes before the next read.
     */
    private void click(View v) {
        v.performClick();
        screens.settle(1000);
    }
}
