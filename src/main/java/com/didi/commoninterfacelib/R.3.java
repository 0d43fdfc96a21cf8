package com.didi.commoninterfacelib;

public final class R {
	// Nested id, drawable, dimen, color and bool classes; their constants alias resources
	// from the export package.
	public static final class id {
		private id() {}

		public static final int action0 = com.fenrano.api.export.R.id.action0;
		public static final int action_bar = com.fenrano.api.export.R.id.action_bar;
		public static final int action_bar_activity_content = com.fenrano.api.export.R.id.action_bar_activity_content;
		public static final int action_bar_container = com.fenrano.api.export.R.id.action_bar_container;
		public static final int action_bar_root = com.fenrano.api.export.R.id.action_bar_root;
		public static final int action_bar_spinner = com.fenrano.api.export.R.id.action_bar_spinner;
		public static final int action_bar_subtitle = com.fenrano.api.export.R.id.action_bar_subtitle;
		public static final int action_bar_title = com.fenrano.api.export.R.id.action_bar_title;
		public static final int action_context_bar = com.fenrano.api.export.R.id.action_context_bar;
		public static final int action_divider = com.fenrano.api.export.R.id.action_divider;
		public static final int action_image = com.fenrano.api.export.R.id.action_image;
		public static final int action_menu_divider = com.fenrano.api.export.R.id.action_menu_divider;
		public static final int action_menu_presenter = com.fenrano.api.export.R.id.action_menu_presenter;
		public static final int action_mode_bar = com.fenrano.api.export.R.id.action_mode_bar;
		public static final int action_mode_bar_stub = com.fenrano.api.export.R.id.action_mode_bar_stub;
		public static final int action_mode_close_button = com.fenrano.api.export.R.id.action_mode_close_button;
		public static final int action_text = com.fenrano.api.export.R.id.action_text;
		public static final int action_container = com.fenrano.api.export.R.id.action_container;
		public static final int activity_chooser_view_content = com.fenrano.api.export.R.id.activity_chooser_view_content;
		public static final int add = com.fenrano.api.export.R.id.add;
		public static final int alertTitle = com.fenrano.api.export.R.id.alertTitle;
		public static final int always = com.fenrano.api.export.R.id.always;
		public static final int beginning = com.fenrano.api.export.R.id.beginning;
		public static final int bottom = com.fenrano.api.export.R.id.bottom;
		public static final int buttonPanel = com.fenrano.api.export.R.id.buttonPanel;
		public static final int cancel_action = com.fenrano.api.export.R.id.cancel_action;
		public static final int checkbox = com.fenrano.api.export.R.id.checkbox;
		public static final int chronometer = com.fenrano.api.export.R.id.chronometer;
		public static final int collapseActionView = com.fenrano.api.export.R.id.collapseActionView;
		public static final int contentPanel = com.fenrano.api.export.R.id.contentPanel;
		public static final int custom = com.fenrano.api.export.R.id.custom;
		public static final int customPanel = com.fenrano.api.export.R.id.customPanel;
		public static final int decor_content_parent = com.fenrano.api.export.R.id.decor_content_parent;
		public static final int default_activity_button = com.fenrano.api.export.R.id.default_activity_button;
		public static final int disableHome = com.fenrano.api.export.R.id.disableHome;
		public static final int edit_query = com.fenrano.api.export.R.id.edit_query;
		public static final int end = com.fenrano.api.export.R.id.end;
		public static final int end_padder = com.fenrano.api.export.R.id.end_padder;
		public static final int expand_activities_button = com.fenrano.api.export.R.id.expand_activities_button;
		public static final int expanded_menu = com.fenrano.api.export.R.id.expanded_menu;
		public static final int home = com.fenrano.api.export.R.id.home;
		public static final int homeAsUp = com.fenrano.api.export.R.id.homeAsUp;
		public static final int icon = com.fenrano.api.export.R.id.icon;
		public static final int icon_group = com.fenrano.api.export.R.id.icon_group;
		public static final int ifRoom = com.fenrano.api.export.R.id.ifRoom;
		public static final int image = com.fenrano.api.export.R.id.image;
		public static final int info = com.fenrano.api.export.R.id.info;
		public static final int line1 = com.fenrano.api.export.R.id.line1;
		public static final int line3 = com.fenrano.api.export.R.id.line3;
		public static final int listMode = com.fenrano.api.export.R.id.listMode;
		public static final int list_item = com.fenrano.api.export.R.id.list_item;
		public static final int media_actions = com.fenrano.api.export.R.id.media_actions;
		public static final int middle = com.fenrano.api.export.R.id.middle;
		public static final int multiply = com.fenrano.api.export.R.id.multiply;
		public static final int never = com.fenrano.api.export.R.id.never;
		public static final int none = com.fenrano.api.export.R.id.none;
		public static final int normal = com.fenrano.api.export.R.id.normal;
		public static final int notification_background = com.fenrano.api.export.R.id.notification_background;
		public static final int notification_main_column = com.fenrano.api.export.R.id.notification_main_column;
		public static final int notification_main_column_container = com.fenrano.api.export.R.id.notification_main_column_container;
		public static final int parentPanel = com.fenrano.api.export.R.id.parentPanel;
		public static final int progress_circular = com.fenrano.api.export.R.id.progress_circular;
		public static final int progress_horizontal = com.fenrano.api.export.R.id.progress_horizontal;
		public static final int radio = com.fenrano.api.export.R.id.radio;
		public static final int right_icon = com.fenrano.api.export.R.id.right_icon;
		public static final int right_side = com.fenrano.api.export.R.id.right_side;
		public static final int screen = com.fenrano.api.export.R.id.screen;
		public static final int scrollIndicatorDown = com.fenrano.api.export.R.id.scrollIndicatorDown;
		public static final int scrollIndicatorUp = com.fenrano.api.export.R.id.scrollIndicatorUp;
		public static final int scrollView = com.fenrano.api.export.R.id.scrollView;
		public static final int search_badge = com.fenrano.api.export.R.id.search_badge;
		public static final int search_bar = com.fenrano.api.export.R.id.search_bar;
		public static final int search_button = com.fenrano.api.export.R.id.search_button;
		public static final int search_close_btn = com.fenrano.api.export.R.id.search_close_btn;
		public static final int search_edit_frame = com.fenrano.api.export.R.id.search_edit_frame;
		public static final int search_go_btn = com.fenrano.api.export.R.id.search_go_btn;
		public static final int search_mag_icon = com.fenrano.api.export.R.id.search_mag_icon;
		public static final int search_plate = com.fenrano.api.export.R.id.search_plate;
		public static final int search_src_text = com.fenrano.api.export.R.id.search_src_text;
		public static final int search_voice_btn = com.fenrano.api.export.R.id.search_voice_btn;
		public static final int select_dialog_listview = com.fenrano.api.export.R.id.select_dialog_listview;
		public static final int shortcut = com.fenrano.api.export.R.id.shortcut;
		public static final int showCustom = com.fenrano.api.export.R.id.showCustom;
		public static final int showHome = com.fenrano.api.export.R.id.showHome;
		public static final int showTitle = com.fenrano.api.export.R.id.showTitle;
		public static final int spacer = com.fenrano.api.export.R.id.spacer;
		public static final int split_action_bar = com.fenrano.api.export.R.id.split_action_bar;
		public static final int src_atop = com.fenrano.api.export.R.id.src_atop;
		public static final int src_in = com.fenrano.api.export.R.id.src_in;
		public static final int src_over = com.fenrano.api.export.R.id.src_over;
		public static final int status_bar_latest_event_content = com.fenrano.api.export.R.id.status_bar_latest_event_content;
		public static final int submenuarrow = com.fenrano.api.export.R.id.submenuarrow;
		public static final int submit_area = com.fenrano.api.export.R.id.submit_area;
		public static final int tabMode = com.fenrano.api.export.R.id.tabMode;
		public static final int text = com.fenrano.api.export.R.id.text;
		public static final int text2 = com.fenrano.api.export.R.id.text2;
		public static final int textSpacerNoButtons = com.fenrano.api.export.R.id.textSpacerNoButtons;
		public static final int textSpacerNoTitle = com.fenrano.api.export.R.id.textSpacerNoTitle;
		public static final int time = com.fenrano.api.export.R.id.time;
		public static final int title = com.fenrano.api.export.R.id.title;
		public static final int titleDividerNoCustom = com.fenrano.api.export.R.id.titleDividerNoCustom;
		public static final int title_template = com.fenrano.api.export.R.id.title_template;
		public static final int top = com.fenrano.api.export.R.id.top;
		public static final int topPanel = com.fenrano.api.export.R.id.topPanel;
		public static final int up = com.fenrano.api.export.R.id.up;
		public static final int useLogo = com.fenrano.api.export.R.id.useLogo;
		public static final int withText = com.fenrano.api.export.R.id.withText;
		public static final int wrap_content = com.fenrano.api.export.R.id.wrap_content;
	}

