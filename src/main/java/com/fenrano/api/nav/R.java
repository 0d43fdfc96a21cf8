package com.fenrano.api.nav;

/**
 * Re-exposes the resource ids, styleable index constants and arrays from the export resource class.
 */
public final class R {

    public static final class styleable {
        public static final int AppCompatTheme_colorError = com.fenrano.api.export.R.styleable.AppCompatTheme_colorError;
        public static final int AppCompatTheme_colorPrimary = com.fenrano.api.export.R.styleable.AppCompatTheme_colorPrimary;
        public static final int AppCompatTheme_colorPrimaryDark = com.fenrano.api.export.R.styleable.AppCompatTheme_colorPrimaryDark;
        public static final int AppCompatTheme_colorSwitchThumbNormal = com.fenrano.api.export.R.styleable.AppCompatTheme_colorSwitchThumbNormal;
        public static final int AppCompatTheme_controlBackground = com.fenrano.api.export.R.styleable.AppCompatTheme_controlBackground;
        public static final int AppCompatTheme_dialogCornerRadius = com.fenrano.api.export.R.styleable.AppCompatTheme_dialogCornerRadius;
        public static final int AppCompatTheme_dialogPreferredPadding = com.fenrano.api.export.R.styleable.AppCompatTheme_dialogPreferredPadding;
        public static final int AppCompatTheme_dialogTheme = com.fenrano.api.export.R.styleable.AppCompatTheme_dialogTheme;
        public static final int AppCompatTheme_dividerHorizontal = com.fenrano.api.export.R.styleable.AppCompatTheme_dividerHorizontal;
        public static final int AppCompatTheme_dividerVertical = com.fenrano.api.export.R.styleable.AppCompatTheme_dividerVertical;
        public static final int AppCompatTheme_dropDownListViewStyle = com.fenrano.api.export.R.styleable.AppCompatTheme_dropDownListViewStyle;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = com.fenrano.api.export.R.styleable.AppCompatTheme_dropdownListPreferredItemHeight;
        public static final int AppCompatTheme_editTextBackground = com.fenrano.api.export.R.styleable.AppCompatTheme_editTextBackground;
        public static final int AppCompatTheme_editTextColor = com.fenrano.api.export.R.styleable.AppCompatTheme_editTextColor;
        public static final int AppCompatTheme_editTextStyle = com.fenrano.api.export.R.styleable.AppCompatTheme_editTextStyle;
        public static final int AppCompatTheme_homeAsUpIndicator = com.fenrano.api.export.R.styleable.AppCompatTheme_homeAsUpIndicator;
        public static final int AppCompatTheme_imageButtonStyle = com.fenrano.api.export.R.styleable.AppCompatTheme_imageButtonStyle;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = com.fenrano.api.export.R.styleable.AppCompatTheme_listChoiceBackgroundIndicator;
        public static final int AppCompatTheme_listDividerAlertDialog = com.fenrano.api.export.R.styleable.AppCompatTheme_listDividerAlertDialog;
        public static final int AppCompatTheme_listMenuViewStyle = com.fenrano.api.export.R.styleable.AppCompatTheme_listMenuViewStyle;
        public static final int AppCompatTheme_listPopupWindowStyle = com.fenrano.api.export.R.styleable.AppCompatTheme_listPopupWindowStyle;
        public static final int AppCompatTheme_listPreferredItemHeight = com.fenrano.api.export.R.styleable.AppCompatTheme_listPreferredItemHeight;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = com.fenrano.api.export.R.styleable.AppCompatTheme_listPreferredItemHeightLarge;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = com.fenrano.api.export.R.styleable.AppCompatTheme_listPreferredItemHeightSmall;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = com.fenrano.api.export.R.styleable.AppCompatTheme_listPreferredItemPaddingLeft;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = com.fenrano.api.export.R.styleable.AppCompatTheme_listPreferredItemPaddingRight;
        public static final int AppCompatTheme_panelBackground = com.fenrano.api.export.R.styleable.AppCompatTheme_panelBackground;
        public static final int AppCompatTheme_panelMenuListTheme = com.fenrano.api.export.R.styleable.AppCompatTheme_panelMenuListTheme;
        public static final int AppCompatTheme_panelMenuListWidth = com.fenrano.api.export.R.styleable.AppCompatTheme_panelMenuListWidth;
        public static final int AppCompatTheme_popupMenuStyle = com.fenrano.api.export.R.styleable.AppCompatTheme_popupMenuStyle;
        public static final int AppCompatTheme_popupWindowStyle = com.fenrano.api.export.R.styleable.AppCompatTheme_popupWindowStyle;
        public static final int AppCompatTheme_radioButtonStyle = com.fenrano.api.export.R.styleable.AppCompatTheme_radioButtonStyle;
        public static final int AppCompatTheme_ratingBarStyle = com.fenrano.api.export.R.styleable.AppCompatTheme_ratingBarStyle;
        public static final int AppCompatTheme_ratingBarStyleIndicator = com.fenrano.api.export.R.styleable.AppCompatTheme_ratingBarStyleIndicator;
        public static final int AppCompatTheme_ratingBarStyleSmall = com.fenrano.api.export.R.styleable.AppCompatTheme_ratingBarStyleSmall;
        public static final int AppCompatTheme_searchViewStyle = com.fenrano.api.export.R.styleable.AppCompatTheme_searchViewStyle;
        public static final int AppCompatTheme_seekBarStyle = com.fenrano.api.export.R.styleable.AppCompatTheme_seekBarStyle;
        public static final int AppCompatTheme_selectableItemBackground = com.fenrano.api.export.R.styleable.AppCompatTheme_selectableItemBackground;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = com.fenrano.api.export.R.styleable.AppCompatTheme_selectableItemBackgroundBorderless;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = com.fenrano.api.export.R.styleable.AppCompatTheme_spinnerDropDownItemStyle;
        public static final int AppCompatTheme_spinnerStyle = com.fenrano.api.export.R.styleable.AppCompatTheme_spinnerStyle;
        public static final int AppCompatTheme_switchStyle = com.fenrano.api.export.R.styleable.AppCompatTheme_switchStyle;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = com.fenrano.api.export.R.styleable.AppCompatTheme_textAppearanceLargePopupMenu;

        public static final int AppCompatTheme_textAppearanceListItem = com.fenrano.api.export.R.styleable.AppCompatTheme_textAppearanceListItem;

        public static final int AppCompatTheme_textAppearanceListItemSecondary = com.fenrano.api.export.R.styleable.AppCompatTheme_textAppearanceListItemSecondary;

        public static final int AppCompatTheme_textAppearanceListItemSmall = com.fenrano.api.export.R.styleable.AppCompatTheme_textAppearanceListItemSmall;

        public static final int AppCompatTheme_textAppearancePopupMenuHeader = com.fenrano.api.export.R.styleable.AppCompatTheme_textAppearancePopupMenuHeader;

        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = com.fenrano.api.export.R.styleable.AppCompatTheme_textAppearanceSearchResultSubtitle;

        public static final int AppCompatTheme_textAppearanceSearchResultTitle = com.fenrano.api.export.R.styleable.AppCompatTheme_textAppearanceSearchResultTitle;

        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = com.fenrano.api.export.R.styleable.AppCompatTheme_textAppearanceSmallPopupMenu;

        public static final int AppCompatTheme_textColorAlertDialogListItem = com.fenrano.api.export.R.styleable.AppCompatTheme_textColorAlertDialogListItem;

        public static final int AppCompatTheme_textColorSearchUrl = com.fenrano.api.export.R.styleable.AppCompatTheme_textColorSearchUrl;

        public static final int AppCompatTheme_toolbarNavigationButtonStyle = com.fenrano.api.export.R.styleable.AppCompatTheme_toolbarNavigationButtonStyle;

        public static final int AppCompatTheme_toolbarStyle = com.fenrano.api.export.R.styleable.AppCompatTheme_toolbarStyle;

        public static final int AppCompatTheme_tooltipForegroundColor = com.fenrano.api.export.R.styleable.AppCompatTheme_tooltipForegroundColor;

        public static final int AppCompatTheme_tooltipFrameBackground = com.fenrano.api.export.R.styleable.AppCompatTheme_tooltipFrameBackground;

        public static final int AppCompatTheme_viewInflaterClass = com.fenrano.api.export.R.styleable.AppCompatTheme_viewInflaterClass;

        public static final int AppCompatTheme_windowActionBar = com.fenrano.api.export.R.styleable.AppCompatTheme_windowActionBar;

        public static final int AppCompatTheme_windowActionBarOverlay = com.fenrano.api.export.R.styleable.AppCompatTheme_windowActionBarOverlay;

