package com.fenrano.api;

import android.content.Context;

import com.didi.nav.sdk.common.NavigationGlobalInfo;
import com.selrazo.navi.core.model.NavArrivedEventBackInfo;

import java.util.Date;

/**
 * 司机端导航埋点上报。
 */
public class NavEventReporter {

    public static void reportArrivePassPoint(String orderId, String routeId) {
        EventTracker.newEvent("map_DriverArrivePassPoint_cb")
                .add("order_id", orderId)
                .add("routeID", routeId)
                .add("type", 0)
                .add("time", DisplayUtil.formatNow("yyyy-MM-dd HH:mm:ss"))
                .add("travelID", NavigationGlobalInfo.getInstance().getTraverId())
                .report();
    }

    /**
     * nav_full_all
     * @param orderId 订单 id
     * @param routeId 路线 id
     */
    public static void reportNavFullAll(String orderId, String routeId) {
        EventTracker.newEvent("nav_full_all")
                .add("order_id", orderId)
                .add("route_id", routeId)
                .report();
    }

    /**
     * Each call sends two events with the same order and route ids. Both must keep firing
     * together, because removing one leaves the other without its pair.
     */
    public static void reportLightNaviDeviceSucs(String orderID, String routeID) {
        EventTracker.newEvent("map_d_locallightnavi_devireceivesucs_sw")
                .add("order_id", orderID)
                .add("route_id", routeID)
                .report();

        EventTracker.newEvent("map_d_locallightnavi_deviresucs_sw")
                .add("order_id", orderID)
                .add("route_id", routeID)
                .report();
    }

    /**
     * Sends the paired local-navigation success events, both tagged with map_type "didi".
     */
    public static void reportLocalNaviDeviceSucs(String orderID, String routeID) {
        EventTracker.newEvent("map_d_localnavi_deviresucs_sw")
                .add("order_id", orderID)
                .add("route_id", routeID)
                .add("map_type", "didi")
                .report();

        EventTracker.newEvent("map_d_localnavi_devireceivesucs_sw")
                .add("order_id", orderID)
                .add("route_id", routeID)
                .add("map_type", "didi")
                .report();
    }

    public static void reportLocalNaviDevi(String orderID, String routeID) {
        EventTracker
                .newEvent("map_d_localnavi_devi_sw")
                .add("order_id", orderID)
                .add("route_id", routeID)
                .report();
    }

    public static void reportLightNaviDevi(String orderID, String routeID) {
        EventTracker
                .newEvent("map_d_locallightnavi_devi_sw")
                .add("order_id", orderID)
                .add("route_id", routeID)
                .report();
    }

    // 主辅路切换点击
    public static void reportZhufuRouteClick(String event, String status) {
        // The status argument is reported under order_id and the event argument under type.
        EventTracker
                .newEvent("map_change_zhufu_route_ck")
                .add("type", event)
                .add("order_id", status)
                .report();

    }

    public static void reportVoiceToast(String orderID, String type) {
        EventTracker
                .newEvent("map_navi_guide_voicetoast")
                .add("order_id", orderID)
                .add("driver_id", NavigationGlobalInfo.getInstance().getUserId())
                .add("toast_type", type)
                .report();
    }

    public static void reportNavDisplay() {
        EventTracker
                .newEvent("map_navi_display_sw")
                .add("type", "2")
                .add("event_id", EventIds.getEventId())
                .report();
    }

    public static void reportLaneBitmapFail() {
        EventTracker
                .newEvent("map_navi_onshowlanefail")
                .add("isLaneBitmap", "true")
                .add("event_id", EventIds.getEventId())
                .report();
    }

    public static void reportLaneInfoFail() {
        EventTracker
                .newEvent("map_navi_onshowlanefail")
                .add("isLaneInfo", "true")
                .add("event_id", EventIds.getEventId())
                .report();
    }

    public static void reportYjsbClick() {
        EventTracker
                .newEvent("com_mapSet_yjsb_ck")
                .add("driver_id", NavigationGlobalInfo.getInstance().getUserId())
                .report();
    }

    /**
     * A null info sends nothing. Every other field is read without a check, so the destination,
     * matched and original points must be non-null or toString throws before the event is
     * reported.
     */
    public static void reportNavArrived(NavArrivedEventBackInfo info, String orderID, String order_status) {
        if (info == null) {
            return;
        }
        EventTracker
                .newEvent("map_navi_HMI_autoclose")
                .add("userid", NavigationGlobalInfo.getInstance().getUserId())
                .add("orderid", orderID)
                .add("Arrivaltype", info.getCallBackType())
                .add("routed", info.getRouteId())
                .add("Triptype", order_status)
                .add("EndPoint", info.getDestPoint().toString())
                .add("ClosePoint", info.getMatchedPoint().toString())
                .add("ClosePoint_GPS", info.getOriginalPoint().toString())
                .add("Businesstype", "1")
                .report();
    }


