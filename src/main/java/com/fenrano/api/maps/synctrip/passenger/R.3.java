package com.fenrano.api.maps.synctrip.passenger;

public final class R {

  public static final class drawable {


    private drawable() {}

    public static final int hawaii_zoom_background = com.fenrano.api.export.R.drawable.hawaii_zoom_background;
    public static final int hawaii_zoomin_btn = com.fenrano.api.export.R.drawable.hawaii_zoomin_btn;
    public static final int hawaii_zoomout_btn = com.fenrano.api.export.R.drawable.hawaii_zoomout_btn;
    public static final int hawii_zoom_background_shadow = com.fenrano.api.export.R.drawable.hawii_zoom_background_shadow;
    public static final int map_marker_infowindow = com.fenrano.api.export.R.drawable.map_marker_infowindow;
    public static final int navi_marker_location = com.fenrano.api.export.R.drawable.navi_marker_location;
    public static final int notification_action_background = com.fenrano.api.export.R.drawable.notification_action_background;
    public static final int notification_bg = com.fenrano.api.export.R.drawable.notification_bg;
    public static final int notification_bg_low = com.fenrano.api.export.R.drawable.notification_bg_low;
    public static final int notification_bg_low_normal = com.fenrano.api.export.R.drawable.notification_bg_low_normal;
    public static final int notification_bg_low_pressed = com.fenrano.api.export.R.drawable.notification_bg_low_pressed;
    public static final int notification_bg_normal = com.fenrano.api.export.R.drawable.notification_bg_normal;
    public static final int notification_bg_normal_pressed = com.fenrano.api.export.R.drawable.notification_bg_normal_pressed;
    public static final int notification_icon_background = com.fenrano.api.export.R.drawable.notification_icon_background;
    public static final int notification_template_icon_bg = com.fenrano.api.export.R.drawable.notification_template_icon_bg;
    public static final int notification_template_icon_low_bg = com.fenrano.api.export.R.drawable.notification_template_icon_low_bg;
    public static final int notification_tile_bg = com.fenrano.api.export.R.drawable.notification_tile_bg;
    public static final int notify_panel_notification_icon_bg = com.fenrano.api.export.R.drawable.notify_panel_notification_icon_bg;
    public static final int red_green_light = com.fenrano.api.export.R.drawable.red_green_light;
    public static final int subway_512 = com.fenrano.api.export.R.drawable.subway_512;
    public static final int subway_513 = com.fenrano.api.export.R.drawable.subway_513;
    public static final int subway_514 = com.fenrano.api.export.R.drawable.subway_514;
    public static final int subway_515 = com.fenrano.api.export.R.drawable.subway_515;
    public static final int subway_516 = com.fenrano.api.export.R.drawable.subway_516;
    public static final int subway_517 = com.fenrano.api.export.R.drawable.subway_517;
    public static final int subway_518 = com.fenrano.api.export.R.drawable.subway_518;
    public static final int subway_519 = com.fenrano.api.export.R.drawable.subway_519;
    public static final int subway_520 = com.fenrano.api.export.R.drawable.subway_520;
    public static final int subway_521 = com.fenrano.api.export.R.drawable.subway_521;
    public static final int subway_530 = com.fenrano.api.export.R.drawable.subway_530;
    public static final int subway_station = com.fenrano.api.export.R.drawable.subway_station;
    public static final int sync_trip_cheaper_carpool_order_dest_icon = com.fenrano.api.export.R.drawable.sync_trip_cheaper_carpool_order_dest_icon;
    public static final int sync_trip_cheaper_carpool_real_dest_icon = com.fenrano.api.export.R.drawable.sync_trip_cheaper_carpool_real_dest_icon;
    public static final int sync_trip_common_icon_map_node_green = com.fenrano.api.export.R.drawable.sync_trip_common_icon_map_node_green;
    public static final int sync_trip_map_address_name_dot_inner = com.fenrano.api.export.R.drawable.sync_trip_map_address_name_dot_inner;
    public static final int sync_trip_map_address_name_dot_out = com.fenrano.api.export.R.drawable.sync_trip_map_address_name_dot_out;
    public static final int sync_trip_map_end_icon = com.fenrano.api.export.R.drawable.sync_trip_map_end_icon;
    public static final int sync_trip_map_end_without_word_icon = com.fenrano.api.export.R.drawable.sync_trip_map_end_without_word_icon;
    public static final int sync_trip_map_nav_orange = com.fenrano.api.export.R.drawable.sync_trip_map_nav_orange;
    public static final int sync_trip_map_start_icon = com.fenrano.api.export.R.drawable.sync_trip_map_start_icon;
    public static final int sync_trip_map_start_without_word_icon = com.fenrano.api.export.R.drawable.sync_trip_map_start_without_word_icon;
    public static final int toll_bg = com.fenrano.api.export.R.drawable.toll_bg;
    public static final int toll_bg_gray = com.fenrano.api.export.R.drawable.toll_bg_gray;
    public static final int toll_bg_selector = com.fenrano.api.export.R.drawable.toll_bg_selector;
    public static final int toll_text_color_selector = com.fenrano.api.export.R.drawable.toll_text_color_selector;
    public static final int tooltip_frame_dark = com.fenrano.api.export.R.drawable.tooltip_frame_dark;
    public static final int tooltip_frame_light = com.fenrano.api.export.R.drawable.tooltip_frame_light;
    public static final int zoom_background_selector = com.fenrano.api.export.R.drawable.zoom_background_selector;
    public static final int zoom_pressed = com.fenrano.api.export.R.drawable.zoom_pressed;
  }