        public static final int AppCompatTheme_windowActionModeOverlay = com.fenrano.api.export.R.styleable.AppCompatTheme_windowActionModeOverlay;

        public static final int AppCompatTheme_windowFixedHeightMajor = com.fenrano.api.export.R.styleable.AppCompatTheme_windowFixedHeightMajor;

        public static final int AppCompatTheme_windowFixedHeightMinor = com.fenrano.api.export.R.styleable.AppCompatTheme_windowFixedHeightMinor;

        public static final int AppCompatTheme_windowFixedWidthMajor = com.fenrano.api.export.R.styleable.AppCompatTheme_windowFixedWidthMajor;

        public static final int AppCompatTheme_windowFixedWidthMinor = com.fenrano.api.export.R.styleable.AppCompatTheme_windowFixedWidthMinor;

        public static final int AppCompatTheme_windowMinWidthMajor = com.fenrano.api.export.R.styleable.AppCompatTheme_windowMinWidthMajor;

        public static final int AppCompatTheme_windowMinWidthMinor = com.fenrano.api.export.R.styleable.AppCompatTheme_windowMinWidthMinor;

        public static final int AppCompatTheme_windowNoTitle = com.fenrano.api.export.R.styleable.AppCompatTheme_windowNoTitle;
        public static final int[] AutoFitText = com.fenrano.api.export.R.styleable.AutoFitText;
        public static final int AutoFitText_isLightCard = com.fenrano.api.export.R.styleable.AutoFitText_isLightCard;
        public static final int AutoFitText_maxLines = com.fenrano.api.export.R.styleable.AutoFitText_maxLines;
        public static final int[] ButtonBarLayout = com.fenrano.api.export.R.styleable.ButtonBarLayout;
        public static final int ButtonBarLayout_allowStacking = com.fenrano.api.export.R.styleable.ButtonBarLayout_allowStacking;

        public static final int[] ColorStateListItem = com.fenrano.api.export.R.styleable.ColorStateListItem;
        public static final int ColorStateListItem_alpha = com.fenrano.api.export.R.styleable.ColorStateListItem_alpha;
        public static final int ColorStateListItem_android_alpha = com.fenrano.api.export.R.styleable.ColorStateListItem_android_alpha;
        public static final int ColorStateListItem_android_color = com.fenrano.api.export.R.styleable.ColorStateListItem_android_color;

        public static final int[] CompoundButton = com.fenrano.api.export.R.styleable.CompoundButton;
        public static final int CompoundButton_android_button = com.fenrano.api.export.R.styleable.CompoundButton_android_button;
        public static final int CompoundButton_buttonTint = com.fenrano.api.export.R.styleable.CompoundButton_buttonTint;
        public static final int CompoundButton_buttonTintMode = com.fenrano.api.export.R.styleable.CompoundButton_buttonTintMode;

        public static final int[] CoolButton = com.fenrano.api.export.R.styleable.CoolButton;
        public static final int CoolButton_img = com.fenrano.api.export.R.styleable.CoolButton_img;
        public static final int[] CoordinatorLayout = com.fenrano.api.export.R.styleable.CoordinatorLayout;
        public static final int[] CoordinatorLayout_Layout = com.fenrano.api.export.R.styleable.CoordinatorLayout_Layout;
        public static final int CoordinatorLayout_Layout_android_layout_gravity = com.fenrano.api.export.R.styleable.CoordinatorLayout_Layout_android_layout_gravity;
        public static final int CoordinatorLayout_Layout_layout_anchor = com.fenrano.api.export.R.styleable.CoordinatorLayout_Layout_layout_anchor;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = com.fenrano.api.export.R.styleable.CoordinatorLayout_Layout_layout_anchorGravity;
        public static final int CoordinatorLayout_Layout_layout_behavior = com.fenrano.api.export.R.styleable.CoordinatorLayout_Layout_layout_behavior;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = com.fenrano.api.export.R.styleable.CoordinatorLayout_Layout_layout_dodgeInsetEdges;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = com.fenrano.api.export.R.styleable.CoordinatorLayout_Layout_layout_insetEdge;
        public static final int CoordinatorLayout_Layout_layout_keyline = com.fenrano.api.export.R.styleable.CoordinatorLayout_Layout_layout_keyline;
        public static final int CoordinatorLayout_keylines = com.fenrano.api.export.R.styleable.CoordinatorLayout_keylines;
        public static final int CoordinatorLayout_statusBarBackground = com.fenrano.api.export.R.styleable.CoordinatorLayout_statusBarBackground;

        public static final int[] DrawerArrowToggle = com.fenrano.api.export.R.styleable.DrawerArrowToggle;
        public static final int DrawerArrowToggle_arrowHeadLength = com.fenrano.api.export.R.styleable.DrawerArrowToggle_arrowHeadLength;
        public static final int DrawerArrowToggle_arrowShaftLength = com.fenrano.api.export.R.styleable.DrawerArrowToggle_arrowShaftLength;
        public static final int DrawerArrowToggle_barLength = com.fenrano.api.export.R.styleable.DrawerArrowToggle_barLength;
        public static final int DrawerArrowToggle_color = com.fenrano.api.export.R.styleable.DrawerArrowToggle_color;
        public static final int DrawerArrowToggle_drawableSize = com.fenrano.api.export.R.styleable.DrawerArrowToggle_drawableSize;
        public static final int DrawerArrowToggle_gapBetweenBars = com.fenrano.api.export.R.styleable.DrawerArrowToggle_gapBetweenBars;
        public static final int DrawerArrowToggle_spinBars = com.fenrano.api.export.R.styleable.DrawerArrowToggle_spinBars;
        public static final int DrawerArrowToggle_thickness = com.fenrano.api.export.R.styleable.DrawerArrowToggle_thickness;
        public static final int[] FontFamily = com.fenrano.api.export.R.styleable.FontFamily;
        public static final int FontFamilyFont_android_font = com.fenrano.api.export.R.styleable.FontFamilyFont_android_font;
        public static final int FontFamilyFont_android_fontStyle = com.fenrano.api.export.R.styleable.FontFamilyFont_android_fontStyle;
        public static final int FontFamilyFont_android_fontVariationSettings = com.fenrano.api.export.R.styleable.FontFamilyFont_android_fontVariationSettings;
        public static final int FontFamilyFont_android_fontWeight = com.fenrano.api.export.R.styleable.FontFamilyFont_android_fontWeight;
        public static final int FontFamilyFont_android_ttcIndex = com.fenrano.api.export.R.styleable.FontFamilyFont_android_ttcIndex;
        public static final int FontFamilyFont_font = com.fenrano.api.export.R.styleable.FontFamilyFont_font;
        public static final int FontFamilyFont_fontStyle = com.fenrano.api.export.R.styleable.FontFamilyFont_fontStyle;
        public static final int FontFamilyFont_fontVariationSettings = com.fenrano.api.export.R.styleable.FontFamilyFont_fontVariationSettings;
        public static final int FontFamilyFont_fontWeight = com.fenrano.api.export.R.styleable.FontFamilyFont_fontWeight;
        public static final int FontFamilyFont_ttcIndex = com.fenrano.api.export.R.styleable.FontFamilyFont_ttcIndex;
        public static final int FontFamily_fontProviderAuthority = com.fenrano.api.export.R.styleable.FontFamily_fontProviderAuthority;
        public static final int FontFamily_fontProviderCerts = com.fenrano.api.export.R.styleable.FontFamily_fontProviderCerts;
        public static final int FontFamily_fontProviderFetchStrategy = com.fenrano.api.export.R.styleable.FontFamily_fontProviderFetchStrategy;
        public static final int FontFamily_fontProviderFetchTimeout = com.fenrano.api.export.R.styleable.FontFamily_fontProviderFetchTimeout;
        public static final int FontFamily_fontProviderPackage = com.fenrano.api.export.R.styleable.FontFamily_fontProviderPackage;
        public static final int FontFamily_fontProviderQuery = com.fenrano.api.export.R.styleable.FontFamily_fontProviderQuery;

