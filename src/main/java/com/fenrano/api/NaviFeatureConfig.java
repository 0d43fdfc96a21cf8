/*
 * Static-only reader for remote feature toggles from NavConfigManager. Each accessor looks up a
 * named toggle and, when it allows, reads one parameter from its experiment with a fallback,
 * otherwise returning that same fallback. Values held in static final fields are loaded once when
 * the class initializes and then served from memory, so later toggle changes don't reach them,
 * while the remaining getters query the toggle on every call. Several getters read different
 * parameters of one shared toggle.
 */
package com.fenrano.api;

public final class NaviFeatureConfig {
    /**
     * Static initializers run in declaration order, so each load method runs exactly once here,
     * and a loader can only rely on fields declared above it.
     */
    private static final int locationType = loadLocationType();
    private static final boolean internalGpsEnabled = loadInternalGpsEnabled();
    private static final int statisticsMode = loadStatisticsMode();
    private static final boolean newWayoutEnabled = loadNewWayoutEnabled();
    private static final int dynamicFlag = loadDynamicFlag();
    private static final boolean routeSearchRestricted = loadRouteSearchRestrict();
    private static final boolean cameraV2Enabled = loadCameraV2Enabled();
    /**
     * Declared before the two content fields because their loaders test it; placed below them, it
     * would still read 0 there and both texts would always come out null.
     */
    private static final int gpsTipsEnable = loadGpsTipsEnable();
    private static final String gpsToastContent = loadGpsToastContent();
    private static final String gpsVoiceContent = loadGpsVoiceContent();
    private static final long gpsDelayInterval = loadGpsDelayInterval();
    static int maxValue = Integer.MAX_VALUE;

    /**
     * Private so the class is only used through its static members.
     */
    private NaviFeatureConfig() {
    }

    public static boolean isPlayTtsEnabled() {
        return NavConfigManager.getToggle("hawaii_android_navi_play_tts").allow();
    }

    public static boolean isShareCarMmEnabled() {
        return NavConfigManager.getToggle("apollo_share_car_use_mm").allow();
    }

    public static boolean isVoiceUploadEnabled() {
        return NavConfigManager.getToggle("didi_nav_voice_upload").allow();
    }

    public static boolean isLogStateEnabled() {
        return NavConfigManager.getToggle("hawaii_android_log_state").allow();
    }

    private static boolean loadInternalGpsEnabled() {
        return NavConfigManager.getToggle("hawaii_android_use_internal_gps").allow();
    }

    public static boolean isOffRouteTimeoutEnabled() {
        return NavConfigManager.getToggle("hawaii_sdk_off_route_time_out").allow();
    }

    /**
     * Reads the time param of the off-route toggle, with 10 as both the toggle-off value and the
     * getParam fallback.
     */
    public static int getOffRouteTimeout() {
        NavConfigItem item = NavConfigManager.getToggle("hawaii_sdk_off_route_time_out");

        if (!item.allow()) {
            return 10;
        }

        return item.getExperiment().getParam("time", 10).intValue();
    }

    /**
     * Shares the off-route toggle with getOffRouteTimeout but reads retry, with 3 in both
     * branches.
     */
    public static int getOffRouteRetryCount() {
        NavConfigItem item = NavConfigManager.getToggle("hawaii_sdk_off_route_time_out");

        if (!item.allow()) {
            return 3;
        }

        return item.getExperiment().getParam("retry", 3).intValue();
    }

    public static boolean isLastGpsEnabled() {
        return NavConfigManager.getToggle("hw_navi_last_gps").allow();
    }

    /**
     * Same toggle as isLastGpsEnabled; timeout is 5000 in both branches.
     */
    public static int getLastGpsTimeout() {
        NavConfigItem config = NavConfigManager.getToggle("hw_navi_last_gps");

        return config.allow() ? config.getExperiment().getParam("timeout", 5000).intValue() : 5000;
    }

