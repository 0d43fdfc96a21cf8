package com.fenrano.api.maps.synctrip.passenger;

// Nested resource holder classes whose constants mirror the matching entries in com.fenrano.api.export.R.
public final class R {
	public static final class style {
		public static final int Widget_AppCompat_DropDownItem_Spinner = com.fenrano.api.export.R.style.Widget_AppCompat_DropDownItem_Spinner;
		public static final int Widget_AppCompat_EditText = com.fenrano.api.export.R.style.Widget_AppCompat_EditText;
		public static final int Widget_AppCompat_ImageButton = com.fenrano.api.export.R.style.Widget_AppCompat_ImageButton;
		public static final int Widget_AppCompat_Light_ActionBar = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ActionBar;
		public static final int Widget_AppCompat_Light_ActionBar_Solid = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ActionBar_Solid;
		public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ActionBar_Solid_Inverse;
		public static final int Widget_AppCompat_Light_ActionBar_TabBar = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ActionBar_TabBar;
		public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ActionBar_TabBar_Inverse;
		public static final int Widget_AppCompat_Light_ActionBar_TabText = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ActionBar_TabText;
		public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ActionBar_TabText_Inverse;
		public static final int Widget_AppCompat_Light_ActionBar_TabView = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ActionBar_TabView;
		public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ActionBar_TabView_Inverse;
		public static final int Widget_AppCompat_Light_ActionButton = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ActionButton;
		public static final int Widget_AppCompat_Light_ActionButton_CloseMode = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ActionButton_CloseMode;
		public static final int Widget_AppCompat_Light_ActionButton_Overflow = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ActionButton_Overflow;
		public static final int Widget_AppCompat_Light_ActionMode_Inverse = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ActionMode_Inverse;
		public static final int Widget_AppCompat_Light_ActivityChooserView = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ActivityChooserView;
		public static final int Widget_AppCompat_Light_AutoCompleteTextView = com.fenrano.api.export.R.style.Widget_AppCompat_Light_AutoCompleteTextView;
		public static final int Widget_AppCompat_Light_DropDownItem_Spinner = com.fenrano.api.export.R.style.Widget_AppCompat_Light_DropDownItem_Spinner;
		public static final int Widget_AppCompat_Light_ListPopupWindow = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ListPopupWindow;
		public static final int Widget_AppCompat_Light_ListView_DropDown = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ListView_DropDown;
		public static final int Widget_AppCompat_Light_PopupMenu = com.fenrano.api.export.R.style.Widget_AppCompat_Light_PopupMenu;
		public static final int Widget_AppCompat_Light_PopupMenu_Overflow = com.fenrano.api.export.R.style.Widget_AppCompat_Light_PopupMenu_Overflow;
		public static final int Widget_AppCompat_Light_SearchView = com.fenrano.api.export.R.style.Widget_AppCompat_Light_SearchView;
		public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = com.fenrano.api.export.R.style.Widget_AppCompat_Light_Spinner_DropDown_ActionBar;
		public static final int Widget_AppCompat_ListMenuView = com.fenrano.api.export.R.style.Widget_AppCompat_ListMenuView;
		public static final int Widget_AppCompat_ListPopupWindow = com.fenrano.api.export.R.style.Widget_AppCompat_ListPopupWindow;
		public static final int Widget_AppCompat_ListView = com.fenrano.api.export.R.style.Widget_AppCompat_ListView;
		public static final int Widget_AppCompat_ListView_DropDown = com.fenrano.api.export.R.style.Widget_AppCompat_ListView_DropDown;
		public static final int Widget_AppCompat_ListView_Menu = com.fenrano.api.export.R.style.Widget_AppCompat_ListView_Menu;
		public static final int Widget_AppCompat_PopupMenu = com.fenrano.api.export.R.style.Widget_AppCompat_PopupMenu;
		public static final int Widget_AppCompat_PopupMenu_Overflow = com.fenrano.api.export.R.style.Widget_AppCompat_PopupMenu_Overflow;
		public static final int Widget_AppCompat_PopupWindow = com.fenrano.api.export.R.style.Widget_AppCompat_PopupWindow;
		public static final int Widget_AppCompat_ProgressBar = com.fenrano.api.export.R.style.Widget_AppCompat_ProgressBar;
		public static final int Widget_AppCompat_ProgressBar_Horizontal = com.fenrano.api.export.R.style.Widget_AppCompat_ProgressBar_Horizontal;
		public static final int Widget_AppCompat_RatingBar = com.fenrano.api.export.R.style.Widget_AppCompat_RatingBar;
		public static final int Widget_AppCompat_RatingBar_Indicator = com.fenrano.api.export.R.style.Widget_AppCompat_RatingBar_Indicator;
		public static final int Widget_AppCompat_RatingBar_Small = com.fenrano.api.export.R.style.Widget_AppCompat_RatingBar_Small;
		public static final int Widget_AppCompat_SearchView = com.fenrano.api.export.R.style.Widget_AppCompat_SearchView;
		public static final int Widget_AppCompat_SearchView_ActionBar = com.fenrano.api.export.R.style.Widget_AppCompat_SearchView_ActionBar;
		public static final int Widget_AppCompat_SeekBar = com.fenrano.api.export.R.style.Widget_AppCompat_SeekBar;
		public static final int Widget_AppCompat_SeekBar_Discrete = com.fenrano.api.export.R.style.Widget_AppCompat_SeekBar_Discrete;
		public static final int Widget_AppCompat_Spinner = com.fenrano.api.export.R.style.Widget_AppCompat_Spinner;
		public static final int Widget_AppCompat_Spinner_DropDown = com.fenrano.api.export.R.style.Widget_AppCompat_Spinner_DropDown;
		public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = com.fenrano.api.export.R.style.Widget_AppCompat_Spinner_DropDown_ActionBar;
		public static final int Widget_AppCompat_Spinner_Underlined = com.fenrano.api.export.R.style.Widget_AppCompat_Spinner_Underlined;
		public static final int Widget_AppCompat_TextView_SpinnerItem = com.fenrano.api.export.R.style.Widget_AppCompat_TextView_SpinnerItem;
		public static final int Widget_AppCompat_Toolbar = com.fenrano.api.export.R.style.Widget_AppCompat_Toolbar;
		public static final int Widget_AppCompat_Toolbar_Button_Navigation = com.fenrano.api.export.R.style.Widget_AppCompat_Toolbar_Button_Navigation;
		public static final int Widget_Compat_NotificationActionContainer = com.fenrano.api.export.R.style.Widget_Compat_NotificationActionContainer;
		public static final int Widget_Compat_NotificationActionText = com.fenrano.api.export.R.style.Widget_Compat_NotificationActionText;
		public static final int Widget_Support_CoordinatorLayout = com.fenrano.api.export.R.style.Widget_Support_CoordinatorLayout;
		private style() {}
	}

