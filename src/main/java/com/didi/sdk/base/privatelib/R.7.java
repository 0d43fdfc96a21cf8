package com.didi.sdk.base.privatelib;

public final class R {

    public  static final class  color{
        public static final int transparent = com.fenrano.api.export.R.color.transparent;
        public  static  final  int  translunt_white = com.fenrano.api.export.R.color.translunt_white;
        public static final int translunt_light_ss_gray = com.fenrano.api.export.R.color.translunt_light_ss_gray;
        public static final int one_payment_btn_bg = com.fenrano.api.export.R.color.one_payment_btn_bg;

        public static final int light_s_orange = com.fenrano.api.export.R.color.light_s_orange;
        public static final int drop_down_list_header_second_font_color = com.fenrano.api.export.R.color.drop_down_list_header_second_font_color;
        public static final int light_orange = com.fenrano.api.export.R.color.light_orange;
        public static final  int drop_down_list_footer_font_color = com.fenrano.api.export.R.color.drop_down_list_footer_font_color;
        public static final  int orange = com.fenrano.api.export.R.color.orange;
        public static final  int  drop_down_list_header_font_color = com.fenrano.api.export.R.color.drop_down_list_header_font_color;
        public static final int time_picker_bar_bg = com.fenrano.api.export.R.color.time_picker_bar_bg;
        public static final int common_timepop_confirm_button = com.fenrano.api.export.R.color.common_timepop_confirm_button;
        public static final  int light_gray = com.fenrano.api.export.R.color.light_gray;
        public static final int red = com.fenrano.api.export.R.color.red;
        public static final int common_bg_light_gray = com.fenrano.api.export.R.color.common_bg_light_gray;
        public static final int common_dialog_recommend_option_txt_color = com.fenrano.api.export.R.color.common_dialog_recommend_option_txt_color;
        public static final int common_dialog_non_recommend_option_bg_color_pressed = com.fenrano.api.export.R.color.common_dialog_non_recommend_option_bg_color_pressed;
        public static final  int common_dialog_recommend_option_bg_color_pressed = com.fenrano.api.export.R.color.common_dialog_recommend_option_bg_color_pressed;
        public static final int common_disabled_location = com.fenrano.api.export.R.color.common_disabled_location;
        public static final int common_bg_gray = com.fenrano.api.export.R.color.common_bg_gray;
        public static final int light_gray_s = com.fenrano.api.export.R.color.light_gray_s;
        public static final int price_green = com.fenrano.api.export.R.color.price_green;
        public static final int common_disabled_network = com.fenrano.api.export.R.color.common_disabled_network;
        public static final int gray = com.fenrano.api.export.R.color.gray;
        public static final int light_red = com.fenrano.api.export.R.color.light_red;
        public static final int guide_line_color = com.fenrano.api.export.R.color.guide_line_color;
        public static final int alpha_index_controller_press_color = com.fenrano.api.export.R.color.alpha_index_controller_press_color;
        public static final int white_alpha_30 = com.fenrano.api.export.R.color.white_alpha_30;
        public static final int dim_foreground_material_dark = com.fenrano.api.export.R.color.dim_foreground_material_dark;
        public static final int light_ss_gray = com.fenrano.api.export.R.color.light_ss_gray;
        public static final int light_grey_ss_l = com.fenrano.api.export.R.color.light_grey_ss_l;
        public static final int light_gray_ss = com.fenrano.api.export.R.color.light_gray_ss;