        public static final int[] FontFamilyFont = com.fenrano.api.export.R.styleable.FontFamilyFont;
        public static final int[] GradientColor = com.fenrano.api.export.R.styleable.GradientColor;
        public static final int GradientColor_android_startColor = com.fenrano.api.export.R.styleable.GradientColor_android_startColor;
        public static final int GradientColor_android_endColor = com.fenrano.api.export.R.styleable.GradientColor_android_endColor;
        public static final int GradientColor_android_type = com.fenrano.api.export.R.styleable.GradientColor_android_type;
        public static final int GradientColor_android_centerX = com.fenrano.api.export.R.styleable.GradientColor_android_centerX;
        public static final int GradientColor_android_centerY = com.fenrano.api.export.R.styleable.GradientColor_android_centerY;
        public static final int GradientColor_android_gradientRadius = com.fenrano.api.export.R.styleable.GradientColor_android_gradientRadius;
        public static final int GradientColor_android_tileMode = com.fenrano.api.export.R.styleable.GradientColor_android_tileMode;
        public static final int GradientColor_android_centerColor = com.fenrano.api.export.R.styleable.GradientColor_android_centerColor;
        public static final int GradientColor_android_startX = com.fenrano.api.export.R.styleable.GradientColor_android_startX;
        public static final int GradientColor_android_startY = com.fenrano.api.export.R.styleable.GradientColor_android_startY;
        public static final int GradientColor_android_endX = com.fenrano.api.export.R.styleable.GradientColor_android_endX;
        public static final int GradientColor_android_endY = com.fenrano.api.export.R.styleable.GradientColor_android_endY;
        public static final int GradientColorItem_android_color = com.fenrano.api.export.R.styleable.GradientColorItem_android_color;
        public static final int GradientColorItem_android_offset = com.fenrano.api.export.R.styleable.GradientColorItem_android_offset;

        public static final int[] GradientColorItem = com.fenrano.api.export.R.styleable.GradientColorItem;
        public static final int[] LinearLayoutCompat = com.fenrano.api.export.R.styleable.LinearLayoutCompat;
        public static final int[] LinearLayoutCompat_Layout = com.fenrano.api.export.R.styleable.LinearLayoutCompat_Layout;
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = com.fenrano.api.export.R.styleable.LinearLayoutCompat_Layout_android_layout_gravity;
        public static final int LinearLayoutCompat_Layout_android_layout_height = com.fenrano.api.export.R.styleable.LinearLayoutCompat_Layout_android_layout_height;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = com.fenrano.api.export.R.styleable.LinearLayoutCompat_Layout_android_layout_weight;
        public static final int LinearLayoutCompat_Layout_android_layout_width = com.fenrano.api.export.R.styleable.LinearLayoutCompat_Layout_android_layout_width;
        public static final int LinearLayoutCompat_android_baselineAligned = com.fenrano.api.export.R.styleable.LinearLayoutCompat_android_baselineAligned;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = com.fenrano.api.export.R.styleable.LinearLayoutCompat_android_baselineAlignedChildIndex;
        public static final int LinearLayoutCompat_android_gravity = com.fenrano.api.export.R.styleable.LinearLayoutCompat_android_gravity;
        public static final int LinearLayoutCompat_android_orientation = com.fenrano.api.export.R.styleable.LinearLayoutCompat_android_orientation;
        public static final int LinearLayoutCompat_android_weightSum = com.fenrano.api.export.R.styleable.LinearLayoutCompat_android_weightSum;
        public static final int LinearLayoutCompat_divider = com.fenrano.api.export.R.styleable.LinearLayoutCompat_divider;
        public static final int LinearLayoutCompat_dividerPadding = com.fenrano.api.export.R.styleable.LinearLayoutCompat_dividerPadding;
        public static final int LinearLayoutCompat_measureWithLargestChild = com.fenrano.api.export.R.styleable.LinearLayoutCompat_measureWithLargestChild;
        public static final int LinearLayoutCompat_showDividers = com.fenrano.api.export.R.styleable.LinearLayoutCompat_showDividers;

