/*
 * Reads remote toggles through NavConfigManager and turns them into loop intervals, walk-line
 * settings and on/off switches. Each call fetches the toggle again, and nothing is cached. The
 * interval getters share one pattern. When the toggle is not allowed they return -1. When it is
 * allowed they multiply the integer parameter by 1000, so a parameter of 5 gives 5000. The boolean
 * getters report whether a toggle is allowed.
 */
package com.didi.map.synctrip.sdk.utils;

import android.text.TextUtils;

import com.fenrano.api.NavConfigManager;
import com.fenrano.api.NavConfigItem;

public class ApolloUtil {

    private static final String BACKGROUND_HTTP_LOOP_TOGGLE_NAME = "android_p_sctx_background_loop_toggle";
    private static final String HTTP_LOOP_INTERVAL_TOGGLE_NAME = "android_p_sctx_httploop_interval_toggle";
    /**
     * One toggle serves both the push switch and the four push-mode interval parameters below.
     */
    private static final String PUSH_LOOP_INTERVAL_TOGGLE_NAME = "android_p_sctx_pushloop_interval_toggle";

    /**
     * Parameter names read from the HTTP-only interval toggle.
     */
    private static final String ON_TRIP_PARAM_NAME = "onTrip";
    private static final String WAIT_FOR_PICK_PARAM_NAME = "waitPick";

    /**
     * Parameter names read from the push toggle: the _Http pair gives HTTP polling intervals while
     * push is allowed, and the _Push pair gives push intervals.
     */
    private static final String ON_TRIP_HTTP = "onTrip_Http";
    private static final String WAIT_FOR_PICK_HTTP = "waitPick_Http";
    private static final String ON_TRIP_PUSH = "onTrip_Push";
    private static final String WAIT_FOR_PICK_PUSH = "waitPick_Push";

    private static final String WALK_LINE_TOGGLE_NAME = "android_passenger_map_walkline_toggle";

    //walk line param
    private static final String LINE_TYPE_PARAM_KEY_NAME = "walkline_type";
    /**
     * Per-scene parameter names, chosen from the scene code in isWalkLineOpenForCurrentBiz.
     */
    private static final String WALK_LINE_TAXI_PARAM_NAME = "taxi";
    private static final String WALK_LINE_PREMIUN_PARAM_NAME = "premium";
    private static final String WALK_LINE_FLASH_NORMAL_PARAM_NAME = "flash_normal";
    private static final String WALK_LINE_FLASH_CARPOOL_PARAM_NAME = "flash_carpool";

    // 订单上报数据开关
    private static final String APPLLO_SCTX_COUNT_UPLOAD_TOGGLE_NAME = "sctx_count_upload";
    /**
     * Debug-URL toggle, plus the parameter read from it in getSctxDebugUrlIp.
     */
    private static final String ANDROID_SCTX_DEBUG_URL_SETTING_TOGGLE_NAME = "android_sctx_debug_url_setting_toggle";
    private static final String ANDROID_SCTX_DEBUG_URL_PARAM_NAME = "test_url_ip";

    /**
     * 获取OnTrip HTTP轮询间隔，取自push轮询开关的配置.
     */
    public static int getHttpOnTripLoopIntervalWhenPushAllowed(){
        return getPushLoopInterval(ON_TRIP_HTTP);
    }

    /**
     * A toggle that is not allowed gives -1. An allowed toggle with a parameter of 3 gives 3000. A
     * missing parameter falls back to -1 and gives -1 * 1000 = -1000, not -1.
     */
    private static int getPushLoopInterval(String param){
        NavConfigItem apolloToggle = NavConfigManager.getToggle(PUSH_LOOP_INTERVAL_TOGGLE_NAME);
        int interval = -1;
        if (apolloToggle.allow()){
            interval = apolloToggle.getExperiment().getParam(param , -1).intValue() * 1000;
        }
        return interval;
    }

    /**
     * 判断当前push通道是否打开
     * @return true=打开
     */
    public static boolean isAllowPushLoop(){
        // Uses the same toggle as getPushLoopInterval, so this switch and the push intervals
        // depend on the same allow() result.
        NavConfigItem apolloToggle = NavConfigManager.getToggle(PUSH_LOOP_INTERVAL_TOGGLE_NAME);
        return apolloToggle.allow();
    }

    /**
     * 获取等待上车HTTP轮询间隔，取自push轮询开关的配置.
     */
    public static int getHttpWaitPickLoopIntervalWhenPushAllowed(){
        return getPushLoopInterval(WAIT_FOR_PICK_HTTP);
    }