        public static final int dark_alpha_8 = com.fenrano.api.export.R.color.dark_alpha_8;
        public static final int dark_alpha_4 = com.fenrano.api.export.R.color.dark_alpha_4;
        public static final int dark_alpha_10 = com.fenrano.api.export.R.color.dark_alpha_10;
        public static final int history_unfinish_color = com.fenrano.api.export.R.color.history_unfinish_color;
        public static final int white = com.fenrano.api.export.R.color.white;
        public static final int setting_item_divider = com.fenrano.api.export.R.color.setting_item_divider;
        public static final int setting_item_empty = com.fenrano.api.export.R.color.setting_item_empty;
        public static final int title_bar_line_bg = com.fenrano.api.export.R.color.title_bar_line_bg;
        public static final int green = com.fenrano.api.export.R.color.green;
        public static final int line_dark_gray = com.fenrano.api.export.R.color.line_dark_gray;
        public static final  int sidebar_home_bg = com.fenrano.api.export.R.color.sidebar_home_bg;
        public static final  int title_bar_bg= com.fenrano.api.export.R.color.title_bar_bg;
        public static final int dim_foreground_material_light = com.fenrano.api.export.R.color.dim_foreground_material_light;
        public static final int more_orange = com.fenrano.api.export.R.color.more_orange;
        public static final int foreground_material_light = com.fenrano.api.export.R.color.foreground_material_light;
        public static final int foreground_material_dark = com.fenrano.api.export.R.color.foreground_material_dark;
        public static final int primary_material_light = com.fenrano.api.export.R.color.primary_material_light;
        public static final int primary_material_dark = com.fenrano.api.export.R.color.primary_material_dark;
        public static final int primary_dark_material_light = com.fenrano.api.export.R.color.primary_dark_material_light;
        public static final int primary_dark_material_dark = com.fenrano.api.export.R.color.primary_dark_material_dark;
        public static final int deep_s_gray = com.fenrano.api.export.R.color.deep_s_gray;
        public static final int deep_ss_gray = com.fenrano.api.export.R.color.deep_ss_gray;
        public static final int deep_gray = com.fenrano.api.export.R.color.deep_gray;
        public static final int light_gray_sss = com.fenrano.api.export.R.color.light_gray_sss;
        public static final int light_ssss_gray = com.fenrano.api.export.R.color.light_ssss_gray;
        public static final int light_sss_gray = com.fenrano.api.export.R.color.light_sss_gray;
        public static final int primary_text_default_material_light = com.fenrano.api.export.R.color.primary_text_default_material_light;
        public static final int primary_text_default_material_dark = com.fenrano.api.export.R.color.primary_text_default_material_dark;
        public static final int secondary_text_default_material_light = com.fenrano.api.export.R.color.secondary_text_default_material_light;
        public static final int secondary_text_default_material_dark = com.fenrano.api.export.R.color.secondary_text_default_material_dark;
        public static final int primary_text_disabled_material_light = com.fenrano.api.export.R.color.primary_text_disabled_material_light;
        public static final int primary_text_disabled_material_dark = com.fenrano.api.export.R.color.primary_text_disabled_material_dark;
        public static final int secondary_text_disabled_material_light = com.fenrano.api.export.R.color.secondary_text_disabled_material_light;
        public static final int secondary_text_disabled_material_dark = com.fenrano.api.export.R.color.secondary_text_disabled_material_dark;
        public static final int dim_foreground_disabled_material_light = com.fenrano.api.export.R.color.dim_foreground_disabled_material_light;
        public static final int dim_foreground_disabled_material_dark = com.fenrano.api.export.R.color.dim_foreground_disabled_material_dark;
        public static final int menu_item_pressed = com.fenrano.api.export.R.color.menu_item_pressed;
        public static final int menu_bg_half_transparent = com.fenrano.api.export.R.color.menu_bg_half_transparent;
        public static final int business_name_tv_color = com.fenrano.api.export.R.color.business_name_tv_color;
        public static final int dark_gray = com.fenrano.api.export.R.color.dark_gray;

        public static final int common_title_bar_right_tv_color_selector = com.fenrano.api.export.R.color.common_title_bar_right_tv_color_selector;
        public static final int global_home_titlebar_bg = com.fenrano.api.export.R.color.global_home_titlebar_bg;
        public static final int guarana_statusbarcolor = com.fenrano.api.export.R.color.guarana_statusbarcolor;
        public static final int global_stylecolor = com.fenrano.api.export.R.color.global_stylecolor;
        public static final int history_record_bg = com.fenrano.api.export.R.color.history_record_bg;
        public static final int global_red = com.fenrano.api.export.R.color.global_red;
        public static final int global_blue = com.fenrano.api.export.R.color.global_blue;
        public static final int button_orange_box_press = com.fenrano.api.export.R.color.button_orange_box_press;

