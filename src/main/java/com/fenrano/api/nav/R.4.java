package com.fenrano.api.nav;

/**
 * Resource ids of the navigation module. The nested drawable class maps navigation drawable
 * resource ids to the ids in the export R class.
 */
public final class R {
  public static final class drawable {
    private drawable() {}

    public static final int zoom_pressed =
        com.fenrano.api.export.R.drawable.zoom_pressed;

    public static final int hawaii_zoom_background =
        com.fenrano.api.export.R.drawable.hawaii_zoom_background;

    public static final int hawaii_zoomin_btn = com.fenrano.api.export.R.drawable.hawaii_zoomin_btn;

    public static final int hawaii_zoomout_btn = com.fenrano.api.export.R.drawable.hawaii_zoomout_btn;

    public static final int hawii_zoom_background_shadow =
        com.fenrano.api.export.R.drawable.hawii_zoom_background_shadow;

    public static final int map_marker_infowindow =
        com.fenrano.api.export.R.drawable.map_marker_infowindow;

    public static final int nav_bottom_window_bg_day =
        com.fenrano.api.export.R.drawable.nav_bottom_window_bg_day;

    public static final int nav_bottom_window_bg_night =
        com.fenrano.api.export.R.drawable.nav_bottom_window_bg_night;

    public static final int nav_bottom_window_cancel_bg_day =
        com.fenrano.api.export.R.drawable.nav_bottom_window_cancel_bg_day;

    public static final int nav_bottom_window_cancel_bg_night =
        com.fenrano.api.export.R.drawable.nav_bottom_window_cancel_bg_night;

    public static final int nav_bottom_window_sure_bg_day =
        com.fenrano.api.export.R.drawable.nav_bottom_window_sure_bg_day;

    public static final int nav_bottom_window_sure_bg_night =
        com.fenrano.api.export.R.drawable.nav_bottom_window_sure_bg_night;

    public static final int nav_speed_shape_blue =
            com.fenrano.api.export.R.drawable.nav_speed_shape_blue;

    public static final int nav_speed_shape_red_day =
            com.fenrano.api.export.R.drawable.nav_speed_shape_red_day;

    public static final int nav_speed_shape_red_night =
            com.fenrano.api.export.R.drawable.nav_speed_shape_red_night;

    public static final int nav_speed_shape_white =
            com.fenrano.api.export.R.drawable.nav_speed_shape_white;

    // 动态icon
    public static final int nav_dynamic_close_day_icon =
        com.fenrano.api.export.R.drawable.nav_dynamic_close_day_icon;
    public static final int nav_dynamic_close_night_icon =
        com.fenrano.api.export.R.drawable.nav_dynamic_close_night_icon;
    public static final int nav_dynamic_day_icon = com.fenrano.api.export.R.drawable.nav_dynamic_day_icon;
    public static final int nav_dynamic_night_icon =
        com.fenrano.api.export.R.drawable.nav_dynamic_night_icon;

    public static final int nav_dynamic_day_faster_icon =
            com.fenrano.api.export.R.drawable.nav_dynamic_day_faster_icon;
    public static final int nav_dynamic_night_faster_icon =
            com.fenrano.api.export.R.drawable.nav_dynamic_night_faster_icon;

    public static final int nav_lanebg_shadow =
            com.fenrano.api.export.R.drawable.nav_lanebg_shadow;

    // 车道背景
    public static final int nav_lanebg =
            com.fenrano.api.export.R.drawable.nav_lanebg;

    // 导航线起点icon
    public static final int nav_start_marker_icon =
            com.fenrano.api.export.R.drawable.nav_start_marker_icon;
    // 导航线终点icon
    public static final int nav_end_marker_icon =
            com.fenrano.api.export.R.drawable.nav_end_marker_icon;

    // 车icon
    public static final int nav_car_marker_icon =
            com.fenrano.api.export.R.drawable.nav_car_marker_icon;

    // 途经点
    public static final int nav_pass_point_on = com.fenrano.api.export.R.drawable.nav_pass_point_on;
    public static final int nav_pass_point_off = com.fenrano.api.export.R.drawable.nav_pass_point_off;

    //路况icon
    public static final int nav_road_conditions_car_strong_icon =
            com.fenrano.api.export.R.drawable.nav_road_conditions_car_strong_icon;
    public static final int nav_road_conditions_car_weak_icon =
            com.fenrano.api.export.R.drawable.nav_road_conditions_car_weak_icon;
    //GPS弱提示
    public static final int nav_gps_weak_icon =
            com.fenrano.api.export.R.drawable.nav_gps_weak_icon;
    //无网提示
    public static final int nav_net_weak_icon =
            com.fenrano.api.export.R.drawable.nav_net_weak_icon;
    //高速入口
    public static final int nav_high_way_entrance_icon =
            com.fenrano.api.export.R.drawable.nav_high_way_entrance_icon;
    //高速出口
    public static final int nav_high_way_exit_icon =
            com.fenrano.api.export.R.drawable.nav_high_way_exit_icon;

