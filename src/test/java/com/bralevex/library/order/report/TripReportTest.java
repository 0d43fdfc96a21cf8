/*
 * Walks a signed-in driver through filing a trip report using only screens. The backend creates an
 * order, the order list opens its detail, and the detail's menu opens the report form. A reason is
 * chosen on its own screen and handed back, and committing the form shows the report's detail. The
 * report is then found in the list opened from the trip list's menu. Each step takes the newly
 * started activity with SignedInDriver.follow.
 */
package com.bralevex.library.order.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrenor.ordermodule.OrderDetailActivity;
import com.dorrenor.ordermodule.OrderListActivity;
import com.dorrenor.ordermodule.SignedInDriver;
import com.talrivan.driver.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.BackendServer;

/** A trip report: from the trip detail's 更多 menu, a reason chosen, filed, shown, then found under the list's 报备记录. */
@RunWith(RobolectricTestRunner.class)
public class TripReportTest {
    private static BackendServer backend;
    private final Screens screens = new Screens();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend();
    }

    /**
     * clickRow lays the list out before clicking, because a RecyclerView has no child rows until
     * it is measured and laid out; 480x1600 gives room for the rows used here.
     */
    private void clickRow(String list, int row) {
        RecyclerView rv = (RecyclerView) screens.view(list);
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 1600);
        // Child index matches adapter position only while the list is unscrolled, which holds just
        // after this layout.
        rv.getChildAt(row).performClick();
        screens.settle(1000);
    }

    @Test
    public void driverFilesAReportFromTheTripDetailMenuAndFindsItInTheReportRecords() {
        SignedInDriver driver = SignedInDriver.signIn(screens, backend);
        // The returned order number is checked later against the form's order.
        String orderNo = backend.createOrder(driver.phone, "西湖", 120.14, 30.25, "灵隐寺", 120.10, 30.24);

        ARouter.getInstance().build("/order/list").navigation(driver.home);
        SignedInDriver.follow(screens, OrderListActivity.class);
        clickRow("orderRecyclerView", 0);
        SignedInDriver.follow(screens, OrderDetailActivity.class);
        screens.click("tv_menu"); // 更多: the operate dialog
        screens.click("ll_order_report");

        ReportEditActivity edit = SignedInDriver.follow(screens, ReportEditActivity.class);
        assertEquals(orderNo, edit.orderData.getOrderNo());
        screens.click("reportEditCommit"); // nothing filled in yet: refused, stays
        // A refused commit leaves the form open, so it is not finishing.
        assertTrue(!edit.isFinishing());

        screens.click("reportEditReasonContainer");
        ReportReasonActivity reasons = SignedInDriver.follow(screens, ReportReasonActivity.class);
        // Row 1 is the reason that the report detail later shows as 乘客行为不当.
        clickRow("reportReasonRecycler", 1);
        assertTrue(reasons.isFinishing());
        // Robolectric does not route the chooser's result back, so the test hands it to the form
        // with request code 1.
        edit.onActivityResult(1, Activity.RESULT_OK, shadowOf(reasons).getResultIntent());

        // back on the form
        screens.type("reportEditDesc", "乘客下车时撞到了车门");
        screens.click("reportEditCommit");
        screens.settle(1000);
        // With a reason and a description filled in, the commit closes the form.
        assertTrue(edit.isFinishing());

        SignedInDriver.follow(screens, ReportDetailActivity.class);
        assertTrue(screens.describe(), screens.texts().contains("乘客行为不当"));
        assertTrue(screens.texts().contains("乘客下车时撞到了车门"));

        screens.back(); // to the trip detail
        screens.back(); // to the trip list
        // On the trip list the same tv_menu id is the 报备记录 entry.
        screens.click("tv_menu"); // 报备记录
        SignedInDriver.follow(screens, ReportListActivity.class);
        // The report is found by its destination, 灵隐寺.
        assertTrue(screens.describe(), screens.texts().contains("灵隐寺"));
    }
}
