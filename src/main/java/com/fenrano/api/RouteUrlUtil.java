/*
 * Appends query-string fragments, each beginning with &, to a StringBuffer owned by the caller.
 * NavigationPlanRequest.getUrl and SearchParams.buildUrl call these helpers in the same order.
 * Endpoints and pass nodes are written as bare converted x,y coordinates for route type 20001. For
 * other types they are written as a ;;-separated record holding a type digit, uid, coordinates and
 * encoded name. When no location exists, the record is 2;;;;;; followed by the name. The key
 * prefixes are public static fields that are not final, so reassigning one changes the output of
 * every later call.
 */
package com.fenrano.api;

import android.graphics.Point;

import com.didi.hawaii.log.HWLog;
import com.didi.map.core.point.GeoPoint;

import java.text.DecimalFormat;
import java.util.List;

/**
 * <p>动态拼接url</p>
 */
public class RouteUrlUtil {

    /**
     * 添加城市信息  字段c
     */
    public static String CITY = "&c=";

    /**
     * 添加路线类型字段  字段cond
     */
    public static String FEATURE = "&cond=";

    /**
     * 添加起点  字段 start
     */
    public static String START_PARAM = "&start=";

    /**
     * 添加终点  字段 dest
     */
    public static String DEST_PARAM = "&dest=";

    /**
     * 添加起点  字段 src
     */
    public static String SRC_PARAM = "&src=";

    /**
     * 添加终点  字段 dst
     */
    public static String DST_PARAM = "&dst=";

    /**
     * 添加城市信息
     *
     * @param sb   拼接字符串
     * @param city 城市信息
     */
    public static void appendCity(StringBuffer sb, String city) {
        // Skips the fragment for a null or empty city; otherwise the city is passed through
        // NaviStringUtil.encode.
        if (!NaviStringUtil.isEmpty(city)) {
            sb.append(CITY + NaviStringUtil.encode(city));
        }
    }

    /**
     * 添加终点
     *
     * @param sb        拼接字符串
     * @param endNode   终点
     * @param routeType 路线类型
     */
    public static void appendDestination(StringBuffer sb,
                                         PoiInfo endNode, int routeType) {

        // Route type 20001 writes &dst= with bare coordinates and drops uid and name. Other types
        // write &dest=. Example: a location converting to 1000,2000 with uid u1 and name A*B gives
        // &dest=1;;u1;;1000,2000;;;;;; followed by the encoded AB, since asterisks are stripped
        // first.
        if (routeType == 20001) {
            // 终点
            // 没有坐标
            if (endNode.location == null) {
                sb.append(DST_PARAM + "2;;;;;;" + NaviStringUtil.encode(
                        endNode.name.replaceAll("\\*", "")));
            } else {
                Point coor = CoordinateConverter.geoPointToPoint(
                        endNode.location);
                sb.append(DST_PARAM + coor.x + ","
                        + coor.y);
            }
        } else {
            // 终点
            if (endNode.location == null) {
                sb.append(DEST_PARAM + "2;;;;;;" + NaviStringUtil.encode(
                        endNode.name.replaceAll("\\*", "")));
            } else {
                Point coor = CoordinateConverter.geoPointToPoint(
                        endNode.location);
                sb.append(DEST_PARAM + 1 + ";;" + endNode.uid + ";;" + coor.x + ","
                        + coor.y);
                // name must be non-null even when location is set, because replaceAll is called on
                // it here.
                sb.append(";;;;;;" + NaviStringUtil.encode(endNode.name.replaceAll("\\*", "")));
            }

        }
    }

    /**
     * 追加Imei
     *
     * @param sb   拼接字符串
     * @param imei 手机imei
     */
    public static void appendImei(StringBuffer sb, String imei) {
        // Sent only when the IMEI is non-empty, and appended without encoding.
        if (!NaviStringUtil.isEmpty(imei)) {
            sb.append("&imei=" + imei);
        }
    }

