/*
 * Registers the track SDK's default experiment entries in ExperimentCache when init runs. Each
 * entry has a name, a default on/off flag and a parameter map. Durations are written as products
 * in milliseconds.
 */
package com.fenrano.api;

import android.content.Context;

import java.util.HashMap;

public class TrackSdkConfig {

    /**
     * 注册初始化实验
     */
    private static void registerDefaults() {
        // 打点上传 OMEGA 采样因子
        ExperimentCache.register("tracksdk_allow_omega_upload", false, new HashMap() {
            {
                // Off by default; its sampling factor is 1000.
                put("sample_rate", 1000);
            }
        });

        // 轨迹异常回捞参数
        ExperimentCache.register("tracksdk_recover_upload_params", false, new HashMap() {
            {
                // 回捞启动 delay（单位 ms）
                put("start_delay", 1000);

                // 回捞若失败 retry 一次的间隔时间（单位 ms）
                put("retry_interval", 30 * 1000);
            }
        });

        // The only map here typed as HashMap<String, Object>; the others are raw HashMaps, and all
        // store Integer values.
        ExperimentCache.register("tracksdk_upload_interval_params", false, new HashMap<String, Object>() {
            {
                put("upload_interval_high_frequency_value", 3 * 1000);      // 3s

                put("upload_interval_normal_value", 9 * 1000);              // 9s

                put("upload_interval_low_frequency_value", 3 * 12 * 1000);  // 36s

                put("upload_interval_battery_save_value", 3 * 24 * 1000);   // 72s
            }
        });

        // 轨迹打包点数
        ExperimentCache.register("tracksdk_count_per_patch_param", true, new HashMap() {
            {
                // On by default, with 500 points per batch.
                put("count_per_patch", 500);
            }
        });

        // 轨迹打包网络
        ExperimentCache.register("tracksdk_allow_http_upload", true, new HashMap());

        // Off by default, with no parameters.
        ExperimentCache.register("tracksdk_allow_subtitude_loc", false, new HashMap());

    }

    public static void init(Context context) {
        registerDefaults();
    }
}
