package com.didi.sdk.base.privatelib;

// The nested styleable and style holders of resource ids, each constant copied from the
// matching field of com.fenrano.api.export.R.
public final class R {
    public static final class styleable {
        private styleable() {
        }

        public static final int NumberPickerView_npv_MinValue = com.fenrano.api.export.R.styleable.NumberPickerView_npv_MinValue;

        public static final int NumberPickerView_npv_RespondChangeInMainThread = com.fenrano.api.export.R.styleable.NumberPickerView_npv_RespondChangeInMainThread;

        public static final int NumberPickerView_npv_RespondChangeOnDetached = com.fenrano.api.export.R.styleable.NumberPickerView_npv_RespondChangeOnDetached;

        public static final int NumberPickerView_npv_ShowCount = com.fenrano.api.export.R.styleable.NumberPickerView_npv_ShowCount;

        public static final int NumberPickerView_npv_ShowDivider = com.fenrano.api.export.R.styleable.NumberPickerView_npv_ShowDivider;

        public static final int NumberPickerView_npv_TextArray = com.fenrano.api.export.R.styleable.NumberPickerView_npv_TextArray;

        public static final int NumberPickerView_npv_TextColorHint = com.fenrano.api.export.R.styleable.NumberPickerView_npv_TextColorHint;

        public static final int NumberPickerView_npv_TextColorNormal = com.fenrano.api.export.R.styleable.NumberPickerView_npv_TextColorNormal;

        public static final int NumberPickerView_npv_TextColorSelected = com.fenrano.api.export.R.styleable.NumberPickerView_npv_TextColorSelected;

        public static final int NumberPickerView_npv_TextEllipsize = com.fenrano.api.export.R.styleable.NumberPickerView_npv_TextEllipsize;

        public static final int NumberPickerView_npv_TextSizeHint = com.fenrano.api.export.R.styleable.NumberPickerView_npv_TextSizeHint;

        public static final int NumberPickerView_npv_TextSizeNormal = com.fenrano.api.export.R.styleable.NumberPickerView_npv_TextSizeNormal;

        public static final int NumberPickerView_npv_TextSizeSelected = com.fenrano.api.export.R.styleable.NumberPickerView_npv_TextSizeSelected;

        public static final int NumberPickerView_npv_WrapSelectorWheel = com.fenrano.api.export.R.styleable.NumberPickerView_npv_WrapSelectorWheel;

        public static final int[] PopupWindow = com.fenrano.api.export.R.styleable.PopupWindow;

        public static final int PopupWindow_android_popupBackground = com.fenrano.api.export.R.styleable.PopupWindow_android_popupBackground;

        public static final int PopupWindow_android_popupAnimationStyle = com.fenrano.api.export.R.styleable.PopupWindow_android_popupAnimationStyle;

        public static final int PopupWindow_overlapAnchor = com.fenrano.api.export.R.styleable.PopupWindow_overlapAnchor;

        public static final int[] PopupWindowBackgroundState = com.fenrano.api.export.R.styleable.PopupWindowBackgroundState;

        public static final int PopupWindowBackgroundState_state_above_anchor = com.fenrano.api.export.R.styleable.PopupWindowBackgroundState_state_above_anchor;

        public static final int[] RecycleListView = com.fenrano.api.export.R.styleable.RecycleListView;

        public static final int RecycleListView_paddingBottomNoButtons = com.fenrano.api.export.R.styleable.RecycleListView_paddingBottomNoButtons;

        public static final int RecycleListView_paddingTopNoTitle = com.fenrano.api.export.R.styleable.RecycleListView_paddingTopNoTitle;

        public static final int[] SearchView = com.fenrano.api.export.R.styleable.SearchView;

        public static final int SearchView_android_focusable = com.fenrano.api.export.R.styleable.SearchView_android_focusable;

        public static final int SearchView_android_maxWidth = com.fenrano.api.export.R.styleable.SearchView_android_maxWidth;

        public static final int SearchView_android_inputType = com.fenrano.api.export.R.styleable.SearchView_android_inputType;

        public static final int SearchView_android_imeOptions = com.fenrano.api.export.R.styleable.SearchView_android_imeOptions;

        public static final int SearchView_closeIcon = com.fenrano.api.export.R.styleable.SearchView_closeIcon;

        public static final int SearchView_commitIcon = com.fenrano.api.export.R.styleable.SearchView_commitIcon;

        public static final int SearchView_defaultQueryHint = com.fenrano.api.export.R.styleable.SearchView_defaultQueryHint;

        public static final int SearchView_goIcon = com.fenrano.api.export.R.styleable.SearchView_goIcon;

        public static final int SearchView_iconifiedByDefault = com.fenrano.api.export.R.styleable.SearchView_iconifiedByDefault;

        public static final int SearchView_layout = com.fenrano.api.export.R.styleable.SearchView_layout;

        public static final int SearchView_queryBackground = com.fenrano.api.export.R.styleable.SearchView_queryBackground;

        public static final int SearchView_queryHint = com.fenrano.api.export.R.styleable.SearchView_queryHint;

        public static final int SearchView_searchHintIcon = com.fenrano.api.export.R.styleable.SearchView_searchHintIcon;

