package com.fenrano.api.nav;

/**
 * Re-exposes the styleable index constants and arrays from the export resource class.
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
    }
}
