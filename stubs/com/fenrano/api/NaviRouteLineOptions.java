/* Stands in for the navigation engine's route line options (not rebuilt): it draws nothing. */
package com.fenrano.api;

public class NaviRouteLineOptions {
    private static String routeTexture;
    private static String arrowTexture;

    /** Asset name of the texture route lines are drawn with. */
    public static void setRouteTexture(String assetName) { routeTexture = assetName; }
    public static String getRouteTexture() { return routeTexture; }
    public static void setArrowTexture(String assetName) { arrowTexture = assetName; }
    public static String getArrowTexture() { return arrowTexture; }
}
