/*
 * Static helpers for driver navigation tracking. Each helper builds one or more events with
 * EventTracker.create(...).putParam(...).send(). The user id comes from the NavigationGlobalInfo
 * singleton, timestamps come from System.currentTimeMillis or DisplayUtil, and positions come from
 * the last location known to LocationProvider. Several helpers send two events one after another.
 * Others map integer flags to text labels through private helpers. The class keeps no state of its
 * own.
 */
package com.fenrano.api;

import android.content.Context;

import com.didi.nav.sdk.common.NavigationGlobalInfo;
import com.selrazo.navi.core.model.NavArrivedEventBackInfo;

import java.util.Date;

/**
 * 司机端导航埋点上报。
 */
public class NavEventReporter {

    /**
     * The type is always 0. The time is the current moment formatted with the pattern shown.
     * travelID is read from the global navigation info.
     */
    public static void reportArrivePassPoint(String orderId, String routeId) {
        EventTracker.create("map_DriverArrivePassPoint_cb")
                .putParam("order_id", orderId)
                .putParam("routeID", routeId)
                .putParam("type", 0)
                .putParam("time", DisplayUtil.formatCurrentTime("yyyy-MM-dd HH:mm:ss"))
                .putParam("travelID", NavigationGlobalInfo.getInstance().getTraverId())
                .send();
    }

    /**
     * nav_full_all
     * @param orderId 订单 id
     * @param routeId 路线 id
     */
    public static void reportNavFullAll(String orderId, String routeId) {
        EventTracker.create("nav_full_all")
                .putParam("order_id", orderId)
                .putParam("route_id", routeId)
                .send();
    }

    /**
     * Sends two events in sequence with the same order and route params.
     */
    public static void reportLightNaviDeviceSucs(String orderID, String routeID) {
        EventTracker.create("map_d_locallightnavi_devireceivesucs_sw")
                .putParam("order_id", orderID)
                .putParam("route_id", routeID)
                .send();

        EventTracker.create("map_d_locallightnavi_deviresucs_sw")
                .putParam("order_id", orderID)
                .putParam("route_id", routeID)
                .send();
    }

    /**
     * Sends two events in sequence, each with a fixed map_type.
     */
    public static void reportLocalNaviDeviceSucs(String orderID, String routeID) {
        EventTracker.create("map_d_localnavi_deviresucs_sw")
                .putParam("order_id", orderID)
                .putParam("route_id", routeID)
                .putParam("map_type", "didi")
                .send();

        EventTracker.create("map_d_localnavi_devireceivesucs_sw")
                .putParam("order_id", orderID)
                .putParam("route_id", routeID)
                .putParam("map_type", "didi")
                .send();
    }

    public static void reportLocalNaviDevi(String orderID, String routeID) {
        EventTracker
                .create("map_d_localnavi_devi_sw")
                .putParam("order_id", orderID)
                .putParam("route_id", routeID)
                .send();
    }

    public static void reportLightNaviDevi(String orderID, String routeID) {
        EventTracker
                .create("map_d_locallightnavi_devi_sw")
                .putParam("order_id", orderID)
                .putParam("route_id", routeID)
                .send();
    }

    // 主辅路切换点击
    public static void reportZhufuRouteClick(String event, String status) {
        // The event argument is sent as type and status is sent as order_id.
        EventTracker
                .create("map_change_zhufu_route_ck")
                .putParam("type", event)
                .putParam("order_id", status)
                .send();

    }

    /**
     * driver_id is read from the global user id, not passed by the caller.
     */
    public static void reportVoiceToast(String orderID, String type) {
        EventTracker
                .create("map_navi_guide_voicetoast")
                .putParam("order_id", orderID)
                .putParam("driver_id", NavigationGlobalInfo.getInstance().getUserId())
                .putParam("toast_type", type)
                .send();
    }

    public static void reportNavDisplay() {
        // type is always "2", and event_id comes from EventIds.getEventId().
        EventTracker
                .create("map_navi_display_sw")
                .putParam("type", "2")
                .putParam("event_id", EventIds.getEventId())
                .send();
    }

    public static void reportLaneBitmapFail() {
        // Shares its event name with reportLaneInfoFail. The two are told apart only by which flag
        // key is present, isLaneBitmap here.
        EventTracker
                .create("map_navi_onshowlanefail")
                .putParam("isLaneBitmap", "true")
                .putParam("event_id", EventIds.getEventId())
                .send();
    }

