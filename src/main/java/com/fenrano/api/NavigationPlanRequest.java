/*
 * Builds the query string for a route-planning request from an immutable snapshot of builder
 * values. A Builder collects endpoints, route type, strategy, adsorb length, heading, speed, pass
 * nodes and counters, and build() hands itself to the constructor, which copies each field into a
 * final one. getUrl first checks that both endpoints are usable. It then lets RouteUrlUtil append
 * city, endpoint, feature, adsorb, pass-node, angle, args and IMEI fragments, and adds fixed flags
 * plus values read at call time from EventIds, NavSession, NavGlobals, NaviFeatureConfig and
 * MapApolloHawaii. Because of those global reads, two getUrl calls on one request can return
 * different strings.
 */
package com.fenrano.api;

import android.graphics.Point;

import com.didi.map.MapApolloHawaii;
import com.didi.map.core.point.GeoPoint;
import com.didi.util.NavLog;

import java.util.List;

public class NavigationPlanRequest {

    public final int routeType;
    public final PoiInfo from;
    public final PoiInfo to;
    /**
     * Holds the same list object as the builder, not a copy, so changes made to that list after
     * build() show up in getUrl.
     */
    public final List<NavRouteRequest> passNodes;
    public final String customParam;

    public final int strategy;
    public final int yaw;
    public final int adsorbLen;
    public final int status;
    public final int tagFlag;
    public final int passFork;
    public final int routeCount;
    public final boolean avoidHighway;
    public final boolean avoidToll;
    public final boolean avoidCongestion;
    public final float speed;
    public final float angle;
    public final String args;
    public final String city;
    public final long lastRouteId;
    public final GuidanceRoute anchorA;
    public final GuidanceRoute anchorB;
    public final String extra;

    /**
     * Copies each builder field at construction time, so later setter calls on the builder do not
     * change this request. A null builder throws NullPointerException on the first field read.
     */
    public NavigationPlanRequest(Builder builder) {
        anchorA = builder.anchorA;
        anchorB = builder.anchorB;
        routeType = builder.routeType;
        strategy = builder.strategy;
        lastRouteId = builder.lastRouteId;
        extra = builder.extra;
        from = builder.from;
        to = builder.to;
        yaw = builder.yaw;
        passNodes = builder.passNodes;
        avoidHighway = builder.avoidHighway;
        avoidToll = builder.avoidToll;
        tagFlag = builder.tagFlag;
        customParam = builder.customParam;
        angle = builder.angle;
        status = builder.status;
        speed = builder.speed;
        city = builder.city;
        args = builder.args;
        routeCount = builder.routeCount;
        passFork = builder.passFork;
        adsorbLen = builder.adsorbLen;
        avoidCongestion = builder.avoidCongestion;
    }