    /**
     * Served from the value cached at class load.
     */
    public static boolean isNewWayoutEnabled() {
        return newWayoutEnabled;
    }

    /**
     * Only a param value of exactly 1 enables it; any other number, or the toggle being off, gives
     * false.
     */
    public static boolean isRainbowEnabled() {
        NavConfigItem item = NavConfigManager.getToggle("hawaii_android_nav_traffic_push");

        int value = item.allow() ? item.getExperiment().getParam("rainbowenable", 0).intValue() : 0;

        return value == 1;
    }

    /**
     * Cached in dynamicFlag at class load; with the fallback of 1, getDynamicFlag returns 1 unless
     * the toggle sets another flag.
     */
    private static int loadDynamicFlag() {
        NavConfigItem config = NavConfigManager.getToggle("hw_navi_dynamic_flag");
        return config.allow() ? config.getExperiment().getParam("flag", 1).intValue() : 1;
    }

    public static int getDynamicFlag() {
        return dynamicFlag;
    }

    /**
     * The time param is 5000 in both branches.
     */
    public static int getArriveDestDelay() {
        NavConfigItem item = NavConfigManager.getToggle("hawaii_arrive_dest_delay");

        int value = item.allow() ? item.getExperiment().getParam("time", 5000).intValue() : 5000;

        return value;
    }

    public static boolean isCameraV2Enabled() {
        return cameraV2Enabled;
    }

    /**
     * Two thresholds come from this one toggle: confidence1 falls back to 90 here, confidence2 to
     * 75 below.
     */
    public static int getMainSideConfidence1() {
        NavConfigItem item = NavConfigManager.getToggle("hw_navi_main_side_yaw_config");

        int value = item.allow() ? item.getExperiment().getParam("confidence1", 90).intValue() : 90;

        return value;
    }

    public static int getMainSideConfidence2() {
        NavConfigItem item = NavConfigManager.getToggle("hw_navi_main_side_yaw_config");

        int value = item.allow() ? item.getExperiment().getParam("confidence2", 75).intValue() : 75;

        return value;
    }

    /**
     * True only when tips_enable is 1; this toggle is separate from gray_map_navi_gps_tips even
     * though the param name is the same.
     */
    public static boolean isRetrogradeTipsEnabled() {
        NavConfigItem item = NavConfigManager.getToggle("map_navi_yaw_retrograde");

        int value = item.allow() ? item.getExperiment().getParam("tips_enable", 0).intValue() : 0;

        return value == 1;
    }

    /**
     * Cached as gpsTipsEnable; only the value 2 lets the toast text, voice text and interval read
     * their own params, and the fallback 1 leaves them at null, null and 20.
     */
    private static int loadGpsTipsEnable() {
        NavConfigItem item = NavConfigManager.getToggle("gray_map_navi_gps_tips");
        return item.allow() ? item.getExperiment().getParam("tips_enable", 1).intValue() : 1;
    }

    public static String getGpsToastContent() {
        return gpsToastContent;
    }

    /**
     * Returns the configured text, or the built-in default passed as the getParam fallback, but
     * null when the tips mode isn't 2, the toggle is off, or the param is null or the string "0",
     * which serves as the off value.
     */
    private static String loadGpsToastContent() {
        NavConfigItem item = NavConfigManager.getToggle("gray_map_navi_gps_tips");

        if (item.allow() && gpsTipsEnable == 2) {
            String content = item.getExperiment().getParam("toast_content", "手机GPS信号弱，请谨慎驾驶");

            if (content != null && !content.equals("0")) {
                return content;
            }

            return null;
        }
        return null;
    }

    public static String getGpsVoiceContent() {
        return gpsVoiceContent;
    }

    /**
     * Follows the same rules as the toast text, with its own param and default message.
     */
    private static String loadGpsVoiceContent() {
        NavConfigItem item = NavConfigManager.getToggle("gray_map_navi_gps_tips");

        if (item.allow() && gpsTipsEnable == 2) {
            String content = item.getExperiment().getParam("voice_content", "手机GPS信号弱，位置更新可能延迟，请谨慎驾驶");

            if (content != null && !content.equals("0")) {
                return content;
            }

            return null;
        }
        return null;
    }

