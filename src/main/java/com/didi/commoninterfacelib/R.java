package com.didi.commoninterfacelib;

public final class R {

    // 兼容v7的style
    public static final class style {
        public static final int Animation_AppCompat_Dialog = com.fenrano.api.export.R.style.Animation_AppCompat_Dialog;
        public static final int Animation_AppCompat_DropDownUp = com.fenrano.api.export.R.style.Animation_AppCompat_DropDownUp;
        public static final int Base_AlertDialog_AppCompat = com.fenrano.api.export.R.style.Base_AlertDialog_AppCompat;
        public static final int Base_AlertDialog_AppCompat_Light = com.fenrano.api.export.R.style.Base_AlertDialog_AppCompat_Light;
        public static final int Base_Animation_AppCompat_Dialog = com.fenrano.api.export.R.style.Base_Animation_AppCompat_Dialog;
        public static final int Base_Animation_AppCompat_DropDownUp = com.fenrano.api.export.R.style.Base_Animation_AppCompat_DropDownUp;
        public static final int Base_DialogWindowTitleBackground_AppCompat = com.fenrano.api.export.R.style.Base_DialogWindowTitleBackground_AppCompat;
        public static final int Base_DialogWindowTitle_AppCompat = com.fenrano.api.export.R.style.Base_DialogWindowTitle_AppCompat;
        public static final int Base_TextAppearance_AppCompat = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat;
        public static final int Base_TextAppearance_AppCompat_Body1 = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Body1;
        public static final int Base_TextAppearance_AppCompat_Body2 = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Body2;
        public static final int Base_TextAppearance_AppCompat_Button = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Button;
        public static final int Base_TextAppearance_AppCompat_Caption = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Caption;
        public static final int Base_TextAppearance_AppCompat_Display1 = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Display1;
        public static final int Base_TextAppearance_AppCompat_Display2 = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Display2;
        public static final int Base_TextAppearance_AppCompat_Display3 = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Display3;
        public static final int Base_TextAppearance_AppCompat_Display4 = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Display4;
        public static final int Base_TextAppearance_AppCompat_Headline = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Headline;
        public static final int Base_TextAppearance_AppCompat_Inverse = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Inverse;
        public static final int Base_TextAppearance_AppCompat_Large = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Large;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Large_Inverse;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;
        public static final int Base_TextAppearance_AppCompat_Medium = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Medium;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Medium_Inverse;
        public static final int Base_TextAppearance_AppCompat_Menu = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Menu;
        public static final int Base_TextAppearance_AppCompat_SearchResult = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_SearchResult;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_SearchResult_Subtitle;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_SearchResult_Title;
        public static final int Base_TextAppearance_AppCompat_Small = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Small;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Small_Inverse;
        public static final int Base_TextAppearance_AppCompat_Subhead = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Subhead;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Subhead_Inverse;
        public static final int Base_TextAppearance_AppCompat_Title = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Title;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Title_Inverse;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Menu;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Large;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Title;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Widget_Button;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Widget_Button_Colored;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Widget_Button_Inverse;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Widget_DropDownItem;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Header;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Small;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Widget_Switch;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = com.fenrano.api.export.R.style.Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = com.fenrano.api.export.R.style.Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = com.fenrano.api.export.R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = com.fenrano.api.export.R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Title;
        public static final int Base_ThemeOverlay_AppCompat = com.fenrano.api.export.R.style.Base_ThemeOverlay_AppCompat;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = com.fenrano.api.export.R.style.Base_ThemeOverlay_AppCompat_ActionBar;
        public static final int Base_ThemeOverlay_AppCompat_Dark = com.fenrano.api.export.R.style.Base_ThemeOverlay_AppCompat_Dark;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = com.fenrano.api.export.R.style.Base_ThemeOverlay_AppCompat_Dark_ActionBar;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = com.fenrano.api.export.R.style.Base_ThemeOverlay_AppCompat_Dialog;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = com.fenrano.api.export.R.style.Base_ThemeOverlay_AppCompat_Dialog_Alert;
        public static final int Base_ThemeOverlay_AppCompat_Light = com.fenrano.api.export.R.style.Base_ThemeOverlay_AppCompat_Light;
        public static final int Base_Theme_AppCompat_CompactMenu = com.fenrano.api.export.R.style.Base_Theme_AppCompat_CompactMenu;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = com.fenrano.api.export.R.style.Base_Theme_AppCompat_Light_DarkActionBar;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = com.fenrano.api.export.R.style.Base_V21_ThemeOverlay_AppCompat_Dialog;
        public static final int Base_Theme_AppCompat = com.fenrano.api.export.R.style.Base_Theme_AppCompat;
        public static final int Base_Theme_AppCompat_Light = com.fenrano.api.export.R.style.Base_Theme_AppCompat_Light;
        public static final int Base_V21_Theme_AppCompat = com.fenrano.api.export.R.style.Base_V21_Theme_AppCompat;
        public static final int Base_Theme_AppCompat_Dialog = com.fenrano.api.export.R.style.Base_Theme_AppCompat_Dialog;
        public static final int Base_V21_Theme_AppCompat_Light = com.fenrano.api.export.R.style.Base_V21_Theme_AppCompat_Light;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = com.fenrano.api.export.R.style.Base_V21_Theme_AppCompat_Light_Dialog;
        public static final int Base_V22_Theme_AppCompat = com.fenrano.api.export.R.style.Base_V22_Theme_AppCompat;
        public static final int Base_V22_Theme_AppCompat_Light = com.fenrano.api.export.R.style.Base_V22_Theme_AppCompat_Light;
        public static final int Base_V23_Theme_AppCompat = com.fenrano.api.export.R.style.Base_V23_Theme_AppCompat;
        public static final int Base_V23_Theme_AppCompat_Light = com.fenrano.api.export.R.style.Base_V23_Theme_AppCompat_Light;
        public static final int Base_V21_Theme_AppCompat_Dialog = com.fenrano.api.export.R.style.Base_V21_Theme_AppCompat_Dialog;
        public static final int Base_Theme_AppCompat_Light_Dialog = com.fenrano.api.export.R.style.Base_Theme_AppCompat_Light_Dialog;
        public static final int Base_Theme_AppCompat_Dialog_Alert = com.fenrano.api.export.R.style.Base_Theme_AppCompat_Dialog_Alert;
        public static final int AlertDialog_AppCompat = com.fenrano.api.export.R.style.AlertDialog_AppCompat;
        public static final int AlertDialog_AppCompat_Light = com.fenrano.api.export.R.style.AlertDialog_AppCompat_Light;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = com.fenrano.api.export.R.style.Base_Theme_AppCompat_DialogWhenLarge;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = com.fenrano.api.export.R.style.Base_Theme_AppCompat_Light_DialogWhenLarge;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = com.fenrano.api.export.R.style.Base_Theme_AppCompat_Light_Dialog_Alert;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = com.fenrano.api.export.R.style.Base_Theme_AppCompat_Dialog_FixedSize;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = com.fenrano.api.export.R.style.Base_Theme_AppCompat_Dialog_MinWidth;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = com.fenrano.api.export.R.style.Base_Theme_AppCompat_Light_Dialog_MinWidth;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = com.fenrano.api.export.R.style.Base_Theme_AppCompat_Light_Dialog_FixedSize;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = com.fenrano.api.export.R.style.TextAppearance_AppCompat_Widget_TextView_SpinnerItem;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = com.fenrano.api.export.R.style.TextAppearance_Widget_AppCompat_ExpandedMenu_Item;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = com.fenrano.api.export.R.style.TextAppearance_Widget_AppCompat_Toolbar_Subtitle;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = com.fenrano.api.export.R.style.TextAppearance_Widget_AppCompat_Toolbar_Title;
        public static final int ThemeOverlay_AppCompat = com.fenrano.api.export.R.style.ThemeOverlay_AppCompat;
        public static final int ThemeOverlay_AppCompat_ActionBar = com.fenrano.api.export.R.style.ThemeOverlay_AppCompat_ActionBar;
        public static final int ThemeOverlay_AppCompat_Dark = com.fenrano.api.export.R.style.ThemeOverlay_AppCompat_Dark;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = com.fenrano.api.export.R.style.ThemeOverlay_AppCompat_Dark_ActionBar;
        public static final int ThemeOverlay_AppCompat_Dialog = com.fenrano.api.export.R.style.ThemeOverlay_AppCompat_Dialog;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = com.fenrano.api.export.R.style.ThemeOverlay_AppCompat_Dialog_Alert;
        public static final int ThemeOverlay_AppCompat_Light = com.fenrano.api.export.R.style.ThemeOverlay_AppCompat_Light;
        public static final int Theme_AppCompat = com.fenrano.api.export.R.style.Theme_AppCompat;
        public static final int Theme_AppCompat_CompactMenu = com.fenrano.api.export.R.style.Theme_AppCompat_CompactMenu;
        public static final int Theme_AppCompat_DayNight = com.fenrano.api.export.R.style.Theme_AppCompat_DayNight;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = com.fenrano.api.export.R.style.Theme_AppCompat_DayNight_DarkActionBar;
        public static final int Theme_AppCompat_DayNight_Dialog = com.fenrano.api.export.R.style.Theme_AppCompat_DayNight_Dialog;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = com.fenrano.api.export.R.style.Theme_AppCompat_DayNight_DialogWhenLarge;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = com.fenrano.api.export.R.style.Theme_AppCompat_DayNight_Dialog_Alert;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = com.fenrano.api.export.R.style.Theme_AppCompat_DayNight_Dialog_MinWidth;
        public static final int Theme_AppCompat_DayNight_NoActionBar = com.fenrano.api.export.R.style.Theme_AppCompat_DayNight_NoActionBar;
        public static final int Theme_AppCompat_Dialog = com.fenrano.api.export.R.style.Theme_AppCompat_Dialog;
        public static final int Theme_AppCompat_DialogWhenLarge = com.fenrano.api.export.R.style.Theme_AppCompat_DialogWhenLarge;
        public static final int Theme_AppCompat_Dialog_Alert = com.fenrano.api.export.R.style.Theme_AppCompat_Dialog_Alert;
        public static final int Theme_AppCompat_Dialog_MinWidth = com.fenrano.api.export.R.style.Theme_AppCompat_Dialog_MinWidth;
        public static final int Theme_AppCompat_Light = com.fenrano.api.export.R.style.Theme_AppCompat_Light;
        public static final int Theme_AppCompat_Light_DarkActionBar = com.fenrano.api.export.R.style.Theme_AppCompat_Light_DarkActionBar;
        public static final int Theme_AppCompat_Light_Dialog = com.fenrano.api.export.R.style.Theme_AppCompat_Light_Dialog;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = com.fenrano.api.export.R.style.Theme_AppCompat_Light_DialogWhenLarge;
        public static final int Theme_AppCompat_Light_Dialog_Alert = com.fenrano.api.export.R.style.Theme_AppCompat_Light_Dialog_Alert;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = com.fenrano.api.export.R.style.Theme_AppCompat_Light_Dialog_MinWidth;
        public static final int Theme_AppCompat_Light_NoActionBar = com.fenrano.api.export.R.style.Theme_AppCompat_Light_NoActionBar;
        public static final int Theme_AppCompat_NoActionBar = com.fenrano.api.export.R.style.Theme_AppCompat_NoActionBar;
        public static final int Widget_AppCompat_ActionBar = com.fenrano.api.export.R.style.Widget_AppCompat_ActionBar;
        public static final int Widget_AppCompat_ActionBar_Solid = com.fenrano.api.export.R.style.Widget_AppCompat_ActionBar_Solid;
        public static final int Widget_AppCompat_ActionBar_TabBar = com.fenrano.api.export.R.style.Widget_AppCompat_ActionBar_TabBar;
        public static final int Widget_AppCompat_ActionBar_TabText = com.fenrano.api.export.R.style.Widget_AppCompat_ActionBar_TabText;
        public static final int Widget_AppCompat_ActionBar_TabView = com.fenrano.api.export.R.style.Widget_AppCompat_ActionBar_TabView;
        public static final int Widget_AppCompat_ActionButton = com.fenrano.api.export.R.style.Widget_AppCompat_ActionButton;
        public static final int Widget_AppCompat_ActionButton_CloseMode = com.fenrano.api.export.R.style.Widget_AppCompat_ActionButton_CloseMode;
        public static final int Widget_AppCompat_ActionButton_Overflow = com.fenrano.api.export.R.style.Widget_AppCompat_ActionButton_Overflow;
        public static final int Widget_AppCompat_ActionMode = com.fenrano.api.export.R.style.Widget_AppCompat_ActionMode;
        public static final int Widget_AppCompat_ActivityChooserView = com.fenrano.api.export.R.style.Widget_AppCompat_ActivityChooserView;
        public static final int Widget_AppCompat_AutoCompleteTextView = com.fenrano.api.export.R.style.Widget_AppCompat_AutoCompleteTextView;
        public static final int Widget_AppCompat_Button = com.fenrano.api.export.R.style.Widget_AppCompat_Button;
        public static final int Widget_AppCompat_ButtonBar = com.fenrano.api.export.R.style.Widget_AppCompat_ButtonBar;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = com.fenrano.api.export.R.style.Widget_AppCompat_ButtonBar_AlertDialog;
        public static final int Widget_AppCompat_Button_Borderless = com.fenrano.api.export.R.style.Widget_AppCompat_Button_Borderless;
        public static final int Widget_AppCompat_Button_Borderless_Colored = com.fenrano.api.export.R.style.Widget_AppCompat_Button_Borderless_Colored;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = com.fenrano.api.export.R.style.Widget_AppCompat_Button_ButtonBar_AlertDialog;
        public static final int Widget_AppCompat_Button_Colored = com.fenrano.api.export.R.style.Widget_AppCompat_Button_Colored;
        public static final int Widget_AppCompat_Button_Small = com.fenrano.api.export.R.style.Widget_AppCompat_Button_Small;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = com.fenrano.api.export.R.style.Widget_AppCompat_CompoundButton_CheckBox;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = com.fenrano.api.export.R.style.Widget_AppCompat_CompoundButton_RadioButton;
        public static final int Widget_AppCompat_CompoundButton_Switch = com.fenrano.api.export.R.style.Widget_AppCompat_CompoundButton_Switch;
        public static final int Widget_AppCompat_DrawerArrowToggle = com.fenrano.api.export.R.style.Widget_AppCompat_DrawerArrowToggle;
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
    }