    //toast
    public static final int nav_toast_bg =
            com.fenrano.api.export.R.drawable.nav_toast_bg;
    public static final int nav_toast_icon_confirm =
            com.fenrano.api.export.R.drawable.nav_toast_icon_confirm;
    public static final int nav_toast_icon_sigh =
            com.fenrano.api.export.R.drawable.nav_toast_icon_sigh;
    public static final int nav_default_pass_point =
            com.fenrano.api.export.R.drawable.nav_default_pass_point;

    public static final int navi_marker_location =
            com.fenrano.api.export.R.drawable.navi_marker_location;

    //mjo
    public static final int nav_mjo_back =
            com.fenrano.api.export.R.drawable.nav_mjo_back;
    public static final int nav_mjo_map =
            com.fenrano.api.export.R.drawable.nav_mjo_map;
    public static final int nav_mjo_btn_text_bg =
            com.fenrano.api.export.R.drawable.nav_mjo_btn_text_bg;
    public static final int nav_mjo_btn_selector =
            com.fenrano.api.export.R.drawable.nav_mjo_btn_selector;
    public static final int nav_mjo_btn_selector_pressed =
            com.fenrano.api.export.R.drawable.nav_mjo_btn_selector_pressed;
    public static final int nav_card_day_bg =
            com.fenrano.api.export.R.drawable.nav_card_day_bg;
    public static final int nav_card_night_bg =
            com.fenrano.api.export.R.drawable.nav_card_night_bg;
    public static final int nav_bottom_window_sure_bg_night_normal =
            com.fenrano.api.export.R.drawable.nav_bottom_window_sure_bg_night_normal;
    public static final int nav_bottom_window_sure_bg_day_normal =
            com.fenrano.api.export.R.drawable.nav_bottom_window_sure_bg_day_normal;
    public static final int nav_bottom_window_sure_bg_night_press =
            com.fenrano.api.export.R.drawable.nav_bottom_window_sure_bg_night_press;
    public static final int nav_bottom_window_sure_bg_day_press =
            com.fenrano.api.export.R.drawable.nav_bottom_window_sure_bg_day_press;
    public static final int nav_bottom_window_cancel_bg_night_normal =
            com.fenrano.api.export.R.drawable.nav_bottom_window_cancel_bg_night_normal;
    public static final int nav_bottom_window_cancel_bg_day_normal =
            com.fenrano.api.export.R.drawable.nav_bottom_window_cancel_bg_day_normal;
    public static final int nav_bottom_window_cancel_bg_night_press =
            com.fenrano.api.export.R.drawable.nav_bottom_window_cancel_bg_night_press;
    public static final int nav_bottom_window_cancel_bg_day_press =
            com.fenrano.api.export.R.drawable.nav_bottom_window_cancel_bg_day_press;
    public static final int nav_btn_night_bg_normal =
            com.fenrano.api.export.R.drawable.nav_btn_night_bg_normal;
    public static final int nav_btn_day_bg_normal =
            com.fenrano.api.export.R.drawable.nav_btn_day_bg_normal;

    public static final int nav_btn_night_bg =
        com.fenrano.api.export.R.drawable.nav_btn_night_bg;

    public static final int nav_btn_night_bg_press =
        com.fenrano.api.export.R.drawable.nav_btn_night_bg_press;

    public static final int nav_btn_day_bg =
        com.fenrano.api.export.R.drawable.nav_btn_day_bg;

    public static final int nav_btn_day_bg_pressed =
        com.fenrano.api.export.R.drawable.nav_btn_day_bg_pressed;

    public static final int nav_btn_bg_night_icon =
        com.fenrano.api.export.R.drawable.nav_btn_bg_night_icon;

    public static final int nav_btn_bg_day_icon =
        com.fenrano.api.export.R.drawable.nav_btn_bg_day_icon;

    public static final int nav_btn_zoom_all_day_icon =
        com.fenrano.api.export.R.drawable.nav_btn_zoom_all_day_icon;

    public static final int nav_btn_zoom_all_night_icon =
        com.fenrano.api.export.R.drawable.nav_btn_zoom_all_night_icon;

    public static final int nav_btn_zoom_back_day_icon =
        com.fenrano.api.export.R.drawable.nav_btn_zoom_back_day_icon;

    public static final int nav_btn_zoom_back_night_icon =
        com.fenrano.api.export.R.drawable.nav_btn_zoom_back_night_icon;