    public static void reportLaneInfoFail() {
        // Same event as reportLaneBitmapFail, marked by the isLaneInfo key instead.
        EventTracker
                .create("map_navi_onshowlanefail")
                .putParam("isLaneInfo", "true")
                .putParam("event_id", EventIds.getEventId())
                .send();
    }

    public static void reportYjsbClick() {
        EventTracker
                .create("com_mapSet_yjsb_ck")
                .putParam("driver_id", NavigationGlobalInfo.getInstance().getUserId())
                .send();
    }

    public static void reportNavArrived(NavArrivedEventBackInfo info, String orderID, String order_status) {
        // A null info sends nothing. The destination, matched and original points must be
        // non-null, because each is converted with toString().
        if (info == null) {
            return;
        }
        EventTracker
                .create("map_navi_HMI_autoclose")
                .putParam("userid", NavigationGlobalInfo.getInstance().getUserId())
                .putParam("orderid", orderID)
                .putParam("Arrivaltype", info.getCallBackType())
                .putParam("routed", info.getRouteId())
                .putParam("Triptype", order_status)
                .putParam("EndPoint", info.getDestPoint().toString())
                .putParam("ClosePoint", info.getMatchedPoint().toString())
                .putParam("ClosePoint_GPS", info.getOriginalPoint().toString())
                .putParam("Businesstype", "1")
                .send();
    }


    public static void reportLocalNaviEnd(String orderID) {
        EventTracker
                .create("map_d_localnavi_end_sw")
                .putParam("order_id", orderID)
                .putParam("map_type", "didi")
                .send();
    }

    /**
     * routeId is sent as order_id. This is the "sw" twin of reportFullNavFailClick.
     */
    public static void reportFullNavFailSwitch(String routeId) {
        EventTracker.create("map_hmi_fullnavfail_click_agin_sw")
                .putParam("order_id", routeId)
                .putParam("driver_id", NavigationGlobalInfo.getInstance().getUserId())
                .send();
    }

    public static void reportFullNavFailClick(String routeId) {
        EventTracker.create("map_hmi_fullnavfail_click_agin_ck")
                .putParam("order_id", routeId)
                .putParam("driver_id", NavigationGlobalInfo.getInstance().getUserId())
                .send();
    }

    public static void reportManualVoice(String driverId) {
        // driverId is sent as order_id. The timestamp is epoch milliseconds as a decimal string.
        EventTracker.create("Manual_voice_event_id")
                .putParam("order_id", driverId)
                .putParam("timestamp", "" + System.currentTimeMillis())
                .send();
    }

    /**
     * Sends two failure events in sequence, both carrying only order_id.
     */
    public static void reportLightNaviReceiveFailed(String orderID) {
        EventTracker
                .create("map_d_locallightnavi_devireceivefailed_sw")
                .putParam("order_id", orderID)
                .send();

        EventTracker
                .create("map_d_locallightnavi_devirefailed_sw")
                .putParam("order_id", orderID)
                .send();
    }

    public static void reportReceivedVoice(String orderID) {
        // The order id is sent under the key EventID.
        EventTracker
                .create("maprouter_received_navi_voice_sw")
                .putParam("EventID", orderID)
                .send();
    }

    public static void reportSwitchRouteInform(String tusid) {
        EventTracker
                .create("map_switchroute_inform_sw")
                .putParam("driver_id", NavigationGlobalInfo.getInstance().getUserId())
                .putParam("order_id", tusid)
                .send();
    }

    public static void reportLocalNaviEndClick(String orderID) {
        EventTracker
                .create("map_d_localnavi_end_ck")
                .putParam("order_id", orderID)
                .send();
    }

    /**
     * time is epoch milliseconds as a string, taken when the event is built.
     */
    public static void reportNavigationPageClick(String module_id) {
        EventTracker
                .create("map_navigation_page_click")
                .putParam("userid", NavigationGlobalInfo.getInstance().getUserId())
                .putParam("time", String.valueOf(System.currentTimeMillis()))
                .putParam("module_id", module_id)
                .send();
    }

    /**
     * The speed comes from the last known location and, like the elevated-road reports, is
     * reported as 0 if no location has been recorded yet.
     */
    public static void reportPaymentClick(Context context, String orderStatus, String linkId) {
        // When no location is known, clickspeed falls back to the int 0. clicktime is formatted by
        // DisplayUtil.formatDateTime.
        GpsLocation gps = LocationProvider.getInstance(context).getLastLocation();
        EventTracker
                .create("map_navigation_paymentbtn_click")
                .putParam("driverid", NavigationGlobalInfo.getInstance().getUserId())
                .putParam("orderid", orderStatus)
                .putParam("clicktime", DisplayUtil.formatDateTime(new Date(System.currentTimeMillis())))
                .putParam("linkid", linkId)
                .putParam("clickspeed", gps != null ? gps.getSpeed() : 0)
                .send();
    }