    // 兼容v7的styleable
    public  static final class styleable{
        private styleable() {
        }

        public static final int SwitchCompat_thumbTextPadding = com.fenrano.api.export.R.styleable.SwitchCompat_thumbTextPadding;

        public static final int SwitchCompat_thumbTint = com.fenrano.api.export.R.styleable.SwitchCompat_thumbTint;

        public static final int SwitchCompat_thumbTintMode = com.fenrano.api.export.R.styleable.SwitchCompat_thumbTintMode;

        public static final int SwitchCompat_track = com.fenrano.api.export.R.styleable.SwitchCompat_track;

        public static final int SwitchCompat_trackTint = com.fenrano.api.export.R.styleable.SwitchCompat_trackTint;

        public static final int SwitchCompat_trackTintMode = com.fenrano.api.export.R.styleable.SwitchCompat_trackTintMode;

        public static final int[] TextAppearance = com.fenrano.api.export.R.styleable.TextAppearance;

        public static final int TextAppearance_android_textSize = com.fenrano.api.export.R.styleable.TextAppearance_android_textSize;

        public static final int TextAppearance_android_typeface = com.fenrano.api.export.R.styleable.TextAppearance_android_typeface;

        public static final int TextAppearance_android_textStyle = com.fenrano.api.export.R.styleable.TextAppearance_android_textStyle;

