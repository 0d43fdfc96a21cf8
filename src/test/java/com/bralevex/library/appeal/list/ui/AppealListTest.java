/*
 * Robolectric tests of the penalty list and the appeal form. Each test calls penaltyListed, which
 * signs in, has the backend record a penalty on a new order and opens the penalty list by route.
 * The row helper forces a layout before reading list rows. The tests drive the form, its cause and
 * order pickers, and the detail screen. Picker results are handed back to the form through
 * receiveResult, so the form's result handling runs at a moment the test chooses. The penalty
 * field carries the id recorded in penaltyListed to the overdue test.
 */
package com.bralevex.library.appeal.list.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bralevex.library.appeal.R;
import com.bralevex.library.appeal.detail.ui.AppealDetailActivity;
import com.bralevex.library.appeal.edit.ui.AppealEditDetailActivity;
import com.bralevex.library.appeal.edit.ui.SelectAppealCauseListActivity;
import com.bralevex.library.appeal.edit.ui.SelectAppealOrderListActivity;
import com.dorrenor.ordermodule.SignedInDriver;
import com.talrivan.driver.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.BackendServer;

/** The driver's penalties: a fresh one is appealed through the form, under review and editable; an overdue one is refused; the form's order choice committed before its list loads keeps the orders given. */
@RunWith(RobolectricTestRunner.class)
public class AppealListTest {
    private static BackendServer backend;
    private final Screens screens = new Screens();
    /**
     * Set by penaltyListed; only the overdue test reads it, to backdate that penalty.
     */
    private long penalty;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend();
    }

    /** Signs in, records a penalty on a new order and opens the penalty list. */
    private SignedInDriver penaltyListed(String reason) {
        SignedInDriver driver = SignedInDriver.signIn(screens, backend);
        // Each stop is a name followed by longitude and latitude (120.14 cannot be a latitude),
        // and the penalty below is tied to the returned order number.
        String orderNo = backend.createOrder(driver.phone, "西湖", 120.14, 30.25, "灵隐寺", 120.10, 30.24);
        penalty = backend.punish(driver.phone, reason, orderNo);
        ARouter.getInstance().build("/appeal/order").navigation(driver.home);
        SignedInDriver.follow(screens, AppealOrderListActivity.class);
        // Checking for the reason here means a missing penalty fails at this point, not at a later
        // row lookup.
        assertTrue(screens.describe(), screens.texts().contains(reason));
        return driver;
    }

    /**
     * Forces a measure and a 480 by 1600 layout so the rows exist before getChildAt reads them.
     * This runs again on every call, so a list that has been rebound is laid out afresh.
     * getChildAt returns null when fewer than i+1 rows are laid out.
     */
    private View row(int i) {
        RecyclerView list = (RecyclerView) screens.view("list");
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list.getChildAt(i);
    }

    /**
     * Reads the text of a TextView inside a row, found by resource id; it is used for a row's
     * button and state labels.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void freshPenaltyIsAppealedThroughTheFormAndIsUnderReviewAndEditable() {
        SignedInDriver driver = penaltyListed("乘客投诉绕路");
        // A penalty with no appeal yet offers the appeal action on its button.
        assertEquals("申诉", text(row(0), R.id.punish_detail_btn));
        row(0).findViewById(R.id.punish_detail_btn).performClick();
        screens.settle(1000);
        AppealEditDetailActivity form = SignedInDriver.follow(screens, AppealEditDetailActivity.class);

        screens.click("select_cause"); // the reason type, picked on its own screen
        Activity causes = SignedInDriver.follow(screens, SelectAppealCauseListActivity.class);
        RecyclerView options = causes.findViewById(R.id.list);
        options.measure(0, 0);
        options.layout(0, 0, 480, 1600);
        options.getChildAt(0).performClick();
        // The cause screen's own intent and result are handed to the form, as if it had returned
        // through startActivityForResult.
        shadowOf(form).receiveResult(causes.getIntent(), Activity.RESULT_OK, shadowOf(causes).getResultIntent());
        screens.settle(300);
        assertEquals("乘客原因", ((TextView) form.findViewById(R.id.select_cause)).getText().toString());

        ((TextView) form.findViewById(R.id.appeal_describe)).setText("按导航路线行驶，并未绕路");

        form.findViewById(R.id.commit_btn).performClick();
        screens.settle(1000);
        SignedInDriver.follow(screens, AppealDetailActivity.class);
        // Committing leads to the detail screen, which shows the appeal under review with the
        // description as sent.
        assertEquals("审核中", ((TextView) screens.view("audit_status_hint")).getText().toString());
        assertTrue(screens.describe(), screens.texts().contains("按导航路线行驶，并未绕路"));

        ARouter.getInstance().build("/appeal/order").navigation(driver.home);
        SignedInDriver.follow(screens, AppealOrderListActivity.class);
        // After the appeal, the same button opens its details, and the row's state shows the
        // appeal in progress.
        assertEquals("申诉详情", text(row(0), R.id.punish_detail_btn));
        assertEquals("申诉中", text(row(0), R.id.punish_state));

        row(0).findViewById(R.id.punish_detail_btn).performClick(); // under review it may still be edited
        screens.settle(1000);
        SignedInDriver.follow(screens, AppealDetailActivity.class);
        screens.click("reedit_appeal_info");
        AppealEditDetailActivity edit = SignedInDriver.follow(screens, AppealEditDetailActivity.class);
        ((TextView) edit.findViewById(R.id.appeal_describe)).setText("按导航路线行驶，有行车记录为证");
        edit.findViewById(R.id.commit_btn).performClick();
        screens.settle(1000);
        // The form finishing after the second commit shows the edited appeal was accepted.
        assertTrue(edit.isFinishing());
    }

    @Test
    public void orderChoiceCommittedBeforeTheListLoadsHandsBackTheGivenMemos() {
        penaltyListed("乘客投诉绕路");
        row(0).findViewById(R.id.punish_detail_btn).performClick();
        screens.settle(1000);
        AppealEditDetailActivity form = SignedInDriver.follow(screens, AppealEditDetailActivity.class);
        screens.click("select_order"); // first the driver picks the order from the loaded list
        SignedInDriver.follow(screens, SelectAppealOrderListActivity.class);
        // withdrawn_btn on the first order row marks that order as chosen before the commit.
        row(0).findViewById(R.id.withdrawn_btn).performClick();
        screens.click("commit_btn");
        // closeFinished drops the finished picker, so the form's label can be read.
        screens.closeFinished();
        assertEquals("已选择1个行程", ((TextView) form.findViewById(R.id.select_order)).getText().toString());

        form.findViewById(R.id.select_order).performClick(); // then opens the choice again
        ShadowActivity.IntentForResult asked = null;
        // Polls up to 30 times for the router to start the picker for a result. If it never
        // starts, asked stays null and the next step throws NullPointerException.
        for (int i = 0; asked == null && i < 30; i++) {
            screens.settle(100); // the router starts the screen a moment later
            asked = shadowOf(form).getNextStartedActivityForResult();
        }
        // no visible(): it idles the main looper, which would deliver the list's answer
        Activity select = Robolectric.buildActivity(SelectAppealOrderListActivity.class, asked.intent)
                .create().start().postCreate(null).resume().get();
        select.findViewById(R.id.commit_btn).performClick(); // before the list's answer is handled
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // With the list still unanswered, the memo extra in the result equals the one in the
        // request.
        assertEquals(asked.intent.getSerializableExtra("ORDER_WITHDRAWN_MEMO"),
                shadowOf(select).getResultIntent().getSerializableExtra("ORDER_WITHDRAWN_MEMO"));
        // Delivering that result keeps the form at one chosen trip, the same as before it was
        // reopened.
        shadowOf(form).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("已选择1个行程", ((TextView) form.findViewById(R.id.select_order)).getText().toString());
    }

    @Test
    public void penaltyPastTheAppealWindowIsRefusedAsOverdue() {
        SignedInDriver driver = penaltyListed("未按规定路线行驶");
        // Backdating the recorded penalty by 8 puts it past the appeal window, so the next tap is
        // refused.
        backend.backdatePunishment(driver.phone, penalty, 8);
        row(0).findViewById(R.id.punish_detail_btn).performClick();
        screens.settle(1000);
        assertEquals("该处置已过期，无法申诉", screens.lastToast());
        // row(0) lays the list out again, so this state is read after the refused tap.
        assertEquals("已过期", text(row(0), R.id.punish_state));
    }
}