    /**
     * @param orderId
     * @param context
     */
    public static void reportDeviceSendFailed(String orderId, Context context) {
        // The first event carries an empty route_id and the second carries only order_id. After
        // that, exactly one of two events is sent, chosen by NavToastUtil.isNetworkConnected.
        // orderId is sent as driverid in both.
        EventTracker
                .create("map_d_localnavi_devirefailed_sw")
                .putParam("order_id", orderId)
                .putParam("route_id", "")
                .send();

        EventTracker
                .create("map_d_localnavi_devireceivefailed_sw")
                .putParam("order_id", orderId)
                .send();

        if (!NavToastUtil.isNetworkConnected(context)) {
            EventTracker
                    .create("com_map_wldzphsb_sw")
                    .putParam("driverid" ,orderId)
                    .send(); //网络错误判断
        }else {
            EventTracker
                    .create("com_map_phsbcs_sw")
                    .putParam("driverid" ,orderId)
                    .send();//无网络错误判断
        }
    }

    /**
     * eventId is the event name chosen by the caller. For example, jamForbidden true, abTest 1 and
     * orderStatus 4 give "Yes", "B" and "trip".
     */
    public static void reportRouteSwitchStatus(String eventId, String tripId, boolean jamForbidden, int abTest, int orderStatus) {
        int AB = abTest;
        String orderStatusSTring = orderStatusLabel(orderStatus);
        String orderStr = orderStatusSTring;

        String jam_forbidden_status = "No";
        if (jamForbidden) {
            jam_forbidden_status = "Yes";
        }

        String ab_test = abTestLabel(AB);
        EventTracker
                .create(eventId)
                .putParam("driver_id", NavigationGlobalInfo.getInstance().getUserId())
                .putParam("order_id", tripId)
                .putParam("order_status", orderStr)
                .putParam("jam_forbidden_status", jam_forbidden_status)
                .putParam("ab_test_id", ab_test)
                .send();
    }

    /**
     * 0 maps to "A" and 1 maps to "B". Any other value gives an empty string.
     */
    private static String abTestLabel(int abTestFlag) {
        if (abTestFlag == 0) {
            return "A";
        }
        if (abTestFlag == 1) {
            return "B";
        }
        return "";
    }

    /**
     * Code 2 maps to "pickup" and code 4 to "trip". Any other code stays "unknown".
     */
    private static String orderStatusLabel(int orderStatusFlag) {
        String orderStatus = "unknown";
        if (orderStatusFlag == 2)//订单进行时的状态码
        {
            orderStatus = "pickup";
        } else if (orderStatusFlag == 4)//订单进行时的状态码
        {
            orderStatus = "trip";
        }
        return orderStatus;
    }

    /**
     * The speed comes from the last known location; the event is
     * only sent once a location exists.
     */
    public static void reportPaymentShow(String orderStatus, String linkId,Context context) {
        GpsLocation gps = LocationProvider.getInstance(context).getLastLocation();
        if (gps == null) {
            return;
        }
        // The orderStatus argument is sent as orderid.
        EventTracker
                .create("map_navigation_paymentbtn_show")
                .putParam("driverid", NavigationGlobalInfo.getInstance().getUserId())
                .putParam("orderid", orderStatus)
                .putParam("showtime", DisplayUtil.formatDateTime(new Date(System.currentTimeMillis())))
                .putParam("linkid", linkId)
                .putParam("showspeed", gps.getSpeed())
                .send();
    }

    /**
     * Unlike abTestLabel, any non-zero AB here becomes "B". For example, AB 3 with switchMethod 5
     * gives "B" and "click_button".
     */
    public static void reportManualSwitch(String orderId, int AB, int switchMethod, int orderStatus) {
        String orderStatusSTring = orderStatusLabel(orderStatus);

        String orderStr = orderStatusSTring;

        String ab_test = "A";
        if (AB != 0) {
            ab_test = "B";
        }
        EventTracker
                .create("map_switchroute_manual_ck")
                .putParam("driver_ID", NavigationGlobalInfo.getInstance().getUserId())
                .putParam("order_status", orderStr)
                .putParam("order_ID", orderId)
                .putParam("ab_test_id", ab_test)
                .putParam("swtich_method", switchMethodLabel(switchMethod))
                .send();
    }