  public static final class dimen {


    private dimen() {}

    public static final int compat_button_inset_horizontal_material = com.fenrano.api.export.R.dimen.compat_button_inset_horizontal_material;
    public static final int compat_button_inset_vertical_material = com.fenrano.api.export.R.dimen.compat_button_inset_vertical_material;
    public static final int compat_button_padding_horizontal_material = com.fenrano.api.export.R.dimen.compat_button_padding_horizontal_material;
    public static final int compat_button_padding_vertical_material = com.fenrano.api.export.R.dimen.compat_button_padding_vertical_material;
    public static final int compat_control_corner_material = com.fenrano.api.export.R.dimen.compat_control_corner_material;
    public static final int compat_notification_large_icon_max_height = com.fenrano.api.export.R.dimen.compat_notification_large_icon_max_height;
    public static final int compat_notification_large_icon_max_width = com.fenrano.api.export.R.dimen.compat_notification_large_icon_max_width;
    public static final int disabled_alpha_material_dark = com.fenrano.api.export.R.dimen.disabled_alpha_material_dark;
    public static final int disabled_alpha_material_light = com.fenrano.api.export.R.dimen.disabled_alpha_material_light;
    public static final int dmap_defaultMultiTapMovementThreshold = com.fenrano.api.export.R.dimen.dmap_defaultMultiTapMovementThreshold;
    public static final int dmap_defaultMutliFingerSpanThreshold = com.fenrano.api.export.R.dimen.dmap_defaultMutliFingerSpanThreshold;
    public static final int dmap_defaultScaleSpanSinceStartThreshold = com.fenrano.api.export.R.dimen.dmap_defaultScaleSpanSinceStartThreshold;
    public static final int dmap_defaultShovePixelThreshold = com.fenrano.api.export.R.dimen.dmap_defaultShovePixelThreshold;
    public static final int dmap_internalScaleMinSpan23 = com.fenrano.api.export.R.dimen.dmap_internalScaleMinSpan23;
    public static final int dmap_internalScaleMinSpan24 = com.fenrano.api.export.R.dimen.dmap_internalScaleMinSpan24;
    public static final int dmap_shove_y_threshold = com.fenrano.api.export.R.dimen.dmap_shove_y_threshold;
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
    public static final int subtitle_corner_radius = com.fenrano.api.export.R.dimen.subtitle_corner_radius;
    public static final int subtitle_outline_width = com.fenrano.api.export.R.dimen.subtitle_outline_width;
    public static final int subtitle_shadow_offset = com.fenrano.api.export.R.dimen.subtitle_shadow_offset;
    public static final int subtitle_shadow_radius = com.fenrano.api.export.R.dimen.subtitle_shadow_radius;
    public static final int tooltip_corner_radius = com.fenrano.api.export.R.dimen.tooltip_corner_radius;
    public static final int tooltip_horizontal_padding = com.fenrano.api.export.R.dimen.tooltip_horizontal_padding;
    public static final int tooltip_margin = com.fenrano.api.export.R.dimen.tooltip_margin;
    public static final int tooltip_precise_anchor_extra_offset = com.fenrano.api.export.R.dimen.tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold = com.fenrano.api.export.R.dimen.tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = com.fenrano.api.export.R.dimen.tooltip_vertical_padding;
    public static final int tooltip_y_offset_non_touch = com.fenrano.api.export.R.dimen.tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch = com.fenrano.api.export.R.dimen.tooltip_y_offset_touch;
  }

