/*
 * Turns the fields of a NaviPlanParam into a route-search query string through buildUrl, adding
 * its own speed, yaw type and extra args. buildUrl applies the same endpoint checks and the same
 * RouteUrlUtil call order as NavigationPlanRequest.getUrl, but stops after the camera_display flag
 * and fixes strategy at 2. The two constructors reach different parent constructors. One leaves
 * completeFlag true with no custom parameter; the other passes completeFlag false together with
 * customPara.
 */
package com.fenrano.api;

import com.didi.util.NavLog;

import java.util.List;

/**
 * <p>搜索请求参数包装类
 */
public class SearchParams extends NaviPlanParam {

    /**
     * Sent as ngFlag by both this buildUrl and NavigationPlanRequest.getUrl.
     */
    public static final int DEFAULT_MODE = 4;

    /**
     * buildUrl sends this in appendAngleStatus's status slot, so it appears in &status= and
     * &car_status=. The inherited status field feeds yawp instead.
     */
    protected int yawType = 0;

    /**
     * 车速
     */
    protected float speed = 0f;

    /**
     * 扩展字段
     */
    protected String args = "";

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
     */
    public SearchParams(PoiInfo startPoint, PoiInfo endPoint, int routeType,
                        boolean isLocalRoute, boolean avoidHighway, int adsorbErrLen,
                        String city, float yawd, String preference, String strategyName,
                        int status, boolean avoidCongestion, List<NavRouteRequest> passNodeList) {

        // Reaches NaviPlanParam's first constructor, so completeFlag ends up true and customParam
        // stays null.
        super(startPoint, endPoint, routeType,
                isLocalRoute, avoidHighway, adsorbErrLen,
                city, yawd, preference, strategyName,
                status, avoidCongestion, passNodeList);
    }

    public int getYawType() {
        return yawType;
    }

    public float getSpeed() {
        return speed;
    }

    /**
     * speed starts at 0, which appendAngleStatus formats as 0.0.
     */
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /**
     * The routeType parameter shadows the inherited field. The caller's argument, not the stored
     * route type, therefore chooses src/dst or start/dest formatting and fills rt.
     */
    @Override
    public String buildUrl(boolean is_local, int routeType) {
        // Returns null under the same endpoint rules as NavigationPlanRequest.getUrl, before
        // RouteUrlUtil can dereference a null name.
        if (startNode == null || endNode == null) {
            NavLog.log("NavigationPlanParamWrapperJson getUrl "
                    + "from == null || to == null");
            return null;
        }

        // 参数不合法
        if (startNode.location == null && StringEmptyUtil.isEmpty(startNode.name)) {
            NavLog.log("NavigationPlanParamWrapperJson getUrl "
                    + "from.point == null && StringUtil.isEmpty(from.name)");
            return null;
        }

        if (endNode.location == null && StringEmptyUtil.isEmpty(endNode.name)) {
            NavLog.log("NavigationPlanParamWrapperJson getUrl "
                    + "to.point == null && StringUtil.isEmpty(to.name)");
            return null;
        }

        StringBuffer sb = new StringBuffer();
        // 城市
        RouteUrlUtil.appendCity(sb, city);
        // 起点
        RouteUrlUtil.appendSource(sb, startNode, routeType);
        // 终点
        RouteUrlUtil.appendDestination(sb, endNode, routeType);
        // 如果符合条件 添加过滤字段
        RouteUrlUtil.appendFeatureOptions(sb);
        // 添加吸附相关信息
        RouteUrlUtil.appendAdsorb(sb, adsorbLen, status);
        // 添加途经点
        RouteUrlUtil.appendPassNodes(sb, passNodes, routeType);
        // 构造车辆角度相关
        RouteUrlUtil.appendAngleStatus(sb, angle, yawType, speed);
        // 添加args
        RouteUrlUtil.appendArgs(sb, args);
        // 添加imei
        RouteUrlUtil.appendImei(sb, EventIds.getImei());
        // 添加多路线
        sb.append("&multi=" + 1);
        sb.append("&protocol=pb&v=14");
        // 添加路线类型
        sb.append("&rt=" + Math.abs(routeType));
        // 添加引导方式
        sb.append("&ngFlag=" + DEFAULT_MODE);

        // 港澳台
        if (EventIds.isGangAoTai()) {
            sb.append("&onlylite=1");
            NavLog.log("NavigationPlanParamWrapperJson getUrl gangaotai true");
        } else {
            NavLog.log("NavigationPlanParamWrapperJson getUrl gangaotai false");
        }

        // 摄像头
        if (NaviFeatureConfig.isCameraV2Enabled()) {
            sb.append("&camera_display=1");
        } else {
            sb.append("&camera_display=0");
        }

        // strategy is the literal 2 here, independent of strategyName. No time, session,
        // lastbindpos or passfork fragments follow the camera flag.
        return "?token=YOUR_API_TOKEN&q="
                + "test" + "&strategy=2&fm=1" + sb.toString();
    }

    /**
     * args starts as an empty string, which appendArgs skips; a non-empty value is appended
     * unencoded.
     */
    public void setArgs(String args) {
        this.args = args;
    }

    public void setYawType(int type) {
        this.yawType = type;
    }

    public SearchParams(PoiInfo startPoint, PoiInfo endPoint, int routeType,
                        boolean isLocalRoute, boolean avoidHighway, int adsorbErrLen,
                        String city, float yawd, String preference, String strategyName,
                        int status, boolean avoidCongestion, List<NavRouteRequest> passNodeList,
                        String customPara) {

        // Passes false for completeFlag, so objects built this way, including OrderSearchParams
        // and RerouteParams, carry completeFlag false and the given customParam.
        super(startPoint, endPoint, routeType,
                isLocalRoute, avoidHighway, adsorbErrLen,
                city, yawd, preference, strategyName,
                status, avoidCongestion, passNodeList, false, customPara);
    }

}
