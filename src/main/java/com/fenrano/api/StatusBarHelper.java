/*
 * Chooses one status-bar icon style when the class loads and uses it for every later call.
 * applyStatusBar records the requested mode and color, paints the status bar and applies that
 * style, or falls back to a theme when no style is available; the other methods set colors and
 * pick dark or light icons from a color's brightness. isDarkMode and getStatusBarColor reflect
 * only the last applyStatusBar call made on Lollipop or later.
 */
package com.fenrano.api;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fenrano.api.export.R;

public class StatusBarHelper {

    private static StatusBarStyle styleImpl;
    private static boolean darkMode;
    private static int statusBarColor;

    static {
        // Order matters: MIUI on Marshmallow or later gets the combined style before the plain
        // MIUI check, and Flyme is tested before the generic Marshmallow branch.
        if (RomUtils.isMiui() && RomUtils.isMarshmallowOrLater()) {
            styleImpl = new StatusBarCompatStyle();
        } else if (RomUtils.isMiui()) {
            styleImpl = new StatusBarMiuiStyle();
        } else if (RomUtils.isFlyme()) {
            styleImpl = new StatusBarMeizuStyle();
        } else if (RomUtils.isMarshmallowOrLater()) {
            styleImpl = new StatusBarMarshmallowStyle();
        } else {
            styleImpl = new StatusBarNoOpStyle();
        }
    }

    public static void applyStatusBar(Activity activity, boolean darkMode, int statusBarColor) {
        if (activity == null) {
            return;
        }
        // Below Lollipop nothing is recorded or changed, so isDarkMode and getStatusBarColor keep
        // their earlier values, false and 0 at first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarHelper.darkMode = darkMode;
            StatusBarHelper.statusBarColor = statusBarColor;
            if (styleImpl instanceof StatusBarNoOpStyle) {
                // 没有可用的图标样式时改用主题
                activity.setTheme(R.style.GlobalActivity50);
            } else {
                // Coloring comes first because setStatusBarColor replaces the decor view's system
                // UI visibility flags, which would overwrite any the style had set if the order
                // were reversed.
                setStatusBarColor(activity, statusBarColor);
                styleImpl.apply(activity, darkMode);
            }
        }
    }

    private static boolean isLightColor(int color) {
        int[] arrRGB = splitRgb(color);
        // Perceived brightness with weights 0.299, 0.587 and 0.114; pure yellow 0xFFFF00 gives 225
        // and counts as light, while pure red gives 76 and does not.
        int value = (int) (arrRGB[0] * 0.299 + arrRGB[1] * 0.587 + arrRGB[2] * 0.114);
        return value >= 192;
    }

    //注意setDarkIcons、setIconsForColor是调用同一段代码
    public static void setDarkIcons(Activity activity, boolean dark) {
        if (activity == null) {
            return;
        }
        // Unlike applyStatusBar, this leaves the stored darkMode unchanged.
        styleImpl.apply(activity, dark);
    }

    public static boolean isDarkMode() {
        return darkMode;
    }

    public static int getStatusBarColor() {
        return statusBarColor;
    }

    public static void setIconsForColor(Activity activity, int statusBarColor) {
        if (activity == null) {
            return;
        }
        // Dark icons go with light colors: white scores 255 and gets dark icons, while mid grey
        // 0x808080 scores 128 and does not.
        styleImpl.apply(activity, isLightColor(statusBarColor));
    }

    /**
     * 修改顶部状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, int statusBarColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            //首先去掉透明flag
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //让布局延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //允许绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置statusbar颜色
            window.setStatusBarColor(statusBarColor);
        }
    }

    /**
     * Sets the status bar and navigation bar background colours; the status bar icons follow the
     * brightness of the status bar colour.
     */
    public static void setBGColor(Activity activity, int statusBarColor, int navigationBarColor) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
            window.setNavigationBarColor(navigationBarColor);
            // The icon choice follows the status bar color only; the navigation bar color has no
            // effect on it.
            styleImpl.apply(activity, isLightColor(statusBarColor));
        }
    }

    /** Full-screen page; see {@link StatusBarUtils#setStatusBarMode}. */
    public static void setStatusBarMode(Activity activity, boolean darkStatusBar, boolean darkNavigationBar) {
        StatusBarUtils.instance.setStatusBarMode(activity, darkStatusBar, darkNavigationBar);
    }

    //拆分 rgb 颜色数组
    private static int[] splitRgb(int rgba) {
        // The masks drop the alpha byte; for example, 0x80336699 splits into 51, 102 and 153.
        return new int[]{
                (rgba & 0xff0000) >> 16,
                (rgba & 0x00ff00) >> 8,
                (rgba & 0x0000ff) >> 0
        };
    }

}
