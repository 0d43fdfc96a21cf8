package com.bralevex.library.order.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevex.library.order.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrenor.ordermodule.OrderListActivity;
import com.dorrenor.ordermodule.SignedInDriver;
import com.talrivan.driver.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.BackendServer;

/** A trip report: picked from the trip list, a reason chosen, filed, then shown and listed. */
@RunWith(RobolectricTestRunner.class)
public class TripReportTest {
    private static BackendServer backend;
    private final Screens screens = new Screens();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend();
    }

    private void clickRow(String list, int row) {
        RecyclerView rv = (RecyclerView) screens.view(list);
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 1600);
        rv.getChildAt(row).performClick();
        screens.settle(1000);
    }

    @Test
    public void driverFilesAReportForATripAndFindsItInTheReportList() {
        SignedInDriver driver = SignedInDriver.signIn(screens, backend);
        String phone = driver.phone;
        Activity home = driver.home;
        String orderNo = backend.createOrder(phone, "西湖", 120.14, 30.25, "灵隐寺", 120.10, 30.24);

        ARouter.getInstance().build("/order/list").withInt("r_page_from_type", 1).navigation(home);
        SignedInDriver.follow(screens, OrderListActivity.class);
        clickRow("orderRecyclerView", 0);

        ReportEditActivity edit = SignedInDriver.follow(screens, ReportEditActivity.class);
        assertEquals(orderNo, edit.orderData.getOrderNo());
        screens.click("reportEditCommit"); // nothing chosen yet: refused, stays
        assertTrue(!edit.isFinishing());

        screens.click("reportEditReasonContainer");
        ReportReasonActivity reasons = SignedInDriver.follow(screens, ReportReasonActivity.class);
        clickRow("reportReasonRecycler", 1);
        assertTrue(reasons.isFinishing());
        edit.onActivityResult(1, Activity.RESULT_OK, shadowOf(reasons).getResultIntent());

        // back on the form
        ((EditText) edit.findViewById(R.id.reportEditDesc)).setText("乘客下车时撞到了车门");
        edit.findViewById(R.id.reportEditCommit).performClick();
        screens.settle(1500);
        assertTrue(edit.isFinishing());

        ReportDetailActivity detail = SignedInDriver.follow(screens, ReportDetailActivity.class);
        assertTrue(screens.describe(), screens.texts().contains("乘客行为不当"));
        assertTrue(screens.texts().contains("乘客下车时撞到了车门"));

        ARouter.getInstance().build("/report/list").navigation(detail);
        SignedInDriver.follow(screens, ReportListActivity.class);
        assertTrue(screens.describe(), screens.texts().contains("灵隐寺"));
    }
}
