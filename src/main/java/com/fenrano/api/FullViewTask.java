/*
 * Checks once per start call whether the report and zoom map buttons overlap the route line or
 * rects built around their map positions, and reports the result through the two abstract
 * callbacks. start resets the flags and posts checkTask to a main-looper handler after 500 ms. The
 * task tests projected route points against reportRect and zoomRect, then intersects those rects
 * with rects built from reportPosition and zoomPosition, and finally sends MSG_CHECK so that
 * dispatchMessage calls onButtonsInRoute or onButtonsClear. The setters must run before start.
 * cancel drops pending work, and destroy also drops the handler, so a start after destroy posts
 * nothing.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didi.map.outer.model.LatLng;

import java.util.List;

public abstract class FullViewTask {
    private static final String TAG = "NavFullAgain ";
    private static final int MSG_CHECK = 103;

    private LatLng reportPosition;
    private LatLng zoomPosition;
    private Rect zoomRect;
    private Rect reportRect;
    private Rect extraRect;
    private RouteProjection mapView;
    private int mapMode;
    private List<LatLng> routePoints;
    /**
     * Set to true by either check and reset only by start; the same holds for zoomInRoute.
     */
    private boolean reportInRoute = false;
    private boolean zoomInRoute = false;
    private Context mContext;
    private boolean isCancel = false;

    /**
     * After normal dispatch, MSG_CHECK picks the callback from the two flags. The isCancel test
     * keeps a cancel that lands between the task and this message from firing a callback.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if(isCancel) {
                return;
            }
            if(msg != null && msg.what == MSG_CHECK) {
                if(reportInRoute || zoomInRoute) {
                    onButtonsInRoute();
                } else {
                    onButtonsClear();
                }
            }
        }
    };

    /**
     * It runs on the main thread because it is posted to mHandler. Since the checks only ever set
     * flags to true, running route points before buttons does not change the result.
     */
    private Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            if (isCancel) {
                return;
            }
            checkRoutePoints();
            checkButtons();
            if (mHandler!=null) {
                mHandler.sendEmptyMessage(MSG_CHECK);
            }
        }
    };

    private void checkRoutePoints() {
        if (routePoints != null) {
            // 点数较多时只检查首尾各 150 个点
            if(routePoints.size() < 300) {
                checkPointsInRoute(routePoints);
            } else {
                checkPointsInRoute(routePoints.subList(0, 150));
                checkPointsInRoute(routePoints.subList(routePoints.size() - 150, routePoints.size()));
            }
        }
    }

    private void checkButtons() {
        checkRectIntersect(buildReportRect());
        checkRectIntersect(buildZoomRect());
    }

    /**
     * Builds a rect 26 dp wide and 40 dp tall whose bottom edge sits on the projected point, so it
     * lies above the position. It returns null without a position or a map projection.
     */
    private Rect buildReportRect() {
        if (reportPosition != null) {
            PointF point = toScreenPoint(reportPosition);
            if (point != null) {
                float reportHalfWidth = DisplayUtil.dip(mContext, 13);
                float reportHeight = DisplayUtil.dip(mContext, 40);
                float x = point.x;
                return new Rect((int) (x - reportHalfWidth), (int) (point.y - reportHeight), (int) (x + reportHalfWidth), (int) (point.y));
            }
        }
        return null;
    }

    /**
     * Builds a 74 dp square centred on the projected zoom position.
     */
    private Rect buildZoomRect() {
        if (zoomPosition != null) {
            PointF point = toScreenPoint(zoomPosition);
            if (point != null) {
                float zoomHalfSize = DisplayUtil.dip(mContext, 37);
                return new Rect((int) (point.x - zoomHalfSize), (int) (point.y - zoomHalfSize), (int) (point.x + zoomHalfSize), (int) (point.y + zoomHalfSize));
            }
        }
        return null;
    }

    /**
     * Returns null when the map view or position is missing, and callers treat null as no hit.
     */
    private PointF toScreenPoint(LatLng pos) {
        if (mapView != null &&pos != null) {
            Point point = mapView.toScreenLocation(pos);
            return new PointF(point.x, point.y);
        }
        return null;
    }

    private void checkPointsInRoute(List<LatLng> routePoints) {

        for (LatLng point : routePoints) {
            // Once a flag is true, the per-point test for that button is skipped. Only start()
            // sets it back to false.
            if (!reportInRoute) {
                if (isPointInRect(reportRect, point)) {
                    // report按钮与路线有相交点
                    MapRouterLog.logInfo(TAG, "report btn in route ");
                    // 只设为true，不设为false
                    reportInRoute = true;
                }
            }
            if (!zoomInRoute) {
                if (isPointInRect(zoomRect, point)) {
                    // zoom按钮与路线有相交点
                    MapRouterLog.logInfo(TAG, "zoom btn in route ");
                    zoomInRoute = true;

                }
            }
        }
    }

    /**
     * Does nothing unless both configured button rects and the built rect exist.
     */
    private void checkRectIntersect(Rect rect) {
        if (reportRect == null || zoomRect == null || rect == null) {
            return;
        }
        if (reportRect.intersect(rect)) {
            // report按钮与额外的rect有相交点
            MapRouterLog.logInfo(TAG, "report btn in rect ");
            // 只设为true，不设为false
            reportInRoute = true;
        }
        if (zoomRect.intersect(rect)) {
            // zoom按钮与额外的rect有相交点
            MapRouterLog.logInfo(TAG, "zoom btn in rect ");
            zoomInRoute = true;
        }
    }

    public void setReportPosition(LatLng reportPosition) {
        this.reportPosition = reportPosition;
    }

    public void setZoomPosition(LatLng zoomPosition) {
        this.zoomPosition = zoomPosition;
    }

    public void setMapView(RouteProjection mapView) {
        this.mapView = mapView;
    }

    public void setRoutePoints(List<LatLng> routePoints) {
        this.routePoints = routePoints;
    }

    /**
     * The list given to setRoutePoints is cleared in place, so the caller's list is emptied too.
     */
    public final synchronized void cancel() {
        isCancel = true;
        if (mHandler != null) {
            mHandler.removeMessages(MSG_CHECK);
            mHandler.removeCallbacks(checkTask);
        }
        if (routePoints != null) {
            routePoints.clear();
            routePoints = null;
        }

    }

    public final synchronized void destroy() {
        cancel();
        mHandler = null;
        mContext = null;
        mapView = null;
        checkTask = null;
    }

    public void setZoomRect(Rect zoomRect) {
        this.zoomRect = zoomRect;
    }

    public void setMapMode(int mapMode) {
        this.mapMode = mapMode;
    }

    public void setReportRect(Rect reportRect) {
        this.reportRect = reportRect;
    }

    public void setExtraRect(Rect extraRect) {
        this.extraRect = extraRect;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * Removing the pending task and message before posting leaves at most one pending check even
     * after repeated starts.
     */
    public final synchronized void start() {
        // 只会走一遍，不停止
        isCancel = false;
        reportInRoute = false;
        zoomInRoute = false;
        if (mHandler != null) {
            mHandler.removeCallbacks(checkTask);
            mHandler.removeMessages(MSG_CHECK);
            mHandler.postDelayed(checkTask, 500);
        }
    }

    public abstract void onButtonsInRoute();

    public abstract void onButtonsClear();

    /**
     * A null rect, a null point or a missing projection counts as outside. Screen coordinates are
     * truncated to int before the contains test.
     */
    private boolean isPointInRect(Rect rect, LatLng p) {
        boolean notIn = null == rect || p == null;
        if (notIn) {
            return false;
        }
        PointF point = toScreenPoint(p);
        if (point == null) {
            return false;
        }
        return rect.contains((int) point.x, (int) point.y);
    }

}