        public static final int TextAppearance_android_textColor = com.fenrano.api.export.R.styleable.TextAppearance_android_textColor;

        public static final int TextAppearance_android_textColorHint = com.fenrano.api.export.R.styleable.TextAppearance_android_textColorHint;

        public static final int TextAppearance_android_textColorLink = com.fenrano.api.export.R.styleable.TextAppearance_android_textColorLink;

        public static final int TextAppearance_android_shadowColor = com.fenrano.api.export.R.styleable.TextAppearance_android_shadowColor;

        public static final int TextAppearance_android_shadowDx = com.fenrano.api.export.R.styleable.TextAppearance_android_shadowDx;

        public static final int TextAppearance_android_shadowDy = com.fenrano.api.export.R.styleable.TextAppearance_android_shadowDy;

        public static final int TextAppearance_android_shadowRadius = com.fenrano.api.export.R.styleable.TextAppearance_android_shadowRadius;

        public static final int TextAppearance_android_fontFamily = com.fenrano.api.export.R.styleable.TextAppearance_android_fontFamily;

        public static final int TextAppearance_fontFamily = com.fenrano.api.export.R.styleable.TextAppearance_fontFamily;

        public static final int TextAppearance_textAllCaps = com.fenrano.api.export.R.styleable.TextAppearance_textAllCaps;

