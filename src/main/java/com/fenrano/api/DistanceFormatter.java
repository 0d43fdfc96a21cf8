/*
 * Turns a distance in meters into a short Chinese label: whole meters below 1000, otherwise
 * kilometers with one decimal.
 */
package com.fenrano.api;

public class DistanceFormatter {
    public static String formatDistance(int meters) {
        // 25 m or less gives an empty label.
        if (meters <= 25) {
            return "";
        }
        if (meters < 1000) {
            return meters + "米";
        }
        double km = meters / 1000.0;
        String result = String.format("%.1f", km);
        // For example, 2000 formats as "2.0" and is trimmed to "2", while 1530 stays "1.5".
        if (result.endsWith(".0")) {
            result = result.substring(0, result.length() - 2);
        }
        return result + "公里";
    }
}