        public static final int SearchView_searchIcon = com.fenrano.api.export.R.styleable.SearchView_searchIcon;

        public static final int SearchView_submitBackground = com.fenrano.api.export.R.styleable.SearchView_submitBackground;

        public static final int SearchView_suggestionRowLayout = com.fenrano.api.export.R.styleable.SearchView_suggestionRowLayout;

        public static final int SearchView_voiceIcon = com.fenrano.api.export.R.styleable.SearchView_voiceIcon;

        public static final int[] Spinner = com.fenrano.api.export.R.styleable.Spinner;

        public static final int Spinner_android_entries = com.fenrano.api.export.R.styleable.Spinner_android_entries;

        public static final int Spinner_android_popupBackground = com.fenrano.api.export.R.styleable.Spinner_android_popupBackground;

        public static final int Spinner_android_prompt = com.fenrano.api.export.R.styleable.Spinner_android_prompt;

        public static final int Spinner_android_dropDownWidth = com.fenrano.api.export.R.styleable.Spinner_android_dropDownWidth;

        public static final int Spinner_popupTheme = com.fenrano.api.export.R.styleable.Spinner_popupTheme;

        public static final int[] SuperscriptView = com.fenrano.api.export.R.styleable.SuperscriptView;

        public static final int SuperscriptView_gravity = com.fenrano.api.export.R.styleable.SuperscriptView_gravity;

        public static final int SuperscriptView_leftEdge = com.fenrano.api.export.R.styleable.SuperscriptView_leftEdge;

        public static final int SuperscriptView_rightEdge = com.fenrano.api.export.R.styleable.SuperscriptView_rightEdge;

        public static final int SuperscriptView_smallLeftEdge = com.fenrano.api.export.R.styleable.SuperscriptView_smallLeftEdge;

        public static final int SuperscriptView_smallRightEdge = com.fenrano.api.export.R.styleable.SuperscriptView_smallRightEdge;

        public static final int SuperscriptView_smallTopEdge = com.fenrano.api.export.R.styleable.SuperscriptView_smallTopEdge;

        public static final int SuperscriptView_topEdge = com.fenrano.api.export.R.styleable.SuperscriptView_topEdge;

        public static final int[] SwitchCompat = com.fenrano.api.export.R.styleable.SwitchCompat;

        public static final int SwitchCompat_android_textOn = com.fenrano.api.export.R.styleable.SwitchCompat_android_textOn;

        public static final int SwitchCompat_android_textOff = com.fenrano.api.export.R.styleable.SwitchCompat_android_textOff;

        public static final int SwitchCompat_android_thumb = com.fenrano.api.export.R.styleable.SwitchCompat_android_thumb;

        public static final int SwitchCompat_showText = com.fenrano.api.export.R.styleable.SwitchCompat_showText;

        public static final int SwitchCompat_splitTrack = com.fenrano.api.export.R.styleable.SwitchCompat_splitTrack;

        public static final int SwitchCompat_switchMinWidth = com.fenrano.api.export.R.styleable.SwitchCompat_switchMinWidth;

        public static final int SwitchCompat_switchPadding = com.fenrano.api.export.R.styleable.SwitchCompat_switchPadding;

        public static final int SwitchCompat_switchTextAppearance = com.fenrano.api.export.R.styleable.SwitchCompat_switchTextAppearance;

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

        public static final int[] drop_down_list_attr = com.fenrano.api.export.R.styleable.drop_down_list_attr;

        public static final int drop_down_list_attr_isAutoLoadOnBottom = com.fenrano.api.export.R.styleable.drop_down_list_attr_isAutoLoadOnBottom;

        public static final int drop_down_list_attr_isDropDownStyle = com.fenrano.api.export.R.styleable.drop_down_list_attr_isDropDownStyle;

        public static final int drop_down_list_attr_isOnBottomStyle = com.fenrano.api.export.R.styleable.drop_down_list_attr_isOnBottomStyle;

        public static final int[] stroke_text_view = com.fenrano.api.export.R.styleable.stroke_text_view;

        public static final int stroke_text_view_strokeColor = com.fenrano.api.export.R.styleable.stroke_text_view_strokeColor;

        public static final int stroke_text_view_strokeWidth = com.fenrano.api.export.R.styleable.stroke_text_view_strokeWidth;

        public static final int[] wheel = com.fenrano.api.export.R.styleable.wheel;

        public static final int wheel_itemHeight = com.fenrano.api.export.R.styleable.wheel_itemHeight;

        public static final int wheel_marginBottom = com.fenrano.api.export.R.styleable.wheel_marginBottom;

        public static final int wheel_marginTop = com.fenrano.api.export.R.styleable.wheel_marginTop;

        public static final int wheel_textColor = com.fenrano.api.export.R.styleable.wheel_textColor;

        public static final int wheel_textSize = com.fenrano.api.export.R.styleable.wheel_textSize;

        public static final int wheel_visibleCount = com.fenrano.api.export.R.styleable.wheel_visibleCount;
    }

    public static final class style {
        public static final int AlertDialog_AppCompat = com.fenrano.api.export.R.style.AlertDialog_AppCompat;

        public static final int AlertDialog_AppCompat_Light = com.fenrano.api.export.R.style.AlertDialog_AppCompat_Light;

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
    }
}
