package com.didi.commoninterfacelib;

// Resource ids are delegated to the corresponding constants of the dmap export R class.
public final class R {

    public static final class style {
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title;
        public static final int ThemeOverlay_AppCompat;
        public static final int ThemeOverlay_AppCompat_ActionBar;
        public static final int ThemeOverlay_AppCompat_Dark;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar;
        public static final int ThemeOverlay_AppCompat_Dialog;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert;
        public static final int ThemeOverlay_AppCompat_Light;
        public static final int Theme_AppCompat;
        public static final int Theme_AppCompat_CompactMenu;
        public static final int Theme_AppCompat_DayNight;
        public static final int Theme_AppCompat_DayNight_DarkActionBar;
        public static final int Theme_AppCompat_DayNight_Dialog;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth;
        public static final int Theme_AppCompat_DayNight_NoActionBar;
        public static final int Theme_AppCompat_Dialog;
        public static final int Theme_AppCompat_DialogWhenLarge;
        public static final int Theme_AppCompat_Dialog_Alert;
        public static final int Theme_AppCompat_Dialog_MinWidth;
        public static final int Theme_AppCompat_Light;
        public static final int Theme_AppCompat_Light_DarkActionBar;
        public static final int Theme_AppCompat_Light_Dialog;
        public static final int Theme_AppCompat_Light_DialogWhenLarge;
        public static final int Theme_AppCompat_Light_Dialog_Alert;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth;
        public static final int Theme_AppCompat_Light_NoActionBar;
        public static final int Theme_AppCompat_NoActionBar;
        public static final int Widget_AppCompat_ActionBar;
        public static final int Widget_AppCompat_ActionBar_Solid;
        public static final int Widget_AppCompat_ActionBar_TabBar;
        public static final int Widget_AppCompat_ActionBar_TabText;
        public static final int Widget_AppCompat_ActionBar_TabView;
        public static final int Widget_AppCompat_ActionButton;
        public static final int Widget_AppCompat_ActionButton_CloseMode;
        public static final int Widget_AppCompat_ActionButton_Overflow;
        public static final int Widget_AppCompat_ActionMode;
        public static final int Widget_AppCompat_ActivityChooserView;
        public static final int Widget_AppCompat_AutoCompleteTextView;
        public static final int Widget_AppCompat_Button;
        public static final int Widget_AppCompat_ButtonBar;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog;
        public static final int Widget_AppCompat_Button_Borderless;
        public static final int Widget_AppCompat_Button_Borderless_Colored;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog;
        public static final int Widget_AppCompat_Button_Colored;
        public static final int Widget_AppCompat_Button_Small;
        public static final int Widget_AppCompat_CompoundButton_CheckBox;
        public static final int Widget_AppCompat_CompoundButton_RadioButton;
        public static final int Widget_AppCompat_CompoundButton_Switch;
        public static final int Widget_AppCompat_DrawerArrowToggle;
        public static final int Widget_AppCompat_DropDownItem_Spinner;
        public static final int Widget_AppCompat_EditText;
        public static final int Widget_AppCompat_ImageButton;
        public static final int Widget_AppCompat_Light_ActionBar;
        public static final int Widget_AppCompat_Light_ActionBar_Solid;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse;
        public static final int Widget_AppCompat_Light_ActionBar_TabText;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse;
        public static final int Widget_AppCompat_Light_ActionBar_TabView;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse;
        public static final int Widget_AppCompat_Light_ActionButton;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse;
        public static final int Widget_AppCompat_Light_ActivityChooserView;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner;
        public static final int Widget_AppCompat_Light_ListPopupWindow;
        public static final int Widget_AppCompat_Light_ListView_DropDown;
        public static final int Widget_AppCompat_Light_PopupMenu;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow;
        public static final int Widget_AppCompat_Light_SearchView;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar;
        public static final int Widget_AppCompat_ListMenuView;
        public static final int Widget_AppCompat_ListPopupWindow;
        public static final int Widget_AppCompat_ListView;
        public static final int Widget_AppCompat_ListView_DropDown;
        public static final int Widget_AppCompat_ListView_Menu;
        public static final int Widget_AppCompat_PopupMenu;
        public static final int Widget_AppCompat_PopupMenu_Overflow;
        public static final int Widget_AppCompat_PopupWindow;
        public static final int Widget_AppCompat_ProgressBar;
        public static final int Widget_AppCompat_ProgressBar_Horizontal;
        public static final int Widget_AppCompat_RatingBar;
        public static final int Widget_AppCompat_RatingBar_Indicator;
        public static final int Widget_AppCompat_RatingBar_Small;
        public static final int Widget_AppCompat_SearchView;
        public static final int Widget_AppCompat_SearchView_ActionBar;
        public static final int Widget_AppCompat_SeekBar;
        public static final int Widget_AppCompat_SeekBar_Discrete;
        public static final int Widget_AppCompat_Spinner;
        public static final int Widget_AppCompat_Spinner_DropDown;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar;
        public static final int Widget_AppCompat_Spinner_Underlined;
        public static final int Widget_AppCompat_TextView_SpinnerItem;
        public static final int Widget_AppCompat_Toolbar;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation;

