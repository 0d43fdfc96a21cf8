/*
 * Registers the location SDK's default experiment entries in ExperimentCache when init runs. Each
 * entry has a name, a default on/off flag and a parameter map, and the maps are filled by
 * anonymous HashMap subclasses.
 */
package com.fenrano.api;

import android.content.Context;

import java.util.HashMap;

public class LocSdkConfig {
    private static void registerDefaults(){
        ExperimentCache.register("loc_sdk_use_flp", false, new HashMap());
        ExperimentCache.register( "locsdk_use_new_impl", true, new HashMap());
        // Off by default; its one parameter, stat_percent, is 2.
        ExperimentCache.register( "ddlocsdk_stat_dispatch_enabled", false, new HashMap() {{
            put("stat_percent", 2);
        }});
        ExperimentCache.register( "ddlocsdk_ntp_enabled", true, new HashMap() {{
            // These two flags are stored as the string "1", not as numbers, so a reader must parse
            // them as text.
            put("adjust_loc_time", "1");
            put("adjust_loc_time_moment", "1");
            // 1000 * 60 * 60 * 24 * 10 = 864,000,000 ms, ten days; this still fits in an int
            // because it is below 2,147,483,647.
            put("boot_utc_tolerance_ms", 1000 * 60 * 60 * 24 * 10);
            put("timediff_cache_tolerance_ms", 1000);
        }});
        ExperimentCache.register( "ddlocsdk_ntp_stat_enabled", false, new HashMap(){{
            put("loc_timediff_stat_percent", 1);
            put("loctime_monotonic_stat_percent", 1);
        }});

        // Values are written as products: 60 * 2 = 120 and 60 * 30 = 1800, next to a plain 3.
        ExperimentCache.register( "locsdk_refresh_wifi", true, new HashMap(){{
            put("scan_interval", 3);
            put("receive_time_expired_interval", 60 * 2);
            put("scan_result_time_expired_interval", 60 * 30);
        }});
        ExperimentCache.register( "loc_sdk_reduce_lack_of_trace", false, new HashMap());
        ExperimentCache.register( "nlp_loc_strategy", false, new HashMap());

        //是否使用腾讯定位参数
        ExperimentCache.register( "loc_sdk_use_tencent", false, new HashMap());

    }

    /**
     * 初始化
     */
    public static void init(Context context) {
        registerDefaults();
    }
}
