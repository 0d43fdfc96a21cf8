package com.didi.sdk.base.privatelib;

/*
 * The nested styleable holder re-exposes the attribute index constants of the styleable
 * resources from the shared resource class.
 */
public final class R {

    public static final class styleable {
        public static final int[] NumberPickerView = com.fenrano.api.export.R.styleable.NumberPickerView;
          public static final int NumberPickerView_npv_HintText = com.fenrano.api.export.R.styleable.NumberPickerView_npv_HintText;
          public static final int NumberPickerView_npv_MarginStartOfHint = com.fenrano.api.export.R.styleable.NumberPickerView_npv_MarginStartOfHint;
          public static final int NumberPickerView_npv_MarginEndOfHint = com.fenrano.api.export.R.styleable.NumberPickerView_npv_MarginEndOfHint;
          public static final int NumberPickerView_npv_DividerColor = com.fenrano.api.export.R.styleable.NumberPickerView_npv_DividerColor;
          public static final int NumberPickerView_npv_DividerMarginLeft = com.fenrano.api.export.R.styleable.NumberPickerView_npv_DividerMarginLeft;
          public static final int NumberPickerView_npv_DividerMarginRight = com.fenrano.api.export.R.styleable.NumberPickerView_npv_DividerMarginRight;
          public static final int NumberPickerView_npv_EmptyItemHint = com.fenrano.api.export.R.styleable.NumberPickerView_npv_EmptyItemHint;
          public static final int NumberPickerView_npv_DividerHeight = com.fenrano.api.export.R.styleable.NumberPickerView_npv_DividerHeight;
          public static final int NumberPickerView_npv_ItemPaddingHorizontal = com.fenrano.api.export.R.styleable.NumberPickerView_npv_ItemPaddingHorizontal;
          public static final int NumberPickerView_npv_ItemPaddingVertical = com.fenrano.api.export.R.styleable.NumberPickerView_npv_ItemPaddingVertical;
          public static final int NumberPickerView_npv_AlternativeHint = com.fenrano.api.export.R.styleable.NumberPickerView_npv_AlternativeHint;
          public static final int NumberPickerView_npv_AlternativeTextArrayWithoutMeasureHint = com.fenrano.api.export.R.styleable.NumberPickerView_npv_AlternativeTextArrayWithoutMeasureHint;

          public static final int NumberPickerView_npv_AlternativeTextArrayWithMeasureHint = com.fenrano.api.export.R.styleable.NumberPickerView_npv_AlternativeTextArrayWithMeasureHint;
        public static final int NumberPickerView_npv_MaxValue = com.fenrano.api.export.R.styleable.NumberPickerView_npv_MaxValue;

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

        public static final int[] ButtonBarLayout = com.fenrano.api.export.R.styleable.ButtonBarLayout;
        public static final int ButtonBarLayout_allowStacking = com.fenrano.api.export.R.styleable.ButtonBarLayout_allowStacking;

        public static final int[] ColorStateListItem = com.fenrano.api.export.R.styleable.ColorStateListItem;
        public static final int ColorStateListItem_android_color = com.fenrano.api.export.R.styleable.ColorStateListItem_android_color;
        public static final int ColorStateListItem_android_alpha = com.fenrano.api.export.R.styleable.ColorStateListItem_android_alpha;
        public static final int ColorStateListItem_alpha = com.fenrano.api.export.R.styleable.ColorStateListItem_alpha;

        public static final int[] CompoundButton = com.fenrano.api.export.R.styleable.CompoundButton;
        public static final int CompoundButton_android_button = com.fenrano.api.export.R.styleable.CompoundButton_android_button;
        public static final int CompoundButton_buttonTint = com.fenrano.api.export.R.styleable.CompoundButton_buttonTint;
        public static final int CompoundButton_buttonTintMode = com.fenrano.api.export.R.styleable.CompoundButton_buttonTintMode;

        public static final int[] DrawerArrowToggle = com.fenrano.api.export.R.styleable.DrawerArrowToggle;
        public static final int DrawerArrowToggle_arrowHeadLength = com.fenrano.api.export.R.styleable.DrawerArrowToggle_arrowHeadLength;
        public static final int DrawerArrowToggle_arrowShaftLength = com.fenrano.api.export.R.styleable.DrawerArrowToggle_arrowShaftLength;
        public static final int DrawerArrowToggle_barLength = com.fenrano.api.export.R.styleable.DrawerArrowToggle_barLength;
        public static final int DrawerArrowToggle_color = com.fenrano.api.export.R.styleable.DrawerArrowToggle_color;
        public static final int DrawerArrowToggle_drawableSize = com.fenrano.api.export.R.styleable.DrawerArrowToggle_drawableSize;
        public static final int DrawerArrowToggle_gapBetweenBars = com.fenrano.api.export.R.styleable.DrawerArrowToggle_gapBetweenBars;
        public static final int DrawerArrowToggle_spinBars = com.fenrano.api.export.R.styleable.DrawerArrowToggle_spinBars;
        public static final int DrawerArrowToggle_thickness = com.fenrano.api.export.R.styleable.DrawerArrowToggle_thickness;

        public static final int[] LinearLayoutCompat = com.fenrano.api.export.R.styleable.LinearLayoutCompat;
        public static final int LinearLayoutCompat_android_gravity = com.fenrano.api.export.R.styleable.LinearLayoutCompat_android_gravity;
        public static final int LinearLayoutCompat_android_orientation = com.fenrano.api.export.R.styleable.LinearLayoutCompat_android_orientation;
        public static final int LinearLayoutCompat_android_baselineAligned = com.fenrano.api.export.R.styleable.LinearLayoutCompat_android_baselineAligned;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = com.fenrano.api.export.R.styleable.LinearLayoutCompat_android_baselineAlignedChildIndex;
        public static final int LinearLayoutCompat_android_weightSum = com.fenrano.api.export.R.styleable.LinearLayoutCompat_android_weightSum;
        public static final int LinearLayoutCompat_divider = com.fenrano.api.export.R.styleable.LinearLayoutCompat_divider;
        public static final int LinearLayoutCompat_dividerPadding = com.fenrano.api.export.R.styleable.LinearLayoutCompat_dividerPadding;
        public static final int LinearLayoutCompat_measureWithLargestChild = com.fenrano.api.export.R.styleable.LinearLayoutCompat_measureWithLargestChild;
        public static final int LinearLayoutCompat_showDividers = com.fenrano.api.export.R.styleable.LinearLayoutCompat_showDividers;
        public static final int[] LinearLayoutCompat_Layout = com.fenrano.api.export.R.styleable.LinearLayoutCompat_Layout;
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = com.fenrano.api.export.R.styleable.LinearLayoutCompat_Layout_android_layout_gravity;
        public static final int LinearLayoutCompat_Layout_android_layout_width = com.fenrano.api.export.R.styleable.LinearLayoutCompat_Layout_android_layout_width;
        public static final int LinearLayoutCompat_Layout_android_layout_height = com.fenrano.api.export.R.styleable.LinearLayoutCompat_Layout_android_layout_height;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = com.fenrano.api.export.R.styleable.LinearLayoutCompat_Layout_android_layout_weight;

        public static final int[] ListPopupWindow = com.fenrano.api.export.R.styleable.ListPopupWindow;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = com.fenrano.api.export.R.styleable.ListPopupWindow_android_dropDownHorizontalOffset;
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
    }

}