        static {
            TextAppearance_AppCompat_Widget_TextView_SpinnerItem = com.fenrano.api.export.R.style.TextAppearance_AppCompat_Widget_TextView_SpinnerItem;
            TextAppearance_Widget_AppCompat_ExpandedMenu_Item = com.fenrano.api.export.R.style.TextAppearance_Widget_AppCompat_ExpandedMenu_Item;
            TextAppearance_Widget_AppCompat_Toolbar_Subtitle = com.fenrano.api.export.R.style.TextAppearance_Widget_AppCompat_Toolbar_Subtitle;
            TextAppearance_Widget_AppCompat_Toolbar_Title = com.fenrano.api.export.R.style.TextAppearance_Widget_AppCompat_Toolbar_Title;
            ThemeOverlay_AppCompat = com.fenrano.api.export.R.style.ThemeOverlay_AppCompat;
            ThemeOverlay_AppCompat_ActionBar = com.fenrano.api.export.R.style.ThemeOverlay_AppCompat_ActionBar;
            ThemeOverlay_AppCompat_Dark = com.fenrano.api.export.R.style.ThemeOverlay_AppCompat_Dark;
            ThemeOverlay_AppCompat_Dark_ActionBar = com.fenrano.api.export.R.style.ThemeOverlay_AppCompat_Dark_ActionBar;
            ThemeOverlay_AppCompat_Dialog = com.fenrano.api.export.R.style.ThemeOverlay_AppCompat_Dialog;
            ThemeOverlay_AppCompat_Dialog_Alert = com.fenrano.api.export.R.style.ThemeOverlay_AppCompat_Dialog_Alert;
            ThemeOverlay_AppCompat_Light = com.fenrano.api.export.R.style.ThemeOverlay_AppCompat_Light;
            Theme_AppCompat = com.fenrano.api.export.R.style.Theme_AppCompat;
            Theme_AppCompat_CompactMenu = com.fenrano.api.export.R.style.Theme_AppCompat_CompactMenu;
            Theme_AppCompat_DayNight = com.fenrano.api.export.R.style.Theme_AppCompat_DayNight;
            Theme_AppCompat_DayNight_DarkActionBar = com.fenrano.api.export.R.style.Theme_AppCompat_DayNight_DarkActionBar;
            Theme_AppCompat_DayNight_Dialog = com.fenrano.api.export.R.style.Theme_AppCompat_DayNight_Dialog;
            Theme_AppCompat_DayNight_DialogWhenLarge = com.fenrano.api.export.R.style.Theme_AppCompat_DayNight_DialogWhenLarge;
            Theme_AppCompat_DayNight_Dialog_Alert = com.fenrano.api.export.R.style.Theme_AppCompat_DayNight_Dialog_Alert;
            Theme_AppCompat_DayNight_Dialog_MinWidth = com.fenrano.api.export.R.style.Theme_AppCompat_DayNight_Dialog_MinWidth;
            Theme_AppCompat_DayNight_NoActionBar = com.fenrano.api.export.R.style.Theme_AppCompat_DayNight_NoActionBar;
            Theme_AppCompat_Dialog = com.fenrano.api.export.R.style.Theme_AppCompat_Dialog;
            Theme_AppCompat_DialogWhenLarge = com.fenrano.api.export.R.style.Theme_AppCompat_DialogWhenLarge;
            Theme_AppCompat_Dialog_Alert = com.fenrano.api.export.R.style.Theme_AppCompat_Dialog_Alert;
            Theme_AppCompat_Dialog_MinWidth = com.fenrano.api.export.R.style.Theme_AppCompat_Dialog_MinWidth;
            Theme_AppCompat_Light = com.fenrano.api.export.R.style.Theme_AppCompat_Light;
            Theme_AppCompat_Light_DarkActionBar = com.fenrano.api.export.R.style.Theme_AppCompat_Light_DarkActionBar;
            Theme_AppCompat_Light_Dialog = com.fenrano.api.export.R.style.Theme_AppCompat_Light_Dialog;
            Theme_AppCompat_Light_DialogWhenLarge = com.fenrano.api.export.R.style.Theme_AppCompat_Light_DialogWhenLarge;
            Theme_AppCompat_Light_Dialog_Alert = com.fenrano.api.export.R.style.Theme_AppCompat_Light_Dialog_Alert;
            Theme_AppCompat_Light_Dialog_MinWidth = com.fenrano.api.export.R.style.Theme_AppCompat_Light_Dialog_MinWidth;
            Theme_AppCompat_Light_NoActionBar = com.fenrano.api.export.R.style.Theme_AppCompat_Light_NoActionBar;
            Theme_AppCompat_NoActionBar = com.fenrano.api.export.R.style.Theme_AppCompat_NoActionBar;
            Widget_AppCompat_ActionBar = com.fenrano.api.export.R.style.Widget_AppCompat_ActionBar;
            Widget_AppCompat_ActionBar_Solid = com.fenrano.api.export.R.style.Widget_AppCompat_ActionBar_Solid;
            Widget_AppCompat_ActionBar_TabBar = com.fenrano.api.export.R.style.Widget_AppCompat_ActionBar_TabBar;
            Widget_AppCompat_ActionBar_TabText = com.fenrano.api.export.R.style.Widget_AppCompat_ActionBar_TabText;
            Widget_AppCompat_ActionBar_TabView = com.fenrano.api.export.R.style.Widget_AppCompat_ActionBar_TabView;
            Widget_AppCompat_ActionButton = com.fenrano.api.export.R.style.Widget_AppCompat_ActionButton;
            Widget_AppCompat_ActionButton_CloseMode = com.fenrano.api.export.R.style.Widget_AppCompat_ActionButton_CloseMode;
            Widget_AppCompat_ActionButton_Overflow = com.fenrano.api.export.R.style.Widget_AppCompat_ActionButton_Overflow;
            Widget_AppCompat_ActionMode = com.fenrano.api.export.R.style.Widget_AppCompat_ActionMode;
            Widget_AppCompat_ActivityChooserView = com.fenrano.api.export.R.style.Widget_AppCompat_ActivityChooserView;
            Widget_AppCompat_AutoCompleteTextView = com.fenrano.api.export.R.style.Widget_AppCompat_AutoCompleteTextView;
            Widget_AppCompat_Button = com.fenrano.api.export.R.style.Widget_AppCompat_Button;
            Widget_AppCompat_ButtonBar = com.fenrano.api.export.R.style.Widget_AppCompat_ButtonBar;
            Widget_AppCompat_ButtonBar_AlertDialog = com.fenrano.api.export.R.style.Widget_AppCompat_ButtonBar_AlertDialog;
            Widget_AppCompat_Button_Borderless = com.fenrano.api.export.R.style.Widget_AppCompat_Button_Borderless;
            Widget_AppCompat_Button_Borderless_Colored = com.fenrano.api.export.R.style.Widget_AppCompat_Button_Borderless_Colored;
            Widget_AppCompat_Button_ButtonBar_AlertDialog = com.fenrano.api.export.R.style.Widget_AppCompat_Button_ButtonBar_AlertDialog;
            Widget_AppCompat_Button_Colored = com.fenrano.api.export.R.style.Widget_AppCompat_Button_Colored;
            Widget_AppCompat_Button_Small = com.fenrano.api.export.R.style.Widget_AppCompat_Button_Small;
            Widget_AppCompat_CompoundButton_CheckBox = com.fenrano.api.export.R.style.Widget_AppCompat_CompoundButton_CheckBox;
            Widget_AppCompat_CompoundButton_RadioButton = com.fenrano.api.export.R.style.Widget_AppCompat_CompoundButton_RadioButton;
            Widget_AppCompat_CompoundButton_Switch = com.fenrano.api.export.R.style.Widget_AppCompat_CompoundButton_Switch;
            Widget_AppCompat_DrawerArrowToggle = com.fenrano.api.export.R.style.Widget_AppCompat_DrawerArrowToggle;
            Widget_AppCompat_DropDownItem_Spinner = com.fenrano.api.export.R.style.Widget_AppCompat_DropDownItem_Spinner;
            Widget_AppCompat_EditText = com.fenrano.api.export.R.style.Widget_AppCompat_EditText;
            Widget_AppCompat_ImageButton = com.fenrano.api.export.R.style.Widget_AppCompat_ImageButton;
            Widget_AppCompat_Light_ActionBar = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ActionBar;
            Widget_AppCompat_Light_ActionBar_Solid = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ActionBar_Solid;
            Widget_AppCompat_Light_ActionBar_Solid_Inverse = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ActionBar_Solid_Inverse;
            Widget_AppCompat_Light_ActionBar_TabBar = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ActionBar_TabBar;
            Widget_AppCompat_Light_ActionBar_TabBar_Inverse = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ActionBar_TabBar_Inverse;
            Widget_AppCompat_Light_ActionBar_TabText = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ActionBar_TabText;
            Widget_AppCompat_Light_ActionBar_TabText_Inverse = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ActionBar_TabText_Inverse;
            Widget_AppCompat_Light_ActionBar_TabView = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ActionBar_TabView;
            Widget_AppCompat_Light_ActionBar_TabView_Inverse = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ActionBar_TabView_Inverse;
            Widget_AppCompat_Light_ActionButton = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ActionButton;
            Widget_AppCompat_Light_ActionButton_CloseMode = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ActionButton_CloseMode;
            Widget_AppCompat_Light_ActionButton_Overflow = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ActionButton_Overflow;
            Widget_AppCompat_Light_ActionMode_Inverse = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ActionMode_Inverse;
            Widget_AppCompat_Light_ActivityChooserView = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ActivityChooserView;
            Widget_AppCompat_Light_AutoCompleteTextView = com.fenrano.api.export.R.style.Widget_AppCompat_Light_AutoCompleteTextView;
            Widget_AppCompat_Light_DropDownItem_Spinner = com.fenrano.api.export.R.style.Widget_AppCompat_Light_DropDownItem_Spinner;
            Widget_AppCompat_Light_ListPopupWindow = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ListPopupWindow;
            Widget_AppCompat_Light_ListView_DropDown = com.fenrano.api.export.R.style.Widget_AppCompat_Light_ListView_DropDown;
            Widget_AppCompat_Light_PopupMenu = com.fenrano.api.export.R.style.Widget_AppCompat_Light_PopupMenu;
            Widget_AppCompat_Light_PopupMenu_Overflow = com.fenrano.api.export.R.style.Widget_AppCompat_Light_PopupMenu_Overflow;
            Widget_AppCompat_Light_SearchView = com.fenrano.api.export.R.style.Widget_AppCompat_Light_SearchView;
            Widget_AppCompat_Light_Spinner_DropDown_ActionBar = com.fenrano.api.export.R.style.Widget_AppCompat_Light_Spinner_DropDown_ActionBar;
            Widget_AppCompat_ListMenuView = com.fenrano.api.export.R.style.Widget_AppCompat_ListMenuView;
            Widget_AppCompat_ListPopupWindow = com.fenrano.api.export.R.style.Widget_AppCompat_ListPopupWindow;
            Widget_AppCompat_ListView = com.fenrano.api.export.R.style.Widget_AppCompat_ListView;
            Widget_AppCompat_ListView_DropDown = com.fenrano.api.export.R.style.Widget_AppCompat_ListView_DropDown;
            Widget_AppCompat_ListView_Menu = com.fenrano.api.export.R.style.Widget_AppCompat_ListView_Menu;
            Widget_AppCompat_PopupMenu = com.fenrano.api.export.R.style.Widget_AppCompat_PopupMenu;
            Widget_AppCompat_PopupMenu_Overflow = com.fenrano.api.export.R.style.Widget_AppCompat_PopupMenu_Overflow;
            Widget_AppCompat_PopupWindow = com.fenrano.api.export.R.style.Widget_AppCompat_PopupWindow;
            Widget_AppCompat_ProgressBar = com.fenrano.api.export.R.style.Widget_AppCompat_ProgressBar;
            Widget_AppCompat_ProgressBar_Horizontal = com.fenrano.api.export.R.style.Widget_AppCompat_ProgressBar_Horizontal;
            Widget_AppCompat_RatingBar = com.fenrano.api.export.R.style.Widget_AppCompat_RatingBar;
            Widget_AppCompat_RatingBar_Indicator = com.fenrano.api.export.R.style.Widget_AppCompat_RatingBar_Indicator;
            Widget_AppCompat_RatingBar_Small = com.fenrano.api.export.R.style.Widget_AppCompat_RatingBar_Small;
            Widget_AppCompat_SearchView = com.fenrano.api.export.R.style.Widget_AppCompat_SearchView;
            Widget_AppCompat_SearchView_ActionBar = com.fenrano.api.export.R.style.Widget_AppCompat_SearchView_ActionBar;
            Widget_AppCompat_SeekBar = com.fenrano.api.export.R.style.Widget_AppCompat_SeekBar;
            Widget_AppCompat_SeekBar_Discrete = com.fenrano.api.export.R.style.Widget_AppCompat_SeekBar_Discrete;
            Widget_AppCompat_Spinner = com.fenrano.api.export.R.style.Widget_AppCompat_Spinner;
            Widget_AppCompat_Spinner_DropDown = com.fenrano.api.export.R.style.Widget_AppCompat_Spinner_DropDown;
            Widget_AppCompat_Spinner_DropDown_ActionBar = com.fenrano.api.export.R.style.Widget_AppCompat_Spinner_DropDown_ActionBar;
            Widget_AppCompat_Spinner_Underlined = com.fenrano.api.export.R.style.Widget_AppCompat_Spinner_Underlined;
            Widget_AppCompat_TextView_SpinnerItem = com.fenrano.api.export.R.style.Widget_AppCompat_TextView_SpinnerItem;
            Widget_AppCompat_Toolbar = com.fenrano.api.export.R.style.Widget_AppCompat_Toolbar;
            Widget_AppCompat_Toolbar_Button_Navigation = com.fenrano.api.export.R.style.Widget_AppCompat_Toolbar_Button_Navigation;
        }

        private style() {}
    }

    public static final class string {
        public static final int app_name = com.fenrano.api.export.R.string.app_name;
        public static final int denied_permission_toast = com.fenrano.api.export.R.string.denied_permission_toast;
        public static final int permission_camera = com.fenrano.api.export.R.string.permission_camera;
        public static final int permission_microphone = com.fenrano.api.export.R.string.permission_microphone;
        public static final int search_menu_title = com.fenrano.api.export.R.string.search_menu_title;
        public static final int status_bar_notification_info_overflow = com.fenrano.api.export.R.string.status_bar_notification_info_overflow;

        private string() {}
    }

    public static final class layout {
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

        private layout() {}
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = com.fenrano.api.export.R.integer.cancel_button_image_alpha;
        public static final int status_bar_notification_info_maxnum = com.fenrano.api.export.R.integer.status_bar_notification_info_maxnum;

        private integer() {}
    }
}
