/*
 * Works out where map data lives under the app's files directory and keeps the SDK version string
 * in private shared preferences. The constructor fixes the base, versioned and static directories
 * once. getVersionDir then derives a per-mode variant of the versioned path and creates it on disk
 * if needed. The versioned path depends on whether a package name could be read and on the 3D
 * base-map version reported by MapApolloHawaii.
 */
package com.fenrano.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.map.MapApolloHawaii;

import java.io.File;

public class MapConfigStore {

    private static final String PREF_NAME = "com.didi.map";
    private static final String CONFIG_INFO_PREF = "MAP_CONFIG_INFO";
    private static final String KEY_CONFIG_VERSION = "mapConfigVersion";
    private static final String KEY_CONFIG_MD5 = "mapconfig_md5";
    private static final String KEY_CONFIG_CHECK_TIME = "mapConfigLastCheckTime";
    private static final String KEY_POI_ICON = "mapPoiIcon";
    private static final String KEY_POI_ICON_NAVI = "mapPoiIconNavi";
    private static final String KEY_RTT_CONFIG_VERSION = "rttConfigVersion";
    private static final String KEY_INT_VERSION = "intVersion";
    private static final String KEY_SDK_VERSION = "sdk_version";
    private static final String APOLLO_CONFIG_PREF = "MapApolloConfig";
    private SharedPreferences prefs = null;
    private String baseDir;
    private String versionDir;
    private String staticDir;

    public final static String KEY_GPS_STATE_INTERVAL = "omega_gps_state_interval";
    public final static String KEY_GPS_STATE_SPAN = "omega_gps_state_span";

    public MapConfigStore(Context ctx) {
        prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        baseDir = ctx.getFilesDir().getAbsolutePath() + "/hwcf/";
        String packageName = readPackageName(ctx);
        int version = MapApolloHawaii.getSupport3DBaseMapVersion();
        // An empty package name selects the hawii/dt/av layout. Otherwise, with a version of 5,
        // the path is baseDir + "dt/v3/rd_5d/".
        if (NaviStringUtil.isEmpty(packageName)) {
            versionDir = baseDir + "/hawii/dt/av/rd_" + version + "d/";
        } else {
            versionDir = baseDir + "dt/v3/" + "rd_" + version + "d/";
        }

        staticDir = baseDir + "/hawii/dt/st/";

    }

    /**
     * Returns an empty string for a null context, a null or empty name, or any exception. Names
     * longer than 255 characters are cut to their first 254.
     */
    private static String readPackageName(Context mapContext) {
        if (mapContext == null) {
            return "";
        }

        try {
            String packageName = mapContext.getPackageName();
            if (packageName == null) {
                return "";
            }

            if (packageName.length() == 0) {
                return "";
            }
            if (packageName.length() > 255) {
                return packageName.substring(0, 254);
            }
            return packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public void saveSdkVersion(String sdkVersion) {
        SharedPreferences.Editor editor = prefs.edit();
        // apply writes to disk in the background, but the in-memory preferences update at once, so
        // getSdkVersion sees the new value straight away.
        editor.putString(KEY_SDK_VERSION, sdkVersion).apply();
    }

    /**
     * Mode 1 turns ".../rd_5d/" into ".../rd_5d_eng/" and mode 2 into ".../rd_5d_gat/". Any other
     * value keeps the base path. The result of mkdirs is ignored, so the path is returned whether
     * or not creation succeeded.
     */
    public String getVersionDir(int offlineMode) {
        String result = versionDir;
        if (offlineMode == 1) {
            if (result.endsWith("/")) {
                result = result.substring(0, result.length() - 1);
            }

            result = result + "_eng/";

        } else if (offlineMode == 2) {
            if (result.endsWith("/")) {
                result = result.substring(0, result.length() - 1);
            }

            result = result + "_gat/";
        }

        File file = new File(result);
        if (!file.exists()) {
            file.mkdirs();
        }
        return result;
    }

    public String getSdkVersion() {
        // Null until saveSdkVersion has stored a value.
        return prefs.getString(KEY_SDK_VERSION, null);
    }

    public String getStaticDir() {
        return staticDir;
    }

    public String getBaseDir() {
        return baseDir;
    }
}
