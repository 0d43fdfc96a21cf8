/* Stand-in for the map engine's remote toggles: read from the in-memory configuration stand-in
 * (NavConfigManager); a toggle that is not set keeps the engine's default. */
package com.didi.map;

import com.fenrano.api.NavConfigItem;
import com.fenrano.api.NavConfigManager;

public final class MapApolloHawaii {
    private MapApolloHawaii() {
    }

    public static int getSupport3DBaseMapVersion() {
        NavConfigItem item = NavConfigManager.getToggle("hawaii_map_3d_base_map_version");
        return item.allow() ? item.getValues().getParam("version", 0) : 0;
    }

    /** Whether route responses carry the fishbone road names: the "hawaii_open_fb_roadname" toggle. */
    public static boolean isOpenFbRoadName() {
        return NavConfigManager.getToggle("hawaii_open_fb_roadname").allow();
    }

    public static boolean isSetMapNativeApolloCallback() {
        return NavConfigManager.getToggle("hawaii_map_native_apollo_callback").allow();
    }

    public static boolean getSupportJsonStyle() {
        return NavConfigManager.getToggle("hawaii_map_json_style").allow();
    }

    public static boolean isMapLogOpen() {
        return NavConfigManager.getToggle("hawaii_map_log").allow();
    }

    /** The engine's log setting: the "hawaii_map_log" toggle's "state" parameter. */
    public static String getMapLogState() {
        return NavConfigManager.getToggle("hawaii_map_log").getValues().getParam("state", "");
    }

    public static boolean isNavFeatureOpen() {
        return NavConfigManager.getToggle("hawaii_nav_feature").allow();
    }

    public static String getNavFeature() {
        return NavConfigManager.getToggle("hawaii_nav_feature").getValues().getParam("feature", "");
    }

    public static String getAndriodMapOverpass3dConfig() {
        return NavConfigManager.getToggle("hawaii_map_overpass_3d").getValues().getParam("config", "");
    }

    public static String getFishboneBubbleOnlyConfig() {
        return NavConfigManager.getToggle("hawaii_fishbone_bubble_only").getValues().getParam("config", "");
    }

    public static String getShowCurvyRouteName() {
        return NavConfigManager.getToggle("hawaii_curvy_route_name").getValues().getParam("config", "");
    }

    public static boolean isSetLogCaseLogCallback() {
        return NavConfigManager.getToggle("hawaii_map_logcase_callback").allow();
    }

    public static boolean isCloseTrafficLock() {
        return NavConfigManager.getToggle("hawaii_close_traffic_lock").allow();
    }

    public static boolean isTrafficInterrupt() {
        return NavConfigManager.getToggle("hawaii_traffic_interrupt").allow();
    }

    /** Whether the route bubbles show: "canShowRouteBubbles" = "1" in the navi feature experiment's NAVI_FEATURE payload. */
    public static boolean canShowRouteBubbles() {
        String name = "didimap_android_hwi_navi_feature_toggle";
        java.util.Map params = com.fenrano.api.ExperimentCache.getParams(name);
        if (!Boolean.TRUE.equals(com.fenrano.api.ExperimentCache.isEnabled(name)) || params == null || params.get("NAVI_FEATURE") == null) {
            return false;
        }
        try {
            return "1".equals(new org.json.JSONObject(String.valueOf(params.get("NAVI_FEATURE"))).optString("canShowRouteBubbles"));
        } catch (org.json.JSONException e) {
            return false;
        }
    }

    /** Whether the engine reads its resources from the resource pack: the "hawaii_map_res_pack" toggle. */
    public static boolean isMapResPack() {
        return NavConfigManager.getToggle("hawaii_map_res_pack").allow();
    }
}
