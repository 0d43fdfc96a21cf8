package com.fenrano.api;

import java.util.List;

/**
 * Search parameters with an extra mode, which is 0 until setMode is called.
 */
public class OrderSearchParams extends SearchParams {

    private int mode = 0;

    /**
     * @param startPoint    起点
     * @param endPoint      终点
     * @param routeType     线路类型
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
     */
    public OrderSearchParams(PoiInfo startPoint, PoiInfo endPoint,
                             int routeType, boolean isLocalRoute,
                             boolean avoidHighway, int adsorbErrLen, String city, float yawd,
                             String preference, String strategyName, int status,
                             boolean avoidCongestion, List<NavRouteRequest> passNodeList,
                             String customPara) {

        // completeFlag ends false through the SearchParams constructor that takes customPara,
        // which puts customPara in customParam.
        super(startPoint, endPoint, routeType, isLocalRoute, avoidHighway,
                adsorbErrLen, city, yawd, preference, strategyName, status, avoidCongestion,
                passNodeList, customPara);

    }

    /**
     * 设置模式
     * @param mode 模式
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    private String extraValue;

    /**
     * 设置扩展值
     * @param extraValue the route's extra value
     */
    public void setExtraValue(String extraValue) {
        this.extraValue = extraValue;
    }
}
