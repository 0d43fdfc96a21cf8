package com.fenrano.api;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

public final class StatusBarUtils {
    public static int statusBarHeight = 0;

    /** For callers that use the helper as an object (StatusBarUtils.instance.setXxx(...)). */
    public static final StatusBarUtils instance = new StatusBarUtils();

    private StatusBarUtils() {
    }

    public static boolean isImmersiveSupported() {
        return Build.VERSION.SDK_INT >= 19;
    }

    /**
     * Has no effect below API 23. lightIcons true clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and false
     * sets it. layoutFullscreen adds SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.
     */
    private static void setSystemUiFlags(View view, boolean lightIcons, boolean layoutFullscreen) {
        if (view != null && Build.VERSION.SDK_INT >= 23) {
            int systemUiVisibility = view.getSystemUiVisibility();
            if (layoutFullscreen) {
                systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            }
            view.setSystemUiVisibility(lightIcons ? systemUiVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void setStatusBarTransparent(Activity activity, boolean lightIcons) {
        if (activity != null && isImmersiveSupported()) {
            applyTransparentStatusBar(activity, lightIcons);
        }
    }

    /**
     * Rounds to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5 + 0.5, which
     * truncates to 28.
     */
    public static int dip2px(Context context, float dp) {
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    @TargetApi(19)
    private static void applyTransparentStatusBar(Activity activity, boolean lightIcons) {
        Window window = activity.getWindow();
        if (window != null) {
            if (Build.VERSION.SDK_INT >= 23) {
                // Clears FLAG_TRANSLUCENT_STATUS and adds FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS so
                // that setStatusBarColor takes effect.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // This replaces all earlier bits before setSystemUiFlags ORs in the light-status
                // bit.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else if (Build.VERSION.SDK_INT >= 19) {
                // API 19 to 22 use FLAG_TRANSLUCENT_STATUS instead, and setSystemUiFlags below
                // does nothing on those levels.
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            setSystemUiFlags(window.getDecorView(), lightIcons, true);
        }
    }

    public static void setStatusBarTransparentDefault(Activity activity) {
        setStatusBarTransparent(activity, false);
    }

    public static void restoreStatusBar(Activity activity) {
        if (activity != null && isImmersiveSupported()) {
            Window window = activity.getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                if (Build.VERSION.SDK_INT >= 23) {
                    window.setStatusBarColor(Color.WHITE);
                }
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                setSystemUiFlags(decorView, false, false);
            }
        }
    }

    /**
     * On Huawei the cached height is skipped and read again on every call.
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight > 0) {
            if (!SystemInfoUtils.getManufacturer().equals("huawei")) {
                return statusBarHeight;
            }
        }
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(identifier);
        }
        return statusBarHeight;
    }

    /**
     * Full-screen page: transparent status bar laid over the content, white navigation bar.
     * darkStatusBar / darkNavigationBar true give light (white) icons on that bar.
     */
    public void setStatusBarMode(Activity activity, boolean darkStatusBar, boolean darkNavigationBar) {
        SystemBarUtils.INSTANCE.hideSystemBars(activity, darkStatusBar, darkNavigationBar);
    }

    /** Status bar drawn with a drawable (a gradient), navigation bar in a colour. */
    public void setGradientStatusBar(Activity activity, @DrawableRes int statusBarDrawable, @ColorInt int navigationBarColor) {
        SystemBarUtils.INSTANCE.setStatusBarBackground(activity, statusBarDrawable, navigationBarColor);
    }

    /** Both bars in a colour; the icons follow each colour's brightness. */
    public void setStatusBarColor(Activity activity, @ColorInt int statusBarColor, @ColorInt int navigationBarColor) {
        SystemBarUtils.INSTANCE.setStatusAndNavBarColor(activity, statusBarColor, navigationBarColor);
    }

    /** Same as {@link #setStatusBarMode}. */
    public static void setBarMode(Activity activity, boolean darkStatusBar, boolean darkNavigationBar) {
        instance.setStatusBarMode(activity, darkStatusBar, darkNavigationBar);
    }

    /** Same as {@link #setStatusBarColor(Activity, int, int)}. */
    public static void setStatusBarAndNavigationBarColor(Activity activity, @ColorInt int statusBarColor, @ColorInt int navigationBarColor) {
        instance.setStatusBarColor(activity, statusBarColor, navigationBarColor);
    }

    /** Same as {@link #setGradientStatusBar}. */
    public static void setStatusBarStyle(Activity activity, @DrawableRes int statusBarDrawable, @ColorInt int navigationBarColor) {
        instance.setGradientStatusBar(activity, statusBarDrawable, navigationBarColor);
    }

    /**
     * translucent: the content is laid out under a transparent status bar (darkIcons: dark icons
     * on it); otherwise the bar is restored to opaque white.
     */
    public static void setTranslucent(Activity activity, boolean translucent, boolean darkIcons) {
        if (translucent) {
            setStatusBarTransparent(activity, !darkIcons);
        } else {
            restoreStatusBar(activity);
        }
    }

    /** Hides the status bar and/or the navigation bar (full-screen content). */
    public static void immersive(Activity activity, boolean hideStatusBar, boolean hideNavigationBar) {
        SystemBarUtils.INSTANCE.setFullScreenFlags(activity, !hideStatusBar, !hideNavigationBar);
    }
}
