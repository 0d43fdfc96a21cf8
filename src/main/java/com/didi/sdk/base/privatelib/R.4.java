package com.didi.sdk.base.privatelib;

/**
 * Resource-reference class. The nested style, string and layout classes hold
 * constants that point at the matching resource ids in the
 * com.fenrano.api.export resource class.
 */
public final class R {

    public static final class style {

        public static final int loading_dialog = com.fenrano.api.export.R.style.loading_dialog;
        public static final int Widget_AppCompat_Spinner = com.fenrano.api.export.R.style.Widget_AppCompat_Spinner;
        public static final int Widget_AppCompat_Spinner_DropDown = com.fenrano.api.export.R.style.Widget_AppCompat_Spinner_DropDown;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = com.fenrano.api.export.R.style.Widget_AppCompat_Spinner_DropDown_ActionBar;
        public static final int Widget_AppCompat_Spinner_Underlined = com.fenrano.api.export.R.style.Widget_AppCompat_Spinner_Underlined;
        public static final int Widget_AppCompat_TextView_SpinnerItem = com.fenrano.api.export.R.style.Widget_AppCompat_TextView_SpinnerItem;
        public static final int Widget_AppCompat_Toolbar = com.fenrano.api.export.R.style.Widget_AppCompat_Toolbar;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = com.fenrano.api.export.R.style.Widget_AppCompat_Toolbar_Button_Navigation;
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
        public static final int drop_down_list_footer_font_style = com.fenrano.api.export.R.style.drop_down_list_footer_font_style;
        public static final int drop_down_list_footer_progress_bar_style = com.fenrano.api.export.R.style.drop_down_list_footer_progress_bar_style;
        public static final int drop_down_list_header_font_style = com.fenrano.api.export.R.style.drop_down_list_header_font_style;
        public static final int drop_down_list_header_progress_bar_style = com.fenrano.api.export.R.style.drop_down_list_header_progress_bar_style;
        public static final int drop_down_list_header_second_font_style = com.fenrano.api.export.R.style.drop_down_list_header_second_font_style;
        public static final int common_dialog_anim_style = com.fenrano.api.export.R.style.common_dialog_anim_style;
        public static final int common_popup_anim_style = com.fenrano.api.export.R.style.common_popup_anim_style;
        public static final int common_tips_anim_style_bottom_align_left = com.fenrano.api.export.R.style.common_tips_anim_style_bottom_align_left;
        public static final int common_tips_anim_style_bottom_align_right = com.fenrano.api.export.R.style.common_tips_anim_style_bottom_align_right;
        public static final int common_tips_anim_style_bottom_center = com.fenrano.api.export.R.style.common_tips_anim_style_bottom_center;
        public static final int common_tips_anim_style_center_left = com.fenrano.api.export.R.style.common_tips_anim_style_center_left;
        public static final int common_tips_anim_style_center_right = com.fenrano.api.export.R.style.common_tips_anim_style_center_right;
        public static final int common_tips_anim_style_top_align_left = com.fenrano.api.export.R.style.common_tips_anim_style_top_align_left;
        public static final int common_tips_anim_style_top_align_right = com.fenrano.api.export.R.style.common_tips_anim_style_top_align_right;
        public static final int common_tips_anim_style_top_center = com.fenrano.api.export.R.style.common_tips_anim_style_top_center;

        private style() {}
    }

    public static final class string {