        public static final int[] ListPopupWindow = com.fenrano.api.export.R.styleable.ListPopupWindow;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = com.fenrano.api.export.R.styleable.ListPopupWindow_android_dropDownHorizontalOffset;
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
        public static final int height_view = com.fenrano.api.export.R.id.height_view;
        public static final int home = com.fenrano.api.export.R.id.home;
        public static final int homeAsUp = com.fenrano.api.export.R.id.homeAsUp;
        public static final int icon = com.fenrano.api.export.R.id.icon;
        public static final int icon_group = com.fenrano.api.export.R.id.icon_group;
        public static final int ifRoom = com.fenrano.api.export.R.id.ifRoom;
        public static final int image = com.fenrano.api.export.R.id.image;
        public static final int info = com.fenrano.api.export.R.id.info;
        public static final int italic = com.fenrano.api.export.R.id.italic;
        public static final int iv_icon = com.fenrano.api.export.R.id.iv_icon;
        public static final int layoutRoot = com.fenrano.api.export.R.id.layoutRoot;
        public static final int left = com.fenrano.api.export.R.id.left;
        public static final int line1 = com.fenrano.api.export.R.id.line1;
        public static final int line3 = com.fenrano.api.export.R.id.line3;
        public static final int listMode = com.fenrano.api.export.R.id.listMode;
        public static final int list_item = com.fenrano.api.export.R.id.list_item;
        public static final int map_nav_dynamic_cancel_text = com.fenrano.api.export.R.id.map_nav_dynamic_cancel_text;
        public static final int map_nav_dynamic_close_frame = com.fenrano.api.export.R.id.map_nav_dynamic_close_frame;
        public static final int map_nav_dynamic_close_icon = com.fenrano.api.export.R.id.map_nav_dynamic_close_icon;
        public static final int map_nav_dynamic_eta_text = com.fenrano.api.export.R.id.map_nav_dynamic_eta_text;
        public static final int map_nav_dynamic_icon = com.fenrano.api.export.R.id.map_nav_dynamic_icon;
        public static final int map_nav_dynamic_jam_text = com.fenrano.api.export.R.id.map_nav_dynamic_jam_text;
        public static final int map_nav_dynamic_sure_text = com.fenrano.api.export.R.id.map_nav_dynamic_sure_text;
        public static final int map_router_average_speed_text_layout = com.fenrano.api.export.R.id.map_router_average_speed_text_layout;
        public static final int map_router_distance_frame = com.fenrano.api.export.R.id.map_router_distance_frame;
        public static final int media_actions = com.fenrano.api.export.R.id.media_actions;
        public static final int message = com.fenrano.api.export.R.id.message;
        public static final int middle = com.fenrano.api.export.R.id.middle;
        public static final int multiply = com.fenrano.api.export.R.id.multiply;
        public static final int navAllButtonView = com.fenrano.api.export.R.id.navAllButtonView;
        public static final int navBigBitmapImage = com.fenrano.api.export.R.id.navBigBitmapImage;
        public static final int navBigBitmapView = com.fenrano.api.export.R.id.navBigBitmapView;
        public static final int navBigDirectionImage = com.fenrano.api.export.R.id.navBigDirectionImage;
        public static final int navBigDistance = com.fenrano.api.export.R.id.navBigDistance;
        public static final int navBigDistanceFrame = com.fenrano.api.export.R.id.navBigDistanceFrame;
        public static final int navBigDistanceNow = com.fenrano.api.export.R.id.navBigDistanceNow;
        public static final int navBigDistanceUnit = com.fenrano.api.export.R.id.navBigDistanceUnit;
        public static final int navBigHighWayView = com.fenrano.api.export.R.id.navBigHighWayView;
        public static final int navBigInfoView = com.fenrano.api.export.R.id.navBigInfoView;
        public static final int navBigLaneView = com.fenrano.api.export.R.id.navBigLaneView;
        public static final int navBigRoadNameTextView = com.fenrano.api.export.R.id.navBigRoadNameTextView;
        public static final int navBigRoadRich = com.fenrano.api.export.R.id.navBigRoadRich;
        public static final int navBigShadowBg = com.fenrano.api.export.R.id.navBigShadowBg;
        public static final int navBigSpeedView = com.fenrano.api.export.R.id.navBigSpeedView;
        public static final int navBigView = com.fenrano.api.export.R.id.navBigView;
        public static final int navBtnBg = com.fenrano.api.export.R.id.navBtnBg;
        public static final int navBtnImage = com.fenrano.api.export.R.id.navBtnImage;
        public static final int navCardView = com.fenrano.api.export.R.id.navCardView;
        public static final int navCloseButton = com.fenrano.api.export.R.id.navCloseButton;
        public static final int navDataLoadingClose = com.fenrano.api.export.R.id.navDataLoadingClose;
        public static final int navDataLoadingText = com.fenrano.api.export.R.id.navDataLoadingText;
        public static final int navDataLoadingView = com.fenrano.api.export.R.id.navDataLoadingView;
        public static final int navDataRetryClose = com.fenrano.api.export.R.id.navDataRetryClose;
        public static final int navDataRetryText = com.fenrano.api.export.R.id.navDataRetryText;
        public static final int navDataRetryView = com.fenrano.api.export.R.id.navDataRetryView;
        public static final int navDistanceNowTextView = com.fenrano.api.export.R.id.navDistanceNowTextView;
        public static final int navDistanceTextView = com.fenrano.api.export.R.id.navDistanceTextView;
        public static final int navDistanceUnitTextView = com.fenrano.api.export.R.id.navDistanceUnitTextView;
        public static final int navDotLoadingView = com.fenrano.api.export.R.id.navDotLoadingView;
        public static final int navEdaTextView = com.fenrano.api.export.R.id.navEdaTextView;
        public static final int navEntranceTextView = com.fenrano.api.export.R.id.navEntranceTextView;
        public static final int navEtaEdaView = com.fenrano.api.export.R.id.navEtaEdaView;
        public static final int navEtaTextView = com.fenrano.api.export.R.id.navEtaTextView;
        public static final int navGpsStatusView = com.fenrano.api.export.R.id.navGpsStatusView;
        public static final int navNormalCardView = com.fenrano.api.export.R.id.navNormalCardView;
        public static final int navNormalCardViewBg = com.fenrano.api.export.R.id.navNormalCardViewBg;
        public static final int navNormalDirectionImage = com.fenrano.api.export.R.id.navNormalDirectionImage;
        public static final int navNormalHighWayView = com.fenrano.api.export.R.id.navNormalHighWayView;
        public static final int navNormalLaneView = com.fenrano.api.export.R.id.navNormalLaneView;
        public static final int navNormalLaneViewLayout = com.fenrano.api.export.R.id.navNormalLaneViewLayout;
        public static final int navNormalRoadNameTextView = com.fenrano.api.export.R.id.navNormalRoadNameTextView;
        public static final int navNormalView = com.fenrano.api.export.R.id.navNormalView;
        public static final int navRedTextView = com.fenrano.api.export.R.id.navRedTextView;
        public static final int navRoadNetCardView = com.fenrano.api.export.R.id.navRoadNetCardView;
        public static final int navRoadNetClose = com.fenrano.api.export.R.id.navRoadNetClose;
        public static final int navRoadNetView = com.fenrano.api.export.R.id.navRoadNetView;
        public static final int navSpeedBgView = com.fenrano.api.export.R.id.navSpeedBgView;
        public static final int navSpeedSubText = com.fenrano.api.export.R.id.navSpeedSubText;
        public static final int navSpeedText = com.fenrano.api.export.R.id.navSpeedText;
        public static final int navSpeedView = com.fenrano.api.export.R.id.navSpeedView;
        public static final int navStatusBarRelative = com.fenrano.api.export.R.id.navStatusBarRelative;
        public static final int navStatusBarViewStub = com.fenrano.api.export.R.id.navStatusBarViewStub;
        public static final int navStatusBarWidget = com.fenrano.api.export.R.id.navStatusBarWidget;
        public static final int navStatusBatteryBg = com.fenrano.api.export.R.id.navStatusBatteryBg;
        public static final int navStatusBatteryCharge = com.fenrano.api.export.R.id.navStatusBatteryCharge;
        public static final int navStatusBatteryIcon = com.fenrano.api.export.R.id.navStatusBatteryIcon;
        public static final int navStatusBatteryPercent = com.fenrano.api.export.R.id.navStatusBatteryPercent;
        public static final int navStatusBgView = com.fenrano.api.export.R.id.navStatusBgView;
        public static final int navStatusCenterTime = com.fenrano.api.export.R.id.navStatusCenterTime;
        public static final int navStatusLeftTime = com.fenrano.api.export.R.id.navStatusLeftTime;
        public static final int navStatusVoice = com.fenrano.api.export.R.id.navStatusVoice;
        public static final int nav_average_eda_text = com.fenrano.api.export.R.id.nav_average_eda_text;
        public static final int nav_average_speed_bg = com.fenrano.api.export.R.id.nav_average_speed_bg;
        public static final int nav_average_speed_layout = com.fenrano.api.export.R.id.nav_average_speed_layout;
        public static final int nav_average_speed_text = com.fenrano.api.export.R.id.nav_average_speed_text;
        public static final int nav_roadyaw_cancel_text = com.fenrano.api.export.R.id.nav_roadyaw_cancel_text;
        public static final int nav_roadyaw_sure_text = com.fenrano.api.export.R.id.nav_roadyaw_sure_text;
        public static final int nav_roadyaw_title_text = com.fenrano.api.export.R.id.nav_roadyaw_title_text;
        public static final int nav_view = com.fenrano.api.export.R.id.nav_view;
        public static final int never = com.fenrano.api.export.R.id.never;
        public static final int no_data_info = com.fenrano.api.export.R.id.no_data_info;
        public static final int none = com.fenrano.api.export.R.id.none;
        public static final int normal = com.fenrano.api.export.R.id.normal;
        public static final int notification_background = com.fenrano.api.export.R.id.notification_background;
        public static final int notification_main_column = com.fenrano.api.export.R.id.notification_main_column;
        public static final int notification_main_column_container = com.fenrano.api.export.R.id.notification_main_column_container;
        public static final int order_stage_view = com.fenrano.api.export.R.id.order_stage_view;
        public static final int parentPanel = com.fenrano.api.export.R.id.parentPanel;
        public static final int pass_view = com.fenrano.api.export.R.id.pass_view;
        public static final int progress_circular = com.fenrano.api.export.R.id.progress_circular;
        public static final int progress_horizontal = com.fenrano.api.export.R.id.progress_horizontal;
        public static final int radio = com.fenrano.api.export.R.id.radio;
        public static final int right = com.fenrano.api.export.R.id.right;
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
        public static final int tv_msg = com.fenrano.api.export.R.id.tv_msg;
        public static final int uniform = com.fenrano.api.export.R.id.uniform;
        public static final int up = com.fenrano.api.export.R.id.up;
        public static final int useLogo = com.fenrano.api.export.R.id.useLogo;
        public static final int withText = com.fenrano.api.export.R.id.withText;
        public static final int wrap_content = com.fenrano.api.export.R.id.wrap_content;
        public static final int zoom_in = com.fenrano.api.export.R.id.zoom_in;
        public static final int zoom_out = com.fenrano.api.export.R.id.zoom_out;
        private id() {}

    }

  public static final class drawable {
    private drawable() {}

    public static final int zoom_pressed =
        com.fenrano.api.export.R.drawable.zoom_pressed;

    public static final int hawaii_zoom_background =
        com.fenrano.api.export.R.drawable.hawaii_zoom_background;

    public static final int hawaii_zoomin_btn = com.fenrano.api.export.R.drawable.hawaii_zoomin_btn;

    public static final int hawaii_zoomout_btn = com.fenrano.api.export.R.drawable.hawaii_zoomout_btn;

    public static final int hawii_zoom_background_shadow =
        com.fenrano.api.export.R.drawable.hawii_zoom_background_shadow;

    public static final int map_marker_infowindow =
        com.fenrano.api.export.R.drawable.map_marker_infowindow;

    public static final int nav_bottom_window_bg_day =
        com.fenrano.api.export.R.drawable.nav_bottom_window_bg_day;

    public static final int nav_bottom_window_bg_night =
        com.fenrano.api.export.R.drawable.nav_bottom_window_bg_night;

    public static final int nav_bottom_window_cancel_bg_day =
        com.fenrano.api.export.R.drawable.nav_bottom_window_cancel_bg_day;

    public static final int nav_bottom_window_cancel_bg_night =
        com.fenrano.api.export.R.drawable.nav_bottom_window_cancel_bg_night;

    public static final int nav_bottom_window_sure_bg_day =
        com.fenrano.api.export.R.drawable.nav_bottom_window_sure_bg_day;

    public static final int nav_bottom_window_sure_bg_night =
        com.fenrano.api.export.R.drawable.nav_bottom_window_sure_bg_night;

    public static final int nav_speed_shape_blue =
            com.fenrano.api.export.R.drawable.nav_speed_shape_blue;

    public static final int nav_speed_shape_red_day =
            com.fenrano.api.export.R.drawable.nav_speed_shape_red_day;

    public static final int nav_speed_shape_red_night =
            com.fenrano.api.export.R.drawable.nav_speed_shape_red_night;

    public static final int nav_speed_shape_white =
            com.fenrano.api.export.R.drawable.nav_speed_shape_white;