    public static void reportLocalNaviEnd(String orderID) {
        EventTracker
                .newEvent("map_d_localnavi_end_sw")
                .add("order_id", orderID)
                .add("map_type", "didi")
                .report();
    }

    public static void reportFullNavFailSwitch(String routeId) {
        EventTracker.newEvent("map_hmi_fullnavfail_click_agin_sw")
                .add("order_id", routeId)
                .add("driver_id", NavigationGlobalInfo.getInstance().getUserId())
                .report();
    }

    public static void reportFullNavFailClick(String routeId) {
        EventTracker.newEvent("map_hmi_fullnavfail_click_agin_ck")
                .add("order_id", routeId)
                .add("driver_id", NavigationGlobalInfo.getInstance().getUserId())
                .report();
    }

    public static void reportManualVoice(String driverId) {
        EventTracker.newEvent("Manual_voice_event_id")
                .add("order_id", driverId)
                .add("timestamp", "" + System.currentTimeMillis())
                .report();
    }

    /**
     * Two failure events go out per call, carrying only the order id.
     */
    public static void reportLightNaviReceiveFailed(String orderID) {
        EventTracker
                .newEvent("map_d_locallightnavi_devireceivefailed_sw")
                .add("order_id", orderID)
                .report();

        EventTracker
                .newEvent("map_d_locallightnavi_devirefailed_sw")
                .add("order_id", orderID)
                .report();
    }

    public static void reportReceivedVoice(String orderID) {
        EventTracker
                .newEvent("maprouter_received_navi_voice_sw")
                .add("EventID", orderID)
                .report();
    }

    public static void reportSwitchRouteInform(String tusid) {
        EventTracker
                .newEvent("map_switchroute_inform_sw")
                .add("driver_id", NavigationGlobalInfo.getInstance().getUserId())
                .add("order_id", tusid)
                .report();
    }

    public static void reportLocalNaviEndClick(String orderID) {
        EventTracker
                .newEvent("map_d_localnavi_end_ck")
                .add("order_id", orderID)
                .report();
    }

    public static void reportNavigationPageClick(String module_id) {
        EventTracker
                .newEvent("map_navigation_page_click")
                .add("userid", NavigationGlobalInfo.getInstance().getUserId())
                .add("time", String.valueOf(System.currentTimeMillis()))
                .add("module_id", module_id)
                .report();
    }

    /**
     * The speed comes from the last known location without a null check, unlike the elevated-road
     * reports, so this call throws if no location has been recorded yet.
     */
    public static void reportPaymentClick(Context context, String orderStatus, String linkId) {
        EventTracker
                .newEvent("map_navigation_paymentbtn_click")
                .add("driverid", NavigationGlobalInfo.getInstance().getUserId())
                .add("orderid", orderStatus)
                .add("clicktime", DisplayUtil.formatDate(new Date(System.currentTimeMillis())))
                .add("linkid", linkId)
                .add("clickspeed", LocationProvider.getInstance(context).getLastLocation().getSpeed())
                .report();
    }

    /**
     * @param orderId
     * @param context
     */
    public static void reportDeviceSendFailed(String orderId, Context context) {
        // Two failure events are always sent first. Then exactly one more is sent, chosen by the
        // current connectivity, with orderId in the driverid field.
        EventTracker
                .newEvent("map_d_localnavi_devirefailed_sw")
                .add("order_id", orderId)
                .add("route_id", "")
                .report();

        EventTracker
                .newEvent("map_d_localnavi_devireceivefailed_sw")
                .add("order_id", orderId)
                .report();

        // The connectivity check dereferences the context, so a null context throws here after the
        // first two events have already gone out.
        if (!NavToastUtil.isNetworkConnected(context)) {
            EventTracker
                    .newEvent("com_map_wldzphsb_sw")
                    .add("driverid" ,orderId)
                    .report(); //网络错误判断
        }else {
            EventTracker
                    .newEvent("com_map_phsbcs_sw")
                    .add("driverid" ,orderId)
                    .report();//无网络错误判断
        }
    }