        public static final int ata = com.fenrano.api.export.R.string.ata;
        public static final int A = com.fenrano.api.export.R.string.A;
        public static final int B = com.fenrano.api.export.R.string.B;
        public static final int C = com.fenrano.api.export.R.string.C;
        public static final int D = com.fenrano.api.export.R.string.D;
        public static final int E = com.fenrano.api.export.R.string.E;
        public static final int F = com.fenrano.api.export.R.string.F;
        public static final int G = com.fenrano.api.export.R.string.G;
        public static final int H = com.fenrano.api.export.R.string.H;
        public static final int I = com.fenrano.api.export.R.string.I;
        public static final int J = com.fenrano.api.export.R.string.J;
        public static final int K = com.fenrano.api.export.R.string.K;
        public static final int L = com.fenrano.api.export.R.string.L;
        public static final int M = com.fenrano.api.export.R.string.M;
        public static final int N = com.fenrano.api.export.R.string.N;
        public static final int O = com.fenrano.api.export.R.string.O;
        public static final int P = com.fenrano.api.export.R.string.P;
        public static final int Q = com.fenrano.api.export.R.string.Q;
        public static final int R = com.fenrano.api.export.R.string.R;
        public static final int S = com.fenrano.api.export.R.string.S;
        public static final int T = com.fenrano.api.export.R.string.T;
        public static final int U = com.fenrano.api.export.R.string.U;
        public static final int V = com.fenrano.api.export.R.string.V;
        public static final int W = com.fenrano.api.export.R.string.W;
        public static final int X = com.fenrano.api.export.R.string.X;
        public static final int Y = com.fenrano.api.export.R.string.Y;
        public static final int Z = com.fenrano.api.export.R.string.Z;
        public static final int airport = com.fenrano.api.export.R.string.airport;
        public static final int back = com.fenrano.api.export.R.string.back;
        public static final int exit_tip = com.fenrano.api.export.R.string.exit_tip;
        public static final int setting = com.fenrano.api.export.R.string.setting;
        public static final int cancel = com.fenrano.api.export.R.string.cancel;
        public static final int confirm = com.fenrano.api.export.R.string.confirm;
        public static final int search_menu_title = com.fenrano.api.export.R.string.search_menu_title;
        public static final int locate_net_error_txt = com.fenrano.api.export.R.string.locate_net_error_txt;
        public static final int locate_net_failed_txt = com.fenrano.api.export.R.string.locate_net_failed_txt;
        public static final int locate_pem_txt = com.fenrano.api.export.R.string.locate_pem_txt;
        public static final int locate_pem_instruct = com.fenrano.api.export.R.string.locate_pem_instruct;
        public static final int locate_how_to_open = com.fenrano.api.export.R.string.locate_how_to_open;
        public static final int permission_camera = com.fenrano.api.export.R.string.permission_camera;
        public static final int permission_microphone = com.fenrano.api.export.R.string.permission_microphone;
        public static final int app_name = com.fenrano.api.export.R.string.app_name;
        public static final int drop_down_list_footer_default_text = com.fenrano.api.export.R.string.drop_down_list_footer_default_text;
        public static final int drop_down_list_footer_loading_text = com.fenrano.api.export.R.string.drop_down_list_footer_loading_text;
        public static final int drop_down_list_footer_no_more_text = com.fenrano.api.export.R.string.drop_down_list_footer_no_more_text;
        public static final int drop_down_list_header_default_text = com.fenrano.api.export.R.string.drop_down_list_header_default_text;
        public static final int drop_down_list_header_loading_text = com.fenrano.api.export.R.string.drop_down_list_header_loading_text;
        public static final int drop_down_list_header_pull_text = com.fenrano.api.export.R.string.drop_down_list_header_pull_text;
        public static final int drop_down_list_header_release_text = com.fenrano.api.export.R.string.drop_down_list_header_release_text;
        public static final int alert_open = com.fenrano.api.export.R.string.alert_open;
        public static final int alert_cancel = com.fenrano.api.export.R.string.alert_cancel;
        public static final int alert_setting = com.fenrano.api.export.R.string.alert_setting;
        public static final int alert_checkbox_text = com.fenrano.api.export.R.string.alert_checkbox_text;
        public static final int alert_gps_title = com.fenrano.api.export.R.string.alert_gps_title;
        public static final int alert_gps_text = com.fenrano.api.export.R.string.alert_gps_text;
        public static final int alert_wifi_unopened_text = com.fenrano.api.export.R.string.alert_wifi_unopened_text;
        public static final int alert_wifi_and_gps_unopened_text = com.fenrano.api.export.R.string.alert_wifi_and_gps_unopened_text;
        public static final int denied_permission_toast = com.fenrano.api.export.R.string.denied_permission_toast;
        public static final int link_word = com.fenrano.api.export.R.string.link_word;
        public static final int status_bar_notification_info_overflow = com.fenrano.api.export.R.string.status_bar_notification_info_overflow;
        public static final int guide_i_know = com.fenrano.api.export.R.string.guide_i_know;
        public static final int dialog_btn_good_comment = com.fenrano.api.export.R.string.dialog_btn_good_comment;
        public static final int dialog_btn_reject = com.fenrano.api.export.R.string.dialog_btn_reject;
        public static final int dialog_btn_next_time_comment = com.fenrano.api.export.R.string.dialog_btn_next_time_comment;
        public static final int dialog_remember_select = com.fenrano.api.export.R.string.dialog_remember_select;
        public static final int content_description_close = com.fenrano.api.export.R.string.content_description_close;
        public static final int time_picker_leave_day = com.fenrano.api.export.R.string.time_picker_leave_day;
        public static final int time_picker_now = com.fenrano.api.export.R.string.time_picker_now;
        public static final int time_picker_hour = com.fenrano.api.export.R.string.time_picker_hour;
        public static final int time_picker_min = com.fenrano.api.export.R.string.time_picker_min;
        public static final int time_picker_date_format = com.fenrano.api.export.R.string.time_picker_date_format;
        public static final int time_picker_yes = com.fenrano.api.export.R.string.time_picker_yes;
        public static final int time_picker_cancel = com.fenrano.api.export.R.string.time_picker_cancel;
        public static final int guide_page_two_title = com.fenrano.api.export.R.string.guide_page_two_title;
        public static final int now = com.fenrano.api.export.R.string.now;
        public static final int today = com.fenrano.api.export.R.string.today;
        public static final int star = com.fenrano.api.export.R.string.star;
        public static final int telcel = com.fenrano.api.export.R.string.telcel;
        public static final int movistart = com.fenrano.api.export.R.string.movistart;
        public static final int china_mobile = com.fenrano.api.export.R.string.china_mobile;
        public static final int china_unicom = com.fenrano.api.export.R.string.china_unicom;
        public static final int china_telecom = com.fenrano.api.export.R.string.china_telecom;
        public static final int city_group_hot = com.fenrano.api.export.R.string.city_group_hot;