	public static final class string {
		public static final int china_mobile = com.fenrano.api.export.R.string.china_mobile;
		public static final int china_telecom = com.fenrano.api.export.R.string.china_telecom;
		public static final int china_unicom = com.fenrano.api.export.R.string.china_unicom;
		public static final int search_menu_title = com.fenrano.api.export.R.string.search_menu_title;
		public static final int status_bar_notification_info_overflow = com.fenrano.api.export.R.string.status_bar_notification_info_overflow;
		public static final int app_name = com.fenrano.api.export.R.string.app_name;
		private string() {}
	}

	public static final class layout {
		public static final int hawaii_default_infowindow = com.fenrano.api.export.R.layout.hawaii_default_infowindow;
		public static final int hawaii_zoom_widge = com.fenrano.api.export.R.layout.hawaii_zoom_widge;
		public static final int notification_action = com.fenrano.api.export.R.layout.notification_action;
		public static final int notification_action_tombstone = com.fenrano.api.export.R.layout.notification_action_tombstone;
		public static final int notification_media_action = com.fenrano.api.export.R.layout.notification_media_action;
		public static final int notification_media_cancel_action = com.fenrano.api.export.R.layout.notification_media_cancel_action;
		public static final int notification_template_big_media = com.fenrano.api.export.R.layout.notification_template_big_media;
		public static final int notification_template_big_media_custom = com.fenrano.api.export.R.layout.notification_template_big_media_custom;
		public static final int notification_template_big_media_narrow = com.fenrano.api.export.R.layout.notification_template_big_media_narrow;
		public static final int notification_template_big_media_narrow_custom = com.fenrano.api.export.R.layout.notification_template_big_media_narrow_custom;
		public static final int notification_template_custom_big = com.fenrano.api.export.R.layout.notification_template_custom_big;
		public static final int notification_template_icon_group = com.fenrano.api.export.R.layout.notification_template_icon_group;
		public static final int notification_template_lines_media = com.fenrano.api.export.R.layout.notification_template_lines_media;
		public static final int notification_template_media = com.fenrano.api.export.R.layout.notification_template_media;
		public static final int notification_template_media_custom = com.fenrano.api.export.R.layout.notification_template_media_custom;
		public static final int notification_template_part_chronometer = com.fenrano.api.export.R.layout.notification_template_part_chronometer;
		public static final int notification_template_part_time = com.fenrano.api.export.R.layout.notification_template_part_time;
		public static final int select_dialog_item_material = com.fenrano.api.export.R.layout.select_dialog_item_material;
		public static final int select_dialog_multichoice_material = com.fenrano.api.export.R.layout.select_dialog_multichoice_material;
		public static final int select_dialog_singlechoice_material = com.fenrano.api.export.R.layout.select_dialog_singlechoice_material;
		public static final int support_simple_spinner_dropdown_item = com.fenrano.api.export.R.layout.support_simple_spinner_dropdown_item;
		public static final int sync_trip_map_address_name_dot = com.fenrano.api.export.R.layout.sync_trip_map_address_name_dot;
		public static final int sync_trip_map_address_name_text = com.fenrano.api.export.R.layout.sync_trip_map_address_name_text;
		public static final int toll_bg_wrapper = com.fenrano.api.export.R.layout.toll_bg_wrapper;
		private layout() {}
	}

