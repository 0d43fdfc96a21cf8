package com.fenrano.api.nav;

// Holds the nested styleable and style classes, which re-export attribute-array and
// style resource IDs from the export R class.
public final class R {

    public static final class style {

        public static final int AlertDialog_AppCompat = com.fenrano.api.export.R.style.AlertDialog_AppCompat;

        public static final int AlertDialog_AppCompat_Light = com.fenrano.api.export.R.style.AlertDialog_AppCompat_Light;

        public static final int Animation_AppCompat_Dialog = com.fenrano.api.export.R.style.Animation_AppCompat_Dialog;

        public static final int Animation_AppCompat_DropDownUp = com.fenrano.api.export.R.style.Animation_AppCompat_DropDownUp;

        public static final int Animation_AppCompat_Tooltip = com.fenrano.api.export.R.style.Animation_AppCompat_Tooltip;

        public static final int AppBaseTheme = com.fenrano.api.export.R.style.AppBaseTheme;

        public static final int AppTheme = com.fenrano.api.export.R.style.AppTheme;

        public static final int Base_AlertDialog_AppCompat = com.fenrano.api.export.R.style.Base_AlertDialog_AppCompat;

        public static final int Base_AlertDialog_AppCompat_Light = com.fenrano.api.export.R.style.Base_AlertDialog_AppCompat_Light;

        public static final int Base_Animation_AppCompat_Dialog = com.fenrano.api.export.R.style.Base_Animation_AppCompat_Dialog;

        public static final int Base_Animation_AppCompat_DropDownUp = com.fenrano.api.export.R.style.Base_Animation_AppCompat_DropDownUp;

        public static final int Base_Animation_AppCompat_Tooltip = com.fenrano.api.export.R.style.Base_Animation_AppCompat_Tooltip;
    }

    public static final class styleable {

        public static final int[] MapLoading = com.fenrano.api.export.R.styleable.MapLoading;

        public static final int MapLoading_circleColor = com.fenrano.api.export.R.styleable.MapLoading_circleColor;

        public static final int MapLoading_normalRadius = com.fenrano.api.export.R.styleable.MapLoading_normalRadius;

        public static final int MapLoading_pushRadius = com.fenrano.api.export.R.styleable.MapLoading_pushRadius;

        public static final int MapLoading_viewHeight = com.fenrano.api.export.R.styleable.MapLoading_viewHeight;

        public static final int MapLoading_viewWidth = com.fenrano.api.export.R.styleable.MapLoading_viewWidth;

        public static final int[] MapNavStatusBar = com.fenrano.api.export.R.styleable.MapNavStatusBar;

        public static final int MapNavStatusBar_isGpsIconShow = com.fenrano.api.export.R.styleable.MapNavStatusBar_isGpsIconShow;

        public static final int MapNavStatusBar_isVoiceIconShow = com.fenrano.api.export.R.styleable.MapNavStatusBar_isVoiceIconShow;

        public static final int ListPopupWindow_android_dropDownVerticalOffset = com.fenrano.api.export.R.styleable.ListPopupWindow_android_dropDownVerticalOffset;

        public static final int[] MenuGroup = com.fenrano.api.export.R.styleable.MenuGroup;

        public static final int MenuGroup_android_enabled = com.fenrano.api.export.R.styleable.MenuGroup_android_enabled;

        public static final int MenuGroup_android_id = com.fenrano.api.export.R.styleable.MenuGroup_android_id;

        public static final int MenuGroup_android_visible = com.fenrano.api.export.R.styleable.MenuGroup_android_visible;

        public static final int MenuGroup_android_menuCategory = com.fenrano.api.export.R.styleable.MenuGroup_android_menuCategory;

        public static final int MenuGroup_android_orderInCategory = com.fenrano.api.export.R.styleable.MenuGroup_android_orderInCategory;

        public static final int MenuGroup_android_checkableBehavior = com.fenrano.api.export.R.styleable.MenuGroup_android_checkableBehavior;

        public static final int[] MenuItem = com.fenrano.api.export.R.styleable.MenuItem;

        public static final int MenuItem_android_icon = com.fenrano.api.export.R.styleable.MenuItem_android_icon;

        public static final int MenuItem_android_enabled = com.fenrano.api.export.R.styleable.MenuItem_android_enabled;

        public static final int MenuItem_android_id = com.fenrano.api.export.R.styleable.MenuItem_android_id;

        public static final int MenuItem_android_checked = com.fenrano.api.export.R.styleable.MenuItem_android_checked;

        public static final int MenuItem_android_visible = com.fenrano.api.export.R.styleable.MenuItem_android_visible;

        public static final int MenuItem_android_menuCategory = com.fenrano.api.export.R.styleable.MenuItem_android_menuCategory;

