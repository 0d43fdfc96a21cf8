/*
 * Collects route planning inputs and turns them into a query string for a route request. getUrl
 * first checks that both places are usable, then calls UrlParamBuilder's append methods in a fixed
 * order. It finally adds flags read from NaviFeatureConfig, NavSdk, NavSession, NavState and
 * MapApolloHawaii, so the output depends on that shared state at call time.
 */
package com.fenrano.api;

import android.graphics.Point;

import com.didi.map.MapApolloHawaii;
import com.didi.util.NavLog;

import java.util.List;

public class RoutePlanRequest {

    public int passFork;
    public Place from;
    public Place to;
    public int routeType;
    public String city;
    public int adsorbLen;
    public int yawAngle;
    public List<PassNode> passNodes;
    public float carAngle;
    public int carStatus;
    public float carSpeed;
    public String args;
    public long lastRouteId;

    public int routeCount;

    public int mode;

    public MapMatchRoute options;

    public RoutePlanRequest() {
    }

    /**
     * Returns null when from or to is null, or when either has neither a location nor a non-empty
     * name. Otherwise returns the string, which starts with an ampersand because every appended
     * piece does.
     */
    public String getUrl() {
        if (from != null && to != null) {
            if (from.location == null && NaviStringUtil.isEmpty(from.name)) {
                NavLog.log("NavigationPlanParamWrapperJson getUrl from.point == null && StringUtil.isEmpty(from.name)");
                return null;
            } else if (to.location == null && NaviStringUtil.isEmpty(to.name)) {
                NavLog.log("NavigationPlanParamWrapperJson getUrl to.point == null && StringUtil.isEmpty(to.name)");
                return null;
            } else {
                StringBuffer param = new StringBuffer();

                UrlParamBuilder.appendCity(param, city);

                UrlParamBuilder.appendFrom(param, from, routeType);

                UrlParamBuilder.appendTo(param, to, routeType);

                UrlParamBuilder.appendFeature(param);

                UrlParamBuilder.appendMatchParams(param, adsorbLen, yawAngle);

                UrlParamBuilder.appendPassNodes(param, passNodes, routeType);

                UrlParamBuilder.appendCarStatus(param, carAngle, carStatus, carSpeed);

                UrlParamBuilder.appendArgs(param, args);

                UrlParamBuilder.appendImei(param, NavSdk.getImei());

                // The multi flag follows NaviFeatureConfig.isMultiRouteEnabled and is always
                // written as 0 or 1.
                if (NaviFeatureConfig.isMultiRouteEnabled()) {
                    param.append("&multi=1");
                } else {
                    param.append("&multi=0");
                }

                param.append("&protocol=pb");
                param.append("&v=13");
                // rt is the absolute route type, so routeType -3 and 3 both give rt=3. The 20001
                // and 6 or 8 checks elsewhere use the signed value.
                param.append("&rt=" + Math.abs(routeType));
                param.append("&ngFlag=4");
                // When muted, onlylite=1 is added here, and appendFeature has already written
                // traffic=0.
                if (NavSdk.isMuted()) {
                    param.append("&onlylite=1");

                    NavLog.log("NavigationPlanParamWrapperJson getUrl gangaotai true" );
                } else {
                    NavLog.log("NavigationPlanParamWrapperJson getUrl gangaotai false" );
                }

                if (NaviFeatureConfig.isCameraV2Enabled()) {
                    param.append("&camera_display=1");
                } else {
                    param.append("&camera_display=0");
                }

                // 拉取事件事实的效果开关
                if (NaviFeatureConfig.isTrafficEventOpen()) {
                    param.append("&trfcevent=1");
                }
                // time sends three values: NavSdk.lastTimeA, the current time in whole seconds
                // since the epoch, and NavSdk.lastTimeC.
                param.append("&time=" + NavSdk.lastTimeA + "," + System.currentTimeMillis() / 1000 + "," + NavSdk.lastTimeC);
                param.append("&routecnt=" + routeCount);

                if (MapApolloHawaii.isOpenFbRoadName()) {
                    param.append("&fb_roadname=1");
                } else {
                    param.append("&fb_roadname=0");
                }

                // sessionId and seq are added only when NavSession.isInited() is true; seq comes
                // from NavSession.nextSequence() on every such call to getUrl.
                if (NavSession.isInited()) {
                    param.append("&sessionId=");
                    param.append(NavSession.getSessionId());
                    param.append("&seq=");
                    param.append(NavSession.nextSequence());
                }
                param.append("&lastrouteid=" + lastRouteId);

                // Route types 6 and 8 report the last NavSdk point as curpoint and lastbindpos,
                // with NavSdk's route index and times. Any other type reports NavState's last
                // location and times when present, and always writes yawtype from
                // NavState.roadIndex.
                if (routeType != 6 && routeType != 8) {
                    if (NavState.lastLocation != null) {
                        Point lastP = CoordinateConverter.geoPointToPoint(NavState.lastLocation);
                        param.append("&lastbindpos=" + lastP.x + "," + lastP.y + "," + NavState.totalTime + "," + NavState.sessionStartTime + "," + NavState.lastUpdateTime);
                    }

                    param.append("&yawtype=" + NavState.roadIndex);
                } else {
                    if (NavSdk.lastGeoPoint != null) {
                        Point lastP = CoordinateConverter.geoPointToPoint(NavSdk.lastGeoPoint);
                        param.append("&curpoint=" + lastP.x + "," + lastP.y + "," + NavSdk.routeIndex);
                        param.append("&lastbindpos=" + lastP.x + "," + lastP.y + "," + NavSdk.routeIndex + "," + NavSdk.lastTimeA + "," + NavSdk.lastTimeB);
                    }
                }

                param.append("&yaw_v=1");
                param.append("&passfork=" + passFork);
                param.append("&traceid=" + NavSdk.getTraceId());
                param.append("&dia_upgrade=" + NaviFeatureConfig.getDiaVersion());

                // Concatenation with an empty string turns the StringBuffer into its String
                // contents.
                return "" + param;
            }
        } else {
            NavLog.log("NavigationPlanParamWrapperJson getUrl from == null || to == null");
            return null;
        }
    }
}
