/*
 * Carries the inputs of one route-planning request: the start and end points, route type and city
 * it inherits, plus avoidance flags, adsorb length, heading, preference, strategy name, status and
 * pass nodes. The four constructors all fill the same core fields and copy pass nodes into this
 * object's own list. They differ in whether completeFlag is fixed to true or passed in, and in
 * whether a custom parameter string, an extra short flag and a list of via points are accepted.
 * Subclasses read these public and inherited fields when they build a query string.
 */
package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class NaviPlanParam extends BaseParam {

    // 途经点
    public List<NavRouteRequest> passNodes = new ArrayList<>();

    /**
     * Starts false. The first constructor forces it to true, the other three copy the caller's
     * value, and SearchParams' customPara constructor passes false.
     */
    public boolean completeFlag = false;

    /**
     * Starts empty and is filled only by the constructor that takes returnPointList, which copies
     * that list's elements into it.
     */
    public List<GeoPoint> viaPoints = new ArrayList<>();

    /**
     * Unlike the other lists this one starts as null, so readers must check for null before
     * iterating it.
     */
    public List<NaviPoint> routeSections = null;

    // 是否使用本地路线
    public boolean useLocalRoute;

    // 是否避免高速
    public boolean avoidHighway;

    /**
     * SearchParams.buildUrl hands this to RouteUrlUtil.appendAdsorb. Any value above 0 sends mt=0
     * together with adsorb_len, while 0 or less sends mt=2 and yawp=-1.
     */
    public int adsorbLen;

    public float angle;

    public String preference;

    public String strategyName;

    /**
     * SearchParams.buildUrl sends this as yawp, but only when adsorbLen is above 0.
     */
    public int status;

    // 是否避免拥堵
    public boolean avoidCongestion;

    // 自定义扩展信息
    public String customParam;

    /**
     * Set only by the constructor that takes mapFlag; otherwise it stays 0.
     */
    public short extraFlags;

    /**
     *  初始化路线规划的各种参数.
     *
     * @param startPoint 起点
     * @param endPoint   终点
     * @param routeType  线路类型
     * @param isLocRoute 是否使用本地算路
     * @param isAvoidHighway 是否避免高速
     * @param adsorbErrLen 吸附长度
     */
    public NaviPlanParam(PoiInfo startPoint, PoiInfo endPoint, int routeType,
                         boolean isLocRoute, boolean isAvoidHighway, int adsorbErrLen, String city, float angle,
                         String preference, String strategyName, int status, boolean avoidCongestion,
                         List<NavRouteRequest> passNodeList) {
        // This is the one constructor that sets completeFlag to true without a choice.
        // SearchParams' first constructor delegates here.
        this.startNode = startPoint;
        this.endNode = endPoint;
        this.routeType = routeType;
        this.useLocalRoute = isLocRoute;
        this.avoidHighway = isAvoidHighway;
        this.adsorbLen = adsorbErrLen;
        this.city = city;
        this.angle = angle;
        this.preference = preference;
        this.strategyName = strategyName;
        this.status = status;
        this.avoidCongestion = avoidCongestion;
        this.completeFlag = true;

        // 添加途经点,支持多个途经点
        if (passNodeList != null) {
            if (passNodeList.size() > 0) {
                passNodes.addAll(passNodeList);
            }
        }
    }

    /**
     * 初始化路线规划的各种参数
     *
     * @param startPoint  起点
     * @param endPoint    终点
     * @param routeType   线路类型
     * @param isLocRoute  是否使用本地算路
     * @param is_nohawy   是否避免高速
     * @param adsorbErrLen 吸附长度
     */
    public NaviPlanParam(PoiInfo startPoint, PoiInfo endPoint, int routeType,
                         boolean isLocRoute, boolean is_nohawy, int adsorbErrLen, String city, float angle,
                         String preference, String strategyName, int status, boolean avoidCongestion,
                         List<NavRouteRequest> passNodeList, boolean completeFlag) {
        this.startNode = startPoint;
        this.endNode = endPoint;
        this.routeType = routeType;
        this.useLocalRoute = isLocRoute;
        this.avoidHighway = is_nohawy;
        this.adsorbLen = adsorbErrLen;
        this.city = city;
        this.angle = angle;
        this.preference = preference;
        this.strategyName = strategyName;
        this.status = status;
        this.avoidCongestion = avoidCongestion;

        // 添加途经点,支持多个途经点
        if (passNodeList != null) {
            if (passNodeList.size() > 0) {
                passNodes.addAll(passNodeList);
            }
        }

        // Takes whatever value the caller chooses, unlike the first constructor's fixed true.
        this.completeFlag = completeFlag;
    }

    /**
     * 初始化路线规划的各种参数
     *
     * @param startPoint  起点
     * @param endPoint    终点
     * @param routeType   线路类型
     * @param isLocRoute  是否使用本地算路
     * @param is_nohawy   是否避免高速
     * @param adsorbErrLen 吸附长度
     */
    public NaviPlanParam(PoiInfo startPoint, PoiInfo endPoint, int routeType,
                         boolean isLocRoute, boolean is_nohawy, int adsorbErrLen, String city, float angle,
                         String preference, String strategyName, int status, boolean avoidCongestion,
                         List<NavRouteRequest> passNodeList, boolean completeFlag, String customPara) {
        this.startNode = startPoint;
        this.endNode = endPoint;
        this.routeType = routeType;
        this.useLocalRoute = isLocRoute;
        this.avoidHighway = is_nohawy;
        this.adsorbLen = adsorbErrLen;
        this.city = city;
        this.angle = angle;
        this.preference = preference;
        this.strategyName = strategyName;
        this.status = status;
        this.avoidCongestion = avoidCongestion;

        // 添加途经点,支持多个途经点
        if (passNodeList != null) {
            if (passNodeList.size() > 0) {
                passNodes.addAll(passNodeList);
            }
        }

        this.completeFlag = completeFlag;
        // Only this constructor and the next one store customPara; the shorter ones leave
        // customParam null.
        this.customParam = customPara;
    }

    /**
     * 初始化路线规划的各种参数
     *
     * @param startPoint  起点
     * @param endPoint    终点
     * @param routeType   线路类型
     * @param isLocRoute  是否使用本地算路
     * @param is_nohawy   是否避免高速
     * @param adsorbErrLen 吸附长度
     */
    public NaviPlanParam(PoiInfo startPoint, PoiInfo endPoint, int routeType,
                         boolean isLocRoute, boolean is_nohawy, int adsorbErrLen, String city, float angle,
                         String preference, String strategyName, int status, boolean avoidCongestion,
                         List<NavRouteRequest> passNodeList, boolean completeFlag, String customPara,
                         short mapFlag, List<GeoPoint> returnPointList) {
        this.startNode = startPoint;
        this.endNode = endPoint;
        this.routeType = routeType;
        this.useLocalRoute = isLocRoute;
        this.avoidHighway = is_nohawy;
        this.adsorbLen = adsorbErrLen;
        this.city = city;
        this.angle = angle;
        this.preference = preference;
        this.strategyName = strategyName;
        this.status = status;
        this.avoidCongestion = avoidCongestion;

        // 添加途经点,支持多个途经点
        if (passNodeList != null) {
            if (passNodeList.size() > 0) {
                passNodes.addAll(passNodeList);
            }
        }

        this.completeFlag = completeFlag;
        this.customParam = customPara;

        // mapFlag is stored as given. returnPointList follows the same null-or-empty rule as
        // passNodeList, but its elements go into viaPoints.
        this.extraFlags = mapFlag;
        if (returnPointList != null) {
            if (returnPointList.size() > 0) {
                viaPoints.addAll(returnPointList);
            }
        }
    }

    @Override
    public byte[] toByteArray() throws SerializeException {
        return null;
    }

    @Override
    public int getType() {
        // Fixed type code 1. SearchParams, OrderSearchParams and RerouteParams do not override it,
        // so they report 1 as well.
        return 1;
    }

    @Override
    public String buildUrl(boolean isOffer, int queryType) {
        return null;
    }

}
