/*
 * Defines the string keys that name each themeable resource of the navigation UI, and the lookup
 * contract that turns a key into an Android resource id. Subclasses implement resolveResId with
 * one branch per key, and getResId is the convenience entry that supplies 0 as the default. Keys
 * are matched with equals, so the string value is what counts, and here that value always equals
 * the constant's name.
 */
package com.fenrano.api;

/**
 * Abstract because the mapping differs per theme; DayStyleProvider and NightStyleProvider are the
 * subclasses, each a singleton.
 */
public abstract class MapStyle {
    /**
     * The keys from here to road_contitions_color_shadow cover the bottom window, speed displays,
     * average speed backgrounds, the big card and the road_contitions colors. Each one resolves to
     * either a drawable or a color, so the caller must load it with the matching resource call.
     */
    public static final String dynamicViewBg = "dynamicViewBg";
    public static final String dynamicJamTextColor = "dynamicJamTextColor";
    public static final String dynamicEtaTextColor = "dynamicEtaTextColor";
    public static final String dynamicImageIcon = "dynamicImageIcon";
    public static final String dynamicFasterImageIcon = "dynamicFasterImageIcon";
    public static final String dynamicCloseImageIcon = "dynamicCloseImageIcon";
    public static final String dynamicSureTextIcon = "dynamicSureTextIcon";
    public static final String dynamicSureTextColor = "dynamicSureTextColor";
    public static final String dynamicCancelTextIcon = "dynamicCancelTextIcon";
    public static final String dynamicCancelTextColor = "dynamicCancelTextColor";
    public static final String speedRedTextColor = "speedRedTextColor";
    public static final String speedRedSubTextColor = "speedRedSubTextColor";
    public static final String speedRedImageIcon = "speedRedImageIcon";
    public static final String speedBlueTextColor = "speedBlueTextColor";
    public static final String speedBlueSubTextColor = "speedBlueSubTextColor";
    public static final String speedBlueImageIcon = "speedBlueImageIcon";
    public static final String average_speed_bg_red = "average_speed_bg_red";
    public static final String average_speed_bg_blue = "average_speed_bg_blue";
    public static final String navBigCardBgIcon = "navBigCardBgIcon";
    public static final String road_contitions_passed = "road_contitions_passed";
    public static final String road_contitions_color_edge = "road_contitions_color_edge";
    public static final String road_contitions_color_shadow = "road_contitions_color_shadow";

    /**
     * These are button keys, and each one resolves to a drawable in both themes.
     */
    public static final String btnWidgetBg = "btnWidgetBg";
    public static final String btnBg = "btnBg";
    public static final String btnReportIcon = "btnReportIcon";
    public static final String btnPlayIcon = "btnPlayIcon";
    public static final String btnQuickSettingIcon = "btnQuickSettingIcon";
    public static final String btnBridgeUpIcon = "btnBridgeUpIcon";
    public static final String btnBridgeDownIcon = "btnBridgeDownIcon";
    public static final String btnMainIcon = "btnMainIcon";
    public static final String btnSideIcon = "btnSideIcon";
    public static final String btnZoomAllIcon = "btnZoomAllIcon";
    public static final String btnZoomBackIcon = "btnZoomBackIcon";

    /**
     * These are the status bar, etaEda, info text and card keys, a mix of drawable and color
     * resources.
     */
    public static final String statusBarBgIcon = "statusBarBgIcon";
    public static final String statusBarVoiceIcon = "statusBarVoiceIcon";
    public static final String statusBarBatteryChargeBgIcon = "statusBarBatteryChargeBgIcon";
    public static final String statusBarBatteryBgIcon = "statusBarBatteryBgIcon";
    public static final String statusBarBatteryChargeIcon = "statusBarBatteryChargeIcon";
    public static final String statusBarGpsStrongIcon = "statusBarGpsStrongIcon";
    public static final String statusBarGpsWeakIcon = "statusBarGpsWeakIcon";
    public static final String statusBarBatteryIcon = "statusBarBatteryIcon";
    public static final String statusBarTextColor = "statusBarTextColor";
    public static final String statusBarGpsWeakTextColor = "statusBarGpsWeakTextColor";
    public final static String etaEdaTextColor = "etaEdaTextColor";
    public final static String etaEdaNumberTextColor = "etaEdaNumberTextColor";
    public final static String navNormalInfoTextColor = "navNormalInfoTextColor";
    public final static String navNormalEntranceTextColor = "navNormalEntranceTextColor";
    public static final String navCardBgIcon = "navCardBgIcon";


    /**
     * Returns 0 for a key the subclass does not know. Since 0 is never a valid Android resource
     * id, callers can test the result before loading it.
     */
    public int getResId(String resName) {
        return resolveResId(resName, 0);
    }

    /**
     * resId is the value to return when resName matches no key; the subclasses call equals on
     * resName, so it must not be null.
     */
    public abstract int resolveResId(String resName, int resId);


}
