/*
 * Wraps remote feature toggles read through NavConfigManager. Each method looks up a named toggle
 * and either reports whether it allows, or reads a parameter from its experiment with a fallback
 * value. Four methods share the monitor toggle, for its on state, a sampling interval and two
 * thresholds. The debug URL pair feeds DidiSCTXUrls.assembleUrl.
 */
package com.didi.map.synctrip.core.passenger.inner;

import com.fenrano.api.NavConfigItem;
import com.fenrano.api.NavConfigManager;

public class HawaiiApolloTools {

    private static final String ANDROID_PSG_SCTX_SHOW_ROUTE_NAME_TOOGLE = "android_passenger_sctx_show_route_name";
    private static final String ANDROID_PASSENGER_SHOW_TRAFFIC_EVENT_IN_SCTX_TOGGLE_NAME = "android_passenger_show_traffic_event_in_sctx";
    private static final String ANDROID_PSG_SCTX_TRAFFIC_LIGHT_TOGGLE_NAME = "android_psg_sctx_route_traffic_light_toogle";
    private static final String ANDROID_PSG_SCTX_SHOW_ROUTE_FOR_THIRD_TOOGLE = "android_passenger_net_car_platform_show_route";

    private static final String APPLLO_HWI_NAVI_BROADCAST_TOGGLE_NAME = "didimap_android_hwi_navi_bobao_toggle";
    private static final String APPLLO_SCTX_COUNT_UPLOAD_TOGGLE_NAME = "sctx_count_upload";

    private static final String CAR_POOL_ERASE_ROUTE_WHEN_DOWN_GRADE_APOLLO_TOGGLE_NAME = "android_carpool_sctx_erase_route_toggle";

    private static final String AVOID_CIRCLE_CAR_ROUTE_TOGGLE = "android_psg_sctx_avoid_circle_route_toggle";

    private static final String ANDROID_SCTX_DEBUG_URL_SETTING_TOGGLE_NAME = "android_sctx_debug_url_setting_toggle";
    private static final String ANDROID_SCTX_DEBUG_URL_PARAM_NAME = "test_url_ip";

    private static final String SCTX_MONITOR_TOOGLE_NAME = "android_sctx_abnormal_monitor";
    private static final String INTERVAL_PARAM_NAME = "interval";
    private static final String CAR_LINE_SEPARATE_PARAM_NAME = "carLineSeparate";
    private static final String ERASE_FAILED_PARAM_NAME = "eraseFail";

    /**
     * Every method makes a fresh lookup on each call; nothing is cached in this class.
     */
    public static boolean isShowTrafficLight(){
        return NavConfigManager.getToggle(ANDROID_PSG_SCTX_TRAFFIC_LIGHT_TOGGLE_NAME).allow();
    }

    public static boolean isUploadOmega(){
        return NavConfigManager.getToggle(APPLLO_SCTX_COUNT_UPLOAD_TOGGLE_NAME).allow();
    }

    public static boolean isShowTrafficEvent(){
        return NavConfigManager.getToggle(ANDROID_PASSENGER_SHOW_TRAFFIC_EVENT_IN_SCTX_TOGGLE_NAME).allow();
    }

    public static boolean isShowRouteName(){
        return NavConfigManager.getToggle(ANDROID_PSG_SCTX_SHOW_ROUTE_NAME_TOOGLE).allow();
    }

    /**
     * Returns true without looking up any toggle.
     */
    public static boolean getNaviBroadCastFeature(){
        return true;
    }

    public static boolean isEraseRouteWhenCarPoolDownGrade(){
        return NavConfigManager.getToggle(CAR_POOL_ERASE_ROUTE_WHEN_DOWN_GRADE_APOLLO_TOGGLE_NAME).allow();
    }

    /**
     * Inverted: returns true when the toggle does not allow, so switching the toggle on turns this
     * feature off.
     */
    public static boolean isOpenAvoidCircleCarRoute() {
        return !NavConfigManager.getToggle(AVOID_CIRCLE_CAR_ROUTE_TOGGLE).allow();
    }

    /**
     * Package-private, so only classes in this package can read it.
     */
    static boolean isShowRouteForThirdPart(){
        return NavConfigManager.getToggle(ANDROID_PSG_SCTX_SHOW_ROUTE_FOR_THIRD_TOOGLE).allow();
    }

    public static NavConfigItem getDebugUrlCfgToggle(){
        return NavConfigManager.getToggle(ANDROID_SCTX_DEBUG_URL_SETTING_TOGGLE_NAME);
    }

    /**
     * Returns an empty string for a null or disallowed toggle. Otherwise it returns the
     * experiment's test_url_ip parameter, defaulting to empty, which assembleUrl treats as no
     * extra path segment.
     */
    public static String getSctxDebugUrlIp(NavConfigItem toggle){
        if(toggle == null){
            return "";
        }

        if(toggle.allow()){
            return toggle.getExperiment().getParam(ANDROID_SCTX_DEBUG_URL_PARAM_NAME, "");
        }

        return "";
    }

    public static boolean isOpenMonitor() {
        NavConfigItem item = NavConfigManager.getToggle(SCTX_MONITOR_TOOGLE_NAME);
        return item.allow();
    }

    /**
     * Returns 3000 when the toggle is off. Otherwise the interval parameter, defaulting to 3, is
     * scaled by 1000 before returning.
     */
    public static int getMonitorInterval() {
        NavConfigItem item = NavConfigManager.getToggle(SCTX_MONITOR_TOOGLE_NAME);
        if (!item.allow()) {
            return 3000;
        }
        int ret = item.getExperiment().getParam(INTERVAL_PARAM_NAME, 3);

        // Zero or negative values fall back to 3, so a parameter of 0 yields 3000 and 5 yields
        // 5000.
        if (ret < 1) ret = 3;
        // 单位毫秒
        ret *= 1000;
        return ret;
    }

    /**
     * Falls back to 20 both when the toggle is off and when the parameter is missing. Unlike the
     * interval, the value is neither range-checked nor scaled.
     */
    public static int getCarLineSeparateMinValue() {
        NavConfigItem item = NavConfigManager.getToggle(SCTX_MONITOR_TOOGLE_NAME);
        if (!item.allow()) {
            return 20;
        }

        int ret = item.getExperiment().getParam(CAR_LINE_SEPARATE_PARAM_NAME, 20);

        return ret;
    }

    /**
     * Uses the same fallback of 20, read from the eraseFail parameter of the same monitor toggle.
     */
    public static int getEraseFailedMinValue() {
        NavConfigItem item = NavConfigManager.getToggle(SCTX_MONITOR_TOOGLE_NAME);
        if (!item.allow()) {
            return 20;
        }

        int ret = item.getExperiment().getParam(ERASE_FAILED_PARAM_NAME, 20);

        return ret;
    }
}