    /**
     * 1 maps to click_road, 2 to click_bubble, and 4 or 5 to click_button. Anything else, 3
     * included, stays "unknown".
     */
    private static String switchMethodLabel(int switchMethodFlag) {
        String switchMethod = "unknown";
        if (switchMethodFlag == 1) {
            switchMethod = "click_road";
        } else if (switchMethodFlag == 2) {
            switchMethod = "click_bubble";
        } else if (switchMethodFlag == 4 || switchMethodFlag == 5) {
            switchMethod = "click_button";
        }
        return switchMethod;
    }

    public static void reportElevatedClick(String tripId, String linkId, Context context, String status) {

        // Longitude and latitude stay 0 when no location has been recorded.
        double lon = 0;
        double lat = 0;
        GpsLocation gps = LocationProvider.getInstance(context).getLastLocation();
        if (gps != null) {
            lon = gps.getLongitude();
            lat = gps.getLatitude();
        }
        String orderStatus = status;
        EventTracker
                .create("map_hmi_elevated_ck")
                .putParam("order_id", tripId)
                .putParam("driver_id", NavigationGlobalInfo.getInstance().getUserId())
                .putParam("link_id", linkId)
                .putParam("longitude_id", lon)
                .putParam("latitude_id", lat)
                .putParam("status_id", orderStatus)
                .send();
    }

    /**
     * isAllow picks the "sw" event over the "dp" event. status_id is 2 when elevSwitch is true and
     * 1 otherwise. routeBackId is sent as order_id and tripId as link_id.
     */
    public static void reportElevatedSwitch(Context context,boolean isAllow, String routeBackId, String tripId, boolean elevSwitch) {
        double lon = 0;
        double lat = 0;
        GpsLocation gps = LocationProvider.getInstance(context).getLastLocation();
        if (gps != null) {
            lon = gps.getLongitude();
            lat = gps.getLatitude();
        }
        String eventId = "map_hmi_elevated_dp";
        if (isAllow){
            eventId = "map_hmi_elevated_sw";
        }
        int orderStatus = 1;
        if (elevSwitch){
            orderStatus = 2;
        }
        EventTracker
                .create(eventId)
                .putParam("order_id", routeBackId)
                .putParam("driver_id", NavigationGlobalInfo.getInstance().getUserId())
                .putParam("link_id", tripId)
                .putParam("longitude_id", lon)
                .putParam("latitude_id", lat)
                .putParam("status_id", orderStatus)
                .send();
    }

    /**
     * Same as reportElevatedSwitch except that the event names carry the "_a" suffix.
     */
    public static void reportElevatedSwitchA(Context context,boolean isAllow, String routeBackId, String tripId, boolean elevSwitch) {
        double lon = 0;
        double lat = 0;
        GpsLocation gps = LocationProvider.getInstance(context).getLastLocation();
        if (gps != null) {
            lon = gps.getLongitude();
            lat = gps.getLatitude();
        }
        String eventId = "map_hmi_elevated_dp_a";
        if (isAllow){
            eventId = "map_hmi_elevated_sw_a";
        }
        int orderStatus = 1;
        if (elevSwitch){
            orderStatus = 2;
        }
        EventTracker
                .create(eventId)
                .putParam("order_id", routeBackId)
                .putParam("driver_id", NavigationGlobalInfo.getInstance().getUserId())
                .putParam("link_id", tripId)
                .putParam("longitude_id", lon)
                .putParam("latitude_id", lat)
                .putParam("status_id", orderStatus)
                .send();
    }

    //车道线信息不准埋点
    public static void reportLaneError(String orderId, String linkId, int laneCount, int laneIndex) {
        // laneCount is sent as total_count and laneIndex as error_count.
        EventTracker
                .create("map_navi_hmi_lane_error")
                .putParam("driver_id", NavigationGlobalInfo.getInstance().getUserId())
                .putParam("order_id", orderId)
                .putParam("link_id", linkId)
                .putParam("total_count", laneCount)
                .putParam("error_count", laneIndex)
                .send();
    }

    /**
     * order_id is sent as mission_id and isFilter becomes "1" or "0". time is epoch milliseconds
     * as a string.
     */
    public static void reportFilterFrontEnd(String routeId,String order_id,boolean isFilter, String typeOrderFilter) {
        EventTracker.create("map_verification_filter_front_end")
                .putParam("route_id",routeId)
                .putParam("mission_id", order_id)
                .putParam("filter",isFilter ? "1" : "0")
                .putParam("filter_type", isFilter ? typeOrderFilter : null) // only filtered orders report filter_type
                .putParam("time",String.valueOf(System.currentTimeMillis()))
                .send();
    }
}
