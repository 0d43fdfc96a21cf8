package com.fenrano.api;

import java.util.List;

/**
 * Search parameters plus a listener kept for the caller. completeFlag ends false through the
 * SearchParams constructor that takes customPara.
 */
public class RerouteParams extends SearchParams {

    public RouteMatchLocation extraInfo;

    /**
     * @param startPoint    起点
     * @param endPoint      终点
     * @param routeType     路线类型
     * @param isLocalRoute  是否使用本地算路
     * @param avoidHighway  是否避免高速
     * @param adsorbErrLen  吸附长度
     * @param city          坐标所处的城市
     * @param yawd          车辆角度
     * @param preference    偏好
     * @param strategyName  策略名称
     * @param status        yawp值
     * @param avoidCongestion  是否避免拥堵
     * @param passNodeList  途经点
     * @param customPara    客户端参数
     */
    public RerouteParams(PoiInfo startPoint, PoiInfo endPoint, int routeType,
                         boolean isLocalRoute, boolean avoidHighway, int adsorbErrLen,
                         String city, float yawd, String preference, String strategyName,
                         int status, boolean avoidCongestion, List<NavRouteRequest> passNodeList,
                         String customPara, RouteMatchLocation naviPlanBusinessInfo) {
        super(startPoint, endPoint, routeType, isLocalRoute, avoidHighway,
                adsorbErrLen, city, yawd, preference, strategyName, status,
                avoidCongestion, passNodeList, customPara);

        // Stored as given, null included.
        extraInfo = naviPlanBusinessInfo;
    }

    /** Kind of reroute, passed on to the request signer. */
    public int rerouteType;
}