    /**
     * 获取OnTrip PUSH轮询间隔.
     */
    public static int getPushOnTripLoopInterval(){
        return getPushLoopInterval(ON_TRIP_PUSH);
    }

    /**
     * 获取等待上车PUSH轮询间隔.
     */
    public static int getPushWaitPickLoopInterval(){
        return getPushLoopInterval(WAIT_FOR_PICK_PUSH);
    }

    /**
     * 只走Http的时候获取OnTrip轮询间隔
     */
    public static int getOnTripLoopIntervalOnlyUseHttp(){
       return getHttpLoopInterval(ON_TRIP_PARAM_NAME);
    }

    /**
     * 只走Http的时候获取WaitForPick轮询间隔
     */
    public static int getWaitPickLoopIntervalOnlyUseHttp(){
       return getHttpLoopInterval(WAIT_FOR_PICK_PARAM_NAME);
    }

    /**
     * Mirrors getPushLoopInterval but reads the HTTP-only toggle. Not allowed gives -1, and
     * allowed with a missing parameter gives -1000.
     */
    private static int getHttpLoopInterval(String param){
        NavConfigItem apolloToggle = NavConfigManager.getToggle(HTTP_LOOP_INTERVAL_TOGGLE_NAME);
        int interval = -1;
        if (apolloToggle.allow()){
            interval = apolloToggle.getExperiment().getParam(param, -1).intValue() * 1000;
        }
        return interval;
    }

    /**
     * True when the background-loop toggle is allowed; no parameter is read.
     */
    public static boolean isKeepLoopOnBackground(){
        NavConfigItem apolloToggle = NavConfigManager.getToggle(BACKGROUND_HTTP_LOOP_TOGGLE_NAME);
        return apolloToggle.allow();
    }

    /**
     * 获取步行线类型
     */
    public static int getWalkLineType(){
        // Unlike the intervals, the type is returned unscaled. It is -1 when the toggle is off or
        // the parameter is missing.
        NavConfigItem apolloToggle = NavConfigManager.getToggle(WALK_LINE_TOGGLE_NAME);
        int type = -1;
        if (apolloToggle.allow()){
            type = apolloToggle.getExperiment().getParam(LINE_TYPE_PARAM_KEY_NAME, -1).intValue();
        }
        return type;
    }

    /**
     * Scene codes 257, 258, 2601 and 2602 each map to one parameter name, and any other code gets
     * an empty name.
     */
    public static boolean isWalkLineOpenForCurrentBiz(int bizScene){
        String bizParam = "";
        if (bizScene == 257){
            bizParam = WALK_LINE_TAXI_PARAM_NAME;
        }else if (bizScene == 258){
            bizParam = WALK_LINE_PREMIUN_PARAM_NAME;
        }else if (bizScene == 2601){
            bizParam = WALK_LINE_FLASH_NORMAL_PARAM_NAME;
        }else if (bizScene == 2602){
            bizParam = WALK_LINE_FLASH_CARPOOL_PARAM_NAME;
        }else {
            bizParam = "";
        }
        NavConfigItem apolloToggle = NavConfigManager.getToggle(WALK_LINE_TOGGLE_NAME);
        // Open when the toggle is not allowed, when the scene has no parameter name, or when that
        // parameter equals 1. It is closed only for a known scene under an allowed toggle whose
        // parameter is missing (default 0) or not 1. For example, 258 with premium=0 gives false,
        // and 999 gives true.
        return !apolloToggle.allow() ||
                TextUtils.isEmpty(bizParam) ||
                apolloToggle.getExperiment().getParam(bizParam, 0).intValue() == 1;
    }

    /**
     * 订单上报数据开关
     */
    public static boolean isUploadOmega() {
        NavConfigItem apolloToggle = NavConfigManager.getToggle(APPLLO_SCTX_COUNT_UPLOAD_TOGGLE_NAME);
        return apolloToggle.allow();
    }

    /**
     * Returns the raw toggle so that callers can pass it to getSctxDebugUrlIp.
     */
    public static NavConfigItem getDebugUrlCfgToggle(){
        NavConfigItem item = NavConfigManager.getToggle(ANDROID_SCTX_DEBUG_URL_SETTING_TOGGLE_NAME);
        return item;
    }

    public static String getSctxDebugUrlIp(NavConfigItem item){
        // A null item gives an empty string. So does a toggle that is not allowed or a missing
        // parameter.
        if (item == null){
            return "";
        }
       String testUrl = "";
        if (item.allow()){
            testUrl = item.getExperiment().getParam(ANDROID_SCTX_DEBUG_URL_PARAM_NAME, "");
        }
        return testUrl;
    }
}
