/*
 * Registers navigation experiment keys with ExperimentCache at startup, each with true and either
 * null or a map of parameter values. onVdrLinkInfo and onRouteMode have empty bodies.
 */
package com.fenrano.api;

import android.content.Context;

import com.didi.hawiinav.swig.VDRLinkInfo_t;

import java.util.HashMap;
import java.util.Map;

public class NaviConfigurator {

    public void init(Context context) {
        ExperimentCache.register("hawaii_android_navi_multi_route", true, null);
        ExperimentCache.register("map_sdk_version_v2", true, null);

        // Only the key registered right after a map receives it; a key registered with null gets
        // no parameter values.
        Map<String, Object> valueMap = new HashMap<>();
        valueMap.put("fishbone", 1);
        ExperimentCache.register("hawaii_android_navi_mm_for_fishbone", true, valueMap);
        ExperimentCache.register("apollo_share_car_use_mm", true, null);

        // All values are boxed Integers, and the whole map is registered under hw_navi_mm_config
        // in one call, so each entry becomes a parameter of that single key.
        Map<String, Object> mmConfiguration = new HashMap<>();
        mmConfiguration.put("dia_version", 30);
        mmConfiguration.put("mm_radius1", 15);
        mmConfiguration.put("mm_radius2", 45);
        mmConfiguration.put("mm_accLimit", 65);
        mmConfiguration.put("mm_speedLimit", 5);
        mmConfiguration.put("mm_totalOffRouteTimes", 3);
        mmConfiguration.put("mm_totalOffRouteTimesGood", 1);
        mmConfiguration.put("mm_totalOffRouteTimesNormal", 2);
        mmConfiguration.put("mm_totalOffRouteTimesBad", 3);
        mmConfiguration.put("mm_ptNumbers", 6);
        mmConfiguration.put("mm_probDiff", 32);
        mmConfiguration.put("mm_probDiffVersion", 1);
        mmConfiguration.put("mm_obProbVersion", 1);
        mmConfiguration.put("low_speed_dis_limit", 40);
        mmConfiguration.put("yaw_no_hmm_version", 1);
        ExperimentCache.register("hw_navi_mm_config", true, mmConfiguration);
        ExperimentCache.register("apollo_share_car_use_mm", true, null);
        ExperimentCache.register("hawaii_android_traffic_event", true, null);
        ExperimentCache.register("hawaii_android_map_gps_weak_mode", true, null);
        ExperimentCache.register("hw_navi_last_gps", true, null);
        ExperimentCache.register("hawaii_navi_speed_limit_ratio", true, null);
        ExperimentCache.register("hawaii_simulated_navi_mode", true, null);
    }

    public void onVdrLinkInfo(VDRLinkInfo_t vdrLinkInfo_t) {
    }

    public void onRouteMode(int mode) {
    }

}
