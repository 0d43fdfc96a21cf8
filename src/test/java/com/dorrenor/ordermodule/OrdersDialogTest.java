/*
 * Posts an order push on the default EventBus after sign-in. It checks that the dialog which comes
 * up shows the order's start, end and distance. It then checks that the dialog closes and
 * OrderOperationActivity opens for that order once the countdown has run. The push body is JSON
 * built around the order number the backend issued, so the trip that opens can be matched to it.
 */
package com.dorrenor.ordermodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.dorrenor.ordermodule.dialog.OrdersDialog;
import com.talrivan.driver.Screens;
import com.torsavio.module.basecommon.entity.PushMsgEntity;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.BackendServer;

/** A new order pushed to the driver pops up (OrderServiceImpl's dialog) and after 5 s opens the trip. */
@RunWith(RobolectricTestRunner.class)
public class OrdersDialogTest {
    private static BackendServer backend;
    private final Screens screens = new Screens();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend();
    }

    @Test
    public void pushedOrderShowsItsAddressesAndOpensTheTripAfterTheCountdown() {
        SignedInDriver driver = SignedInDriver.signIn(screens, backend);
        String orderNo = backend.createOrder(driver.phone, "西湖", 120.14, 30.25, "灵隐寺", 120.10, 30.24);
        // distance is a string in meters. 3900 is expected to appear in the dialog as 3.9km.
        String body = "{\"orderNo\":\"" + orderNo + "\",\"startAddr\":\"西湖\",\"endAddr\":\"灵隐寺\",\"distance\":\"3900\","
                + "\"orderStatus\":1,\"priceType\":0}";
        EventBus.getDefault().post(new PushMsgEntity(1, body, System.currentTimeMillis()));
        screens.settle(300);

        // getLatestDialog returns the dialog shown last, so the 300 ms settle must be long enough
        // for this one to appear.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof OrdersDialog);
        assertEquals("西湖", ((TextView) dialog.findViewById(R.id.tv_starting_point_address)).getText().toString());
        assertEquals("灵隐寺", ((TextView) dialog.findViewById(R.id.tv_ending_point_address)).getText().toString());
        assertEquals("3.9km", ((TextView) dialog.findViewById(R.id.tv_distance_km)).getText().toString());

        // 6000 ms outlasts the countdown. By then the dialog must be gone and the trip screen
        // started.
        screens.settle(6000);
        assertTrue(!dialog.isShowing());
        OrderOperationActivity trip = SignedInDriver.follow(screens, OrderOperationActivity.class);
        // The activity's orderNo field must hold the pushed order's number.
        assertEquals(orderNo, trip.orderNo);
    }
}
