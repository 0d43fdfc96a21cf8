package com.fenrano.api.nav;

/**
 * Resource ids of this module, each forwarded to the matching constant in the export resource class.
 */
public final class R {

    public static final class dimen {
        private dimen() {}
        public static final int nav_speed_view_marginLeft = com.fenrano.api.export.R.dimen.nav_speed_view_marginLeft;
        public static final int nav_btn_width = com.fenrano.api.export.R.dimen.nav_btn_width;
        public static final int nav_btn_src_width = com.fenrano.api.export.R.dimen.nav_btn_src_width;
        public static final int nav_btn_corner = com.fenrano.api.export.R.dimen.nav_btn_corner;
        public static final int nav_speed_view_width = com.fenrano.api.export.R.dimen.nav_speed_view_width;
        public static final int nav_speed_textlayout_width = com.fenrano.api.export.R.dimen.nav_speed_textlayout_width;
        public static final int nav_speed_bg_width = com.fenrano.api.export.R.dimen.nav_speed_bg_width;
        public static final int nav_bottom_window_corner = com.fenrano.api.export.R.dimen.nav_bottom_window_corner;
        public static final int nav_road_contitions_stroke_width = com.fenrano.api.export.R.dimen.nav_road_contitions_stroke_width;
        public static final int nav_road_contitions_shadow_width = com.fenrano.api.export.R.dimen.nav_road_contitions_shadow_width;
        public static final int nav_road_contitions_maxheight = com.fenrano.api.export.R.dimen.nav_road_contitions_maxheight;
        public static final int dmap_defaultMultiTapMovementThreshold = com.fenrano.api.export.R.dimen.dmap_defaultMultiTapMovementThreshold;
        public static final int dmap_defaultMutliFingerSpanThreshold = com.fenrano.api.export.R.dimen.dmap_defaultMutliFingerSpanThreshold;
        public static final int dmap_defaultScaleSpanSinceStartThreshold = com.fenrano.api.export.R.dimen.dmap_defaultScaleSpanSinceStartThreshold;
        public static final int dmap_shove_y_threshold = com.fenrano.api.export.R.dimen.dmap_shove_y_threshold;
        public static final int dmap_defaultShovePixelThreshold = com.fenrano.api.export.R.dimen.dmap_defaultShovePixelThreshold;
        public static final int dmap_internalScaleMinSpan23 = com.fenrano.api.export.R.dimen.dmap_internalScaleMinSpan23;
        public static final int dmap_internalScaleMinSpan24 = com.fenrano.api.export.R.dimen.dmap_internalScaleMinSpan24;
        public static final int tooltip_margin = com.fenrano.api.export.R.dimen.tooltip_margin;
        public static final int tooltip_precise_anchor_threshold = com.fenrano.api.export.R.dimen.tooltip_precise_anchor_threshold;
        public static final int tooltip_precise_anchor_extra_offset = com.fenrano.api.export.R.dimen.tooltip_precise_anchor_extra_offset;
        public static final int tooltip_y_offset_touch = com.fenrano.api.export.R.dimen.tooltip_y_offset_touch;
        public static final int tooltip_y_offset_non_touch = com.fenrano.api.export.R.dimen.tooltip_y_offset_non_touch;
        public static final int tooltip_corner_radius = com.fenrano.api.export.R.dimen.tooltip_corner_radius;
        public static final int tooltip_horizontal_padding = com.fenrano.api.export.R.dimen.tooltip_horizontal_padding;
        public static final int tooltip_vertical_padding = com.fenrano.api.export.R.dimen.tooltip_vertical_padding;
        public static final int subtitle_shadow_offset = com.fenrano.api.export.R.dimen.subtitle_shadow_offset;
        public static final int subtitle_shadow_radius = com.fenrano.api.export.R.dimen.subtitle_shadow_radius;
        public static final int subtitle_outline_width = com.fenrano.api.export.R.dimen.subtitle_outline_width;
        public static final int subtitle_corner_radius = com.fenrano.api.export.R.dimen.subtitle_corner_radius;
        public static final int selfdriving_cardbg_paddingTop = com.fenrano.api.export.R.dimen.selfdriving_cardbg_paddingTop;
        public static final int selfdriving_cardbg_paddingBottom = com.fenrano.api.export.R.dimen.selfdriving_cardbg_paddingBottom;
        public static final int selfdriving_cardbg_paddingLeft = com.fenrano.api.export.R.dimen.selfdriving_cardbg_paddingLeft;
        public static final int selfdriving_cardbg_paddingRight = com.fenrano.api.export.R.dimen.selfdriving_cardbg_paddingRight;
        public static final int selfdriving_topbtn_withshadow_height = com.fenrano.api.export.R.dimen.selfdriving_topbtn_withshadow_height;
        public static final int selfdriving_topbtn_height = com.fenrano.api.export.R.dimen.selfdriving_topbtn_height;
        public static final int compat_button_inset_horizontal_material = com.fenrano.api.export.R.dimen.compat_button_inset_horizontal_material;
        public static final int compat_button_inset_vertical_material = com.fenrano.api.export.R.dimen.compat_button_inset_vertical_material;
        public static final int compat_button_padding_horizontal_material = com.fenrano.api.export.R.dimen.compat_button_padding_horizontal_material;
        public static final int compat_button_padding_vertical_material = com.fenrano.api.export.R.dimen.compat_button_padding_vertical_material;
        public static final int compat_control_corner_material = com.fenrano.api.export.R.dimen.compat_control_corner_material;
        public static final int compat_notification_large_icon_max_height = com.fenrano.api.export.R.dimen.compat_notification_large_icon_max_height;
        public static final int compat_notification_large_icon_max_width = com.fenrano.api.export.R.dimen.compat_notification_large_icon_max_width;
        public static final int disabled_alpha_material_dark = com.fenrano.api.export.R.dimen.disabled_alpha_material_dark;
        public static final int disabled_alpha_material_light = com.fenrano.api.export.R.dimen.disabled_alpha_material_light;
        public static final int highlight_alpha_material_colored = com.fenrano.api.export.R.dimen.highlight_alpha_material_colored;
        public static final int highlight_alpha_material_dark = com.fenrano.api.export.R.dimen.highlight_alpha_material_dark;
        public static final int highlight_alpha_material_light = com.fenrano.api.export.R.dimen.highlight_alpha_material_light;
        public static final int hint_alpha_material_dark = com.fenrano.api.export.R.dimen.hint_alpha_material_dark;
        public static final int hint_alpha_material_light = com.fenrano.api.export.R.dimen.hint_alpha_material_light;
        public static final int hint_pressed_alpha_material_dark = com.fenrano.api.export.R.dimen.hint_pressed_alpha_material_dark;
        public static final int hint_pressed_alpha_material_light = com.fenrano.api.export.R.dimen.hint_pressed_alpha_material_light;
        public static final int notification_action_icon_size = com.fenrano.api.export.R.dimen.notification_action_icon_size;
        public static final int notification_action_text_size = com.fenrano.api.export.R.dimen.notification_action_text_size;
        public static final int notification_big_circle_margin = com.fenrano.api.export.R.dimen.notification_big_circle_margin;
        public static final int notification_content_margin_start = com.fenrano.api.export.R.dimen.notification_content_margin_start;
        public static final int notification_large_icon_height = com.fenrano.api.export.R.dimen.notification_large_icon_height;
        public static final int notification_large_icon_width = com.fenrano.api.export.R.dimen.notification_large_icon_width;
        public static final int notification_main_column_padding_top = com.fenrano.api.export.R.dimen.notification_main_column_padding_top;
        public static final int notification_media_narrow_margin = com.fenrano.api.export.R.dimen.notification_media_narrow_margin;
        public static final int notification_right_icon_size = com.fenrano.api.export.R.dimen.notification_right_icon_size;
        public static final int notification_right_side_padding_top = com.fenrano.api.export.R.dimen.notification_right_side_padding_top;
        public static final int notification_small_icon_background_padding = com.fenrano.api.export.R.dimen.notification_small_icon_background_padding;
        public static final int notification_small_icon_size_as_large = com.fenrano.api.export.R.dimen.notification_small_icon_size_as_large;
        public static final int notification_subtext_size = com.fenrano.api.export.R.dimen.notification_subtext_size;
        public static final int notification_top_pad = com.fenrano.api.export.R.dimen.notification_top_pad;
        public static final int notification_top_pad_large_text = com.fenrano.api.export.R.dimen.notification_top_pad_large_text;
    }

