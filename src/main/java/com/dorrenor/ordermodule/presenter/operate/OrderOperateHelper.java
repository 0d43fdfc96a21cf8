/*
 * Gathers the actions an order screen needs: opening the order detail page by route, building the
 * distance and time hint for the trip to pick up or deliver, calling the passenger, and choosing
 * the map pin icon. The order status drives each choice. Status 1 gives the passenger pin and
 * statuses 2 and 3 give the ending pin. Status 3 selects the delivery hint, and any other status
 * gets the pick-up hint. The only state is the application context, a reused Calendar and the
 * cached arrival text that buildRouteHint fills in.
 */
package com.dorrenor.ordermodule.presenter.operate;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torsavio.module.basecommon.event.IntPair;
import com.torsavio.module.basecommon.response.order.OrderDetail;
import com.dorrenor.ordermodule.R;
import com.dorrenor.widget.toast.ToastManager;
import com.bralevex.library.log.LogUtil;
import com.bralevex.library.util.app.AppHelper;
import com.bralevex.library.util.base.ConvertHelper;
import com.bralevex.library.util.base.DateUtils;
import com.bralevex.library.util.base.StringUtil;

import java.util.Calendar;

public class OrderOperateHelper {
    private Context context;
    /**
     * Holds the arrival text for the pick-up hint; it is filled on the first successful build and
     * reused for every later call on this instance, even for a different order or travel time.
     */
    private String cachedTimeText;
    private Calendar calendar = Calendar.getInstance();

    public OrderOperateHelper(Context context) {
        // Keeps only the application context, so the helper does not hold on to the activity that
        // created it.
        this.context = context.getApplicationContext();
    }

    public void openOrderDetail(Activity activity, OrderDetail detail) {
        if (detail == null || detail.getOrderStatus() == null || detail.getOrderNo() == null) {
            return;
        }
        ARouter.getInstance().build("/order/detail")
                .withString("ORDER_NO_EXTRA", detail.getOrderNo())
                .navigation();
    }

    /**
     * Takes the distance from navInfo's first value and the travel time in minutes from its
     * second. Returns an empty string when the detail, its status or its belong time is missing.
     * The value parts are wrapped in black HTML font tags for display.
     */
    public String buildRouteHint(OrderDetail detail, IntPair navInfo) {
        if (detail == null || detail.getOrderStatus() == null || TextUtils.isEmpty(detail.getOrderBelongTime())) {
            return "";
        }
        String distanceUnit;
        String distanceStr;
        // Above 500 the distance is shown in km with one decimal, so 1234 gives 1.2; at 500 or
        // less it stays in meters as a whole number, so 480 gives 480.
        if (navInfo.getFirst() > 500) {
            distanceUnit = context.getString(R.string.str_km);
            distanceStr = StringUtil.wrapHtmlFont(String.valueOf(ConvertHelper.round((double) navInfo.getFirst() / 1000, 1)), "black");
        } else {
            distanceUnit = context.getString(R.string.str_meter);
            distanceStr = StringUtil.wrapHtmlFont(String.valueOf(((int) ConvertHelper.round(navInfo.getFirst(), 2))), "black");
        }

        if (detail.getOrderStatus() == 3) {
            String hintFormatter = context.getString(R.string.str_route_and_time_hint_deliver);
            int min = navInfo.getSecond();
            String hour = "";
            // Splits the minutes into hours and a remainder: 135 gives an hour text of 2 plus the
            // hour unit and min 15. Under 60 the hour part stays empty. Both parts are joined into
            // one wrapped value.
            if (min >= 60) {
                hour = min / 60 + context.getString(R.string.str_hour);
            }
            min = min % 60;
            String minute = context.getString(R.string.str_minute);
            return String.format(hintFormatter, distanceStr, distanceUnit, StringUtil.wrapHtmlFont(hour + min, "black"), minute);
        } else {
            String hintFormatter = context.getString(R.string.str_route_and_time_hint_pick_up);
            String arriveTime;
            int min = navInfo.getSecond();
            try {
                // The expected arrival time is computed once and reused afterwards
                if (cachedTimeText == null) {
                    // Reads the belong time as epoch milliseconds and adds the travel minutes to
                    // get the expected arrival; a non-numeric value throws and is caught below,
                    // which yields an empty hint.
                    calendar.setTimeInMillis(Long.parseLong(detail.getOrderBelongTime() == null ? "0" : detail.getOrderBelongTime()));
                    calendar.add(Calendar.MINUTE, min);
                    cachedTimeText = StringUtil.wrapHtmlFont(DateUtils.dateToShortString(calendar.getTime()), "black");
                }
                arriveTime = cachedTimeText;
                return String.format(hintFormatter, distanceStr, distanceUnit, arriveTime);
            } catch (Exception e) {
                LogUtil.e(e);
                return "";
            }
        }
    }

    public void callPassenger(Activity activity, OrderDetail detail) {
        if (activity == null || detail == null) {
            return;
        }
        // No call is made while the order has no status text to show.
        if (TextUtils.isEmpty(detail.getOrderStatusShow())) {
            return;
        }

        if (TextUtils.isEmpty(detail.getPassengerMobile())) {
            ToastManager.showInfo("乘客电话不存在");
            return;
        }

        AppHelper.callPage(activity, detail.getPassengerMobile());
    }

    /**
     * Returns a drawable id, or -1 when the status is missing or has no pin, so callers must check
     * for -1 before using the result.
     */
    public int getLocationIcon(OrderDetail detail) {
        if (detail == null || detail.getOrderStatus() == null) {
            return -1;
        }
        int status = detail.getOrderStatus();
        if (status == 1) {
            return R.drawable.ic_location_passenger_point;
        } else {
            if (status == 2 || status == 3) {
                return R.drawable.ic_location_ending_point;
            } else {
                return -1;
            }
        }
    }
}