    /**
     * 添加起点
     *
     * @param sb        拼接字符串
     * @param startNode 起点
     * @param routeType 路线类型
     */
    public static void appendSource(StringBuffer sb,
                                    PoiInfo startNode, int routeType) {

        // Same layout as appendDestination, but with src and start in place of dst and dest.
        if (routeType == 20001) {
            // 起点
            // 没有坐标
            if (startNode.location == null) {
                sb.append(SRC_PARAM + "2;;;;;;" + NaviStringUtil.encode(
                        startNode.name.replaceAll("\\*", "")));
            } else {
                Point coor = CoordinateConverter.geoPointToPoint(
                        startNode.location);
                sb.append(SRC_PARAM + coor.x + ","
                        + coor.y);
            }
        } else {
            // 起点
            if (startNode.location == null) {
                sb.append(START_PARAM + "2;;;;;;" + NaviStringUtil.encode(
                        startNode.name.replaceAll("\\*", "")));
            } else {
                Point coor = CoordinateConverter.geoPointToPoint(startNode.location);
                sb.append(START_PARAM + 1 + ";;" + startNode.uid + ";;" + coor.x + ","
                        + coor.y);
                sb.append(";;;;;;" + NaviStringUtil.encode(startNode.name.replaceAll("\\*", "")));
            }
        }
    }

    /**
     * 追加args
     *
     * @param sb   拼接str
     * @param args args字符串
     */
    public static void appendArgs(StringBuffer sb, String args) {
        // A non-empty args string is appended raw, so the caller must supply it already in query
        // form.
        if (!NaviStringUtil.isEmpty(args)) {
            sb.append("&args=" + args);
        }
    }

    /**
     * 添加路线类型
     *
     * @param sb 拼接str
     */
    public static void appendFeatureOptions(StringBuffer sb) {
        // 港澳台
        if (EventIds.isGangAoTai()) {
            // cond is always 0. Only traffic depends on EventIds.isGangAoTai(), which gives 0
            // there and 1 otherwise. nohighway and notoll follow with the value 1 on every call.
            sb.append(FEATURE + "0"
                    + "&traffic=" + 0);
        } else {
            sb.append(FEATURE + "0"
                    + "&traffic=" + 1);
        }

        sb.append("&nohighway=" + 1);
        sb.append("&notoll=" + 1);
    }

    /**
     * 添加吸附相关字段
     *
     * @param sb         拼接str
     * @param adsorbLen  吸附长度
     * @param status     yawp值
     */
    public static void appendAdsorb(StringBuffer sb, int adsorbLen, int status) {

        // A positive adsorbLen sends mt=0, reason, the length and yawp set to status; 0 or a
        // negative value sends mt=2 with yawp=-1. Example: 40 and 3 gives
        // &mt=0&reason=ph&adsorb_len=40&yawp=3.
        if (adsorbLen > 0) {
            sb.append("&mt=0");
            sb.append("&reason=ph");
            sb.append("&adsorb_len=" + adsorbLen);
            sb.append("&yawp=" + status);
        } else {
            sb.append("&mt=2");
            sb.append("&yawp=-1");
        }
    }