        private string() {}
    }

    public static final class layout {

        public static final int select_dialog_item_material = com.fenrano.api.export.R.layout.select_dialog_item_material;
        public static final int select_dialog_multichoice_material = com.fenrano.api.export.R.layout.select_dialog_multichoice_material;
        public static final int select_dialog_singlechoice_material = com.fenrano.api.export.R.layout.select_dialog_singlechoice_material;
        public static final int support_simple_spinner_dropdown_item = com.fenrano.api.export.R.layout.support_simple_spinner_dropdown_item;
        public static final int test_pirkcer_free_head = com.fenrano.api.export.R.layout.test_pirkcer_free_head;
        public static final int picker_free = com.fenrano.api.export.R.layout.picker_free;
        public static final int picker_local_global = com.fenrano.api.export.R.layout.picker_local_global;
        public static final int picker_wheel = com.fenrano.api.export.R.layout.picker_wheel;
        public static final int btn_common_free_dialog = com.fenrano.api.export.R.layout.btn_common_free_dialog;
        public static final int layout_common_free_dialog = com.fenrano.api.export.R.layout.layout_common_free_dialog;
        public static final int common_loading = com.fenrano.api.export.R.layout.common_loading;
        public static final int common_toast = com.fenrano.api.export.R.layout.common_toast;
        public static final int global_timepicker_popup = com.fenrano.api.export.R.layout.global_timepicker_popup;
        public static final int timepicker_popup = com.fenrano.api.export.R.layout.timepicker_popup;
        public static final int simple_picker_pop = com.fenrano.api.export.R.layout.simple_picker_pop;
        public static final int double_wheel_popup = com.fenrano.api.export.R.layout.double_wheel_popup;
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
        public static final int view_long_press_dialog_btn = com.fenrano.api.export.R.layout.view_long_press_dialog_btn;
        public static final int v_common_dialog = com.fenrano.api.export.R.layout.v_common_dialog;
        public static final int view_alert_dialog = com.fenrano.api.export.R.layout.view_alert_dialog;
        public static final int v_common_popup_title_bar = com.fenrano.api.export.R.layout.v_common_popup_title_bar;
        public static final int v_common_single_choice_popup = com.fenrano.api.export.R.layout.v_common_single_choice_popup;
        public static final int v_common_pop_list_item = com.fenrano.api.export.R.layout.v_common_pop_list_item;
        public static final int v_common_title_bar = com.fenrano.api.export.R.layout.v_common_title_bar;
        public static final int v_common_tips = com.fenrano.api.export.R.layout.v_common_tips;
        public static final int v_drop_down_list_footer = com.fenrano.api.export.R.layout.v_drop_down_list_footer;
        public static final int v_drop_down_list_header = com.fenrano.api.export.R.layout.v_drop_down_list_header;
        public static final int v_search_city_index = com.fenrano.api.export.R.layout.v_search_city_index;
        public static final int simple_wheel_popup = com.fenrano.api.export.R.layout.simple_wheel_popup;
        public static final int time_picker_data_str = com.fenrano.api.export.R.layout.time_picker_data_str;
        public static final int time_picker_three = com.fenrano.api.export.R.layout.time_picker_three;
        public static final int triple_wheel_popup = com.fenrano.api.export.R.layout.triple_wheel_popup;

        private layout() {}
    }
}