    /**
     * Logs and returns null when either endpoint is missing, or has neither a location nor a
     * non-empty name. Otherwise it returns the fixed prefix followed by every appended fragment in
     * order.
     */
    public String getUrl() {

        // This validation must run before appendSource and appendDestination. Those methods call
        // replaceAll on the name when location is null, and would throw on a null name.
        if (from == null || to == null) {
            NavLog.log("NavigationPlanParamWrapperJson getUrl "
                    + "from == null || to == null");
            return null;
        }

        // 参数不合法
        if (from.location == null && StringEmptyUtil.isEmpty(from.name)) {
            NavLog.log("NavigationPlanParamWrapperJson getUrl "
                    + "from.point == null && StringUtil.isEmpty(from.name)");
            return null;
        }

        if (to.location == null && StringEmptyUtil.isEmpty(to.name)) {
            NavLog.log("NavigationPlanParamWrapperJson getUrl "
                    + "to.point == null && StringUtil.isEmpty(to.name)");
            return null;
        }

        // yaw goes into appendAdsorb's status slot, while status goes to appendAngleStatus. With
        // adsorbLen 40 and yaw 3, the adsorb fragment is &mt=0&reason=ph&adsorb_len=40&yawp=3.
        StringBuffer sb = new StringBuffer();
        // 城市
        RouteUrlUtil.appendCity(sb, city);
        // 起点
        RouteUrlUtil.appendSource(sb, from, routeType);
        // 终点
        RouteUrlUtil.appendDestination(sb, to, routeType);
        // 如果符合条件 添加过滤字段
        RouteUrlUtil.appendFeatureOptions(sb);
        // 添加吸附相关信息
        RouteUrlUtil.appendAdsorb(sb, adsorbLen, yaw);
        // 添加途经点
        RouteUrlUtil.appendPassNodes(sb, passNodes, routeType);
        // 构造车辆角度相关
        RouteUrlUtil.appendAngleStatus(sb, angle, status, speed);
        // 添加args
        RouteUrlUtil.appendArgs(sb, args);
        // 添加imei
        RouteUrlUtil.appendImei(sb, EventIds.getImei());
        // 添加多路线
        sb.append("&multi=" + 1);
        // The rt value appended next uses Math.abs, so route type -6 yields rt=6. The later 6-or-8
        // check compares the raw value, however, and sends -6 down the other branch.
        sb.append("&protocol=pb&v=14");
        // 添加路线类型
        sb.append("&rt=" + Math.abs(routeType));
        // 添加引导方式
        sb.append("&ngFlag=" + SearchParams.DEFAULT_MODE);

        // 港澳台
        if (EventIds.isGangAoTai()) {
            // onlylite=1 is added only when EventIds.isGangAoTai() is true. The same check inside
            // appendFeatureOptions has already set traffic to 0.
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

        // 交通事件
        if (NaviFeatureConfig.isTrafficEventOpen()) {
            sb.append("&trfcevent=1");
        }

        // Three comma-separated values: EventIds.lastRouteTime, the current time in whole seconds
        // (integer division, so 5123 ms becomes 5), and EventIds.lastLogTime.
        sb.append("&time=" + EventIds.lastRouteTime
                + "," + System.currentTimeMillis() / 1000
                + "," + EventIds.lastLogTime);
        // routecnt is 0 unless setRouteCount was called, because the Builder constructor leaves it
        // unset.
        sb.append("&routecnt=" + routeCount);

        if (MapApolloHawaii.isOpenFbRoadName()) {
            sb.append("&fb_roadname=1");
        } else {
            sb.append("&fb_roadname=0");
        }

        // 添加行程编号
        if (NavSession.isInited()) {
            // sessionId and seq are sent only when NavSession reports that it is initialised. Each
            // such getUrl call invokes nextSequence once.
            sb.append("&sessionId=");
            sb.append(NavSession.getSessionId());
            sb.append("&seq=");
            sb.append(NavSession.nextSequence());
        }

        // lastrouteid is 0 when setLastRouteId was never called.
        sb.append("&lastrouteid=" + lastRouteId);

        // 路线类型为6或8时传当前位置
        if (routeType == 6
                || routeType == 8) {

            // 最后一次位置点
            GeoPoint lastLoc = EventIds.previousGeoPoint;
            // Both curpoint and lastbindpos are skipped when EventIds.previousGeoPoint is null.
            // Otherwise they share the same converted x,y, each followed by EventIds.guideMode.
            if (lastLoc != null) {
                Point coor = CoordinateConverter.geoPointToPoint(lastLoc);
                sb.append("&curpoint=" + coor.x
                        + "," + coor.y
                        + "," + EventIds.guideMode);
                // This lastbindpos carries x, y, guideMode, lastRouteTime and lastRequestTime. The
                // other branch puts three NavGlobals timestamps after x and y, so both branches
                // send five comma-separated values.
                sb.append("&lastbindpos=" + coor.x
                        + "," + coor.y + ","
                        + EventIds.guideMode
                        + "," + EventIds.lastRouteTime
                        + "," + EventIds.lastRequestTime);
            }

        } else {
            // Other types send lastbindpos from NavGlobals when a last location exists, and
            // always send yawtype.
            if (NavGlobals.lastLocation != null) {
                Point coor = CoordinateConverter.geoPointToPoint(NavGlobals.lastLocation);
                sb.append("&lastbindpos=" + coor.x
                        + "," + coor.y + ","
                        + NavGlobals.timestampC
                        + "," + NavGlobals.timestampA
                        + "," + NavGlobals.timestampB);
            }

            sb.append("&yawtype=" + NavGlobals.stateC);
        }

        // Appended on every call, after whichever branch ran.
        sb.append("&yaw_v=1");

        // 添加passFork
        sb.append("&passfork=" + passFork);

        sb.append("&traceid=" + EventIds.getTraceId());

        // 服务端升级标识
        sb.append("&dia_upgrade=" + NaviFeatureConfig.getDiaVersion());

        // strategy comes from the builder and is 2 unless setStrategy changed it. Every fragment
        // in sb already begins with &, so it joins the prefix directly.
        return "?token=YOUR_API_TOKEN&q="
                + "test" + "&strategy=" + strategy + "&fm=1" + sb.toString();
    }

    /**
     * Mutable collector with public fields and setters that return this for chaining. It does no
     * validation and leaves that to getUrl.
     */
    public static final class Builder {

        public int routeType;
        public PoiInfo from;
        public PoiInfo to;
        public String city;
        public String args;
        public String customParam;
        public String extra;
        public int yaw;
        public int strategy;
        public boolean avoidHighway;
        public boolean avoidToll;
        public boolean avoidCongestion;
        public int adsorbLen;
        public int status;
        public float angle;
        public float speed;
        /**
         * Defaults to 1, so passfork=1 is sent unless setPassFork overrides it.
         */
        public int passFork = 1;
        public int tagFlag;
        public List<NavRouteRequest> passNodes;
        public int routeCount;
        public long lastRouteId;
        public GuidanceRoute anchorA;
        public GuidanceRoute anchorB;

        /**
         * adsorbLen defaults to 40, so appendAdsorb sends mt=0 with adsorb_len=40; set it to 0 or
         * less to get mt=2 and yawp=-1. strategy defaults to 2. Other unset numbers stay 0, e.g.
         * routecnt=0 and lastrouteid=0.
         */
        public Builder() {
            // 默认值
            adsorbLen = 40;
            strategy = 2;
            avoidCongestion = false;
            tagFlag = 0;
        }

        public Builder setArgs(String args) {
            this.args = args;
            return this;
        }

        public Builder setCity(String city) {
            this.city = city;
            return this;
        }

        /**
         * Each call creates a new request from the current field values, so one builder can be
         * changed and built again. Every request built from it shares the same passNodes list
         * object.
         */
        public NavigationPlanRequest build() {
            return new NavigationPlanRequest(this);
        }

        public Builder setCustomParam(String customParam) {
            this.customParam = customParam;
            return this;
        }

        public Builder setStrategy(int strategy) {
            this.strategy = strategy;
            return this;
        }

        public Builder setRouteType(int routeType) {
            this.routeType = routeType;
            return this;
        }

        public Builder setTo(PoiInfo to) {
            this.to = to;
            return this;
        }

        public Builder setSpeed(float speed) {
            this.speed = speed;
            return this;
        }

        public Builder setAngle(float angle) {
            this.angle = angle;
            return this;
        }

        public Builder setAvoidToll(boolean avoidToll) {
            this.avoidToll = avoidToll;
            return this;
        }

        public Builder setAvoidHighway(boolean avoidHighway) {
            this.avoidHighway = avoidHighway;
            return this;
        }

        public Builder setAvoidCongestion(boolean avoidCongestion) {
            this.avoidCongestion = avoidCongestion;
            return this;
        }

        public Builder setFrom(PoiInfo from) {
            this.from = from;
            return this;
        }

        /**
         * Stores the reference without copying it. A null or empty list makes appendPassNodes add
         * no pass fragments.
         */
        public Builder setPassNodes(List<NavRouteRequest> passNodes) {
            this.passNodes = passNodes;
            return this;
        }

        public Builder setTagFlag(int tagFlag) {
            this.tagFlag = tagFlag;
            return this;
        }

        public Builder setAdsorbLen(int adsorbLen) {
            this.adsorbLen = adsorbLen;
            return this;
        }

        public Builder setPassFork(int passFork) {
            this.passFork = passFork;
            return this;
        }

        public Builder setAnchorB(GuidanceRoute anchorB) {
            this.anchorB = anchorB;
            return this;
        }

        public Builder setStatus(int status) {
            this.status = status;
            return this;
        }

        public Builder setYaw(int yaw) {
            this.yaw = yaw;
            return this;
        }

        public Builder setRouteCount(int routeCount) {
            this.routeCount = routeCount;
            return this;
        }

        public Builder setAnchorA(GuidanceRoute anchorA) {
            this.anchorA = anchorA;
            return this;
        }

        public Builder setLastRouteId(long lastRouteId) {
            this.lastRouteId = lastRouteId;
            return this;
        }
    }
}
