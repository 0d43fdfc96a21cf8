/*
 * Matches GPS fixes to the loaded route and passes results to a MatchResultListener only when they
 * move forward along it. setRoute loads the route into a NativeMatcher and starts matching;
 * stopNavi pauses it. Fixes come in through onLocation, which matches them natively, and finished
 * results through onMatchResult. Both paths use the same forward-only filter against lastMatch.
 */
package com.fenrano.api;

/**
 * 对GPS点做地图匹配的类，即定位点到地图路线的匹配
 * @hide
 */
public final class MapMatchManager {

    /**
     * Set by setRoute and cleared by stopNavi; while it is false, onLocation and onMatchResult do
     * nothing.
     */
    private volatile boolean running = false;
    private MatchResultListener listener;
    /**
     * Baseline for the forward filter. prePointIndex -1 means there is no baseline yet; it is
     * filled only from the first result after setRoute, so later results are compared with that
     * first match.
     */
    private MapMatchResult lastMatch = new MapMatchResult();
    private MapMatchRoute route;
    private final NativeMatcher nativeMatcher = new NativeMatcher();

    public MapMatchManager() {
        lastMatch.prePointIndex = -1;
    }

    /**
     * 设置定位点匹配结果监听器
     * @param listener 匹配监听器
     */
    public void setListener(MatchResultListener listener) {
        this.listener = listener;
    }

    /**
     * 开启BaseNavi服务
     * @param data 路网数据
     */
    public void setRoute(MapMatchRoute data) {
        if (null == data) {
            return;
        }
        this.route = data;
        // Matching resumes even after stopNavi.
        running = true;
        // The native matcher drops the old route's points before it takes the new ones.
        this.nativeMatcher.loadRoute(data.geoPoints);
        // The next result becomes the new baseline and is always reported.
        lastMatch.prePointIndex = -1;
    }

    /**
     * 停止 BaseNavi，即不在做轨迹匹配
     */
    public void stopNavi() {
        running = false;
    }

    /**
     * 接受一个location，并且做轨迹匹配，匹配会产生onMatched事件，其中事件参数为匹配的结果
     **/
    public void onLocation(LocationData location) {
        if (running) {
            this.matchLocation(location);
        }
    }

    /***
     * 对匹配结果做onMatched事件
     * @param result 地图路线匹配结果
     */
    public void onMatchResult(final MapMatchResult result) {
        if(!running) return;
        if (route == null) return;
            if (this.lastMatch.prePointIndex == -1) {
                this.lastMatch.prePointIndex = result.prePointIndex;
                this.lastMatch.offsetOnSegment = result.offsetOnSegment;
                this.lastMatch.attachedPoint = result.attachedPoint;
                // Expects setListener to have been called.
                listener.onMatched(route.getRouteId(), result, null, false);

            } else if (this.compareMatch(this.lastMatch, result) < 0) {
                listener.onMatched(route.getRouteId(), result, null, false);
            }
    }

    /***
     * 对GPS定位位置做地图匹配
     * @param location 原始定位位置
     */
    private void matchLocation(final LocationData location) {
        if (this.listener == null) return;
            final MapMatchResult result = new MapMatchResult();
            nativeMatcher.matchPoint(location, result);
            MapMatchRoute route = this.route;
            if (route != null) {
                // Every result is logged while a route is set, whether or not it is reported.
                NavEventLogger.reportBindSuccessOrFail(route.getRouteId(),result);

                if (this.lastMatch.prePointIndex == -1) {
                    this.lastMatch.prePointIndex = result.prePointIndex;
                    this.lastMatch.offsetOnSegment = result.offsetOnSegment;
                    this.lastMatch.attachedPoint = result.attachedPoint;
                    listener.onMatched(this.route.getRouteId(), result, null, false);
                } else if (this.compareMatch(this.lastMatch, result) < 0) {
                    listener.onMatched(this.route.getRouteId(), result, null, false);
                }
            }
    }

    /**
     * Orders two results along the route by segment start index, then by offset on the segment. A
     * point at offset 0 of the next segment with the same attached E6 coordinates counts as equal:
     * a at index 4 and b at index 5, offset 0, same point gives 0, so b is not reported as
     * progress. Callers report b only when this returns a negative value.
     */
    private int compareMatch(MapMatchResult a, MapMatchResult b) {
        if (a.prePointIndex < b.prePointIndex) {
            if (a.prePointIndex + 1 == b.prePointIndex
                    && b.offsetOnSegment == 0.0
                    && a.attachedPoint.getLatitudeE6() == b.attachedPoint.getLatitudeE6()
                    && a.attachedPoint.getLongitudeE6() == b.attachedPoint.getLongitudeE6()) {
                return 0;
            }
            return -1;
        } else if (a.prePointIndex > b.prePointIndex) {
            if (b.prePointIndex + 1 == a.prePointIndex && a.offsetOnSegment == 0.0 &&
                    a.attachedPoint.getLatitudeE6() == b.attachedPoint.getLatitudeE6() &&
                    a.attachedPoint.getLongitudeE6() == b.attachedPoint.getLongitudeE6()) {
                return 0;
            } else {
                return 1;
            }
        } else {
            if (a.offsetOnSegment < b.offsetOnSegment) {
                return -1;
            } else if (a.offsetOnSegment > b.offsetOnSegment) {
                return 1;
            } else {
                return 0;
            }
        }
    }

}