    // 动态icon
    public static final int nav_dynamic_close_day_icon =
        com.fenrano.api.export.R.drawable.nav_dynamic_close_day_icon;
    public static final int nav_dynamic_close_night_icon =
        com.fenrano.api.export.R.drawable.nav_dynamic_close_night_icon;
    public static final int nav_dynamic_day_icon = com.fenrano.api.export.R.drawable.nav_dynamic_day_icon;
    public static final int nav_dynamic_night_icon =
        com.fenrano.api.export.R.drawable.nav_dynamic_night_icon;

    public static final int nav_dynamic_day_faster_icon =
            com.fenrano.api.export.R.drawable.nav_dynamic_day_faster_icon;
    public static final int nav_dynamic_night_faster_icon =
            com.fenrano.api.export.R.drawable.nav_dynamic_night_faster_icon;

    public static final int nav_lanebg_shadow =
            com.fenrano.api.export.R.drawable.nav_lanebg_shadow;

    // 车道背景
    public static final int nav_lanebg =
            com.fenrano.api.export.R.drawable.nav_lanebg;

    // 导航线起点icon
    public static final int nav_start_marker_icon =
            com.fenrano.api.export.R.drawable.nav_start_marker_icon;
    // 导航线终点icon
    public static final int nav_end_marker_icon =
            com.fenrano.api.export.R.drawable.nav_end_marker_icon;

    // 车icon
    public static final int nav_car_marker_icon =
            com.fenrano.api.export.R.drawable.nav_car_marker_icon;

    // 途经点
    public static final int nav_pass_point_on = com.fenrano.api.export.R.drawable.nav_pass_point_on;
    public static final int nav_pass_point_off = com.fenrano.api.export.R.drawable.nav_pass_point_off;

    //路况icon
    public static final int nav_road_conditions_car_strong_icon =
            com.fenrano.api.export.R.drawable.nav_road_conditions_car_strong_icon;
    public static final int nav_road_conditions_car_weak_icon =
            com.fenrano.api.export.R.drawable.nav_road_conditions_car_weak_icon;
    //GPS弱提示
    public static final int nav_gps_weak_icon =
            com.fenrano.api.export.R.drawable.nav_gps_weak_icon;
    //无网提示
    public static final int nav_net_weak_icon =
            com.fenrano.api.export.R.drawable.nav_net_weak_icon;
    //高速入口
    public static final int nav_high_way_entrance_icon =
            com.fenrano.api.export.R.drawable.nav_high_way_entrance_icon;
    //高速出口
    public static final int nav_high_way_exit_icon =
            com.fenrano.api.export.R.drawable.nav_high_way_exit_icon;

    //toast
    public static final int nav_toast_bg =
            com.fenrano.api.export.R.drawable.nav_toast_bg;
    public static final int nav_toast_icon_confirm =
            com.fenrano.api.export.R.drawable.nav_toast_icon_confirm;
    public static final int nav_toast_icon_sigh =
            com.fenrano.api.export.R.drawable.nav_toast_icon_sigh;
    public static final int nav_default_pass_point =
            com.fenrano.api.export.R.drawable.nav_default_pass_point;

    public static final int navi_marker_location =
            com.fenrano.api.export.R.drawable.navi_marker_location;

    //mjo
    public static final int nav_mjo_back =
            com.fenrano.api.export.R.drawable.nav_mjo_back;
    public static final int nav_mjo_map =
            com.fenrano.api.export.R.drawable.nav_mjo_map;
    public static final int nav_mjo_btn_text_bg =
            com.fenrano.api.export.R.drawable.nav_mjo_btn_text_bg;
    public static final int nav_mjo_btn_selector =
            com.fenrano.api.export.R.drawable.nav_mjo_btn_selector;
    public static final int nav_mjo_btn_selector_pressed =
            com.fenrano.api.export.R.drawable.nav_mjo_btn_selector_pressed;
    public static final int nav_card_day_bg =
            com.fenrano.api.export.R.drawable.nav_card_day_bg;
    public static final int nav_card_night_bg =
            com.fenrano.api.export.R.drawable.nav_card_night_bg;
    public static final int nav_bottom_window_sure_bg_night_normal =
            com.fenrano.api.export.R.drawable.nav_bottom_window_sure_bg_night_normal;
    public static final int nav_bottom_window_sure_bg_day_normal =
            com.fenrano.api.export.R.drawable.nav_bottom_window_sure_bg_day_normal;
    public static final int nav_bottom_window_sure_bg_night_press =
            com.fenrano.api.export.R.drawable.nav_bottom_window_sure_bg_night_press;
    public static final int nav_bottom_window_sure_bg_day_press =
            com.fenrano.api.export.R.drawable.nav_bottom_window_sure_bg_day_press;
    public static final int nav_bottom_window_cancel_bg_night_normal =
            com.fenrano.api.export.R.drawable.nav_bottom_window_cancel_bg_night_normal;
    public static final int nav_bottom_window_cancel_bg_day_normal =
            com.fenrano.api.export.R.drawable.nav_bottom_window_cancel_bg_day_normal;
    public static final int nav_bottom_window_cancel_bg_night_press =
            com.fenrano.api.export.R.drawable.nav_bottom_window_cancel_bg_night_press;
    public static final int nav_bottom_window_cancel_bg_day_press =
            com.fenrano.api.export.R.drawable.nav_bottom_window_cancel_bg_day_press;
    public static final int nav_btn_night_bg_normal =
            com.fenrano.api.export.R.drawable.nav_btn_night_bg_normal;
    public static final int nav_btn_day_bg_normal =
            com.fenrano.api.export.R.drawable.nav_btn_day_bg_normal;

    public static final int nav_btn_night_bg =
        com.fenrano.api.export.R.drawable.nav_btn_night_bg;

    public static final int nav_btn_night_bg_press =
        com.fenrano.api.export.R.drawable.nav_btn_night_bg_press;

    public static final int nav_btn_day_bg =
        com.fenrano.api.export.R.drawable.nav_btn_day_bg;

    public static final int nav_btn_day_bg_pressed =
        com.fenrano.api.export.R.drawable.nav_btn_day_bg_pressed;

    public static final int nav_btn_bg_night_icon =
        com.fenrano.api.export.R.drawable.nav_btn_bg_night_icon;

    public static final int nav_btn_bg_day_icon =
        com.fenrano.api.export.R.drawable.nav_btn_bg_day_icon;

    public static final int nav_btn_zoom_all_day_icon =
        com.fenrano.api.export.R.drawable.nav_btn_zoom_all_day_icon;

    public static final int nav_btn_zoom_all_night_icon =
        com.fenrano.api.export.R.drawable.nav_btn_zoom_all_night_icon;

    public static final int nav_btn_zoom_back_day_icon =
        com.fenrano.api.export.R.drawable.nav_btn_zoom_back_day_icon;

    public static final int nav_btn_zoom_back_night_icon =
        com.fenrano.api.export.R.drawable.nav_btn_zoom_back_night_icon;

    public static final int nav_btn_settings_day_icon =
        com.fenrano.api.export.R.drawable.nav_btn_settings_day_icon;

    public static final int nav_btn_settings_night_icon =
        com.fenrano.api.export.R.drawable.nav_btn_settings_night_icon;

    public static final int nav_btn_report_day_icon =
        com.fenrano.api.export.R.drawable.nav_btn_report_day_icon;

    public static final int nav_btn_report_night_icon =
        com.fenrano.api.export.R.drawable.nav_btn_report_night_icon;

    public final static int nav_big_card_info_day_bg =
        com.fenrano.api.export.R.drawable.nav_big_card_info_day_bg;

    public final static int nav_big_card_info_night_bg =
        com.fenrano.api.export.R.drawable.nav_big_card_info_night_bg;

    public final static int nav_btn_main_road_day_icon =
        com.fenrano.api.export.R.drawable.nav_btn_main_road_day_icon;

    public final static int nav_btn_main_road_night_icon =
        com.fenrano.api.export.R.drawable.nav_btn_main_road_night_icon;

    public final static int nav_btn_side_road_day_icon =
        com.fenrano.api.export.R.drawable.nav_btn_side_road_day_icon;

    public final static int nav_btn_side_road_night_icon =
        com.fenrano.api.export.R.drawable.nav_btn_side_road_night_icon;

    public final static int nav_btn_on_bridge_day_icon =
        com.fenrano.api.export.R.drawable.nav_btn_on_bridge_day_icon;

    public final static int nav_btn_on_bridge_night_icon =
        com.fenrano.api.export.R.drawable.nav_btn_on_bridge_night_icon;

    public final static int nav_btn_off_bridge_day_icon =
        com.fenrano.api.export.R.drawable.nav_btn_off_bridge_day_icon;

    public final static int nav_btn_off_bridge_night_icon =
        com.fenrano.api.export.R.drawable.nav_btn_off_bridge_night_icon;

