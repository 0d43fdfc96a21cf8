/*
 * Turns route geometry and traffic segments into bar fractions and progress values. selectRoute
 * caches each route's points and cumulative distances by id and makes it the current route.
 * calcTrafficBlocks matches a traffic result to its cached route and builds blocks scaled by route
 * length plus passedDistance, which calcProgress keeps updated. After clear, each public method
 * takes its early-return path.
 */
package com.fenrano.api;

import android.graphics.RectF;
import android.text.TextUtils;

import com.didi.map.outer.model.LatLng;
import com.selrazo.navi.outer.navigation.NavigationTrafficResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RoadConditionsModel {
    private static final String TAG = "lcyMRCModel";
    private static final int DEFAULT_INDEX = 0;
    private String currentRouteId;//当前路线的ID
    /**
     * Written by calcProgress and zeroed by stopNavi. buildColorBlocks adds it to the total length
     * and to every block position.
     */
    private float passedDistance;

    public static class ColorBlock {
        public int colorIndex;
        public float bottomScale;
        public float topScale;
        public RectF rectF;

        @Override
        public String toString() {
            return "colorIndex #" + colorIndex +
                    ", bottomScale #" + bottomScale +
                    ", topScale # " + topScale +
                    ", rectF # " + rectF;
        }
    }


    static class RouteInfo {
        public RouteInfo(String routeId, List<LatLng> list) {
            this.routeId = routeId;
            this.pointList = list;
        }

        public String routeId;
        public List<LatLng> pointList;
        public float[] offsetArray;//长度为route上点的数量，值为（0 ~ 路线总长度）
        public List<ColorBlock> colorBlocks;

        //交通信息
        public NavigationTrafficResult trafficResult;
    }
    private HashMap<String, RouteInfo> routeInfoMap = new HashMap<>();
    /**
     * 计算累加距离
     */
    private void computeCumulativeDistances(RouteInfo routeInfo) {
        if (routeInfo == null) {
            return;
        }
        routeInfo.offsetArray = new float[routeInfo.pointList.size()];
        routeInfo.offsetArray[0] = 0;
        for (int i = 1; i < routeInfo.pointList.size(); i++) {
            float segmentDst =
                    (float)DisplayUtil.distanceBetween(routeInfo.pointList.get(i - 1), routeInfo.pointList.get(i));
            routeInfo.offsetArray[i] = segmentDst + routeInfo.offsetArray[i - 1];
        }

    }

    private void logDebug(String msg) {
        MapRouterLog.logDebug(TAG, msg);
    }

    private void logError(String msg) {
        MapRouterLog.logError(TAG, msg);
    }


    /**
     * With l as the current route's length: passedDistance = driven - curIndex × l, and the result
     * is driven / (l + passedDistance). For example, l 1000, curIndex 0.5 and driven 700 give
     * passed 200 and 700 / 1200 ≈ 0.583.
     */
    public float calcProgress(float curIndex, float drivedDistance) {
        if(drivedDistance<=0){
            return curIndex;
        }
        if (routeInfoMap == null) {
            return curIndex;
        }

        RouteInfo theRoute = routeInfoMap.get(currentRouteId);
        if (theRoute == null || theRoute.offsetArray == null || theRoute.offsetArray.length == 0) {
            return curIndex;
        }
        float l = theRoute.offsetArray[theRoute.offsetArray.length - 1];
        passedDistance = drivedDistance - curIndex * l;
        return drivedDistance / (l + passedDistance);
    }

    /**
     * currentRouteId 必须已经set完毕，这个值在selectRoute中赋值。
     */
    public float getProgressAt(int routeStylePointIndex, int routeStyleShapeOffset) {
        if (routeInfoMap == null) {
            return 0;
        }

        RouteInfo theRoute = routeInfoMap.get(currentRouteId);
        if (theRoute == null) {
            return 0;
        }
        // progress = 当前走过的点长度  / 最后一个点长度
        return ((theRoute.offsetArray[routeStylePointIndex]
                + routeStyleShapeOffset) * 1f
                / theRoute.offsetArray[theRoute.offsetArray.length - 1]);
    }


    /**
     * A cached id keeps its stored points and offsets, so a different point list for the same id
     * has no effect.
     */
    public void selectRoute(String routeId, List<LatLng> pointList) {
        if (TextUtils.isEmpty(routeId) || pointList == null || pointList.size() == 0) {
            logError("resetRoute TextUtils.isEmpty(routeId) " +
                    "|| pointList == null || pointList.size() == 0");
            return;
        }

        logError("selectRoute routeId " + routeId + ", "
                + (pointList == null ? "null" : pointList.size()) + ", mCurRouteId " + currentRouteId);
        if (!TextUtils.isEmpty(currentRouteId)) {
            if (!currentRouteId.equals(routeId)) {
            }
        }
        if (routeInfoMap == null) {
            return;
        }
        currentRouteId = routeId;
        RouteInfo routeInfo = routeInfoMap.get(routeId);
        if (routeInfo == null) {
            logDebug("resetRoute mRouteInfoMap.get(routeId) == null, then put " +
                    "mRouteInfoMap.put() routeId " + routeId);
           routeInfoMap.put(routeId, new RouteInfo(routeId, pointList));
        }

        if (routeInfoMap.get(routeId).offsetArray == null) {
            computeCumulativeDistances(routeInfoMap.get(routeId));
        }

    }

    /**
     * Setting the map to null, not just emptying it, makes every later call return early.
     */
    public void clear() {
        logDebug("clear");
        if (routeInfoMap != null){
            routeInfoMap.clear();
            routeInfoMap = null;
        }
    }


    /**
     * Cached routes and the current id are kept.
     */
    public void stopNavi() {
        passedDistance = 0f;
        logDebug("stopNavi");
    }

    /**
     * Returns null when there is no traffic result, the model is cleared, the route id is unknown
     * or the result has no traffic segments. The result is also kept on the route.
     */
    public List<ColorBlock> calcTrafficBlocks(NavigationTrafficResult trafficResult) {
        if (trafficResult == null || routeInfoMap == null) {
            logError("requestCalcTraffic trafficResult = null " + (null == trafficResult) +
                    ", mRouteInfoMap = " + routeInfoMap);
            return null;
        }

        logDebug("requestCalcTraffic， (NavigationTrafficResult trafficResult) "
                + (null == trafficResult ? "null" : trafficResult.routeId));
        RouteInfo routeInfo = routeInfoMap.get(trafficResult.routeId);
        if (routeInfo == null) {
            logError("requestCalcTraffic " +
                    "routeInfo == null trafficResult.routeId = "
                    + trafficResult.routeId + ", mRouteInfoMap = " + routeInfoMap.keySet());
            return null;
        }

        routeInfo.trafficResult = trafficResult;


        if (null == trafficResult.navigationTraffics) {
            logError("requestCalcTraffic " +
                    "routeInfo != null routeInfo.trafficResult.navigationTraffics == null"
                    + ", routeId = " + trafficResult.routeId + ", mRouteInfoMap = " + routeInfoMap.keySet());
            return null;
        }
        //重新计算色块
        buildColorBlocks(routeInfo);

        return routeInfo.colorBlocks;
    }

    /**
     * routeInfo != null && routeInfo.offsetArray != null
     */
    private void buildColorBlocks(RouteInfo routeInfo) {
        if (routeInfo == null || routeInfo.offsetArray == null || routeInfo.offsetArray.length <= 0) {
            logError("transferFromTrafficResultToColorBlocks routeInfo == null || routeInfo.offsetArray == null");
            return;
        }

        // Capacity is one more than the segment count, to fit the leading block.
        routeInfo.colorBlocks = new ArrayList<ColorBlock>(routeInfo.trafficResult.navigationTraffics.size() + 1);

        float[] offsetArray = routeInfo.offsetArray ;
        float totalDistance = offsetArray[offsetArray.length - 1] + passedDistance;

        // 第一个色块覆盖已走过的距离
        ColorBlock block = new ColorBlock();
        block.colorIndex = 0;
        block.bottomScale = 0;
        block.topScale = passedDistance / totalDistance;
        block.rectF = new RectF(1, 1, 1, 1);
        routeInfo.colorBlocks.add(block);
        for (NavigationTrafficResult.NavigationTraffic nav : routeInfo.trafficResult.navigationTraffics) {
            if (nav.startCoorIndex < 0 || nav.startCoorIndex >= offsetArray.length) {
                continue;
            }

            if (nav.endCoorIndex < 0 || nav.endCoorIndex >= offsetArray.length) {
                continue;
            }

            ColorBlock cb = new ColorBlock();
            cb.colorIndex = nav.status;
            cb.bottomScale = (offsetArray[nav.startCoorIndex] + nav.startShapeOffset + passedDistance) / totalDistance;
            cb.topScale = (offsetArray[nav.endCoorIndex] + nav.endShapeOffset + passedDistance) / totalDistance;
            cb.rectF = new RectF(1, 1, 1, 1);
            routeInfo.colorBlocks.add(cb);
        }
    }
}
