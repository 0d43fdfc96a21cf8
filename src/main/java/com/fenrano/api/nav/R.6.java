package com.fenrano.api.nav;

public final class R {

    public static final class attr {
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

    public static final class anim {
        private anim() {
        }

        public static final int nav_bottom_window_fade_in = com.fenrano.api.export.R.anim.nav_bottom_window_fade_in;
        public static final int nav_bottom_window_fade_out = com.fenrano.api.export.R.anim.nav_bottom_window_fade_out;
    }
}
