package com.fenrano.api;

public class NaviState {

    public final static int NAVI_MAP_MODE_3DNAVIGATION = 1;
    public final static int NAVI_MAP_MODE_2DFULLBROWSER = 2;
    public final static int NAVI_MAP_MODE_2DNAVIGATION = 3;
    public final static int NAVI_MAP_MODE_2DFULLBROWSER_NEARESTPASSPOINT = 4;
    public final static int NAVI_MAP_MODE_3DFULLBROWSER = 5;

    /**
     * Static and mutable, so one value is shared across the process; it starts as 3D navigation.
     */
    public static int mapMode = NAVI_MAP_MODE_3DNAVIGATION;


    public static boolean enabled = true;
    public static boolean debugMode = false;

    /**
     * The scene the navigation runs in and whether it draws its car and its route line; a
     * passenger view sets them before it starts.
     */
    public static int sceneType = 0;
    public static boolean showCarMarker = true;
    public static boolean showRouteLine = true;
}
