/*
 * Appends route request parameters to a shared StringBuffer, each piece beginning with an
 * ampersand so pieces can follow one another. Places with a location are written as converted
 * point coordinates; without one they are written by encoded name with asterisks removed. Route
 * type 20001 switches to the src and dst keys and a bare x,y coordinate form. The prefix strings
 * are public static and not final, so changing one changes every later call.
 */
package com.fenrano.api;

import android.graphics.Point;

import com.didi.hawaii.log.HWLog;

import java.text.DecimalFormat;
import java.util.List;

public class UrlParamBuilder {
    public static String CITY = "&c=";
    public static String FEATURE = "&cond=";
    public static String START = "&start=";
    public static String DEST = "&dest=";
    public static String SRC = "&src=";
    public static String DST = "&dst=";

    public UrlParamBuilder() {
    }

    /**
     * Skips the parameter when NaviStringUtil.isEmpty reports the id empty; otherwise appends it
     * encoded.
     */
    public static void appendCity(StringBuffer param, String cityId) {
        if (!NaviStringUtil.isEmpty(cityId)) {
            param.append(CITY + NaviStringUtil.encode(cityId));
        }
    }

    /**
     * to must be non-null. With a location, the default form is dest=1;;uid;;x,y;;;;;;name: a uid
     * of 42 at point 100,200 named A*B gives &dest=1;;42;;100,200;;;;;; followed by the encoded
     * form of AB. Without a location it is dest=2;;;;;;name. Type 20001 uses dst with x,y only, or
     * the same name form.
     */
    public static void appendTo(StringBuffer param, Place to, int routeType) {
        if (routeType == 20001) {
            if (to.location == null) {
                param.append(DST + "2;;;;;;" + NaviStringUtil.encode(to.name.replaceAll("\\*", "")));
            } else {
                Point pointTo = CoordinateConverter.geoPointToPoint(to.location);
                param.append(DST + pointTo.x + "," + pointTo.y);
            }
        } else {
            if (to.location == null) {
                param.append(DEST + "2;;;;;;" + NaviStringUtil.encode(to.name.replaceAll("\\*", "")));
            } else {
                Point pointTo = CoordinateConverter.geoPointToPoint(to.location);
                param.append(DEST + "1;;" + to.uid + ";;" + pointTo.x + "," + pointTo.y);
                param.append(";;;;;;" + NaviStringUtil.encode(to.name.replaceAll("\\*", "")));
            }
        }

    }

    /**
     * The imei is appended as given, without encoding, and skipped when empty.
     */
    public static void appendImei(StringBuffer param, String imei) {
        if (!NaviStringUtil.isEmpty(imei)) {
            param.append("&imei=" + imei);
        }
    }

    /**
     * Mirrors appendTo, with start and src in place of dest and dst; from must be non-null.
     */
    public static void appendFrom(StringBuffer param, Place from, int routeType) {

        if (routeType == 20001) {
            if (from.location == null) {
                param.append(SRC + "2;;;;;;" + NaviStringUtil.encode(from.name.replaceAll("\\*", "")));
            } else {
                Point pointFrom = CoordinateConverter.geoPointToPoint(from.location);
                param.append(SRC + pointFrom.x + "," + pointFrom.y);
            }
        } else {
            if (from.location == null) {
                param.append(START + "2;;;;;;" + NaviStringUtil.encode(from.name.replaceAll("\\*", "")));
            } else {
                Point pointForm = CoordinateConverter.geoPointToPoint(from.location);
                param.append(START + "1;;" + from.uid + ";;" + pointForm.x + "," + pointForm.y);
                param.append(";;;;;;" + NaviStringUtil.encode(from.name.replaceAll("\\*", "")));
            }
        }
    }

    /**
     * args is appended raw, so it may itself carry further ampersand-separated parameters.
     */
    public static void appendArgs(StringBuffer param, String args) {
        if (!NaviStringUtil.isEmpty(args)) {
            param.append("&args=" + args);
        }
    }

    /**
     * traffic is 0 when NavSdk.isMuted() and 1 otherwise; cond, nohighway and notoll are written
     * with fixed values every time.
     */
    public static void appendFeature(StringBuffer param) {
        if (NavSdk.isMuted()) {
            param.append(FEATURE + "0&traffic=0");
        } else {
            param.append(FEATURE + "0&traffic=1");
        }

        param.append("&nohighway=1");
        param.append("&notoll=1");
    }