        public static final int link_gray = com.fenrano.api.export.R.color.link_gray;

        public static final int guarana_drawer_shadow = com.fenrano.api.export.R.color.guarana_drawer_shadow;
        public static final int wheelview_shadow = com.fenrano.api.export.R.color.wheelview_shadow;

        public static final int material_grey_50 = com.fenrano.api.export.R.color.material_grey_50;
        public static final int material_grey_100 = com.fenrano.api.export.R.color.material_grey_100;
        public static final int material_grey_300 = com.fenrano.api.export.R.color.material_grey_300;
        public static final int material_grey_600 = com.fenrano.api.export.R.color.material_grey_600;
        public static final int material_grey_800 = com.fenrano.api.export.R.color.material_grey_800;
        public static final int material_grey_900 = com.fenrano.api.export.R.color.material_grey_900;
        public static final int material_blue_grey_800 = com.fenrano.api.export.R.color.material_blue_grey_800;
        public static final int material_blue_grey_900 = com.fenrano.api.export.R.color.material_blue_grey_900;
        public static final int material_blue_grey_950 = com.fenrano.api.export.R.color.material_blue_grey_950;
        public static final int material_grey_850 = com.fenrano.api.export.R.color.material_grey_850;
        public static final int material_deep_teal_500 = com.fenrano.api.export.R.color.material_deep_teal_500;
        public static final int material_deep_teal_200 = com.fenrano.api.export.R.color.material_deep_teal_200;

        public static final int button_material_light = com.fenrano.api.export.R.color.button_material_light;
        public static final int button_material_dark = com.fenrano.api.export.R.color.button_material_dark;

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
        public static final int highlighted_text_material_dark = com.fenrano.api.export.R.color.highlighted_text_material_dark;
        public static final int highlighted_text_material_light = com.fenrano.api.export.R.color.highlighted_text_material_light;
        public static final int light_gray_ssss = com.fenrano.api.export.R.color.light_gray_ssss;
        public static final int light_s_gray = com.fenrano.api.export.R.color.light_s_gray;
        public static final int notification_action_color_filter = com.fenrano.api.export.R.color.notification_action_color_filter;
        public static final int notification_icon_bg_color = com.fenrano.api.export.R.color.notification_icon_bg_color;
        public static final int notification_material_background_media_default_color = com.fenrano.api.export.R.color.notification_material_background_media_default_color;
        public static final int ripple_material_dark = com.fenrano.api.export.R.color.ripple_material_dark;
        public static final int ripple_material_light = com.fenrano.api.export.R.color.ripple_material_light;
        public static final int switch_thumb_disabled_material_dark = com.fenrano.api.export.R.color.switch_thumb_disabled_material_dark;
        public static final int switch_thumb_disabled_material_light = com.fenrano.api.export.R.color.switch_thumb_disabled_material_light;
        public static final int switch_thumb_material_dark = com.fenrano.api.export.R.color.switch_thumb_material_dark;
        public static final int switch_thumb_material_light = com.fenrano.api.export.R.color.switch_thumb_material_light;
        public static final int switch_thumb_normal_material_dark = com.fenrano.api.export.R.color.switch_thumb_normal_material_dark;
        public static final int switch_thumb_normal_material_light = com.fenrano.api.export.R.color.switch_thumb_normal_material_light;
        public static final int trans = com.fenrano.api.export.R.color.trans;

        private color() {}
    }

    public static final class bool {
        private bool() {}
    }