	public static final class integer {
		public static final int cancel_button_image_alpha = com.fenrano.api.export.R.integer.cancel_button_image_alpha;
		public static final int config_tooltipAnimTime = com.fenrano.api.export.R.integer.config_tooltipAnimTime;
		public static final int status_bar_notification_info_maxnum = com.fenrano.api.export.R.integer.status_bar_notification_info_maxnum;
		private integer() {}
	}

	public static final class id {
		public static final int action0 = com.fenrano.api.export.R.id.action0;
		public static final int action_bar = com.fenrano.api.export.R.id.action_bar;
		public static final int action_bar_activity_content = com.fenrano.api.export.R.id.action_bar_activity_content;
		public static final int action_bar_container = com.fenrano.api.export.R.id.action_bar_container;
		public static final int action_bar_root = com.fenrano.api.export.R.id.action_bar_root;
		public static final int action_bar_spinner = com.fenrano.api.export.R.id.action_bar_spinner;
		public static final int action_bar_subtitle = com.fenrano.api.export.R.id.action_bar_subtitle;
		public static final int action_bar_title = com.fenrano.api.export.R.id.action_bar_title;
		public static final int action_container = com.fenrano.api.export.R.id.action_container;
		public static final int action_context_bar = com.fenrano.api.export.R.id.action_context_bar;
		public static final int action_divider = com.fenrano.api.export.R.id.action_divider;
		public static final int action_image = com.fenrano.api.export.R.id.action_image;
		public static final int action_menu_divider = com.fenrano.api.export.R.id.action_menu_divider;
		public static final int action_menu_presenter = com.fenrano.api.export.R.id.action_menu_presenter;
		public static final int action_mode_bar = com.fenrano.api.export.R.id.action_mode_bar;
		public static final int action_mode_bar_stub = com.fenrano.api.export.R.id.action_mode_bar_stub;
		public static final int action_mode_close_button = com.fenrano.api.export.R.id.action_mode_close_button;
		public static final int action_text = com.fenrano.api.export.R.id.action_text;
		public static final int actions = com.fenrano.api.export.R.id.actions;
		public static final int activity_chooser_view_content = com.fenrano.api.export.R.id.activity_chooser_view_content;
		public static final int add = com.fenrano.api.export.R.id.add;
		public static final int alertTitle = com.fenrano.api.export.R.id.alertTitle;
		public static final int always = com.fenrano.api.export.R.id.always;
		public static final int async = com.fenrano.api.export.R.id.async;
		public static final int beginning = com.fenrano.api.export.R.id.beginning;
		public static final int blocking = com.fenrano.api.export.R.id.blocking;
		public static final int bottom = com.fenrano.api.export.R.id.bottom;
		public static final int buttonPanel = com.fenrano.api.export.R.id.buttonPanel;
		public static final int cancel_action = com.fenrano.api.export.R.id.cancel_action;
		public static final int checkbox = com.fenrano.api.export.R.id.checkbox;
		public static final int chronometer = com.fenrano.api.export.R.id.chronometer;
		public static final int collapseActionView = com.fenrano.api.export.R.id.collapseActionView;
		public static final int content = com.fenrano.api.export.R.id.content;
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
		public static final int forever = com.fenrano.api.export.R.id.forever;
		public static final int group_divider = com.fenrano.api.export.R.id.group_divider;
		public static final int hawaii_default_infowindow_snippet = com.fenrano.api.export.R.id.hawaii_default_infowindow_snippet;
		public static final int hawaii_default_infowindow_title = com.fenrano.api.export.R.id.hawaii_default_infowindow_title;
		public static final int home = com.fenrano.api.export.R.id.home;
		public static final int homeAsUp = com.fenrano.api.export.R.id.homeAsUp;
		public static final int icon = com.fenrano.api.export.R.id.icon;
		public static final int icon_group = com.fenrano.api.export.R.id.icon_group;
		public static final int ifRoom = com.fenrano.api.export.R.id.ifRoom;
		public static final int image = com.fenrano.api.export.R.id.image;
		public static final int info = com.fenrano.api.export.R.id.info;
		public static final int italic = com.fenrano.api.export.R.id.italic;
		public static final int left = com.fenrano.api.export.R.id.left;
		public static final int line1 = com.fenrano.api.export.R.id.line1;
		public static final int line3 = com.fenrano.api.export.R.id.line3;
		public static final int listMode = com.fenrano.api.export.R.id.listMode;
		public static final int list_item = com.fenrano.api.export.R.id.list_item;
		public static final int media_actions = com.fenrano.api.export.R.id.media_actions;
		public static final int message = com.fenrano.api.export.R.id.message;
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
		public static final int right = com.fenrano.api.export.R.id.right;
		public static final int right_icon = com.fenrano.api.export.R.id.right_icon;
		public static final int right_side = com.fenrano.api.export.R.id.right_side;
		public static final int route_chooser_fees_bubble_tv = com.fenrano.api.export.R.id.route_chooser_fees_bubble_tv;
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
		public static final int start = com.fenrano.api.export.R.id.start;
		public static final int status_bar_latest_event_content = com.fenrano.api.export.R.id.status_bar_latest_event_content;
		public static final int submenuarrow = com.fenrano.api.export.R.id.submenuarrow;
		public static final int submit_area = com.fenrano.api.export.R.id.submit_area;
		public static final int tabMode = com.fenrano.api.export.R.id.tabMode;
		public static final int tag_transition_group = com.fenrano.api.export.R.id.tag_transition_group;
		public static final int tag_unhandled_key_event_manager = com.fenrano.api.export.R.id.tag_unhandled_key_event_manager;
		public static final int tag_unhandled_key_listeners = com.fenrano.api.export.R.id.tag_unhandled_key_listeners;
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
		public static final int tv_address_name = com.fenrano.api.export.R.id.tv_address_name;
		public static final int uniform = com.fenrano.api.export.R.id.uniform;
		public static final int up = com.fenrano.api.export.R.id.up;
		public static final int useLogo = com.fenrano.api.export.R.id.useLogo;
		public static final int withText = com.fenrano.api.export.R.id.withText;
		public static final int wrap_content = com.fenrano.api.export.R.id.wrap_content;
		public static final int zoom_in = com.fenrano.api.export.R.id.zoom_in;
		public static final int zoom_out = com.fenrano.api.export.R.id.zoom_out;
		private id() {}
	}
}
