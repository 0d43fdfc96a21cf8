/*
 * Holds a route id and a list of traffic segments. Each segment ties a status and color to a span
 * of the coordinate string, given by start and end coordinate indexes and shape offsets. toString
 * renders the id, a dashed line, one segment per line and a closing dashed line.
 */
package com.selrazo.navi.outer.navigation;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class NavigationTrafficResult {
    public String routeId;
    /**
     * The list starts empty, so a fresh result prints just the id and the two dashed lines.
     */
    public List<NavigationTraffic> navigationTraffics = new ArrayList<>();

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("routeId=" + routeId + "\n");
        stringBuilder.append("-----------------" + "\n");
        for (NavigationTraffic navigationTraffic:navigationTraffics) {
            stringBuilder.append(navigationTraffic.toString()+"\n");
        }
        stringBuilder.append("------------------");
        return stringBuilder.toString();
    }

    @Keep
    public static class NavigationTraffic {
        /**
         * 交通状态
         */
        public int status;
        /**
         * 交通状态对应的颜色
         */
        public int color;
        /**
         * 起始路况在坐标点串中的索引
         */
        public int startCoorIndex;
        /**
         * 起始路况分割点的偏移
         */
        public int startShapeOffset;
        /**
         * 终止路况在坐标点串中的索引
         */
        public int endCoorIndex;
        /**
         * 终止路况分割点的偏移
         */
        public int endShapeOffset;

        @Override
        public String toString() {
            return "color=" + color + "\t" + "status=" + status
                    + "startCoorIndex=" + startCoorIndex + "\t" + "startShapeOffset=" + startShapeOffset
                    + "\t"
                    + "endCoorIndex=" + endCoorIndex + "\t" + "endShapeOffset=" + endShapeOffset;
        }
    }
}
