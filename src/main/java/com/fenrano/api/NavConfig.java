/*
 * Process-wide holder of map configuration: a lazily built singleton that keeps storage
 * directories derived from the app's files directory. It reads and writes version numbers,
 * timestamps, icons, GPS state timing and config strings in a private SharedPreferences file.
 * Directory paths are fixed once in the constructor, so getVersionDir, getStatDir, getBaseDir and
 * ensureTypeDir all build on the same base. The static getCachePath and getFreeSpaceMb work
 * without an instance and choose between external and internal storage by mount state, permissions
 * and free space.
 */
package com.fenrano.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.os.StatFs;

import com.didi.map.MapApolloHawaii;

import java.io.File;
import java.util.Set;

public class NavConfig {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile NavConfig instance = null;
    private static final String PREFS_NAME = "com.didi.map";
    private static final String KEY_CONFIG_INFO = "MAP_CONFIG_INFO";
    private static final String KEY_CONFIG_MD5 = "mapconfig_md5";
    private static final String KEY_LAST_CHECK_TIME = "mapConfigLastCheckTime";
    private static final String KEY_POI_ICON = "mapPoiIcon";
    private static final String KEY_POI_ICON_NAVI = "mapPoiIconNavi";
    private static final String KEY_INT_VERSION = "intVersion";
    private static final String KEY_MAP_CONFIG_VERSION = "mapConfigVersion";
    private static final String KEY_RTT_CONFIG_VERSION = "rttConfigVersion";
    private static final String KEY_SDK_VERSION = "sdk_version";
    private static final String KEY_APOLLO_CONFIG = "MapApolloConfig";
    private String baseDir;
    private String versionDir;
    private String statDir;
    private SharedPreferences prefs = null;
    public static final String KEY_GPS_STATE_INTERVAL = "omega_gps_state_interval";
    public static final String KEY_GPS_STATE_SPAN = "omega_gps_state_span";

    /**
     * Builds baseDir as the files directory plus /hwcf/. The version directory's layout then
     * depends on whether NaviStringUtil matches the package name, and its suffix carries
     * getSupport3DBaseMapVersion(); e.g. version 3 on a non-matching package gives
     * <files>/hwcf/dt/v3/rd_3d/.
     */
    private NavConfig(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.baseDir = context.getFilesDir().getAbsolutePath() + "/hwcf/";
        String packageName = getPackageNameSafe(context);
        int support3DBaseMapVersion = MapApolloHawaii.getSupport3DBaseMapVersion();
        if (NaviStringUtil.matchesPackage(packageName)) {
            this.versionDir = this.baseDir + "/hawii/dt/av/rd" + "_" + support3DBaseMapVersion + "d/";
        } else {
            this.versionDir = this.baseDir + "dt/v3/rd" + "_" + support3DBaseMapVersion + "d/";
        }
        this.statDir = this.baseDir + "/hawii/dt/st/";
    }