    public  static  final  class  attr{
        public static final int actionBarDivider = com.fenrano.api.export.R.attr.actionBarDivider;
        public static final int actionBarItemBackground = com.fenrano.api.export.R.attr.actionBarItemBackground;
        public static final int actionMenuTextAppearance = com.fenrano.api.export.R.attr.actionMenuTextAppearance;
        public static final int actionMenuTextColor = com.fenrano.api.export.R.attr.actionMenuTextColor;
        public static final int actionBarSize = com.fenrano.api.export.R.attr.actionBarSize;
        public static final int actionBarSplitStyle = com.fenrano.api.export.R.attr.actionBarSplitStyle;
        public static final int actionBarTabBarStyle = com.fenrano.api.export.R.attr.actionBarTabBarStyle;
        public static final int actionBarTabTextStyle = com.fenrano.api.export.R.attr.actionBarTabTextStyle;
        public static final int actionOverflowButtonStyle = com.fenrano.api.export.R.attr.actionOverflowButtonStyle;
        public static final int actionOverflowMenuStyle = com.fenrano.api.export.R.attr.actionOverflowMenuStyle;
        public static final int actionBarPopupTheme = com.fenrano.api.export.R.attr.actionBarPopupTheme;
        public static final int actionBarStyle = com.fenrano.api.export.R.attr.actionBarStyle;
        public static final int actionBarTabStyle = com.fenrano.api.export.R.attr.actionBarTabStyle;
        public static final int actionBarTheme = com.fenrano.api.export.R.attr.actionBarTheme;
        public static final int actionBarWidgetTheme = com.fenrano.api.export.R.attr.actionBarWidgetTheme;
        public static final int actionButtonStyle = com.fenrano.api.export.R.attr.actionButtonStyle;
        public static final int actionDropDownStyle = com.fenrano.api.export.R.attr.actionDropDownStyle;
        public static final int actionLayout = com.fenrano.api.export.R.attr.actionLayout;
        public static final int actionViewClass = com.fenrano.api.export.R.attr.actionViewClass;
        public static final int activityChooserViewStyle = com.fenrano.api.export.R.attr.activityChooserViewStyle;
        public static final int alertDialogStyle = com.fenrano.api.export.R.attr.alertDialogStyle;
        public static final int alertDialogButtonGroupStyle = com.fenrano.api.export.R.attr.alertDialogButtonGroupStyle;
        public static final int alertDialogCenterButtons = com.fenrano.api.export.R.attr.alertDialogCenterButtons;
        public static final int alertDialogTheme = com.fenrano.api.export.R.attr.alertDialogTheme;
        public static final int arrowHeadLength = com.fenrano.api.export.R.attr.arrowHeadLength;
        public static final int arrowShaftLength = com.fenrano.api.export.R.attr.arrowShaftLength;
        public static final int autoCompleteTextViewStyle = com.fenrano.api.export.R.attr.autoCompleteTextViewStyle;
        public static final int borderlessButtonStyle = com.fenrano.api.export.R.attr.borderlessButtonStyle;
        public static final int allowStacking = com.fenrano.api.export.R.attr.allowStacking;
        public static final int background = com.fenrano.api.export.R.attr.background;
        public static final int backgroundSplit = com.fenrano.api.export.R.attr.backgroundSplit;
        public static final int backgroundStacked = com.fenrano.api.export.R.attr.backgroundStacked;
        public static final int buttonPanelSideLayout = com.fenrano.api.export.R.attr.buttonPanelSideLayout;
        public static final int checkboxStyle = com.fenrano.api.export.R.attr.checkboxStyle;
        public static final int checkedTextViewStyle = com.fenrano.api.export.R.attr.checkedTextViewStyle;
        public static final int customNavigationLayout = com.fenrano.api.export.R.attr.customNavigationLayout;
        public static final int buttonStyle = com.fenrano.api.export.R.attr.buttonStyle;
        public static final int buttonBarNegativeButtonStyle = com.fenrano.api.export.R.attr.buttonBarNegativeButtonStyle;
        public static final int buttonBarNeutralButtonStyle = com.fenrano.api.export.R.attr.buttonBarNeutralButtonStyle;
        public static final int buttonBarPositiveButtonStyle = com.fenrano.api.export.R.attr.buttonBarPositiveButtonStyle;
        public static final int buttonBarStyle = com.fenrano.api.export.R.attr.buttonBarStyle;
        public static final int buttonBarButtonStyle = com.fenrano.api.export.R.attr.buttonBarButtonStyle;
        public static final int actionModeBackground = com.fenrano.api.export.R.attr.actionModeBackground;
        public static final int actionModeSplitBackground = com.fenrano.api.export.R.attr.actionModeSplitBackground;
        public static final int actionModeCloseDrawable = com.fenrano.api.export.R.attr.actionModeCloseDrawable;
        public static final int actionModeCutDrawable = com.fenrano.api.export.R.attr.actionModeCutDrawable;
        public static final int actionModeCopyDrawable = com.fenrano.api.export.R.attr.actionModeCopyDrawable;
        public static final int actionModePasteDrawable = com.fenrano.api.export.R.attr.actionModePasteDrawable;
        public static final int actionModeSelectAllDrawable = com.fenrano.api.export.R.attr.actionModeSelectAllDrawable;
        public static final int actionModeShareDrawable = com.fenrano.api.export.R.attr.actionModeShareDrawable;
        public static final int actionModeFindDrawable = com.fenrano.api.export.R.attr.actionModeFindDrawable;
        public static final int actionModeWebSearchDrawable = com.fenrano.api.export.R.attr.actionModeWebSearchDrawable;
        public static final int actionModePopupWindowStyle = com.fenrano.api.export.R.attr.actionModePopupWindowStyle;
        public static final int commitIcon = com.fenrano.api.export.R.attr.commitIcon;
        public static final int closeIcon= com.fenrano.api.export.R.attr.closeIcon;
        public static final int closeItemLayout= com.fenrano.api.export.R.attr.closeItemLayout;
        public static final int buttonGravity = com.fenrano.api.export.R.attr.buttonGravity;
        public static final int collapseIcon = com.fenrano.api.export.R.attr.collapseIcon;
        public static final int collapseContentDescription = com.fenrano.api.export.R.attr.collapseContentDescription;
        public static final int actionModeCloseButtonStyle = com.fenrano.api.export.R.attr.actionModeCloseButtonStyle;
        public static final int actionProviderClass = com.fenrano.api.export.R.attr.actionProviderClass;
        public static final int actionModeStyle = com.fenrano.api.export.R.attr.actionModeStyle;
        public static final int color = com.fenrano.api.export.R.attr.color;
        public static final int controlBackground = com.fenrano.api.export.R.attr.controlBackground;
        public static final int alpha = com.fenrano.api.export.R.attr.alpha;
        public static final int backgroundTint = com.fenrano.api.export.R.attr.backgroundTint;
        public static final int backgroundTintMode = com.fenrano.api.export.R.attr.backgroundTintMode;
        public static final int barLength = com.fenrano.api.export.R.attr.barLength;
        public static final int buttonStyleSmall = com.fenrano.api.export.R.attr.buttonStyleSmall;
        public static final int buttonTint = com.fenrano.api.export.R.attr.buttonTint;
        public static final int buttonTintMode = com.fenrano.api.export.R.attr.buttonTintMode;
        public static final int colorAccent = com.fenrano.api.export.R.attr.colorAccent;
        public static final int colorBackgroundFloating = com.fenrano.api.export.R.attr.colorBackgroundFloating;
        public static final int colorButtonNormal = com.fenrano.api.export.R.attr.colorButtonNormal;
        public static final int colorControlActivated = com.fenrano.api.export.R.attr.colorControlActivated;
        public static final int colorControlHighlight = com.fenrano.api.export.R.attr.colorControlHighlight;
        public static final int colorControlNormal = com.fenrano.api.export.R.attr.colorControlNormal;
        public static final int colorPrimary = com.fenrano.api.export.R.attr.colorPrimary;
        public static final int colorPrimaryDark = com.fenrano.api.export.R.attr.colorPrimaryDark;
        public static final int colorSwitchThumbNormal = com.fenrano.api.export.R.attr.colorSwitchThumbNormal;
        public static final int contentInsetEnd = com.fenrano.api.export.R.attr.contentInsetEnd;
        public static final int contentInsetEndWithActions = com.fenrano.api.export.R.attr.contentInsetEndWithActions;
        public static final int contentInsetLeft = com.fenrano.api.export.R.attr.contentInsetLeft;
        public static final int contentInsetRight = com.fenrano.api.export.R.attr.contentInsetRight;
        public static final int contentInsetStart = com.fenrano.api.export.R.attr.contentInsetStart;
        public static final int contentInsetStartWithNavigation = com.fenrano.api.export.R.attr.contentInsetStartWithNavigation;

    }
}