  public static final class color {


    private color() {}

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
    public static final int notification_action_color_filter = com.fenrano.api.export.R.color.notification_action_color_filter;
    public static final int notification_icon_bg_color = com.fenrano.api.export.R.color.notification_icon_bg_color;
    public static final int notification_material_background_media_default_color = com.fenrano.api.export.R.color.notification_material_background_media_default_color;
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
    public static final int actionBarTabStyle = com.fenrano.api.export.R.attr.actionBarTabStyle;
    public static final int actionBarTabTextStyle = com.fenrano.api.export.R.attr.actionBarTabTextStyle;
    public static final int actionBarTheme = com.fenrano.api.export.R.attr.actionBarTheme;
    public static final int actionBarWidgetTheme = com.fenrano.api.export.R.attr.actionBarWidgetTheme;
    public static final int actionButtonStyle = com.fenrano.api.export.R.attr.actionButtonStyle;
    public static final int actionDropDownStyle = com.fenrano.api.export.R.attr.actionDropDownStyle;
    public static final int actionLayout = com.fenrano.api.export.R.attr.actionLayout;
    public static final int actionMenuTextAppearance = com.fenrano.api.export.R.attr.actionMenuTextAppearance;
    public static final int actionMenuTextColor = com.fenrano.api.export.R.attr.actionMenuTextColor;
    public static final int actionModeBackground = com.fenrano.api.export.R.attr.actionModeBackground;
    public static final int actionModeCloseButtonStyle = com.fenrano.api.export.R.attr.actionModeCloseButtonStyle;
    public static final int actionModeCloseDrawable = com.fenrano.api.export.R.attr.actionModeCloseDrawable;
    public static final int actionModeCopyDrawable = com.fenrano.api.export.R.attr.actionModeCopyDrawable;
    public static final int actionModeCutDrawable = com.fenrano.api.export.R.attr.actionModeCutDrawable;
    public static final int actionModeFindDrawable = com.fenrano.api.export.R.attr.actionModeFindDrawable;
    public static final int actionModePasteDrawable = com.fenrano.api.export.R.attr.actionModePasteDrawable;
    public static final int actionModePopupWindowStyle = com.fenrano.api.export.R.attr.actionModePopupWindowStyle;
    public static final int actionModeSelectAllDrawable = com.fenrano.api.export.R.attr.actionModeSelectAllDrawable;
    public static final int actionModeShareDrawable = com.fenrano.api.export.R.attr.actionModeShareDrawable;
    public static final int actionModeSplitBackground = com.fenrano.api.export.R.attr.actionModeSplitBackground;
    public static final int actionModeStyle = com.fenrano.api.export.R.attr.actionModeStyle;
    public static final int actionModeWebSearchDrawable = com.fenrano.api.export.R.attr.actionModeWebSearchDrawable;
    public static final int actionOverflowButtonStyle = com.fenrano.api.export.R.attr.actionOverflowButtonStyle;
    public static final int actionOverflowMenuStyle = com.fenrano.api.export.R.attr.actionOverflowMenuStyle;
    public static final int actionProviderClass = com.fenrano.api.export.R.attr.actionProviderClass;
    public static final int actionViewClass = com.fenrano.api.export.R.attr.actionViewClass;
    public static final int activityChooserViewStyle = com.fenrano.api.export.R.attr.activityChooserViewStyle;
    public static final int alertDialogButtonGroupStyle = com.fenrano.api.export.R.attr.alertDialogButtonGroupStyle;
    public static final int alertDialogCenterButtons = com.fenrano.api.export.R.attr.alertDialogCenterButtons;
    public static final int alertDialogStyle = com.fenrano.api.export.R.attr.alertDialogStyle;
    public static final int alertDialogTheme = com.fenrano.api.export.R.attr.alertDialogTheme;
    public static final int allowStacking = com.fenrano.api.export.R.attr.allowStacking;
    public static final int alpha = com.fenrano.api.export.R.attr.alpha;
    public static final int alphabeticModifiers = com.fenrano.api.export.R.attr.alphabeticModifiers;
    public static final int arrowHeadLength = com.fenrano.api.export.R.attr.arrowHeadLength;
  }
}