    public static NavConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (NavConfig.class) {
                if (instance == null) {
                    // Later calls ignore their context and return this first instance.
                    instance = new NavConfig(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static String getCachePath(Context context) {
        // Falls back to the internal files directory when external storage is not mounted or, from
        // API 23, when either storage permission is not granted. Otherwise it prefers external
        // storage, then internal, whichever has at least 5 MB free, and returns the external path
        // when neither does.
        boolean externalStorageMounted = Environment.getExternalStorageState().equals("mounted");
        boolean permissionDenied;
        if (Build.VERSION.SDK_INT >= 23) {
            if (context.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED &&
                    context.checkPermission("android.permission.READ_EXTERNAL_STORAGE", Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
                permissionDenied = false;
            } else {
                permissionDenied = true;
            }
        } else {
            permissionDenied = false;
        }

        if (!externalStorageMounted || permissionDenied) {
            return context.getFilesDir().getPath();
        }

        String externalPath = StorageInfo.getExternalStoragePath();
        if (getFreeSpaceMb(externalPath) >= 5L) {
            return externalPath;
        }
        externalPath = context.getFilesDir().getPath();
        if (getFreeSpaceMb(externalPath) >= 5L) {
            return externalPath;
        }
        return StorageInfo.getExternalStoragePath();
    }

    @SuppressLint("NewApi")
    public static long getFreeSpaceMb(String path) {
        try {
            StatFs statFs = new StatFs(path);
            if (Build.VERSION.SDK_INT < 18) {
                long blockSize = statFs.getBlockSize();
                long availableBlocks = statFs.getAvailableBlocks();
                return (blockSize * availableBlocks) / 1024L / 1024L;
            }
            long blockSizeLong = statFs.getBlockSizeLong();
            long availableBlocksLong = statFs.getAvailableBlocksLong();
            return (blockSizeLong * availableBlocksLong) / 1024L / 1024L;
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * Returns an empty string for a null context, a null or empty name, or any exception; a name
     * longer than 255 characters is cut to its first 254.
     */
    private static String getPackageNameSafe(Context context) {
        if (context == null) {
            return "";
        }
        try {
            String packageName = context.getPackageName();
            if (packageName == null || packageName.length() == 0) {
                return "";
            }
            return packageName.length() > 255 ? packageName.substring(0, 254) : packageName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getVersionDir() {
        return this.versionDir;
    }
    /**
     * Every setter uses apply(), so the value is visible to later reads at once while the disk
     * write happens in the background.
     */
    public void setSdkVersion(String version) {
        this.prefs.edit().putString(KEY_SDK_VERSION, version).apply();
    }
    public Set<String> getConfigInfoSet() {
        // String sets need API 11, so older devices always get null; null is also returned when
        // nothing has been stored.
        if (Build.VERSION.SDK_INT >= 11) {
            return this.prefs.getStringSet(KEY_CONFIG_INFO, null);
        }
        return null;
    }

    public long getLastCheckTime() {
        return this.prefs.getLong(KEY_LAST_CHECK_TIME, 0L);
    }

    public int getPoiIcon() {
        return this.prefs.getInt(KEY_POI_ICON, 0);
    }

    public int getPoiIconNavi() {
        return this.prefs.getInt(KEY_POI_ICON_NAVI, 0);
    }

    public int getRttConfigVersion() {
        return this.prefs.getInt(KEY_RTT_CONFIG_VERSION, 0);
    }

    public String getApolloConfig() {
        return this.prefs.getString(KEY_APOLLO_CONFIG, "");
    }

    /**
     * Defaults to 60 when never set; getGpsStateSpan defaults to 30.
     */
    public int getGpsStateInterval() {
        return this.prefs.getInt(KEY_GPS_STATE_INTERVAL, 60);
    }

    public int getGpsStateSpan() {
        return this.prefs.getInt(KEY_GPS_STATE_SPAN, 30);
    }

    public boolean isRouteBubbleEnabled() {
        return MapApolloHawaii.canShowRouteBubbles();
    }

    /**
     * Defaults to 1, while the map config and RTT versions default to 0.
     */
    public int getIntVersion() {
        return this.prefs.getInt(KEY_INT_VERSION, 1);
    }

    public int getMapConfigVersion() {
        return this.prefs.getInt(KEY_MAP_CONFIG_VERSION, 0);
    }

    public void setConfigInfoSet(Set<String> configInfo) {
        // Below API 11 the set is dropped without notice.
        if (Build.VERSION.SDK_INT >= 11) {
            this.prefs.edit().putStringSet(KEY_CONFIG_INFO, configInfo).apply();
        }
    }

    public void setLastCheckTime(long lastCheckTime) {
        this.prefs.edit().putLong(KEY_LAST_CHECK_TIME, lastCheckTime).apply();
    }

    /**
     * Type 1 or 2 strips the trailing slash from versionDir and appends _eng/ or _gat/, e.g.
     * .../rd_3d/ becomes .../rd_3d_eng/; any other type uses versionDir as is. The directory is
     * created if missing, and the path is returned whether or not mkdirs succeeded.
     */
    public String ensureTypeDir(int type) {
        String dir = this.versionDir;
        if (type == 1) {
            if (dir.endsWith("/")) {
                dir = dir.substring(0, dir.length() - 1);
            }
            dir = dir + "_eng/";
        } else if (type == 2) {
            if (dir.endsWith("/")) {
                dir = dir.substring(0, dir.length() - 1);
            }
            dir = dir + "_gat/";
        }

        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    public void setApolloConfig(String config) {
        this.prefs.edit().putString(KEY_APOLLO_CONFIG, config).apply();
    }

    public void setConfigMd5(String md5) {
        this.prefs.edit().putString(KEY_CONFIG_MD5, md5).apply();
    }

    public void setPoiIcon(int poiIcon) {
        this.prefs.edit().putInt(KEY_POI_ICON, poiIcon).apply();
    }

    public void setPoiIconNavi(int poiIconNavi) {
        this.prefs.edit().putInt(KEY_POI_ICON_NAVI, poiIconNavi).apply();
    }

    public void setRttConfigVersion(int rttConfigVersion) {
        this.prefs.edit().putInt(KEY_RTT_CONFIG_VERSION, rttConfigVersion).apply();
    }

    public void setGpsStateInterval(int interval) {
        this.prefs.edit().putInt(KEY_GPS_STATE_INTERVAL, interval).apply();
    }

    public void setGpsStateSpan(int span) {
        this.prefs.edit().putInt(KEY_GPS_STATE_SPAN, span).apply();
    }
    public void setIntVersion(int version) {
        this.prefs.edit().putInt(KEY_INT_VERSION, version).apply();
    }

    public void setMapConfigVersion(int version) {
        this.prefs.edit().putInt(KEY_MAP_CONFIG_VERSION, version).apply();
    }
    public String getSdkVersion() {
        // Null until setSdkVersion has stored a value.
        return this.prefs.getString(KEY_SDK_VERSION, null);
    }

    public String getStatDir() {
        return this.statDir;
    }
    public String getBaseDir() {
        return this.baseDir;
    }
}
