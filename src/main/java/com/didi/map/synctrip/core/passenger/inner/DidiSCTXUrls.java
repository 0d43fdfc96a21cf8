/*
 * Collects the service endpoints used by the SDK. Most are fixed URLs built from the default base
 * when the class loads. The traffic URL is instead assembled on each call, so a remote debug
 * toggle can redirect it. assembleUrl reads that toggle through HawaiiApolloTools. When the toggle
 * is on, it swaps in the debug host plus an optional path segment taken from the toggle's
 * parameter.
 */
package com.didi.map.synctrip.core.passenger.inner;

import android.text.TextUtils;

import com.fenrano.api.NavConfigItem;
import com.fenrano.api.EventIds;

/**
 * 使用中的 url 集中管理
 */
public class DidiSCTXUrls {

    private static final String DidiFormalUrl = "http://formal.routes.example";

    private static final String DidiDebugUrl = "https://debug.routes.example";

    private static String DidiUrl = "https://routes.example";

    public static final String DidiSdkAndroid = "Android_SctxSDK";
    public static final String DidiSctxVersion = EventIds.getSdkVersion();

    /**
     * These constants are concatenated once during class initialization, so they never follow the
     * debug toggle; only getDidiPassengerTrafficUrl does.
     */
    public static final String DidiDriverRouteRequestUrl = DidiUrl + "/navi/v1/driver/orderroute/";

    public static final String DidiSameRouteRequestUrl = DidiUrl + "/navi/v1/driver/orderroute/consistency/";

    public static final String DidiPassengerRouteRequestUrl = DidiUrl + "/navi/v1/passenger/orderroute/";

    public static final String DidiPassengerTrafficUrl = DidiUrl + "/navi/v1/traffic/";

    public static final String DidiRouteUrl = DidiUrl + "/navi/v1/driver/didiroute/";

    public static String getDidiPassengerTrafficUrl() {
        String ret = assembleUrl("/navi/v1/traffic/");

        return ret;
    }

    private static String assembleUrl(String tailParams) {
        NavConfigItem debugUrlCfgToggle = HawaiiApolloTools.getDebugUrlCfgToggle();
        boolean isDebugOn = debugUrlCfgToggle != null && debugUrlCfgToggle.allow();
        if (!isDebugOn) {
            return DidiUrl + tailParams;
        }

        String sctxDebugUrlIp = HawaiiApolloTools.getSctxDebugUrlIp(debugUrlCfgToggle);
        if (TextUtils.isEmpty(sctxDebugUrlIp)) {
            return DidiDebugUrl + tailParams;
        } else {
            return DidiDebugUrl + "/" + sctxDebugUrlIp + tailParams;
        }
    }
 
}