    /**
     * Read live on each call, but still gated by the cached gpsTipsEnable; 20 unless the toggle
     * allows and the mode is 2.
     */
    public static int getGpsTipsInterval() {
        NavConfigItem item = NavConfigManager.getToggle("gray_map_navi_gps_tips");

        return item.allow() && gpsTipsEnable == 2 ? item.getExperiment().getParam("time_interval", 20).intValue() : 20;

    }

    private static boolean loadRouteSearchRestrict() {
        return NavConfigManager.getToggle("hawaii_navi_routesearch_restrict").allow();
    }

    public static boolean isRouteSearchRestricted() {
        return routeSearchRestricted;
    }

    /**
     * Widens the int param to long; 2000 when the toggle is off.
     */
    public static long getWayRequestTimeFilter() {
        NavConfigItem item = NavConfigManager.getToggle("hawaii_is_doing_way_request_timefilter");

        return item.allow() ? (long) item.getExperiment().getParam("time", 2000).intValue() : 2000;
    }

    /**
     * Cached at class load as gpsDelayInterval; 3000 when the toggle is off.
     */
    private static long loadGpsDelayInterval() {
        NavConfigItem item = NavConfigManager.getToggle("hawaii_android_gps_delay_interval");

        return item.allow() ? (long) item.getExperiment().getParam("interval", 3000).intValue() : 3000;
    }

    public static long getGpsDelayInterval() {
        return gpsDelayInterval;
    }

    public static boolean isInternalGpsEnabled() {
        return internalGpsEnabled;
    }

    public static boolean isFishboneMmEnabled() {
        return NavConfigManager.getToggle("hawaii_android_navi_mm_for_fishbone").allow();
    }

    public static boolean isMultiRouteEnabled() {
        return NavConfigManager.getToggle("hawaii_android_navi_multi_route").allow();
    }

    /**
     * Same toggle as isMultiRouteEnabled; chooseOldLimit falls back to 2.
     */
    public static int getChooseOldLimit() {
        NavConfigItem item = NavConfigManager.getToggle("hawaii_android_navi_multi_route");

        return item.allow() ? item.getExperiment().getParam("chooseOldLimit", 2).intValue() : 2;
    }

    public static boolean isDynamicRouteEnabled() {
        return NavConfigManager.getToggle("hawaii_android_navi_dynamic_route").allow();
    }

    /**
     * Shares the toggle behind isTrafficEventOpen and is true only when its event_point param is
     * exactly 1.
     */
    public static boolean isTrafficEventPointEnabled() {
        NavConfigItem item = NavConfigManager.getToggle("hawaii_android_traffic_event");

        int value = item.allow() ? item.getExperiment().getParam("event_point", 0).intValue() : 0;

        return value == 1;
    }

    public static boolean isStatisticMallocEnabled() {
        return NavConfigManager.getToggle("hawaii_use_statistic_malloc").allow();
    }

    /**
     * Three getters share the statistic-malloc toggle: its allow flag, isUseDLMallocApollo with
     * fallback 0, and initSpaceSizeApollo with fallback 50.
     */
    public static int getUseDLMallocApollo() {
        NavConfigItem item = NavConfigManager.getToggle("hawaii_use_statistic_malloc");

        return item.allow() ? item.getExperiment().getParam("isUseDLMallocApollo", 0).intValue() : 0;
    }

    public static int getInitSpaceSize() {
        NavConfigItem item = NavConfigManager.getToggle("hawaii_use_statistic_malloc");

        int value = item.allow() ? item.getExperiment().getParam("initSpaceSizeApollo", 50).intValue() : 50;

        return value;
    }

