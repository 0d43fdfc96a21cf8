/*
 * Static helpers for navigation code: logging filtered by level, detection of the network type,
 * loading images from assets, and converting dp or LatLng values. Log calls go through
 * logWithLevel, which sends only the most important level to NavLog. Asset lookups add the prefix
 * "navi/" when bNavAssets is set, and loadAssetBitmap and getBitmapOptions use the same path rule,
 * so the bounds and the pixels come from the same file.
 */
package com.fenrano.api;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;

import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.didi.util.NavLog;

import java.io.InputStream;
import java.lang.ref.WeakReference;

/**
 * 工具类相关
 */
public class NavUtils extends NaviUtil {
    private static String cachedNetworkType = null;
    public static int Android_ScreenType = 2;
    public static String sdkVersion;
    public static long startTime;
    public static String sdkKey;
    public static String appKey = "";
    public static String navKey;
    public static String deviceId = "";
    public static boolean enabled;

    static {
        // Every message from NaviUtil's logger is passed to logMessage, whatever its level.
        NaviUtil.sLogger = new WeakReference<>(new NavLogSink() {
            @Override
            public void onStatusChanged(int level, String message){
                logMessage("navsdk", message);
            }
        });
    }

    /**
     * Level 3 is above the cutoff in logWithLevel, so these messages are dropped.
     */
    public static void logInfo(String message) {
        logWithLevel(3, message);
    }

    /**
     * Level 2 is also above the cutoff in logWithLevel, so nothing is written.
     */
    public static void logWarning(String message) {
        logWithLevel(2,message);
    }

    /**
     * Level 1 is the only level of the three wrappers that passes the check in logWithLevel and
     * reaches NavLog.
     */
    public static void navKeyLog(String message){
        logWithLevel(1,message);
    }

    public static void logMessage(String tag, String message) {

    }

    /**
     * Returns an empty string for a null context instead of throwing.
     */
    public static String getAppPackageName(Context context){
        if(context == null)
            return "";
        return context.getPackageName();
    }

    public static void logWithLevel(int level, String message) {
        // Any level above 1 returns at once, so only 1 and smaller values are written, all under
        // the tag "hawsdk".
        if(level>1) return;
        // Exceptions from the logger are printed and caught, so an exception while logging does
        // not reach the caller.
        try {
            NavLog.log("hawsdk", message);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取网络类型
     */
    public static String getNetworkType(Context context) {
        // The empty string stays the result in every case not matched below: no context, no
        // connectivity service, no active network, a mobile network without extra info, or a type
        // other than mobile or Wi-Fi.
        String netType = "";
        if (context == null) {
            return netType;
        }
        final ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr == null) {
            return netType;
        }

        NetworkInfo activeNetInfo = connMgr.getActiveNetworkInfo();
        if (activeNetInfo == null) {
            return netType;
        }

        int nType = activeNetInfo.getType();
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            String extraInfo = activeNetInfo.getExtraInfo();
            if (extraInfo != null) {
                // On mobile, the extra info is compared to "cmnet" without regard to case; any
                // other non-null value gives "CMWAP".
                if (extraInfo.toLowerCase().equals("cmnet")) {
                    netType = "CMNET";
                } else {
                    netType = "CMWAP";
                }
            }
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = "WIFI";
        }
        return netType;
    }

    /**
     * Opens the asset under "navi/" when bNavAssets is true, so name "a.png" with true opens
     * "navi/a.png". The result is null if the file can't be opened or decoded, because the
     * exception is caught and printed.
     */
    public static Bitmap loadAssetBitmap(Context context, String name, boolean bNavAssets) {
        String filePath = name;
        if (bNavAssets) {
            filePath = "navi/" + name;
        }

        AssetManager assertManager = context.getAssets();
        InputStream inputStream = null;
        Bitmap bitmap = null;
        try {
            inputStream = assertManager.open(filePath);
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Scales dp by the display density and truncates toward zero: at density 2.75, 10 dp gives
     * 27.5 and returns 27. The context must not be null.
     */
    public static int dip2Pixels(Context context, int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    }

    /**
     * Stores degrees as integer millionths of a degree, truncated toward zero, so latitude
     * 39.9087654 becomes 39908765. A null input gives null.
     */
    public static GeoPoint getGeoPointFromLatLng(LatLng latlng){
        if(latlng == null)
            return null;
        GeoPoint gp = new GeoPoint((int) (latlng.latitude * 1e6), (int) (latlng.longitude * 1e6));
        return gp;
    }

    /**
     * Only the bounds of the asset image (as loadAssetBitmap finds it): outWidth and outHeight stay -1 when it
     * cannot be opened or read.
     */
    public static BitmapFactory.Options getBitmapOptions(Context context, String name, boolean bNavAssets) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeStream fills only outWidth and outHeight and
        // allocates no pixels.
        options.inJustDecodeBounds = true;
        options.outWidth = -1;
        options.outHeight = -1;
        // Try-with-resources closes the stream even when decoding throws.
        try (InputStream inputStream = context.getAssets().open(bNavAssets ? "navi/" + name : name)) {
            BitmapFactory.decodeStream(inputStream, null, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return options;
    }
}