    public static final class color {
        private color() {}
        public static final int nav_road_contitions_slow = com.fenrano.api.export.R.color.nav_road_contitions_slow;
        public static final int accent_material_dark = com.fenrano.api.export.R.color.accent_material_dark;
        public static final int accent_material_light = com.fenrano.api.export.R.color.accent_material_light;
        public static final int background_floating_material_dark = com.fenrano.api.export.R.color.background_floating_material_dark;
        public static final int background_floating_material_light = com.fenrano.api.export.R.color.background_floating_material_light;
        public static final int background_material_dark = com.fenrano.api.export.R.color.background_material_dark;
        public static final int background_material_light = com.fenrano.api.export.R.color.background_material_light;
        public static final int bright_foreground_disabled_material_dark = com.fenrano.api.export.R.color.bright_foreground_disabled_material_dark;
        public static final int bright_foreground_disabled_material_light = com.fenrano.api.export.R.color.bright_foreground_disabled_material_light;
        public static final int bright_foreground_inverse_material_dark = com.fenrano.api.export.R.color.bright_foreground_inverse_material_dark;
        public static final int bright_foreground_inverse_material_light = com.fenrano.api.export.R.color.bright_foreground_inverse_material_light;
        public static final int bright_foreground_material_dark = com.fenrano.api.export.R.color.bright_foreground_material_dark;
        public static final int bright_foreground_material_light = com.fenrano.api.export.R.color.bright_foreground_material_light;
        public static final int button_material_dark = com.fenrano.api.export.R.color.button_material_dark;
        public static final int button_material_light = com.fenrano.api.export.R.color.button_material_light;
        public static final int dim_foreground_disabled_material_dark = com.fenrano.api.export.R.color.dim_foreground_disabled_material_dark;
        public static final int dim_foreground_disabled_material_light = com.fenrano.api.export.R.color.dim_foreground_disabled_material_light;
        public static final int dim_foreground_material_dark = com.fenrano.api.export.R.color.dim_foreground_material_dark;
        public static final int dim_foreground_material_light = com.fenrano.api.export.R.color.dim_foreground_material_light;
        public static final int error_color_material_dark = com.fenrano.api.export.R.color.error_color_material_dark;
        public static final int error_color_material_light = com.fenrano.api.export.R.color.error_color_material_light;
        public static final int foreground_material_dark = com.fenrano.api.export.R.color.foreground_material_dark;
        public static final int foreground_material_light = com.fenrano.api.export.R.color.foreground_material_light;
        public static final int highlighted_text_material_dark = com.fenrano.api.export.R.color.highlighted_text_material_dark;
        public static final int highlighted_text_material_light = com.fenrano.api.export.R.color.highlighted_text_material_light;
        public static final int material_blue_grey_800 = com.fenrano.api.export.R.color.material_blue_grey_800;
        public static final int material_blue_grey_900 = com.fenrano.api.export.R.color.material_blue_grey_900;
        public static final int material_blue_grey_950 = com.fenrano.api.export.R.color.material_blue_grey_950;
        public static final int material_deep_teal_200 = com.fenrano.api.export.R.color.material_deep_teal_200;
        public static final int material_deep_teal_500 = com.fenrano.api.export.R.color.material_deep_teal_500;
        public static final int material_grey_100 = com.fenrano.api.export.R.color.material_grey_100;
        public static final int material_grey_300 = com.fenrano.api.export.R.color.material_grey_300;
        public static final int material_grey_50 = com.fenrano.api.export.R.color.material_grey_50;
        public static final int material_grey_600 = com.fenrano.api.export.R.color.material_grey_600;
        public static final int material_grey_800 = com.fenrano.api.export.R.color.material_grey_800;
        public static final int material_grey_850 = com.fenrano.api.export.R.color.material_grey_850;
        public static final int material_grey_900 = com.fenrano.api.export.R.color.material_grey_900;
        public static final int primary_dark_material_dark = com.fenrano.api.export.R.color.primary_dark_material_dark;
        public static final int primary_dark_material_light = com.fenrano.api.export.R.color.primary_dark_material_light;
        public static final int primary_material_dark = com.fenrano.api.export.R.color.primary_material_dark;
        public static final int primary_material_light = com.fenrano.api.export.R.color.primary_material_light;
        public static final int primary_text_default_material_dark = com.fenrano.api.export.R.color.primary_text_default_material_dark;
        public static final int primary_text_default_material_light = com.fenrano.api.export.R.color.primary_text_default_material_light;
        public static final int primary_text_disabled_material_dark = com.fenrano.api.export.R.color.primary_text_disabled_material_dark;
        public static final int primary_text_disabled_material_light = com.fenrano.api.export.R.color.primary_text_disabled_material_light;
        public static final int ripple_material_dark = com.fenrano.api.export.R.color.ripple_material_dark;
        public static final int ripple_material_light = com.fenrano.api.export.R.color.ripple_material_light;
        public static final int secondary_text_default_material_dark = com.fenrano.api.export.R.color.secondary_text_default_material_dark;
        public static final int secondary_text_default_material_light = com.fenrano.api.export.R.color.secondary_text_default_material_light;
        public static final int secondary_text_disabled_material_dark = com.fenrano.api.export.R.color.secondary_text_disabled_material_dark;
        public static final int secondary_text_disabled_material_light = com.fenrano.api.export.R.color.secondary_text_disabled_material_light;
        public static final int switch_thumb_disabled_material_dark = com.fenrano.api.export.R.color.switch_thumb_disabled_material_dark;
        public static final int switch_thumb_disabled_material_light = com.fenrano.api.export.R.color.switch_thumb_disabled_material_light;
        public static final int switch_thumb_material_dark = com.fenrano.api.export.R.color.switch_thumb_material_dark;
        public static final int switch_thumb_material_light = com.fenrano.api.export.R.color.switch_thumb_material_light;
        public static final int switch_thumb_normal_material_dark = com.fenrano.api.export.R.color.switch_thumb_normal_material_dark;
        public static final int switch_thumb_normal_material_light = com.fenrano.api.export.R.color.switch_thumb_normal_material_light;
        public static final int tooltip_background_dark = com.fenrano.api.export.R.color.tooltip_background_dark;
        public static final int tooltip_background_light = com.fenrano.api.export.R.color.tooltip_background_light;
        public static final int white = com.fenrano.api.export.R.color.white;
        public static final int notification_action_color_filter = com.fenrano.api.export.R.color.notification_action_color_filter;
        public static final int notification_icon_bg_color = com.fenrano.api.export.R.color.notification_icon_bg_color;
        public static final int notification_material_background_media_default_color = com.fenrano.api.export.R.color.notification_material_background_media_default_color;
        public static final int selfdriving_selector_normal = com.fenrano.api.export.R.color.selfdriving_selector_normal;
        public static final int selfdriving_selector_pressed = com.fenrano.api.export.R.color.selfdriving_selector_pressed;
        public static final int selfdriving_btn_search = com.fenrano.api.export.R.color.selfdriving_btn_search;
        public static final int selfdriving_btn_search_hint = com.fenrano.api.export.R.color.selfdriving_btn_search_hint;
        public static final int nav_speed_red_day_bg = com.fenrano.api.export.R.color.nav_speed_red_day_bg;
        public static final int nav_speed_red_day_text = com.fenrano.api.export.R.color.nav_speed_red_day_text;
        public static final int nav_speed_red_night_bg = com.fenrano.api.export.R.color.nav_speed_red_night_bg;
        public static final int nav_speed_red_night_text = com.fenrano.api.export.R.color.nav_speed_red_night_text;
        public static final int nav_speed_blue_text_color = com.fenrano.api.export.R.color.nav_speed_blue_text_color;
        public static final int nav_speed_blue_bg = com.fenrano.api.export.R.color.nav_speed_blue_bg;
        public static final int nav_status_grey_bg = com.fenrano.api.export.R.color.nav_status_grey_bg;
        public static final int nav_status_black_bg = com.fenrano.api.export.R.color.nav_status_black_bg;
        public static final int nav_status_night_text_color = com.fenrano.api.export.R.color.nav_status_night_text_color;
        public static final int nav_status_day_text_color = com.fenrano.api.export.R.color.nav_status_day_text_color;
        public static final int nav_status_gps_weak_text_color = com.fenrano.api.export.R.color.nav_status_gps_weak_text_color;
        public static final int nav_top_red_bg_color = com.fenrano.api.export.R.color.nav_top_red_bg_color;
        public static final int nav_mjo_btn_text_bg = com.fenrano.api.export.R.color.nav_mjo_btn_text_bg;
        public static final int btn_bg_day_normer = com.fenrano.api.export.R.color.btn_bg_day_normer;
        public static final int btn_bg_day_pressed = com.fenrano.api.export.R.color.btn_bg_day_pressed;
        public static final int btn_bg_night_normer = com.fenrano.api.export.R.color.btn_bg_night_normer;
        public static final int btn_bg_night_pressed = com.fenrano.api.export.R.color.btn_bg_night_pressed;
        public static final int nav_road_name_text_color = com.fenrano.api.export.R.color.nav_road_name_text_color;
        public static final int nav_retry_text_color = com.fenrano.api.export.R.color.nav_retry_text_color;
        public static final int nav_loading_color = com.fenrano.api.export.R.color.nav_loading_color;
        public static final int nav_eta_eda_text_day_color = com.fenrano.api.export.R.color.nav_eta_eda_text_day_color;
        public static final int nav_eta_eda_number_text_day_color = com.fenrano.api.export.R.color.nav_eta_eda_number_text_day_color;
        public static final int nav_eta_eda_text_night_color = com.fenrano.api.export.R.color.nav_eta_eda_text_night_color;
        public static final int nav_eta_eda_number_text_night_color = com.fenrano.api.export.R.color.nav_eta_eda_number_text_night_color;
        public static final int nav_light_eta_eda_number_color = com.fenrano.api.export.R.color.nav_light_eta_eda_number_color;
        public static final int nav_normal_entrance_text_day_color = com.fenrano.api.export.R.color.nav_normal_entrance_text_day_color;
        public static final int nav_normal_entrance_text_night_color = com.fenrano.api.export.R.color.nav_normal_entrance_text_night_color;
        public static final int nav_normal_info_text_day_color = com.fenrano.api.export.R.color.nav_normal_info_text_day_color;
        public static final int nav_normal_info_text_night_color = com.fenrano.api.export.R.color.nav_normal_info_text_night_color;
        public static final int road_contitions_edge_day = com.fenrano.api.export.R.color.road_contitions_edge_day;
        public static final int nav_road_contitions_jamer = com.fenrano.api.export.R.color.nav_road_contitions_jamer;
        public static final int nav_road_contitions_jam = com.fenrano.api.export.R.color.nav_road_contitions_jam;
        public static final int road_contitions_shadow_day = com.fenrano.api.export.R.color.road_contitions_shadow_day;
        public static final int road_contitions_edge_night = com.fenrano.api.export.R.color.road_contitions_edge_night;
        public static final int road_contitions_shadow_night = com.fenrano.api.export.R.color.road_contitions_shadow_night;
        public static final int nav_road_contitions_fast = com.fenrano.api.export.R.color.nav_road_contitions_fast;
        public static final int road_contitions_passed_day = com.fenrano.api.export.R.color.road_contitions_passed_day;
        public static final int nav_road_contitions_unknow = com.fenrano.api.export.R.color.nav_road_contitions_unknow;
        public static final int road_contitions_passed_night = com.fenrano.api.export.R.color.road_contitions_passed_night;
        public static final int nav_bottom_window_bg_day = com.fenrano.api.export.R.color.nav_bottom_window_bg_day;
        public static final int nav_bottom_window_title_text_day = com.fenrano.api.export.R.color.nav_bottom_window_title_text_day;
        public static final int nav_bottom_window_eta_text_day = com.fenrano.api.export.R.color.nav_bottom_window_eta_text_day;
        public static final int nav_bottom_window_cancel_text_day = com.fenrano.api.export.R.color.nav_bottom_window_cancel_text_day;
        public static final int nav_bottom_window_sure_text_day = com.fenrano.api.export.R.color.nav_bottom_window_sure_text_day;
        public static final int nav_bottom_window_bg_night = com.fenrano.api.export.R.color.nav_bottom_window_bg_night;
        public static final int nav_bottom_window_title_text_night = com.fenrano.api.export.R.color.nav_bottom_window_title_text_night;
        public static final int nav_bottom_window_eta_text_night = com.fenrano.api.export.R.color.nav_bottom_window_eta_text_night;
        public static final int nav_bottom_window_cancel_text_night = com.fenrano.api.export.R.color.nav_bottom_window_cancel_text_night;
        public static final int nav_bottom_window_sure_text_night = com.fenrano.api.export.R.color.nav_bottom_window_sure_text_night;
    }

    public static final class bool {
        private bool() {}
    }

    public static final class attr {
        public static final int actionBarDivider = com.fenrano.api.export.R.attr.actionBarDivider;
        public static final int actionBarItemBackground = com.fenrano.api.export.R.attr.actionBarItemBackground;
        public static final int actionBarPopupTheme = com.fenrano.api.export.R.attr.actionBarPopupTheme;
        public static final int actionBarSize = com.fenrano.api.export.R.attr.actionBarSize;
        public static final int actionBarSplitStyle = com.fenrano.api.export.R.attr.actionBarSplitStyle;
        public static final int actionBarStyle = com.fenrano.api.export.R.attr.actionBarStyle;
        public static final int actionBarTabBarStyle = com.fenrano.api.export.R.attr.actionBarTabBarStyle;
    }
}