    public static final int nav_btn_settings_day_icon =
        com.fenrano.api.export.R.drawable.nav_btn_settings_day_icon;

    public static final int nav_btn_settings_night_icon =
        com.fenrano.api.export.R.drawable.nav_btn_settings_night_icon;

    public static final int nav_btn_report_day_icon =
        com.fenrano.api.export.R.drawable.nav_btn_report_day_icon;

    public static final int nav_btn_report_night_icon =
        com.fenrano.api.export.R.drawable.nav_btn_report_night_icon;

    public final static int nav_big_card_info_day_bg =
        com.fenrano.api.export.R.drawable.nav_big_card_info_day_bg;

    public final static int nav_big_card_info_night_bg =
        com.fenrano.api.export.R.drawable.nav_big_card_info_night_bg;

    public final static int nav_btn_main_road_day_icon =
        com.fenrano.api.export.R.drawable.nav_btn_main_road_day_icon;

    public final static int nav_btn_main_road_night_icon =
        com.fenrano.api.export.R.drawable.nav_btn_main_road_night_icon;

    public final static int nav_btn_side_road_day_icon =
        com.fenrano.api.export.R.drawable.nav_btn_side_road_day_icon;

    public final static int nav_btn_side_road_night_icon =
        com.fenrano.api.export.R.drawable.nav_btn_side_road_night_icon;

    public final static int nav_btn_on_bridge_day_icon =
        com.fenrano.api.export.R.drawable.nav_btn_on_bridge_day_icon;

    public final static int nav_btn_on_bridge_night_icon =
        com.fenrano.api.export.R.drawable.nav_btn_on_bridge_night_icon;

    public final static int nav_btn_off_bridge_day_icon =
        com.fenrano.api.export.R.drawable.nav_btn_off_bridge_day_icon;

    public final static int nav_btn_off_bridge_night_icon =
        com.fenrano.api.export.R.drawable.nav_btn_off_bridge_night_icon;

    public final static int nav_btn_pay_day_icon =
        com.fenrano.api.export.R.drawable.nav_btn_pay_day_icon;

    public final static int nav_btn_pay_night_icon =
        com.fenrano.api.export.R.drawable.nav_btn_pay_night_icon;

    public static final int nav_close_icon =
        com.fenrano.api.export.R.drawable.nav_close_icon;

    public static final int nav_card_shadow_bg =
        com.fenrano.api.export.R.drawable.nav_card_shadow_bg;

    public static final int nav_average_speed_shadow =
        com.fenrano.api.export.R.drawable.nav_average_speed_shadow;

    public static final int nav_average_speed_bg_red_day =
        com.fenrano.api.export.R.drawable.nav_average_speed_bg_red_day;

    public static final int nav_average_speed_bg_red_night =
        com.fenrano.api.export.R.drawable.nav_average_speed_bg_red_night;

    public static final int nav_average_speed_bg_blue_day =
        com.fenrano.api.export.R.drawable.nav_average_speed_bg_blue_day;

    public static final int nav_average_speed_bg_blue_night =
        com.fenrano.api.export.R.drawable.nav_average_speed_bg_blue_night;

    public static final int nav_status_bar_day_bg =
            com.fenrano.api.export.R.drawable.nav_status_bar_day_bg;

    public static final int nav_status_bar_gps_weak_icon =
            com.fenrano.api.export.R.drawable.nav_status_bar_gps_weak_icon;

    public static final int nav_status_bar_night_bg =
            com.fenrano.api.export.R.drawable.nav_status_bar_night_bg;

    public static final int nav_status_gps_strong_day_icon =
            com.fenrano.api.export.R.drawable.nav_status_gps_strong_day_icon;

    public static final int nav_status_gps_strong_night_icon =
            com.fenrano.api.export.R.drawable.nav_status_gps_strong_night_icon;

    public static final int nav_status_gps_weak_icon =
            com.fenrano.api.export.R.drawable.nav_status_gps_weak_icon;

    public static final int nav_status_charge_day_icon =
            com.fenrano.api.export.R.drawable.nav_status_charge_day_icon;

    public static final int nav_status_charge_night_icon =
            com.fenrano.api.export.R.drawable.nav_status_charge_night_icon;

    public static final int nav_status_voice_day_icon =
            com.fenrano.api.export.R.drawable.nav_status_voice_day_icon;

    public static final int nav_status_voice_night_icon =
            com.fenrano.api.export.R.drawable.nav_status_voice_night_icon;

    public static final int nav_status_battery_bg_day_icon =
            com.fenrano.api.export.R.drawable.nav_status_battery_bg_day_icon;

    public static final int nav_status_battery_bg_night_icon =
            com.fenrano.api.export.R.drawable.nav_status_battery_bg_night_icon;

