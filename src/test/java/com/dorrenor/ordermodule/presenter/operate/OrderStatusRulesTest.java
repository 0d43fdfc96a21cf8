/*
 * Checks the status rules of OperateFactory without any screen. resolve has the operate for a
 * status resolve an OrderDetail that carries only that status, and bar builds the same operate's
 * bottom bar. Statuses 1 to 3 give the map page, 4 the bill page, and 5 to 7 and 9 end the screen
 * with a message. 8 gives a state error and 0 an error that keeps the screen open.
 */
package com.dorrenor.ordermodule.presenter.operate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dorrenor.ordermodule.R;
import com.torsavio.module.basecommon.response.order.OrderDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What each order status shows on the in-trip screen: its page and slide text, or the end of the screen. */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusRulesTest {
    /**
     * The Robolectric application, used both to build operates and to read the expected string
     * resources.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    private OrderDetailResult resolve(int status) {
        OrderDetail detail = new OrderDetail();
        detail.setOrderStatus(status);
        // The same status goes to the factory and into the detail, so the operate chosen always
        // matches the order it resolves.
        return OperateFactory.getInstance().getOperate(ctx, status).resolveOperation(detail);
    }

    private BottomBar bar(int status) {
        // The cast requires that the factory returns a BaseOperate for each status used here;
        // anything else fails the test with a ClassCastException.
        return ((BaseOperate) OperateFactory.getInstance().getOperate(ctx, status)).buildBottomBar();
    }

    @Test
    public void eachTripStepHasItsPageAndSlideTextAndOnlyTheTripShowsTheFare() {
        assertEquals("OrderBDMapFragment", resolve(1).getSuccess().getPageTag());
        assertEquals(ctx.getString(R.string.str_arrive_start_point), bar(1).getContent());
        assertEquals("OrderBDMapFragment", resolve(2).getSuccess().getPageTag());
        assertEquals(ctx.getString(R.string.str_pick_up_passenger), bar(2).getContent());
        assertEquals("OrderBDMapFragment", resolve(3).getSuccess().getPageTag());
        assertEquals(ctx.getString(R.string.str_arrive_destination), bar(3).getContent());
        assertEquals("OrderSendBillFragment", resolve(4).getSuccess().getPageTag());
        assertEquals(ctx.getString(R.string.str_send_bill), bar(4).getContent());
        // Only status 3, on the way to the destination, shows the fare on its bar.
        assertFalse(bar(1).getShowPrice() || bar(2).getShowPrice() || bar(4).getShowPrice());
        assertTrue(bar(3).getShowPrice());
    }

    @Test
    public void billedPaidAndCancelledOrdersEndTheScreenAndUnknownStatusesDoNot() {
        for (int closed : new int[]{5, 6, 7}) {
            OrderDetailResult r = resolve(closed);
            // A closing status gives no success page at all, only an error whose message and
            // finish flag end the screen.
            assertNull(r.getSuccess());
            assertEquals(ctx.getString(R.string.str_system_close_order_hint), r.getError().getErrMsg());
            assertTrue(r.getError().getShouldFinish());
        }
        // Status 9 has its own cancel message but also finishes the screen.
        assertEquals(ctx.getString(R.string.str_system_cancel_order_hint), resolve(9).getError().getErrMsg());
        assertTrue(resolve(9).getError().getShouldFinish());
        assertEquals(ctx.getString(R.string.str_order_state_error), resolve(8).getError().getErrMsg());
        // Status 0 is outside the known statuses and returns an error whose shouldFinish flag is
        // false.
        assertFalse(resolve(0).getError().getShouldFinish());
    }
}