    public final static int nav_btn_pay_day_icon =
        com.fenrano.api.export.R.drawable.nav_btn_pay_day_icon;

    public final static int nav_btn_pay_night_icon =
        com.fenrano.api.export.R.drawable.nav_btn_pay_night_icon;

    public static final int nav_close_icon =
        com.fenrano.api.export.R.drawable.nav_close_icon;

    public static final int nav_card_shadow_bg =
        com.fenrano.api.export.R.drawable.nav_card_shadow_bg;

    public static final int nav_average_speed_shadow =
        com.fenrano.api.export.R.drawable.nav_average_speed_shadow;

    public static final int nav_average_speed_bg_red_day =
        com.fenrano.api.export.R.drawable.nav_average_speed_bg_red_day;

    public static final int nav_average_speed_bg_red_night =
        com.fenrano.api.export.R.drawable.nav_average_speed_bg_red_night;

    public static final int nav_average_speed_bg_blue_day =
        com.fenrano.api.export.R.drawable.nav_average_speed_bg_blue_day;

    public static final int nav_average_speed_bg_blue_night =
        com.fenrano.api.export.R.drawable.nav_average_speed_bg_blue_night;

    public static final int nav_status_bar_day_bg =
            com.fenrano.api.export.R.drawable.nav_status_bar_day_bg;

    public static final int nav_status_bar_gps_weak_icon =
            com.fenrano.api.export.R.drawable.nav_status_bar_gps_weak_icon;

    public static final int nav_status_bar_night_bg =
            com.fenrano.api.export.R.drawable.nav_status_bar_night_bg;

    public static final int nav_status_gps_strong_day_icon =
            com.fenrano.api.export.R.drawable.nav_status_gps_strong_day_icon;

    public static final int nav_status_gps_strong_night_icon =
            com.fenrano.api.export.R.drawable.nav_status_gps_strong_night_icon;

    public static final int nav_status_gps_weak_icon =
            com.fenrano.api.export.R.drawable.nav_status_gps_weak_icon;

    public static final int nav_status_charge_day_icon =
            com.fenrano.api.export.R.drawable.nav_status_charge_day_icon;

    public static final int nav_status_charge_night_icon =
            com.fenrano.api.export.R.drawable.nav_status_charge_night_icon;

    public static final int nav_status_voice_day_icon =
            com.fenrano.api.export.R.drawable.nav_status_voice_day_icon;

    public static final int nav_status_voice_night_icon =
            com.fenrano.api.export.R.drawable.nav_status_voice_night_icon;

    public static final int nav_status_battery_bg_day_icon =
            com.fenrano.api.export.R.drawable.nav_status_battery_bg_day_icon;

    public static final int nav_status_battery_bg_night_icon =
            com.fenrano.api.export.R.drawable.nav_status_battery_bg_night_icon;

    public static final int nav_status_battery_charge_bg_day_icon =
            com.fenrano.api.export.R.drawable.nav_status_battery_charge_bg_day_icon;

    public static final int nav_status_battery_charge_bg_night_icon =
            com.fenrano.api.export.R.drawable.nav_status_battery_charge_bg_night_icon;

    public static final int nav_status_battery_day_white =
            com.fenrano.api.export.R.drawable.nav_status_battery_day_white;

    public static final int nav_status_battery_day_white_clip =
            com.fenrano.api.export.R.drawable.nav_status_battery_day_white_clip;

    public static final int nav_status_battery_green =
            com.fenrano.api.export.R.drawable.nav_status_battery_green;

    public static final int nav_status_battery_green_clip =
            com.fenrano.api.export.R.drawable.nav_status_battery_green_clip;

    public static final int nav_status_battery_night_white =
            com.fenrano.api.export.R.drawable.nav_status_battery_night_white;

    public static final int nav_status_battery_night_white_clip =
            com.fenrano.api.export.R.drawable.nav_status_battery_night_white_clip;

    public static final int nav_status_battery_red =
            com.fenrano.api.export.R.drawable.nav_status_battery_red;

    public static final int nav_status_battery_red_clip =
            com.fenrano.api.export.R.drawable.nav_status_battery_red_clip;

    public static final int zoom_background_selector =
        com.fenrano.api.export.R.drawable.zoom_background_selector;
    public static final int subway_512 =
        com.fenrano.api.export.R.drawable.subway_512;
    public static final int subway_513 =
        com.fenrano.api.export.R.drawable.subway_513;
    public static final int subway_514 =
        com.fenrano.api.export.R.drawable.subway_514;
    public static final int subway_515 =
        com.fenrano.api.export.R.drawable.subway_515;
    public static final int subway_516 =
        com.fenrano.api.export.R.drawable.subway_516;
    public static final int subway_517 =
        com.fenrano.api.export.R.drawable.subway_517;
    public static final int subway_518 =
        com.fenrano.api.export.R.drawable.subway_518;
    public static final int subway_519 =
        com.fenrano.api.export.R.drawable.subway_519;
    public static final int subway_520 =
        com.fenrano.api.export.R.drawable.subway_520;
    public static final int subway_521 =
        com.fenrano.api.export.R.drawable.subway_521;
    public static final int subway_530 =
        com.fenrano.api.export.R.drawable.subway_530;

    public static final int subway_station =
        com.fenrano.api.export.R.drawable.subway_station;

      public static final int notification_action_background =
          com.fenrano.api.export.R.drawable.notification_action_background;

      public static final int notification_bg = com.fenrano.api.export.R.drawable.notification_bg;

      public static final int notification_bg_low = com.fenrano.api.export.R.drawable.notification_bg_low;

      public static final int notification_bg_low_normal =
          com.fenrano.api.export.R.drawable.notification_bg_low_normal;

      public static final int notification_bg_low_pressed =
          com.fenrano.api.export.R.drawable.notification_bg_low_pressed;

      public static final int notification_bg_normal =
          com.fenrano.api.export.R.drawable.notification_bg_normal;

      public static final int notification_bg_normal_pressed =
          com.fenrano.api.export.R.drawable.notification_bg_normal_pressed;

      public static final int notification_icon_background =
          com.fenrano.api.export.R.drawable.notification_icon_background;

      public static final int notification_template_icon_bg =
          com.fenrano.api.export.R.drawable.notification_template_icon_bg;

      public static final int notification_template_icon_low_bg =
          com.fenrano.api.export.R.drawable.notification_template_icon_low_bg;

      public static final int notification_tile_bg = com.fenrano.api.export.R.drawable.notification_tile_bg;

      public static final int notify_panel_notification_icon_bg =
          com.fenrano.api.export.R.drawable.notify_panel_notification_icon_bg;

    public static final int traffic_report_accident =
        com.fenrano.api.export.R.drawable.traffic_report_accident;
    public static final int traffic_report_close =
        com.fenrano.api.export.R.drawable.traffic_report_close;
    public static final int traffic_report_jam =
        com.fenrano.api.export.R.drawable.traffic_report_jam;
    public static final int traffic_report_ponding =
        com.fenrano.api.export.R.drawable.traffic_report_ponding;
    public static final int traffic_report_work =
        com.fenrano.api.export.R.drawable.traffic_report_work;

    public static final int tooltip_frame_dark = com.fenrano.api.export.R.drawable.tooltip_frame_dark;

    public static final int tooltip_frame_light = com.fenrano.api.export.R.drawable.tooltip_frame_light;
  }

    public static final class attr {
        public static final int actionBarDivider = com.fenrano.api.export.R.attr.actionBarDivider;
        public static final int actionBarItemBackground = com.fenrano.api.export.R.attr.actionBarItemBackground;
        public static final int actionBarPopupTheme = com.fenrano.api.export.R.attr.actionBarPopupTheme;
        public static final int actionBarSize = com.fenrano.api.export.R.attr.actionBarSize;
        public static final int actionBarSplitStyle = com.fenrano.api.export.R.attr.actionBarSplitStyle;
        public static final int actionBarStyle = com.fenrano.api.export.R.attr.actionBarStyle;
        public static final int actionBarTabBarStyle = com.fenrano.api.export.R.attr.actionBarTabBarStyle;
        private attr() {
        }

