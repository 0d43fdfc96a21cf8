/*
 * Takes OrderOperationActivity through an order's stages against the BackendServer: arrival at
 * pick-up, pick-up with the passenger phone check, arrival at the destination, sending the bill,
 * then the completion screen and the return home. Most stage changes are triggered by calling
 * onReleased directly, and one test uses synthetic touch drags on the slide bar instead. The
 * driver's position is set through SessionHolder before every step that depends on it. Other tests
 * cover a quick second slide being rejected, a cached failed location report holding back arrival,
 * and a passenger-cancelled order closing the screen. Each test signs in a driver and creates its
 * order first.
 */
package com.dorrenor.ordermodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bralevex.library.location.common.entity.VenusLocation;
import com.bralevex.library.netty.data.NettyMsgEntity;
import com.torsavio.module.basecommon.db.AppDatabase;
import com.torsavio.module.basecommon.tcp.TcpMsgCacheModel;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrenor.ordermodule.adapter.BillFareAdapter;
import com.dorrenor.widget.viewgroup.VerificationCodeInputView;
import com.torsavio.module.basecommon.response.order.BillFare;
import com.fenrano.api.SessionHolder;
import com.talrivan.driver.Screens;
import com.torsavio.module.business.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import standin.BackendServer;

/** The in-trip screen takes an order from "arrived" to the sent bill, step by step, against the backend. */
@RunWith(RobolectricTestRunner.class)
public class OrderTripFlowTest {
    private static BackendServer backend;
    private final Screens screens = new Screens();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend();
    }

    /**
     * Replaces the location saved in SessionHolder. The arguments are longitude first, in the same
     * order as the points passed to createOrder.
     */
    private static void driverAt(double lon, double lat) {
        VenusLocation here = new VenusLocation();
        here.setLongitude(lon);
        here.setLatitude(lat);
        here.setAddress("西湖边");
        SessionHolder.getInstance().saveLocation(here);
    }

    private OrderOperationActivity openTrip(SignedInDriver driver, String orderNo) {
        // The order number is passed as the ORDER_NO_EXTRA string. follow fails the test if no
        // OrderOperationActivity was started.
        ARouter.getInstance().build("/order/operation").withString("ORDER_NO_EXTRA", orderNo).navigation(driver.home);
        return SignedInDriver.follow(screens, OrderOperationActivity.class);
    }

    private void slide(OrderOperationActivity trip) {
        // onReleased is called directly in place of a drag, and 1500 ms lets the stage's request
        // finish and the screen update.
        trip.onReleased();
        screens.settle(1500);
    }

    @Test
    public void driverArrivesPicksUpDeliversAndSendsTheBill() {
        SignedInDriver driver = SignedInDriver.signIn(screens, backend);
        String orderNo = backend.createOrder(driver.phone, "西湖", 120.14, 30.25, "灵隐寺", 120.10, 30.24);
        driverAt(120.14, 30.25);
        OrderOperationActivity trip = openTrip(driver, orderNo);
        assertTrue(screens.describe(), screens.texts().contains(trip.getString(R.string.str_arrive_start_point)));

        slide(trip); // arrived at the pick-up point
        assertTrue(screens.describe(), screens.texts().contains(trip.getString(R.string.str_pick_up_passenger)));

        slide(trip); // passenger found: the phone tail is checked on its own screen
        Activity verify = SignedInDriver.follow(screens, VerifyPassengerPhoneActivity.class);
        VerificationCodeInputView boxes = verify.findViewById(R.id.verifyNumber);
        String tail = "0000"; // the stand-in's passenger phone is 13800000000
        for (int i = 0; i < tail.length(); i++) ((EditText) boxes.getChildAt(i)).setText(tail.substring(i, i + 1));
        assertTrue(verify.isFinishing());
        // The verify screen is already finishing, so its OK result is handed to trip directly,
        // with the request code the trip screen uses.
        trip.onActivityResult(OrderOperationActivity.REQUEST_VERIFY_PHONE, Activity.RESULT_OK, null);
        screens.settle(1500);
        // texts(trip) reads only trip's own window, not whichever screen Screens now treats as
        // current.
        assertTrue(screens.describe(), texts(trip).contains(trip.getString(R.string.str_arrive_destination)));

        // The position moves to the order's end point before the slide, so the arrival happens at
        // the destination.
        driverAt(120.10, 30.24);
        slide(trip); // at the destination: the bill page shows the fare the backend computed
        screens.settle(1500);
        assertTrue(texts(trip).contains(trip.getString(R.string.str_send_bill)));
        ((EditText) trip.findViewById(R.id.et_parking_fare)).setText("5");

        slide(trip); // send the bill
        assertTrue(trip.isFinishing());
        SignedInDriver.follow(screens, CompleteActivity.class);
        // the fare lines of the sent bill: the trip's km and minutes with the fees the backend
        // computed, and the parking fee the driver entered
        BillFareAdapter fares = (BillFareAdapter) ((RecyclerView) screens.view("recyclerView")).getAdapter();
        // Fare names map to their amounts. If a name repeated, only its last amount would be kept.
        Map<String, BigDecimal> rows = new HashMap<>();
        for (BillFare f : fares.getData()) rows.put(f.getFareName(), f.getFare());
        Map<String, Long> fare = backend.fare(orderNo);
        // Distances are formatted with Locale.ROOT so the decimal mark is always a dot. For
        // example, 3900 meters gives 3.9 km, and the billed distance is 0.9 km, the part beyond
        // the 3 km start.
        String km = String.format(Locale.ROOT, "%.1f", fare.get("meters") / 1000.0);
        String billedKm = String.format(Locale.ROOT, "%.1f", (fare.get("meters") - 3000) / 1000.0);
        // valueOf with a scale of 2 reads the backend's cents, so 1234 becomes 12.34.
        BigDecimal distanceFee = BigDecimal.valueOf(fare.get("distanceFare"), 2);
        assertTrue(fare.get("distanceFare") > 0);
        assertEquals(rows.toString(), distanceFee, rows.get("里程费（" + km + "公里）"));
        assertTrue(rows.toString(), rows.containsKey("起步里程3.0公里"));
        // The billed-distance detail line carries the same fee as the distance line.
        assertEquals(distanceFee, rows.get("计费里程" + billedKm + "公里"));
        assertEquals(0L, (long) fare.get("timeFare")); // under a minute: no time rows
        for (String name : rows.keySet()) assertFalse(name, name.contains("时长"));
        // The start fee plus the distance fee, in the backend's cents, must equal the two bill
        // rows added together.
        assertEquals(BigDecimal.valueOf(fare.get("startFare") + fare.get("distanceFare"), 2),
                rows.get("起步价").add(rows.get("里程费（" + km + "公里）")));
        assertEquals(5, rows.get("停车费").intValue());
        // the fees listed (not their detail lines) add up to the headline
        BigDecimal listed = BigDecimal.ZERO;
        // Only TYPE_FARE rows that carry an amount are summed, so detail lines of other types are
        // left out.
        for (BillFare f : fares.getData()) if (f.getType() == BillFare.TYPE_FARE && f.getFare() != null) listed = listed.add(f.getFare());
        BigDecimal headline = new BigDecimal(((TextView) screens.view("tv_total_fee")).getText().toString());
        // compareTo is used rather than equals, so a difference in scale alone, such as 12.3
        // against 12.30, still matches.
        assertEquals(rows + " under " + headline, 0, listed.compareTo(headline));

        // counted down, home listens again: the order whose bill was sent is no longer in service
        screens.settle(CompleteActivity.COUNTDOWN_SECONDS * 1000 + 1000);
        screens.follow();
        screens.settle(1500);
        String home = screens.describe();
        assertTrue(home, screens.current() instanceof MainActivity && home.contains("听单中"));
        assertFalse(home, home.contains(trip.getString(R.string.str_restore_on_service)));
        // No order may remain saved in SessionHolder after the bill is sent.
        assertEquals(null, SessionHolder.getInstance().getOrder());
    }

    @Test
    public void aTapOnTheSlideBarAfterARejectedQuickSlideDoesNotPickUpThePassenger() {
        SignedInDriver driver = SignedInDriver.signIn(screens, backend);
        String orderNo = backend.createOrder(driver.phone, "西湖", 120.14, 30.25, "灵隐寺", 120.10, 30.24);
        driverAt(120.14, 30.25);
        OrderOperationActivity trip = openTrip(driver, orderNo);
        android.view.View bar = trip.findViewById(R.id.slide_view);
        // Drags from 20 px in to one pixel short of the bar's width, in ten even moves.
        drag(bar, 20, bar.getWidth() - 1); // arrived at the pick-up point
        screens.settle(300);
        drag(bar, 20, bar.getWidth() - 1); // within 2 s of the last one: rejected
        screens.settle(1500);
        assertTrue(screens.describe(), texts(trip).contains(trip.getString(R.string.str_pick_up_passenger)));
        // Picks a point 20 px inside the handle's current left edge. Down and up at the same x
        // send no moves, so the handle is tapped, not slid.
        float handle = trip.findViewById(R.id.first_child).getLeft() + 20;
        drag(bar, handle, handle); // a tap on the handle, no slide
        // follow gives null when no such screen was started, so the tap must not have begun the
        // passenger check.
        assertNull(screens.follow(VerifyPassengerPhoneActivity.class));
    }

    @Test
    public void aCachedLocationThatCannotBeResentHoldsBackArrivingAtTheDestination() {
        SignedInDriver driver = SignedInDriver.signIn(screens, backend);
        String orderNo = backend.createOrder(driver.phone, "西湖", 120.14, 30.25, "灵隐寺", 120.10, 30.24);
        driverAt(120.14, 30.25);
        // a location report that failed to send waits in the cache; no long-connection stand-in runs here
        NettyMsgEntity report = new NettyMsgEntity();
        // The report's type and body are built around the order number. It is then saved to the
        // failed-message cache with the current location, timestamped now.
        report.setType(102);
        report.setBody("102," + orderNo);
        VenusLocation at = SessionHolder.getInstance().getLocation();
        at.setLocationTime(System.currentTimeMillis());
        TcpMsgCacheModel.getInstance().saveSendFailMsg(report, at);
        // try/finally clears the cached report even when an assertion fails.
        try {
            OrderOperationActivity trip = openTrip(driver, orderNo);
            slide(trip); // arrived at the pick-up point
            slide(trip); // passenger found
            Activity verify = SignedInDriver.follow(screens, VerifyPassengerPhoneActivity.class);
            VerificationCodeInputView boxes = verify.findViewById(R.id.verifyNumber);
            for (int i = 0; i < 4; i++) ((EditText) boxes.getChildAt(i)).setText("0");
            trip.onActivityResult(OrderOperationActivity.REQUEST_VERIFY_PHONE, Activity.RESULT_OK, null);
            screens.settle(1500);
            driverAt(120.10, 30.24);
            slide(trip); // at the destination: the cached report is resent first, and fails
            String error = trip.getString(R.string.str_tcp_network_error);
            StringBuilder seen = new StringBuilder();
            // Each describe() dump the condition takes is appended to seen, so a failure message
            // shows every screen seen during the up-to-12000 ms wait.
            assertTrue(seen.toString(), screens.waitFor(12000, () -> seen.append(screens.describe()).indexOf(error) >= 0));
            // The trip must not have moved on to the bill stage.
            assertFalse(texts(trip).contains(trip.getString(R.string.str_send_bill)));
        } finally {
            // the app-wide database outlives this test: the report it still holds must not reach the next trip
            Thread clear = new Thread(() -> AppDatabase.Companion.getDatabase(driver.home).tcpMsgDao().deleteAll());
            clear.start();
            try {
                clear.join();
            } catch (InterruptedException e) {
                // An interrupted join fails the test rather than leaving the delete unconfirmed.
                throw new AssertionError(e);
            }
        }
    }

    /** A finger's touches on the slide bar from x to x2 (a tap when they are the same). */
    private static void drag(android.view.View bar, float x, float x2) {
        // Every touch is at the bar's vertical middle and shares one down time, so together they
        // form a single gesture.
        float y = bar.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(bar, down, MotionEvent.ACTION_DOWN, x, y);
        // Ten moves split the distance evenly. No moves are sent when x2 is not past x, so equal
        // values make a tap.
        for (int i = 1; i <= 10 && x2 > x; i++) touch(bar, down, MotionEvent.ACTION_MOVE, x + (x2 - x) * i / 10f, y);
        touch(bar, down, MotionEvent.ACTION_UP, x2, y);
    }

    private static void touch(android.view.View v, long down, int action, float x, float y) {
        // The event comes from a pool, so it is recycled once it has been dispatched.
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
        // Each touch advances the main looper by 16 ms, so the view's timed handling sees time
        // pass between events.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    @Test
    public void anOrderThePassengerCancelledIsNoLongerInServiceAndTheTripScreenCloses() {
        SignedInDriver driver = SignedInDriver.signIn(screens, backend);
        String orderNo = backend.createOrder(driver.phone, "西湖", 120.14, 30.25, "灵隐寺", 120.10, 30.24);
        // The cancellation is made on the backend before the trip screen opens, so it is already
        // there when the screen loads the order.
        backend.passengerCancels(orderNo);
        OrderOperationActivity trip = openTrip(driver, orderNo);
        assertTrue(trip.isFinishing());
        assertEquals(null, SessionHolder.getInstance().getOrder());
    }

    /**
     * Collects the visible texts of this activity's own window, in depth-first order of its view
     * tree.
     */
    private java.util.List<String> texts(Activity a) {
        java.util.List<String> out = new java.util.ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(android.view.View v, java.util.List<String> out) {
        // A view that is not shown is skipped together with everything under it. isShown also
        // requires all ancestors to be visible and the view to be attached to a window.
        if (!v.isShown()) return;
        if (v instanceof android.widget.TextView) out.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