    public static boolean isWritePbLogEnabled() {
        return NavConfigManager.getToggle("hawaii_android_write_pb_log").allow();
    }

    public static boolean isDebugStateEnabled() {
        return NavConfigManager.getToggle("hawaii_android_debug_state").allow();
    }

    /**
     * Fishbone param of the toggle behind isFishboneMmEnabled; 0 when the toggle is off.
     */
    public static int getFishboneValue() {
        NavConfigItem item = NavConfigManager.getToggle("hawaii_android_navi_mm_for_fishbone");

        return item.allow() ? item.getExperiment().getParam("fishbone", 0).intValue() : 0;
    }

    /**
     * The location-source toggle carries four params: type and statistics are cached at class load
     * with fallbacks 2 and 0, while delay and delayCount are read on each call with fallbacks 1000
     * and 10.
     */
    private static int loadLocationType() {
        NavConfigItem item = NavConfigManager.getToggle("hawaii_location_from");
        return item.allow() ? item.getExperiment().getParam("type", 2).intValue() : 2;
    }

    public static int getLocationType() {
        return locationType;
    }

    public static int getLocationDelay() {
        NavConfigItem item = NavConfigManager.getToggle("hawaii_location_from");
        return item.allow() ? item.getExperiment().getParam("delay", 1000).intValue() : 1000;
    }

    public static int getLocationDelayCount() {
        NavConfigItem item = NavConfigManager.getToggle("hawaii_location_from");
        return item.allow() ? item.getExperiment().getParam("delayCount", 10).intValue() : 10;
    }

    private static int loadStatisticsMode() {
        NavConfigItem item = NavConfigManager.getToggle("hawaii_location_from");
        return item.allow() ? item.getExperiment().getParam("statistics", 0).intValue() : 0;
    }

    public static int getStatisticsMode() {
        return statisticsMode;
    }

    public static boolean isTunnelArrowColorEnabled() {
        return NavConfigManager.getToggle("hawaii_navi_tunnel_arrowcolor").allow();
    }

    public static boolean isGpsWeakModeEnabled() {
        return NavConfigManager.getToggle("hawaii_android_map_gps_weak_mode").allow();
    }

    /**
     * dia_version of the matching toggle, 0 when it is off.
     */
    public static int getDiaVersion() {
        NavConfigItem item = NavConfigManager.getToggle("hw_navi_mm_config");

        int value = item.allow() ? item.getExperiment().getParam("dia_version", 0).intValue() : 0;

        return value;
    }

    /**
     * The caller's default serves as both the toggle-off value and the param fallback, so each
     * caller supplies its own limit.
     */
    public static int getAndroidAccLimit(int defaultLimit) {
        NavConfigItem item = NavConfigManager.getToggle("hawaii_simulated_navi_config");

        int value = item.allow() ? item.getExperiment().getParam("android_acc_limit", defaultLimit).intValue() : defaultLimit;

        return value;
    }

    public static boolean isTrackInLoadLib() {
        return NavConfigManager.getToggle("hawaii_android_track_load_lib").allow();
    }

    public static boolean isTrafficEventOpen() {
        return NavConfigManager.getToggle("hawaii_android_traffic_event").allow();
    }

    private static boolean loadNewWayoutEnabled() {
        return NavConfigManager.getToggle("android_sdk_use_new_wayout_deallogic").allow();
    }

    /**
     * Cached once; true only when camera_v2_show is exactly 1.
     */
    private static boolean loadCameraV2Enabled() {
        NavConfigItem item = NavConfigManager.getToggle("gray_map_navi_basemap_camera_v2");

        int value = item.allow() ? item.getExperiment().getParam("camera_v2_show", 0).intValue() : 0;

        return value == 1;
    }

    /** Whether the car icon stays as it is (not the weak-signal icon) while the route is recalculated; off by default. */
    public static boolean keepCarIconOnReroute() {
        return NavConfigManager.getToggle("hawaii_navi_keep_car_icon_on_reroute").allow();
    }
}