        public static final int MenuItem_android_orderInCategory = com.fenrano.api.export.R.styleable.MenuItem_android_orderInCategory;

        public static final int MenuItem_android_title = com.fenrano.api.export.R.styleable.MenuItem_android_title;

        public static final int MenuItem_android_titleCondensed = com.fenrano.api.export.R.styleable.MenuItem_android_titleCondensed;

        public static final int MenuItem_android_alphabeticShortcut = com.fenrano.api.export.R.styleable.MenuItem_android_alphabeticShortcut;

        public static final int MenuItem_android_numericShortcut = com.fenrano.api.export.R.styleable.MenuItem_android_numericShortcut;

        public static final int MenuItem_android_checkable = com.fenrano.api.export.R.styleable.MenuItem_android_checkable;

        public static final int MenuItem_android_onClick = com.fenrano.api.export.R.styleable.MenuItem_android_onClick;

        public static final int MenuItem_actionLayout = com.fenrano.api.export.R.styleable.MenuItem_actionLayout;

        public static final int MenuItem_actionProviderClass = com.fenrano.api.export.R.styleable.MenuItem_actionProviderClass;

        public static final int MenuItem_actionViewClass = com.fenrano.api.export.R.styleable.MenuItem_actionViewClass;

        public static final int MenuItem_alphabeticModifiers = com.fenrano.api.export.R.styleable.MenuItem_alphabeticModifiers;

        public static final int MenuItem_contentDescription = com.fenrano.api.export.R.styleable.MenuItem_contentDescription;

        public static final int MenuItem_iconTint = com.fenrano.api.export.R.styleable.MenuItem_iconTint;

        public static final int MenuItem_iconTintMode = com.fenrano.api.export.R.styleable.MenuItem_iconTintMode;

        public static final int MenuItem_numericModifiers = com.fenrano.api.export.R.styleable.MenuItem_numericModifiers;

        public static final int MenuItem_showAsAction = com.fenrano.api.export.R.styleable.MenuItem_showAsAction;

        public static final int MenuItem_tooltipText = com.fenrano.api.export.R.styleable.MenuItem_tooltipText;

        public static final int[] MenuView = com.fenrano.api.export.R.styleable.MenuView;

        public static final int MenuView_android_windowAnimationStyle = com.fenrano.api.export.R.styleable.MenuView_android_windowAnimationStyle;

        public static final int MenuView_android_itemTextAppearance = com.fenrano.api.export.R.styleable.MenuView_android_itemTextAppearance;

        public static final int MenuView_android_horizontalDivider = com.fenrano.api.export.R.styleable.MenuView_android_horizontalDivider;

        public static final int MenuView_android_verticalDivider = com.fenrano.api.export.R.styleable.MenuView_android_verticalDivider;

        public static final int MenuView_android_headerBackground = com.fenrano.api.export.R.styleable.MenuView_android_headerBackground;

        public static final int MenuView_android_itemBackground = com.fenrano.api.export.R.styleable.MenuView_android_itemBackground;

        public static final int MenuView_android_itemIconDisabledAlpha = com.fenrano.api.export.R.styleable.MenuView_android_itemIconDisabledAlpha;

        public static final int MenuView_preserveIconSpacing = com.fenrano.api.export.R.styleable.MenuView_preserveIconSpacing;

        public static final int MenuView_subMenuArrow = com.fenrano.api.export.R.styleable.MenuView_subMenuArrow;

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

        public static final int[] StateListDrawable = com.fenrano.api.export.R.styleable.StateListDrawable;

        public static final int StateListDrawable_android_dither = com.fenrano.api.export.R.styleable.StateListDrawable_android_dither;

        public static final int StateListDrawable_android_visible = com.fenrano.api.export.R.styleable.StateListDrawable_android_visible;

        public static final int StateListDrawable_android_variablePadding = com.fenrano.api.export.R.styleable.StateListDrawable_android_variablePadding;

        public static final int StateListDrawable_android_constantSize = com.fenrano.api.export.R.styleable.StateListDrawable_android_constantSize;

        public static final int StateListDrawable_android_enterFadeDuration = com.fenrano.api.export.R.styleable.StateListDrawable_android_enterFadeDuration;

        public static final int StateListDrawable_android_exitFadeDuration = com.fenrano.api.export.R.styleable.StateListDrawable_android_exitFadeDuration;

        public static final int[] StateListDrawableItem = com.fenrano.api.export.R.styleable.StateListDrawableItem;

        public static final int StateListDrawableItem_android_drawable = com.fenrano.api.export.R.styleable.StateListDrawableItem_android_drawable;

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

        private styleable() {}
    }
}