        public static final int[] Toolbar = com.fenrano.api.export.R.styleable.Toolbar;

        public static final int Toolbar_android_gravity = com.fenrano.api.export.R.styleable.Toolbar_android_gravity;

        public static final int Toolbar_android_minHeight = com.fenrano.api.export.R.styleable.Toolbar_android_minHeight;

        public static final int Toolbar_buttonGravity = com.fenrano.api.export.R.styleable.Toolbar_buttonGravity;

        public static final int Toolbar_collapseContentDescription = com.fenrano.api.export.R.styleable.Toolbar_collapseContentDescription;

        public static final int Toolbar_collapseIcon = com.fenrano.api.export.R.styleable.Toolbar_collapseIcon;

        public static final int Toolbar_contentInsetEnd = com.fenrano.api.export.R.styleable.Toolbar_contentInsetEnd;

        public static final int Toolbar_contentInsetEndWithActions = com.fenrano.api.export.R.styleable.Toolbar_contentInsetEndWithActions;

        public static final int Toolbar_contentInsetLeft = com.fenrano.api.export.R.styleable.Toolbar_contentInsetLeft;

        public static final int Toolbar_contentInsetRight = com.fenrano.api.export.R.styleable.Toolbar_contentInsetRight;

        public static final int Toolbar_contentInsetStart = com.fenrano.api.export.R.styleable.Toolbar_contentInsetStart;