	public static final class drawable {
		private drawable() {}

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
	}

	public static final class dimen {
		private dimen() {}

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
		public static final int business_name_tv_color = com.fenrano.api.export.R.color.business_name_tv_color;
		public static final int button_material_dark = com.fenrano.api.export.R.color.button_material_dark;
		public static final int button_material_light = com.fenrano.api.export.R.color.button_material_light;
		public static final int button_orange_box_press = com.fenrano.api.export.R.color.button_orange_box_press;
		public static final int common_disabled_location = com.fenrano.api.export.R.color.common_disabled_location;
		public static final int common_disabled_network = com.fenrano.api.export.R.color.common_disabled_network;
		public static final int dim_foreground_disabled_material_dark = com.fenrano.api.export.R.color.dim_foreground_disabled_material_dark;
		public static final int dim_foreground_disabled_material_light = com.fenrano.api.export.R.color.dim_foreground_disabled_material_light;
		public static final int dim_foreground_material_dark = com.fenrano.api.export.R.color.dim_foreground_material_dark;
		public static final int dim_foreground_material_light = com.fenrano.api.export.R.color.dim_foreground_material_light;
		public static final int foreground_material_dark = com.fenrano.api.export.R.color.foreground_material_dark;
		public static final int foreground_material_light = com.fenrano.api.export.R.color.foreground_material_light;
		public static final int global_blue = com.fenrano.api.export.R.color.global_blue;
		public static final int global_home_titlebar_bg = com.fenrano.api.export.R.color.global_home_titlebar_bg;
		public static final int global_red = com.fenrano.api.export.R.color.global_red;
		public static final int global_stylecolor = com.fenrano.api.export.R.color.global_stylecolor;
		public static final int guarana_drawer_shadow = com.fenrano.api.export.R.color.guarana_drawer_shadow;
		public static final int guarana_statusbarcolor = com.fenrano.api.export.R.color.guarana_statusbarcolor;
		public static final int highlighted_text_material_dark = com.fenrano.api.export.R.color.highlighted_text_material_dark;
		public static final int highlighted_text_material_light = com.fenrano.api.export.R.color.highlighted_text_material_light;
		public static final int history_record_bg = com.fenrano.api.export.R.color.history_record_bg;
		public static final int history_unfinish_color = com.fenrano.api.export.R.color.history_unfinish_color;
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
		public static final int one_payment_btn_bg = com.fenrano.api.export.R.color.one_payment_btn_bg;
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
		public static final int setting_item_divider = com.fenrano.api.export.R.color.setting_item_divider;
		public static final int setting_item_empty = com.fenrano.api.export.R.color.setting_item_empty;
		public static final int sidebar_home_bg = com.fenrano.api.export.R.color.sidebar_home_bg;
		public static final int switch_thumb_disabled_material_dark = com.fenrano.api.export.R.color.switch_thumb_disabled_material_dark;
		public static final int switch_thumb_disabled_material_light = com.fenrano.api.export.R.color.switch_thumb_disabled_material_light;
		public static final int switch_thumb_material_dark = com.fenrano.api.export.R.color.switch_thumb_material_dark;
		public static final int switch_thumb_material_light = com.fenrano.api.export.R.color.switch_thumb_material_light;
		public static final int switch_thumb_normal_material_dark = com.fenrano.api.export.R.color.switch_thumb_normal_material_dark;
		public static final int switch_thumb_normal_material_light = com.fenrano.api.export.R.color.switch_thumb_normal_material_light;
		public static final int trans = com.fenrano.api.export.R.color.trans;
		public static final int white = com.fenrano.api.export.R.color.white;
	}

	public static final class bool {
		private bool() {}
	}
}