    public static final int nav_status_battery_charge_bg_day_icon =
            com.fenrano.api.export.R.drawable.nav_status_battery_charge_bg_day_icon;

    public static final int nav_status_battery_charge_bg_night_icon =
            com.fenrano.api.export.R.drawable.nav_status_battery_charge_bg_night_icon;

    public static final int nav_status_battery_day_white =
            com.fenrano.api.export.R.drawable.nav_status_battery_day_white;

    public static final int nav_status_battery_day_white_clip =
            com.fenrano.api.export.R.drawable.nav_status_battery_day_white_clip;

    public static final int nav_status_battery_green =
            com.fenrano.api.export.R.drawable.nav_status_battery_green;

    public static final int nav_status_battery_green_clip =
            com.fenrano.api.export.R.drawable.nav_status_battery_green_clip;

    public static final int nav_status_battery_night_white =
            com.fenrano.api.export.R.drawable.nav_status_battery_night_white;

    public static final int nav_status_battery_night_white_clip =
            com.fenrano.api.export.R.drawable.nav_status_battery_night_white_clip;

    public static final int nav_status_battery_red =
            com.fenrano.api.export.R.drawable.nav_status_battery_red;

    public static final int nav_status_battery_red_clip =
            com.fenrano.api.export.R.drawable.nav_status_battery_red_clip;

    public static final int zoom_background_selector =
        com.fenrano.api.export.R.drawable.zoom_background_selector;
    public static final int subway_512 =
        com.fenrano.api.export.R.drawable.subway_512;
    public static final int subway_513 =
        com.fenrano.api.export.R.drawable.subway_513;
    public static final int subway_514 =
        com.fenrano.api.export.R.drawable.subway_514;
    public static final int subway_515 =
        com.fenrano.api.export.R.drawable.subway_515;
    public static final int subway_516 =
        com.fenrano.api.export.R.drawable.subway_516;
    public static final int subway_517 =
        com.fenrano.api.export.R.drawable.subway_517;
    public static final int subway_518 =
        com.fenrano.api.export.R.drawable.subway_518;
    public static final int subway_519 =
        com.fenrano.api.export.R.drawable.subway_519;
    public static final int subway_520 =
        com.fenrano.api.export.R.drawable.subway_520;
    public static final int subway_521 =
        com.fenrano.api.export.R.drawable.subway_521;
    public static final int subway_530 =
        com.fenrano.api.export.R.drawable.subway_530;

    public static final int subway_station =
        com.fenrano.api.export.R.drawable.subway_station;

      public static final int notification_action_background =
          com.fenrano.api.export.R.drawable.notification_action_background;

      public static final int notification_bg = com.fenrano.api.export.R.drawable.notification_bg;

      public static final int notification_bg_low = com.fenrano.api.export.R.drawable.notification_bg_low;

      public static final int notification_bg_low_normal =
          com.fenrano.api.export.R.drawable.notification_bg_low_normal;

      public static final int notification_bg_low_pressed =
          com.fenrano.api.export.R.drawable.notification_bg_low_pressed;

      public static final int notification_bg_normal =
          com.fenrano.api.export.R.drawable.notification_bg_normal;

      public static final int notification_bg_normal_pressed =
          com.fenrano.api.export.R.drawable.notification_bg_normal_pressed;

      public static final int notification_icon_background =
          com.fenrano.api.export.R.drawable.notification_icon_background;

      public static final int notification_template_icon_bg =
          com.fenrano.api.export.R.drawable.notification_template_icon_bg;

      public static final int notification_template_icon_low_bg =
          com.fenrano.api.export.R.drawable.notification_template_icon_low_bg;

      public static final int notification_tile_bg = com.fenrano.api.export.R.drawable.notification_tile_bg;

      public static final int notify_panel_notification_icon_bg =
          com.fenrano.api.export.R.drawable.notify_panel_notification_icon_bg;

    public static final int traffic_report_accident =
        com.fenrano.api.export.R.drawable.traffic_report_accident;
    public static final int traffic_report_close =
        com.fenrano.api.export.R.drawable.traffic_report_close;
    public static final int traffic_report_jam =
        com.fenrano.api.export.R.drawable.traffic_report_jam;
    public static final int traffic_report_ponding =
        com.fenrano.api.export.R.drawable.traffic_report_ponding;
    public static final int traffic_report_work =
        com.fenrano.api.export.R.drawable.traffic_report_work;

    public static final int tooltip_frame_dark = com.fenrano.api.export.R.drawable.tooltip_frame_dark;

    public static final int tooltip_frame_light = com.fenrano.api.export.R.drawable.tooltip_frame_light;
  }
}