        public static final int Toolbar_contentInsetStartWithNavigation = com.fenrano.api.export.R.styleable.Toolbar_contentInsetStartWithNavigation;

        public static final int Toolbar_logo = com.fenrano.api.export.R.styleable.Toolbar_logo;

        public static final int Toolbar_logoDescription = com.fenrano.api.export.R.styleable.Toolbar_logoDescription;

        public static final int Toolbar_maxButtonHeight = com.fenrano.api.export.R.styleable.Toolbar_maxButtonHeight;

        public static final int Toolbar_navigationContentDescription = com.fenrano.api.export.R.styleable.Toolbar_navigationContentDescription;

        public static final int Toolbar_navigationIcon = com.fenrano.api.export.R.styleable.Toolbar_navigationIcon;

        public static final int Toolbar_popupTheme = com.fenrano.api.export.R.styleable.Toolbar_popupTheme;

        public static final int Toolbar_subtitle = com.fenrano.api.export.R.styleable.Toolbar_subtitle;

        public static final int Toolbar_subtitleTextAppearance = com.fenrano.api.export.R.styleable.Toolbar_subtitleTextAppearance;

        public static final int Toolbar_subtitleTextColor = com.fenrano.api.export.R.styleable.Toolbar_subtitleTextColor;

        public static final int Toolbar_title = com.fenrano.api.export.R.styleable.Toolbar_title;

