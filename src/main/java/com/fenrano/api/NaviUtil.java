/*
 * Holds static helpers and shared navigation state. The helpers sum point-list distances, convert
 * between E6 GeoPoint and LatLng both ways, round a time difference to minutes, and bridge NavLog
 * into a weakly held NavLogSink.
 */
package com.fenrano.api;

import android.content.Context;

import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.didi.util.NavLog;

import java.lang.ref.WeakReference;
import java.util.List;

public class NaviUtil {

    public static boolean isNavigating = false;
    public static boolean isSimulating = false;

    public static NaviOrder currentOrder;

    public static int naviMode = NaviController.DISPLAY_MODE_2D;

    public static int recentIndex;

    /**
     * 计算两个下标之间路径点的距离之和
     * @param pnts 路径点集合
     */
    public static float sumDistance(List<LatLng> pnts, int start, int end) {
        // A null list or an index not below size gives 0. Otherwise consecutive points between the
        // lower and higher index are summed either way round, so start 3, end 1 and start 1, end 3
        // both give d(3,2)+d(2,1).
        if (pnts == null || pnts.size() <= start || pnts.size() <= end) {
            return 0f;
        }
        int nDirect = start < end ? -1 : 1;
        float result = 0f;
        int mnIndex = nDirect > 0 ? end : start;
        int mxIndex = nDirect > 0 ? start : end;

        while (mnIndex < mxIndex) {
            result += CoordinateConverter.distanceBetween(pnts.get(mxIndex), pnts.get(mxIndex - 1));
            mxIndex--;
        }
        return Math.abs(result * nDirect);
    }


    public static String getImei(Context context) {
        return MapUtil.getIMei(context);
    }

    public static LatLng getLatLngFromGeoPoint(GeoPoint point) {
        if (point == null) {
            return null;
        }
        return new LatLng(point.getLatitudeE6() / 1000000.0D, point.getLongitudeE6() / 1000000.0D);
    }

    /**
     * 获得time1和time2之间分钟
     */
    public static long diffMinutes(long time1, long time2) {

        long leftSec = (time1 - time2);
        // Truncates toward zero, then adds one minute away from zero when the leftover is at least
        // 20. For example, 80 gives 2, 79 gives 1, and -80 gives -2.
        long diffMinutes = leftSec / 60 + (Math.abs(leftSec) % 60 >= 20 ? 1 : 0) * (leftSec < 0 ? -1 : 1);
        return diffMinutes;
    }


    /**
     * 接管日志实现
     */
    public static WeakReference<NavLogSink> sLogger;
    public static NavLog.NavLogger navLogBridge = new NavLog.NavLogger() {
        @Override
        public void onLog(String tag, String msg) {
            // Forwards the line as tag:msg with status 1 while the sink is still reachable.
            if (NaviUtil.sLogger != null && NaviUtil.sLogger.get() != null) {
                NaviUtil.sLogger.get().onStatusChanged(1, tag + ":" + msg);
            }

        }
    };

    public static void setNavLogger(NavLogSink logger) {
        // Only a weak reference is kept, so the caller must hold the sink or forwarding stops.
        sLogger = new WeakReference<>(logger);
        NavLog.setLogger(navLogBridge);
    }


    public static GeoPoint toGeoPoint(double latitude, double longitude) {
        // The int cast truncates toward zero, so precision below one millionth is dropped.
        return new GeoPoint((int)(latitude * 1000000.0D), (int)(longitude * 1000000.0D));
    }
}