    /**
     * A positive adsorb_len gives mt=0 with reason, adsorb_len, and yawp set to yaw_angle. Zero or
     * negative gives mt=2 and yawp=-1, ignoring yaw_angle. For example, 30 and 45 give
     * &mt=0&reason=ph&adsorb_len=30&yawp=45.
     */
    public static void appendMatchParams(StringBuffer param, int adsorb_len, int yaw_angle) {
        if (adsorb_len > 0) {
            param.append("&mt=0");
            param.append("&reason=ph");
            param.append("&adsorb_len=" + adsorb_len);
            param.append("&yawp=" + yaw_angle);
        } else {
            param.append("&mt=2");
            param.append("&yawp=-1");
        }

    }

    /**
     * Null or empty lists only log. A node is skipped when it is null, has no route, or fails
     * MapCoreInner.isPointWithinBoundary. If every node is skipped, neither pass nor passtag is
     * written.
     */
    public static void appendPassNodes(StringBuffer param, List<PassNode> passNodes, int routeType) {
        if (passNodes != null && passNodes.size() != 0) {
            StringBuffer passNodeBuffer = new StringBuffer();
            StringBuffer tagBuffer = new StringBuffer();
            String args = "";

            for (int i = 0; i < passNodes.size(); ++i) {
                PassNode item = passNodes.get(i);
                if (item != null && item.route != null && MapCoreInner.isPointWithinBoundary(item.route.location)) {
                    Place place = item.route;
                    // Nodes after the first are joined with two pipes.
                    if (passNodeBuffer.length() != 0) {
                        passNodeBuffer.append("||");
                    }
                    if (routeType == 20001) {
                        if (place.location == null) {
                            passNodeBuffer.append("2;;;;;;" + NaviStringUtil.encode(place.name.replaceAll("\\*", "")));
                        } else {
                            Point passPoint = CoordinateConverter.geoPointToPoint(place.location);
                            passNodeBuffer.append(passPoint.x + "," + passPoint.y);
                        }
                    } else {
                        if (place.location == null) {
                            passNodeBuffer.append("2;;;;;;" + NaviStringUtil.encode(place.name.replaceAll("\\*", "")));
                        } else {
                            Point passPoint = CoordinateConverter.geoPointToPoint(place.location);
                            passNodeBuffer.append("1;;" + place.uid + ";;" + passPoint.x + "," + passPoint.y);
                            passNodeBuffer.append(";;;;;;" + NaviStringUtil.encode(place.name.replaceAll("\\*", "")));
                        }

                        // Tags are collected only outside type 20001, so for that type passtag is
                        // written with an empty value. Otherwise tags are semicolon-joined; node
                        // types 0 and 1 give passtag=0;1.
                        if (tagBuffer.length() == 0) {
                            tagBuffer.append((int) item.type);
                        } else {
                            tagBuffer.append(";" + (int) item.type);
                        }

                        // args is rebuilt for each type 1 node, so only the last such node's bound
                        // and scale reach the output. bound is included only when both its start
                        // and end points are set.
                        if (item.type == 1) {
                            if (item.startPoint != null && item.endPoint != null) {
                                Point startPoint = CoordinateConverter.geoPointToPoint(item.startPoint);
                                Point endPoint = CoordinateConverter.geoPointToPoint(item.endPoint);
                                args = "&bound=" + startPoint.x + "," + startPoint.y + ";" + endPoint.x + "," + endPoint.y;
                            }

                            if (NaviStringUtil.isEmpty(args)) {
                                args = "&scale=" + item.index;
                            } else {
                                args = args + "&scale=" + item.index;
                            }
                        }
                    }
                }
            }

            if (passNodeBuffer.length() <= 0) {
                return;
            }

            param.append("&pass=" + passNodeBuffer.toString());
            param.append("&passtag=" + tagBuffer.toString());

            if (!NaviStringUtil.isEmpty(args)) {
                param.append(args);
            }

        } else {
            HWLog.d(1, "passNodeBug", "pass nodes == null");
        }
    }

    /**
     * Numbers are formatted with one decimal place. Angle 90, status 1 and speed 12.34 give
     * &angle=90.0&status=1;;key;;12.3&car_status=12.3,90.0,1, where key is NavUtils.appKey.
     */
    public static void appendCarStatus(StringBuffer param, float carAngle, int carStatus, float carSpeed) {
        DecimalFormat df = new DecimalFormat("0.0");
        param.append("&angle=" + df.format((double) carAngle));
        param.append("&status=" + carStatus + ";;" + NavUtils.appKey + ";;" + df.format((double) carSpeed));
        param.append("&car_status=" + df.format((double) carSpeed) + "," + df.format((double) carAngle) + "," + carStatus);
    }
}