        public static final int Toolbar_titleMargin = com.fenrano.api.export.R.styleable.Toolbar_titleMargin;

        public static final int Toolbar_titleMarginBottom = com.fenrano.api.export.R.styleable.Toolbar_titleMarginBottom;

        public static final int Toolbar_titleMarginEnd = com.fenrano.api.export.R.styleable.Toolbar_titleMarginEnd;

        public static final int Toolbar_titleMarginStart = com.fenrano.api.export.R.styleable.Toolbar_titleMarginStart;

        public static final int Toolbar_titleMarginTop = com.fenrano.api.export.R.styleable.Toolbar_titleMarginTop;

        public static final int Toolbar_titleMargins = com.fenrano.api.export.R.styleable.Toolbar_titleMargins;

        public static final int Toolbar_titleTextAppearance = com.fenrano.api.export.R.styleable.Toolbar_titleTextAppearance;

        public static final int Toolbar_titleTextColor = com.fenrano.api.export.R.styleable.Toolbar_titleTextColor;

        public static final int[] View = com.fenrano.api.export.R.styleable.View;

        public static final int View_android_theme = com.fenrano.api.export.R.styleable.View_android_theme;

        public static final int View_android_focusable = com.fenrano.api.export.R.styleable.View_android_focusable;

        public static final int View_paddingEnd = com.fenrano.api.export.R.styleable.View_paddingEnd;

        public static final int View_paddingStart = com.fenrano.api.export.R.styleable.View_paddingStart;

        public static final int View_theme = com.fenrano.api.export.R.styleable.View_theme;

        public static final int[] ViewBackgroundHelper = com.fenrano.api.export.R.styleable.ViewBackgroundHelper;

        public static final int ViewBackgroundHelper_android_background = com.fenrano.api.export.R.styleable.ViewBackgroundHelper_android_background;

        public static final int ViewBackgroundHelper_backgroundTint = com.fenrano.api.export.R.styleable.ViewBackgroundHelper_backgroundTint;

        public static final int ViewBackgroundHelper_backgroundTintMode = com.fenrano.api.export.R.styleable.ViewBackgroundHelper_backgroundTintMode;

        public static final int[] ViewStubCompat = com.fenrano.api.export.R.styleable.ViewStubCompat;

        public static final int ViewStubCompat_android_id = com.fenrano.api.export.R.styleable.ViewStubCompat_android_id;

        public static final int ViewStubCompat_android_layout = com.fenrano.api.export.R.styleable.ViewStubCompat_android_layout;

        public static final int ViewStubCompat_android_inflatedId = com.fenrano.api.export.R.styleable.ViewStubCompat_android_inflatedId;


    }

    public static final class string {
        public static final int app_name = com.fenrano.api.export.R.string.app_name;
        public static final int denied_permission_toast = com.fenrano.api.export.R.string.denied_permission_toast;
        public static final int permission_camera = com.fenrano.api.export.R.string.permission_camera;
        public static final int permission_microphone = com.fenrano.api.export.R.string.permission_microphone;
        public static final int search_menu_title = com.fenrano.api.export.R.string.search_menu_title;
        public static final int status_bar_notification_info_overflow = com.fenrano.api.export.R.string.status_bar_notification_info_overflow;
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
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = com.fenrano.api.export.R.integer.cancel_button_image_alpha;
        public static final int status_bar_notification_info_maxnum = com.fenrano.api.export.R.integer.status_bar_notification_info_maxnum;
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
    }
}