    /**
     * Builds one route-switch event under the caller's event id. abTest maps 0 to "A", 1 to "B",
     * and any other value to an empty label; orderStatus maps 2 to "pickup", 4 to "trip", and
     * anything else to "unknown".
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
                .newEvent(eventId)
                .add("driver_id", NavigationGlobalInfo.getInstance().getUserId())
                .add("order_id", tripId)
                .add("order_status", orderStr)
                .add("jam_forbidden_status", jam_forbidden_status)
                .add("ab_test_id", ab_test)
                .report();
    }

    private static String abTestLabel(int abTestFlag) {
        if (abTestFlag == 0) {
            return "A";
        }
        if (abTestFlag == 1) {
            return "B";
        }
        return "";
    }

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
     * As in reportPaymentClick, the last known location is dereferenced directly; the event is
     * only sent once a location exists.
     */
    public static void reportPaymentShow(String orderStatus, String linkId,Context context) {
        EventTracker
                .newEvent("map_navigation_paymentbtn_show")
                .add("driverid", NavigationGlobalInfo.getInstance().getUserId())
                .add("orderid", orderStatus)
                .add("showtime", DisplayUtil.formatDate(new Date(System.currentTimeMillis())))
                .add("linkid", linkId)
                .add("showspeed", LocationProvider.getInstance(context).getLastLocation().getSpeed())
                .report();
    }

    /**
     * Unlike reportRouteSwitchStatus, any nonzero AB is reported as "B" here, so a value of 2
     * gives "B" in this event but an empty label there.
     */
    public static void reportManualSwitch(String orderId, int AB, int switchMethod, int orderStatus) {
        String orderStatusSTring = orderStatusLabel(orderStatus);

        String orderStr = orderStatusSTring;

        String ab_test = "A";
        if (AB != 0) {
            ab_test = "B";
        }
        EventTracker
                .newEvent("map_switchroute_manual_ck")
                .add("driver_ID", NavigationGlobalInfo.getInstance().getUserId())
                .add("order_status", orderStr)
                .add("order_ID", orderId)
                .add("ab_test_id", ab_test)
                .add("swtich_method", switchMethodLabel(switchMethod))
                .report();
    }

    /**
     * Flags 4 and 5 both map to "click_button"; 3 and every other value fall through to "unknown".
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

    /**
     * Without a last location, longitude and latitude are reported as 0 and 0, so a (0, 0) pair
     * means no fix rather than a real position.
     */
    public static void reportElevatedClick(String tripId, String linkId, Context context, String status) {

        double lon = 0;
        double lat = 0;
        GpsLocation gps = LocationProvider.getInstance(context).getLastLocation();
        if (gps != null) {
            lon = gps.getLongitude();
            lat = gps.getLatitude();
        }
        String orderStatus = status;
        EventTracker
                .newEvent("map_hmi_elevated_ck")
                .add("order_id", tripId)
                .add("driver_id", NavigationGlobalInfo.getInstance().getUserId())
                .add("link_id", linkId)
                .add("longitude_id", lon)
                .add("latitude_id", lat)
                .add("status_id", orderStatus)
                .report();
    }

    /**
     * isAllow picks the "_sw" event over "_dp", and status_id is 2 when elevSwitch is set and 1
     * otherwise. The routeBackId argument goes to order_id and tripId goes to link_id.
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
                .newEvent(eventId)
                .add("order_id", routeBackId)
                .add("driver_id", NavigationGlobalInfo.getInstance().getUserId())
                .add("link_id", tripId)
                .add("longitude_id", lon)
                .add("latitude_id", lat)
                .add("status_id", orderStatus)
                .report();
    }

    /**
     * Same fields and rules as reportElevatedSwitch, except that both event ids carry the "_a"
     * suffix.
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
                .newEvent(eventId)
                .add("order_id", routeBackId)
                .add("driver_id", NavigationGlobalInfo.getInstance().getUserId())
                .add("link_id", tripId)
                .add("longitude_id", lon)
                .add("latitude_id", lat)
                .add("status_id", orderStatus)
                .report();
    }

    //车道线信息不准埋点
    public static void reportLaneError(String orderId, String linkId, int laneCount, int laneIndex) {
        EventTracker
                .newEvent("map_navi_hmi_lane_error")
                .add("driver_id", NavigationGlobalInfo.getInstance().getUserId())
                .add("order_id", orderId)
                .add("link_id", linkId)
                .add("total_count", laneCount)
                .add("error_count", laneIndex)
                .report();
    }

    /**
     * When isFilter is false, filter_type is given null regardless of typeOrderFilter.
     */
    public static void reportFilterFrontEnd(String routeId,String order_id,boolean isFilter, String typeOrderFilter) {
        EventTracker.newEvent("map_verification_filter_front_end")
                .add("route_id",routeId)
                .add("mission_id", order_id)
                .add("filter",isFilter ? "1" : "0")
                .add("filter_type", isFilter ? typeOrderFilter : null) // only filtered orders report filter_type
                .add("time",String.valueOf(System.currentTimeMillis()))
                .report();
    }
}
