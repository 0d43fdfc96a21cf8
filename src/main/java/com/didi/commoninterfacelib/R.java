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
}
