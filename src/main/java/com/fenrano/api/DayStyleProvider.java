/*
 * Maps the style keys declared in MapStyle to the daytime drawable and color resource ids of the
 * navigation UI. Callers get the one shared instance through getDayStyle, then call getResId or
 * resolveResId with an inherited key constant, and StyleApplier passes the instance to every
 * StyleTarget view in a tree. The lookup is a chain of string comparisons, and a name with no
 * branch yields the default id the caller passed in. The object holds no state of its own, so one
 * instance serves every caller.
 */
package com.fenrano.api;

import com.didi.nav.sdk.common.R;

/**
 * Covers the same key set as NightStyleProvider, so a view that looks up a key works under either
 * theme. A key added to MapStyle needs a branch here too, or the lookup quietly returns the
 * default.
 */
public class DayStyleProvider extends MapStyle {

    /**
     * Returns the same object on every call, because the holder class is initialized on first use
     * and creates the instance only once.
     */
    public static DayStyleProvider getDayStyle() {
        return DayStyleHolder.getInstance();
    }

    /**
     * Compares resName with the keys in turn and returns the first match, so a null resName throws
     * NullPointerException at the first comparison. For example, getResId(btnZoomAllIcon) passes 0
     * as resId and gets nav_btn_zoom_all_day_icon, while an unknown name such as "foo" falls
     * through and returns 0.
     */
    @Override
    public int resolveResId(String resName, int resId) {

        if (resName.equals(btnWidgetBg)) {
            return R.drawable.nav_btn_bg_day_icon;
        } else if (resName.equals(btnBg)) {
            return R.drawable.nav_btn_day_bg;
        } else if (resName.equals(btnReportIcon)) {
            return R.drawable.nav_btn_report_day_icon;
        } else if (resName.equals(btnPlayIcon)) {
            return R.drawable.nav_btn_pay_day_icon;
        } else if (resName.equals(btnQuickSettingIcon)) {
            return R.drawable.nav_btn_settings_day_icon;
        } else if (resName.equals(btnBridgeUpIcon)) {
            return R.drawable.nav_btn_on_bridge_day_icon;
        } else if (resName.equals(btnBridgeDownIcon)) {
            return R.drawable.nav_btn_off_bridge_day_icon;
        } else if (resName.equals(btnMainIcon)) {
            return R.drawable.nav_btn_main_road_day_icon;
        } else if (resName.equals(btnSideIcon)) {
            return R.drawable.nav_btn_side_road_day_icon;
        } else if (resName.equals(btnZoomAllIcon)) {
            return R.drawable.nav_btn_zoom_all_day_icon;
        } else if (resName.equals(btnZoomBackIcon)) {
            return R.drawable.nav_btn_zoom_back_day_icon;
        } else if (resName.equals(speedRedTextColor)) {
            // The main text and sub text of the red speed display share one color resource, so
            // changing it affects both.
            return R.color.nav_speed_red_day_text;
        } else if (resName.equals(speedRedSubTextColor)) {
            return R.color.nav_speed_red_day_text;
        } else if (resName.equals(speedRedImageIcon)) {
            return R.drawable.nav_speed_shape_red_day;

        } else if (resName.equals(speedBlueTextColor)) {
            // The blue speed keys resolve to the same resources in the night style, so these
            // entries do not change with the theme.
            return R.color.nav_speed_blue_text_color;
        } else if (resName.equals(speedBlueSubTextColor)) {
            return R.color.nav_speed_blue_text_color;
        } else if (resName.equals(speedBlueImageIcon)) {
            return R.drawable.nav_speed_shape_blue;
        } else if (resName.equals(dynamicCancelTextColor)) {
            return R.color.nav_bottom_window_cancel_text_day;
        } else if (resName.equals(dynamicCancelTextIcon)) {
            return R.drawable.nav_bottom_window_cancel_bg_day;
        } else if (resName.equals(dynamicSureTextColor)) {
            return R.color.nav_bottom_window_sure_text_day;
        } else if (resName.equals(dynamicSureTextIcon)) {
            return R.drawable.nav_bottom_window_sure_bg_day;
        } else if (resName.equals(dynamicImageIcon)) {
            return R.drawable.nav_dynamic_day_icon;
        } else if (resName.equals(dynamicEtaTextColor)) {
            return R.color.nav_bottom_window_eta_text_day;
        } else if (resName.equals(dynamicJamTextColor)) {
            return R.color.nav_bottom_window_title_text_day;
        } else if (resName.equals(dynamicViewBg)) {
            return R.drawable.nav_bottom_window_bg_day;
        } else if (resName.equals(statusBarBgIcon)) {
            return R.drawable.nav_status_bar_day_bg;
        } else if (resName.equals(statusBarTextColor)) {
            return R.color.nav_status_day_text_color;
        } else if (resName.equals(statusBarVoiceIcon)) {
            return R.drawable.nav_status_voice_day_icon;
        } else if (resName.equals(statusBarBatteryChargeBgIcon)) {
            return R.drawable.nav_status_battery_charge_bg_day_icon;
        } else if (resName.equals(statusBarBatteryBgIcon)) {
            return R.drawable.nav_status_battery_bg_day_icon;
        } else if (resName.equals(statusBarGpsStrongIcon)) {
            return R.drawable.nav_status_gps_strong_day_icon;
        } else if (resName.equals(statusBarGpsWeakIcon)) {
            // The weak-signal GPS icon, and further down its text color, also use resources shared
            // with the night style.
            return R.drawable.nav_status_gps_weak_icon;
        } else if (resName.equals(statusBarBatteryChargeIcon)) {
            return R.drawable.nav_status_charge_day_icon;
        } else if (resName.equals(statusBarBatteryIcon)) {
            return R.drawable.nav_status_battery_day_white_clip;
        } else if (resName.equals(etaEdaTextColor)) {
            return R.color.nav_eta_eda_text_day_color;
        } else if (resName.equals(etaEdaNumberTextColor)) {
            return R.color.nav_eta_eda_number_text_day_color;
        } else if (resName.equals(navNormalInfoTextColor)) {
            return R.color.nav_normal_info_text_day_color;
        } else if (resName.equals(navNormalEntranceTextColor)) {
            return R.color.nav_normal_entrance_text_day_color;
        } else if (resName.equals(statusBarGpsWeakTextColor)) {
            return R.color.nav_status_gps_weak_text_color;
        } else if (resName.equals(navCardBgIcon)) {
            return R.drawable.nav_card_day_bg;
        } else if (resName.equals(navBigCardBgIcon)) {
            return R.drawable.nav_big_card_info_day_bg;
        } else if (resName.equals(road_contitions_passed)) {
            return R.color.road_contitions_passed_day;
        } else if (resName.equals(road_contitions_color_edge)) {
            return R.color.road_contitions_edge_day;
        } else if (resName.equals(road_contitions_color_shadow)) {
            return R.color.road_contitions_shadow_day;
        } else if (resName.equals(average_speed_bg_red)) {
            return R.drawable.nav_average_speed_bg_red_day;
        } else if (resName.equals(average_speed_bg_blue)) {
            return R.drawable.nav_average_speed_bg_blue_day;
        } else if (resName.equals(dynamicCloseImageIcon)) {
            return R.drawable.nav_dynamic_close_day_icon;
        } else if (resName.equals(dynamicFasterImageIcon)) {
            return R.drawable.nav_dynamic_day_faster_icon;
        }

        // Reached only for names with no branch above; returning resId rather than 0 lets a caller
        // supply its own fallback resource.
        return resId;
    }

    /**
     * Private, so the holder's static field is the only instance.
     */
    private DayStyleProvider() {
    }


    /**
     * Initialization-on-demand holder: the JVM runs this class's static initializer once, on the
     * first getInstance call, and class initialization locking means concurrent first callers
     * still see a single instance.
     */
    static final class DayStyleHolder {
        private static DayStyleProvider instance = new DayStyleProvider();

        private DayStyleHolder() {
        }

        public static DayStyleProvider getInstance() {
            return instance;
        }
    }
}