    /**
     * 添加途经点
     *
     * @param sb 拼接str
     * @param PassNodeParams 途经点
     * @param routeType 线路类型
     */
    public static void appendPassNodes(StringBuffer sb,
                                       List<NavRouteRequest> PassNodeParams, int routeType) {
        // A null or empty list only logs and leaves sb untouched.
        if (PassNodeParams == null || PassNodeParams.size() == 0) {
            HWLog.d(1, "passNodeBug", "pass nodes == null");
            return;
        }

        StringBuffer mPassNodeString = new StringBuffer();
        StringBuffer mPassNodeTag = new StringBuffer();

        // 其它类型的缩放比列
        String scaleParam = "";
        // 添加途经点信息
        for (int i = 0; i < PassNodeParams.size(); i++) {
            // 途经点
            NavRouteRequest node = PassNodeParams.get(i);
            // Nodes that are null, have no routeNode, or fail MapCoreInner.isPointWithinBoundary are
            // skipped and leave no placeholder.
            if (node != null
                    && node.routeNode != null
                    && MapCoreInner.isPointWithinBoundary(node.routeNode.location)) {
                PoiInfo midLatlng = node.routeNode;
                // The || separator is written only between nodes that were actually kept, so
                // skipped nodes never leave a double separator.
                if (mPassNodeString.length() != 0) {
                    mPassNodeString.append("||");
                }

                // For 20001, neither tags nor scale are recorded. Two kept nodes therefore produce
                // &pass=x1,y1||x2,y2 followed by an empty &passtag=.
                if (routeType == 20001) {
                    // 没有坐标
                    if (midLatlng.location == null) {
                        mPassNodeString.append("2" + ";;;;;;" + NaviStringUtil.encode(
                                midLatlng.name.replaceAll("\\*", "")));
                    } else {
                        Point pointNavi = CoordinateConverter.geoPointToPoint(
                                midLatlng.location);
                        mPassNodeString.append(pointNavi.x + "," + pointNavi.y);
                    }
                } else {
                    // 没有坐标
                    if (midLatlng.location == null) {
                        mPassNodeString.append("2" + ";;;;;;" + NaviStringUtil.encode(
                                midLatlng.name.replaceAll("\\*", "")));
                    } else {
                        Point pointNavi = CoordinateConverter.geoPointToPoint(
                                midLatlng.location);
                        mPassNodeString.append(1 + ";;" + midLatlng.uid + ";;" + pointNavi.x + "," + pointNavi.y);
                        mPassNodeString.append(";;;;;;" + NaviStringUtil.encode(
                                midLatlng.name.replaceAll("\\*", "")));
                    }

                    // 途经点Tag
                    if (mPassNodeTag.length() == 0) {
                        // Tags are joined with semicolons in the same order as the kept nodes,
                        // with the flag cast to int; flags 0 then 1 give passtag=0;1.
                        mPassNodeTag.append((int) node.flag);
                    } else {
                        mPassNodeTag.append(";" + (int) node.flag);
                    }

                    // 缩放系数
                    if (node.flag == 1) {
                        // The assignment on the next lines replaces scaleParam rather than adding
                        // to it. A later flag-1 node that has both origin and destination
                        // therefore discards any earlier bound and scale, and then appends its own
                        // scale=routeId.
                        if (node.origin != null && node.destination != null) {
                            Point p1 = CoordinateConverter.geoPointToPoint(
                                    node.origin);
                            Point p2 = CoordinateConverter.geoPointToPoint(
                                    node.destination);
                            scaleParam = "&bound=" + p1.x + "," + p1.y
                                    + ";" + p2.x + "," + p2.y;
                        }
                        if (NaviStringUtil.isEmpty(scaleParam)) {
                            scaleParam += "&scale=" + node.routeId;
                        } else {
                            scaleParam += "&scale=" + node.routeId;
                        }
                    }
                }
            }

        }

        // pass and passtag are appended only if at least one node was kept, and any bound or scale
        // comes after them.
        if (mPassNodeString.length() > 0) {
            sb.append("&pass=" + mPassNodeString.toString());
            sb.append("&passtag=" + mPassNodeTag.toString());
            // 添加其它路线类型相关参数
            if (!NaviStringUtil.isEmpty(scaleParam)) {
                sb.append(scaleParam);
            }
        }
    }

    /**
     * 构造车辆角度相关
     *
     * @param sb     拼接str
     * @param angle  车辆角度
     * @param status 车头状态
     * @param speed  车速
     */
    public static void appendAngleStatus(StringBuffer sb,
                                         float angle, int status, float speed) {
        // The 0.0 pattern prints one decimal place using the default locale's symbols. Angle 90,
        // status 3, speed 12.34 and app key K give
        // &angle=90.0&status=3;;K;;12.3&car_status=12.3,90.0,3.
        DecimalFormat df = new DecimalFormat("0.0");
        sb.append("&angle=" + df.format(angle));
        // status carries status, NavUtils.appKey and speed joined by ";;". car_status carries
        // speed, angle and status joined by commas.
        sb.append("&status="
                + status + ";;" + NavUtils.appKey + ";;"
                + df.format(speed));
        sb.append("&car_status=" + df.format(speed) + ","
                + df.format(angle) + "," + status);
    }
}