        public static final int textAppearanceListItemSecondary = com.fenrano.api.export.R.attr.textAppearanceListItemSecondary;
        public static final int textAppearanceListItemSmall = com.fenrano.api.export.R.attr.textAppearanceListItemSmall;
        public static final int textAppearancePopupMenuHeader = com.fenrano.api.export.R.attr.textAppearancePopupMenuHeader;
        public static final int textAppearanceSearchResultSubtitle = com.fenrano.api.export.R.attr.textAppearanceSearchResultSubtitle;
        public static final int textAppearanceSearchResultTitle = com.fenrano.api.export.R.attr.textAppearanceSearchResultTitle;
        public static final int textAppearanceSmallPopupMenu = com.fenrano.api.export.R.attr.textAppearanceSmallPopupMenu;
        public static final int textColorAlertDialogListItem = com.fenrano.api.export.R.attr.textColorAlertDialogListItem;
        public static final int textColorSearchUrl = com.fenrano.api.export.R.attr.textColorSearchUrl;
        public static final int theme = com.fenrano.api.export.R.attr.theme;
        public static final int thickness = com.fenrano.api.export.R.attr.thickness;
        public static final int thumbTextPadding = com.fenrano.api.export.R.attr.thumbTextPadding;
        public static final int thumbTint = com.fenrano.api.export.R.attr.thumbTint;
        public static final int thumbTintMode = com.fenrano.api.export.R.attr.thumbTintMode;
        public static final int tickMark = com.fenrano.api.export.R.attr.tickMark;
        public static final int tickMarkTint = com.fenrano.api.export.R.attr.tickMarkTint;
        public static final int tickMarkTintMode = com.fenrano.api.export.R.attr.tickMarkTintMode;
        public static final int tint = com.fenrano.api.export.R.attr.tint;
        public static final int tintMode = com.fenrano.api.export.R.attr.tintMode;
        public static final int title = com.fenrano.api.export.R.attr.title;
        public static final int titleMargin = com.fenrano.api.export.R.attr.titleMargin;
        public static final int titleMarginBottom = com.fenrano.api.export.R.attr.titleMarginBottom;
        public static final int titleMarginEnd = com.fenrano.api.export.R.attr.titleMarginEnd;
        public static final int titleMarginStart = com.fenrano.api.export.R.attr.titleMarginStart;
        public static final int titleMarginTop = com.fenrano.api.export.R.attr.titleMarginTop;
        public static final int titleMargins = com.fenrano.api.export.R.attr.titleMargins;
        public static final int titleTextAppearance = com.fenrano.api.export.R.attr.titleTextAppearance;
        public static final int titleTextColor = com.fenrano.api.export.R.attr.titleTextColor;
        public static final int titleTextStyle = com.fenrano.api.export.R.attr.titleTextStyle;
        public static final int toolbarNavigationButtonStyle = com.fenrano.api.export.R.attr.toolbarNavigationButtonStyle;
        public static final int toolbarStyle = com.fenrano.api.export.R.attr.toolbarStyle;
        public static final int tooltipForegroundColor = com.fenrano.api.export.R.attr.tooltipForegroundColor;
        public static final int tooltipFrameBackground = com.fenrano.api.export.R.attr.tooltipFrameBackground;
        public static final int tooltipText = com.fenrano.api.export.R.attr.tooltipText;
        public static final int track = com.fenrano.api.export.R.attr.track;
        public static final int trackTint = com.fenrano.api.export.R.attr.trackTint;
        public static final int trackTintMode = com.fenrano.api.export.R.attr.trackTintMode;
        public static final int ttcIndex = com.fenrano.api.export.R.attr.ttcIndex;
        public static final int viewHeight = com.fenrano.api.export.R.attr.viewHeight;
        public static final int viewInflaterClass = com.fenrano.api.export.R.attr.viewInflaterClass;
        public static final int viewWidth = com.fenrano.api.export.R.attr.viewWidth;
        public static final int voiceIcon = com.fenrano.api.export.R.attr.voiceIcon;
        public static final int windowActionBar = com.fenrano.api.export.R.attr.windowActionBar;
        public static final int windowActionBarOverlay = com.fenrano.api.export.R.attr.windowActionBarOverlay;
        public static final int windowActionModeOverlay = com.fenrano.api.export.R.attr.windowActionModeOverlay;
        public static final int windowFixedHeightMajor = com.fenrano.api.export.R.attr.windowFixedHeightMajor;
        public static final int windowFixedHeightMinor = com.fenrano.api.export.R.attr.windowFixedHeightMinor;
        public static final int windowFixedWidthMajor = com.fenrano.api.export.R.attr.windowFixedWidthMajor;
        public static final int windowFixedWidthMinor = com.fenrano.api.export.R.attr.windowFixedWidthMinor;
        public static final int windowMinWidthMajor = com.fenrano.api.export.R.attr.windowMinWidthMajor;
        public static final int windowMinWidthMinor = com.fenrano.api.export.R.attr.windowMinWidthMinor;
        public static final int windowNoTitle = com.fenrano.api.export.R.attr.windowNoTitle;
    }

    public static final class bool {
        private bool() {}
    }

    public static final class color {
        private color() {}
        public static final int nav_road_contitions_slow = com.fenrano.api.export.R.color.nav_road_contitions_slow;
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
        public static final int notification_action_color_filter = com.fenrano.api.export.R.color.notification_action_color_filter;
        public static final int notification_icon_bg_color = com.fenrano.api.export.R.color.notification_icon_bg_color;
        public static final int notification_material_background_media_default_color = com.fenrano.api.export.R.color.notification_material_background_media_default_color;
        public static final int selfdriving_selector_normal = com.fenrano.api.export.R.color.selfdriving_selector_normal;
        public static final int selfdriving_selector_pressed = com.fenrano.api.export.R.color.selfdriving_selector_pressed;
        public static final int selfdriving_btn_search = com.fenrano.api.export.R.color.selfdriving_btn_search;
        public static final int selfdriving_btn_search_hint = com.fenrano.api.export.R.color.selfdriving_btn_search_hint;
        public static final int nav_speed_red_day_bg = com.fenrano.api.export.R.color.nav_speed_red_day_bg;
        public static final int nav_speed_red_day_text = com.fenrano.api.export.R.color.nav_speed_red_day_text;
        public static final int nav_speed_red_night_bg = com.fenrano.api.export.R.color.nav_speed_red_night_bg;
        public static final int nav_speed_red_night_text = com.fenrano.api.export.R.color.nav_speed_red_night_text;
        public static final int nav_speed_blue_text_color = com.fenrano.api.export.R.color.nav_speed_blue_text_color;
        public static final int nav_speed_blue_bg = com.fenrano.api.export.R.color.nav_speed_blue_bg;
        public static final int nav_status_grey_bg = com.fenrano.api.export.R.color.nav_status_grey_bg;
        public static final int nav_status_black_bg = com.fenrano.api.export.R.color.nav_status_black_bg;
        public static final int nav_status_night_text_color = com.fenrano.api.export.R.color.nav_status_night_text_color;
        public static final int nav_status_day_text_color = com.fenrano.api.export.R.color.nav_status_day_text_color;
        public static final int nav_status_gps_weak_text_color = com.fenrano.api.export.R.color.nav_status_gps_weak_text_color;
        public static final int nav_top_red_bg_color = com.fenrano.api.export.R.color.nav_top_red_bg_color;
        public static final int nav_mjo_btn_text_bg = com.fenrano.api.export.R.color.nav_mjo_btn_text_bg;
        public static final int btn_bg_day_normer = com.fenrano.api.export.R.color.btn_bg_day_normer;
        public static final int btn_bg_day_pressed = com.fenrano.api.export.R.color.btn_bg_day_pressed;
        public static final int btn_bg_night_normer = com.fenrano.api.export.R.color.btn_bg_night_normer;
        public static final int btn_bg_night_pressed = com.fenrano.api.export.R.color.btn_bg_night_pressed;
        public static final int nav_road_name_text_color = com.fenrano.api.export.R.color.nav_road_name_text_color;
        public static final int nav_retry_text_color = com.fenrano.api.export.R.color.nav_retry_text_color;
        public static final int nav_loading_color = com.fenrano.api.export.R.color.nav_loading_color;
        public static final int nav_eta_eda_text_day_color = com.fenrano.api.export.R.color.nav_eta_eda_text_day_color;
        public static final int nav_eta_eda_number_text_day_color = com.fenrano.api.export.R.color.nav_eta_eda_number_text_day_color;
        public static final int nav_eta_eda_text_night_color = com.fenrano.api.export.R.color.nav_eta_eda_text_night_color;
        public static final int nav_eta_eda_number_text_night_color = com.fenrano.api.export.R.color.nav_eta_eda_number_text_night_color;
        public static final int nav_light_eta_eda_number_color = com.fenrano.api.export.R.color.nav_light_eta_eda_number_color;
        public static final int nav_normal_entrance_text_day_color = com.fenrano.api.export.R.color.nav_normal_entrance_text_day_color;
        public static final int nav_normal_entrance_text_night_color = com.fenrano.api.export.R.color.nav_normal_entrance_text_night_color;
        public static final int nav_normal_info_text_day_color = com.fenrano.api.export.R.color.nav_normal_info_text_day_color;
        public static final int nav_normal_info_text_night_color = com.fenrano.api.export.R.color.nav_normal_info_text_night_color;
        public static final int road_contitions_edge_day = com.fenrano.api.export.R.color.road_contitions_edge_day;
        public static final int nav_road_contitions_jamer = com.fenrano.api.export.R.color.nav_road_contitions_jamer;
        public static final int nav_road_contitions_jam = com.fenrano.api.export.R.color.nav_road_contitions_jam;
        public static final int road_contitions_shadow_day = com.fenrano.api.export.R.color.road_contitions_shadow_day;
        public static final int road_contitions_edge_night = com.fenrano.api.export.R.color.road_contitions_edge_night;
        public static final int road_contitions_shadow_night = com.fenrano.api.export.R.color.road_contitions_shadow_night;
        public static final int nav_road_contitions_fast = com.fenrano.api.export.R.color.nav_road_contitions_fast;
        public static final int road_contitions_passed_day = com.fenrano.api.export.R.color.road_contitions_passed_day;
        public static final int nav_road_contitions_unknow = com.fenrano.api.export.R.color.nav_road_contitions_unknow;
        public static final int road_contitions_passed_night = com.fenrano.api.export.R.color.road_contitions_passed_night;
        public static final int nav_bottom_window_bg_day = com.fenrano.api.export.R.color.nav_bottom_window_bg_day;
        public static final int nav_bottom_window_title_text_day = com.fenrano.api.export.R.color.nav_bottom_window_title_text_day;
        public static final int nav_bottom_window_eta_text_day = com.fenrano.api.export.R.color.nav_bottom_window_eta_text_day;
        public static final int nav_bottom_window_cancel_text_day = com.fenrano.api.export.R.color.nav_bottom_window_cancel_text_day;
        public static final int nav_bottom_window_sure_text_day = com.fenrano.api.export.R.color.nav_bottom_window_sure_text_day;
        public static final int nav_bottom_window_bg_night = com.fenrano.api.export.R.color.nav_bottom_window_bg_night;
        public static final int nav_bottom_window_title_text_night = com.fenrano.api.export.R.color.nav_bottom_window_title_text_night;
        public static final int nav_bottom_window_eta_text_night = com.fenrano.api.export.R.color.nav_bottom_window_eta_text_night;
        public static final int nav_bottom_window_cancel_text_night = com.fenrano.api.export.R.color.nav_bottom_window_cancel_text_night;
        public static final int nav_bottom_window_sure_text_night = com.fenrano.api.export.R.color.nav_bottom_window_sure_text_night;
    }

