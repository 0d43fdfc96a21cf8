/*
 * Draws a dotted two-point line from a source marker to a target point on the attached map and
 * keeps it in step as the map redraws. attachMap registers a listener whose throttled callbacks
 * post updateLine to the main thread. updateLine creates the line on first use and afterwards only
 * moves its points, hiding it while the guide-line feature or the enabled flag is off. No line is
 * drawn until setLineSource has been called, and detachMap clears the source and map, removing the
 * listener and line on extension maps.
 */
package com.fenrano.api;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.didi.map.outer.map.DidiMapExt;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导线管理类
 */
public class GuideLineManager {
    /**
     * Lazily created singleton; getInstance always locks the class, so concurrent first calls
     * create exactly one instance.
     */
    private static GuideLineManager instance;
    // 终点引导线的可见性控制
    private boolean lineVisible = true;
    /**
     * enabled hides an existing line at once and on every update, whereas lineVisible only affects
     * creating or re-showing a line.
     */
    private boolean enabled = true;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Time of the last posted update, written only by the map listener to throttle posts.
     */
    private long lastUpdateTime = 0;

    private GuideLineManager() {
    }

    public static GuideLineManager getInstance() {
        synchronized (GuideLineManager.class) {
            if (instance == null) {
                instance = new GuideLineManager();
            }
        }
        return instance;
    }

    private PointMarker lineSource;
    private LatLng targetPoint;
    private CarMarker map;
    private NaviRouteLine polyline;

    /**
     * Also passes null to SelectedLineHolder.setSelectedLine, and does nothing when no line
     * exists.
     */
    private void removePolyline() {
        if (polyline != null) {
            polyline.remove();
            polyline = null;
            SelectedLineHolder.setSelectedLine(null);
        }
    }

    /**
     * 隐藏/显示虚线正体
     */
    public void setEnabled(boolean visible) {
        enabled = visible;
        // The line is touched only when its visibility actually differs; with no line yet, the
        // flag is just stored for updateLine to read.
        if (polyline != null && polyline.isVisible() != visible) {
            polyline.setVisible(visible);
        }
    }

    public void setLineVisible(boolean visible) {
        // Unlike setEnabled, this leaves a currently shown line as it is and takes effect only
        // when updateLine next creates or re-shows one.
        lineVisible = visible;
        StatReporter.logSuccess("设置终点引导线是否隐藏", visible + "");
    }

    /**
     * 设置起点
     */
    public void setLineSource(PointMarker lineSource) {
        this.lineSource = lineSource;
    }

    /**
     * 设置目标点
     */
    public void setTargetPoint(LatLng targetPoint) {
        this.targetPoint = targetPoint;
    }

    /**
     * 解除绑定地图
     */
    public void detachMap(CarMarker map) {
        if (map != null) {
            // The listener and line are cleared only for maps that are instances of the extension
            // map type; other maps just have the source and map references dropped.
            if (map instanceof DidiMapExt) {
                ((DidiMapExt) map).setOnMapUpdateListener(null);
                removePolyline();
            }
        }
        lineSource = null;
        this.map = null;
    }

    /**
     * 绑定地图以及目的地
     */
    public void attachMap(CarMarker map, LatLng targetPoint) {
        this.targetPoint = targetPoint;
        this.map = map;
        if (map != null) {
            if (map instanceof DidiMapExt) {
                ((DidiMapExt) map).setOnMapUpdateListener(mapListener);
            }
        }
    }

    // 地图更新时刷新虚线，间隔不小于25毫秒
    private DidiMapExt.OnMapUpdateListener mapListener = new DidiMapExt.OnMapUpdateListener() {
        @Override
        public void onMapUpdate() {
            // A post happens only when more than 25 ms have passed since the last one; for
            // example, after a post at t, callbacks at t+10 and t+30 lead to one more post, at
            // t+30.
            if (System.currentTimeMillis() - lastUpdateTime > 25) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Reads the map field when the runnable runs, not when it is posted, so a
                        // detach in between makes updateLine return early.
                        updateLine(map);
                    }
                });
                lastUpdateTime = System.currentTimeMillis();
            }
        }
    };

    /**
     * 创建虚线
     */
    private NaviRouteLine createPolyline(CarMarker map, LatLng startPoint, LatLng endPoint) {
        List<LatLng> points = new ArrayList<>();
        points.add(startPoint);
        points.add(endPoint);
        if (points.isEmpty()) {
            return null;
        }

        NaviRouteLineOptions options = new NaviRouteLineOptions();
        options.setPoints(points);
        options.setLineType(4);
        options.setColor(Color.parseColor("#F62E2B"));
        options.setWidth(1.5f);
        options.setZIndex(11);
        options.setClickable(false);
        options.setDottedLine(true);
        removePolyline();

        NaviRouteLine ploy = map.addPolyline(options);
        if (ploy == null) {
            return null;
        }

        if (!lineVisible) {
            ploy.setVisible(false);
        }

        return ploy;
    }

    /**
     * 更新虚线
     */
    private void updateLine(CarMarker map) {
        if (map == null) {
            return;
        }
        // When the feature or the enabled flag is off, the line is hidden but kept for reuse
        // rather than removed.
        if (!EventIds.isGuideLineOpen() || !enabled) {
            if (polyline != null && polyline.isVisible()) {
                polyline.setVisible(false);
            }
            return;
        }

        // Drawing happens only while the navigation status equals 1 and a source marker is set;
        // otherwise the line stays as it is.
        if (EventIds.getNavigationStatus() == 1 && lineSource != null) {
            List<LatLng> points = new ArrayList<>();
            LatLng start = lineSource.getPosition();
            if (start != null && targetPoint != null) {
                if (polyline == null) {
                    // If creation fails, polyline stays null and the next update tries again.
                    polyline = createPolyline(map, start, targetPoint);
                } else {
                    points.add(start);
                    points.add(targetPoint);
                    polyline.setPoints(points);
                    if (lineVisible && !polyline.isVisible()) {
                        polyline.setVisible(true);
                    }
                }
            }
        }
    }
}
