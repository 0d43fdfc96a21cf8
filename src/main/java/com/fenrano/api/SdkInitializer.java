/*
 * Logs initialisation and registers three experiment flags as enabled in ExperimentCache. Only the
 * navigation-feature flag carries parameters: a JSON string that turns route bubbles on and gray
 * route bubbles off.
 */
package com.fenrano.api;

import java.util.HashMap;
import java.util.Map;

public final class SdkInitializer {

    public void init() {
        Logger.logDebug("MapSDK", "Init with OpenSDK.");
        Map<String, Object> expData = new HashMap<>();
        expData.put("NAVI_FEATURE", "{\"canShowRouteBubbles\":\"1\",\"canShowRouteGrayBubbles\":\"0\"}");
        ExperimentCache.register("didimap_android_hwi_navi_feature_toggle", true, expData);
        ExperimentCache.register("hawaii_map_fishbone_bubbles", true, null);
        ExperimentCache.register("hawaii_cancel_map_download_task", true, null);
    }
}