    public static final class dimen {
        private dimen() {}
        public static final int nav_speed_view_marginLeft = com.fenrano.api.export.R.dimen.nav_speed_view_marginLeft;
        public static final int nav_btn_width = com.fenrano.api.export.R.dimen.nav_btn_width;
        public static final int nav_btn_src_width = com.fenrano.api.export.R.dimen.nav_btn_src_width;
        public static final int nav_btn_corner = com.fenrano.api.export.R.dimen.nav_btn_corner;
        public static final int nav_speed_view_width = com.fenrano.api.export.R.dimen.nav_speed_view_width;
        public static final int nav_speed_textlayout_width = com.fenrano.api.export.R.dimen.nav_speed_textlayout_width;
        public static final int nav_speed_bg_width = com.fenrano.api.export.R.dimen.nav_speed_bg_width;
        public static final int nav_bottom_window_corner = com.fenrano.api.export.R.dimen.nav_bottom_window_corner;
        public static final int nav_road_contitions_stroke_width = com.fenrano.api.export.R.dimen.nav_road_contitions_stroke_width;
        public static final int nav_road_contitions_shadow_width = com.fenrano.api.export.R.dimen.nav_road_contitions_shadow_width;
        public static final int nav_road_contitions_maxheight = com.fenrano.api.export.R.dimen.nav_road_contitions_maxheight;
        public static final int dmap_defaultMultiTapMovementThreshold = com.fenrano.api.export.R.dimen.dmap_defaultMultiTapMovementThreshold;
        public static final int dmap_defaultMutliFingerSpanThreshold = com.fenrano.api.export.R.dimen.dmap_defaultMutliFingerSpanThreshold;
        public static final int dmap_defaultScaleSpanSinceStartThreshold = com.fenrano.api.export.R.dimen.dmap_defaultScaleSpanSinceStartThreshold;
        public static final int dmap_shove_y_threshold = com.fenrano.api.export.R.dimen.dmap_shove_y_threshold;
        public static final int dmap_defaultShovePixelThreshold = com.fenrano.api.export.R.dimen.dmap_defaultShovePixelThreshold;
        public static final int dmap_internalScaleMinSpan23 = com.fenrano.api.export.R.dimen.dmap_internalScaleMinSpan23;
        public static final int dmap_internalScaleMinSpan24 = com.fenrano.api.export.R.dimen.dmap_internalScaleMinSpan24;
        public static final int tooltip_margin = com.fenrano.api.export.R.dimen.tooltip_margin;
        public static final int tooltip_precise_anchor_threshold = com.fenrano.api.export.R.dimen.tooltip_precise_anchor_threshold;
        public static final int tooltip_precise_anchor_extra_offset = com.fenrano.api.export.R.dimen.tooltip_precise_anchor_extra_offset;
        public static final int tooltip_y_offset_touch = com.fenrano.api.export.R.dimen.tooltip_y_offset_touch;
        public static final int tooltip_y_offset_non_touch = com.fenrano.api.export.R.dimen.tooltip_y_offset_non_touch;
        public static final int tooltip_corner_radius = com.fenrano.api.export.R.dimen.tooltip_corner_radius;
        public static final int tooltip_horizontal_padding = com.fenrano.api.export.R.dimen.tooltip_horizontal_padding;
        public static final int tooltip_vertical_padding = com.fenrano.api.export.R.dimen.tooltip_vertical_padding;
        public static final int subtitle_shadow_offset = com.fenrano.api.export.R.dimen.subtitle_shadow_offset;
        public static final int subtitle_shadow_radius = com.fenrano.api.export.R.dimen.subtitle_shadow_radius;
        public static final int subtitle_outline_width = com.fenrano.api.export.R.dimen.subtitle_outline_width;
        public static final int subtitle_corner_radius = com.fenrano.api.export.R.dimen.subtitle_corner_radius;
        public static final int selfdriving_cardbg_paddingTop = com.fenrano.api.export.R.dimen.selfdriving_cardbg_paddingTop;
        public static final int selfdriving_cardbg_paddingBottom = com.fenrano.api.export.R.dimen.selfdriving_cardbg_paddingBottom;
        public static final int selfdriving_cardbg_paddingLeft = com.fenrano.api.export.R.dimen.selfdriving_cardbg_paddingLeft;
        public static final int selfdriving_cardbg_paddingRight = com.fenrano.api.export.R.dimen.selfdriving_cardbg_paddingRight;
        public static final int selfdriving_topbtn_withshadow_height = com.fenrano.api.export.R.dimen.selfdriving_topbtn_withshadow_height;
        public static final int selfdriving_topbtn_height = com.fenrano.api.export.R.dimen.selfdriving_topbtn_height;
        public static final int compat_button_inset_horizontal_material = com.fenrano.api.export.R.dimen.compat_button_inset_horizontal_material;
        public static final int compat_button_inset_vertical_material = com.fenrano.api.export.R.dimen.compat_button_inset_vertical_material;
        public static final int compat_button_padding_horizontal_material = com.fenrano.api.export.R.dimen.compat_button_padding_horizontal_material;
        public static final int compat_button_padding_vertical_material = com.fenrano.api.export.R.dimen.compat_button_padding_vertical_material;
        public static final int compat_control_corner_material = com.fenrano.api.export.R.dimen.compat_control_corner_material;
        public static final int compat_notification_large_icon_max_height = com.fenrano.api.export.R.dimen.compat_notification_large_icon_max_height;
        public static final int compat_notification_large_icon_max_width = com.fenrano.api.export.R.dimen.compat_notification_large_icon_max_width;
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

    public static final class anim {
        private anim() {
        }

        public static final int nav_bottom_window_fade_in = com.fenrano.api.export.R.anim.nav_bottom_window_fade_in;
        public static final int nav_bottom_window_fade_out = com.fenrano.api.export.R.anim.nav_bottom_window_fade_out;
    }
}
