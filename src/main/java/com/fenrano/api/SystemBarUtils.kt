/*
 * Changes the color, icon shade and visibility of an Activity's status and navigation bars across
 * API levels. Most public setters funnel into applyBarAppearance. It turns optional color,
 * drawable and light arguments into two light booleans and two flags marking a side as not given.
 * It then calls applyWindowInsets, applySystemUiFlags and applyBarsByMode according to the SDK
 * level. The status bar color is drawn by a tagged view added to the decor view, and the window's
 * own status color is set transparent, while the navigation bar uses the window color directly.
 * State is kept only in the window's flags, its system UI visibility and that tagged view, so each
 * call builds on what earlier calls left.
 */
package com.fenrano.api

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import android.view.WindowInsets
import android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import com.dorrenor.widget.R

/**
 * 系统UI状态栏的工具类
 *
 * 全屏以及隐藏/显示状态栏，方法见：[setFullScreenFlags]，[hideSystemBars]，[setBarColors]，[setStatusAndNavBarColor]
 */
object SystemBarUtils {
    /**
     * Used as the fallback color for null arguments; as an ARGB int, 0 is fully transparent, so a
     * missing color leaves the bar see-through.
     */
    const val NONE = 0

    /**
     * Marks the one colored view that addStatusBarView places in the decor view, so later calls
     * can find and replace it.
     */
    private const val STATUS_BAR_VIEW_TAG = "system_bar_utils_status_view"

    /**
     * Writes back the whole system UI visibility, built from the current value with only the
     * light-status bit changed, so bits set earlier are kept.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private fun applyStatusBarLightFlags(activity: Activity, isLightMode: Boolean) {
        activity.window.decorView.systemUiVisibility = getLightStatusBarFlags(activity, isLightMode)
    }

    /**
     * Reads the decor view's current flags, so the result differs from them in the light-status
     * bit alone; applySystemUiFlags also uses it as the base for combined flags.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private fun getLightStatusBarFlags(activity: Activity, isLightMode: Boolean): Int {
        var flags = activity.window.decorView.systemUiVisibility
        // 是否设置黑色的状态栏文字颜色
        if (!isLightMode) {
            // The light-status bit is set when isLightMode is false and cleared when it is true.
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }

        return flags
    }

    /**
     * Same read-modify-write as the status helpers, applied to the light-navigation bit, which
     * exists only from API 26.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun applyNavBarLightFlags(activity: Activity, isLightMode: Boolean) {
        activity.window.decorView.systemUiVisibility = getLightNavBarFlags(activity, isLightMode)
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun getLightNavBarFlags(activity: Activity, isLightMode: Boolean): Int {
        var flags = activity.window.decorView.systemUiVisibility
        // 是否设置黑色的导航栏图标颜色
        if (!isLightMode) {
            // Same rule as the status flag: the bit is set when isLightMode is false and cleared
            // otherwise.
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            flags = flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }

        return flags
    }

    /**
     * Returns opaque black for any input: the value channel is multiplied by zero, and HSVToColor
     * without an alpha argument gives full alpha.
     */
    private fun toBlackColor(color: Int): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        hsv[2] *= 0f
        return Color.HSVToColor(hsv)
    }

    /**
     * Weights red, green and blue by 0.299, 0.587 and 0.114 to get a luminance from 0 to 255, and
     * returns true when one minus its share of 255 is at least 0.5. White gives darkness 0 and
     * false, black gives 1 and true, and grey 128 gives about 0.498 and false.
     */
    fun isLightColor(color: Int): Boolean {
        val darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(
            color
        )) / 255
        return !(darkness < 0.5)
    }

    /**
     * Looks up the framework's status_bar_height dimension by name and returns it in pixels.
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val resourceId =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return context.resources.getDimensionPixelSize(resourceId)
    }

    /**
     * Returns 0 when the framework dimension is absent or hasNavigationBar finds no space taken by
     * a bar; otherwise returns the dimension in pixels.
     */
    fun getNavigationBarHeight(activity: Activity): Int {
        val resourceId =
            activity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0 && hasNavigationBar(activity)) {
            activity.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }


    /**
     * Compares the full physical display size with the size left to apps; a gap on either axis
     * counts as a navigation bar, so a bar on the side in landscape is caught by the width check.
     */
    fun hasNavigationBar(activity: Activity): Boolean {
        // 通过 WindowManager 获取
        val wm = activity.windowManager
        val display = wm.defaultDisplay

        val realMetrics = DisplayMetrics()
        display.getRealMetrics(realMetrics)
        val realHeight = realMetrics.heightPixels
        val realWidth = realMetrics.widthPixels

        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)
        val displayHeight = displayMetrics.heightPixels
        val displayWidth = displayMetrics.widthPixels

        return realWidth - displayWidth > 0 || realHeight - displayHeight > 0
    }

    /**
     * 根据传参，判断导航栏和状态栏是显示/隐藏
     *  如果传参返回值相同，不需要调用这个方法。建议使用[setBarColors] [setFullScreenFlags]分别设置/隐藏状态栏和导航栏。
     * @param showStatusBar 是否显示状态栏
     * @param showNavBar 是否显示导航栏
     */
    fun setFullScreenFlags(
        activity: Activity,
        showStatusBar: Boolean,
        showNavBar: Boolean
    ) {
        // FLAG_FULLSCREEN hides the status bar; clearing it brings the bar back.
        if (!showStatusBar) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        // The navigation bar is hidden by making it translucent and letting the window extend past
        // screen decorations; showing it clears both flags together.
        if (!showNavBar) {
            activity.window.addFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                        or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        } else {
            activity.window.clearFlags(
                (WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                        or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            )
        }
    }

    /**
     * 设置状态栏+导航栏的背景和是否高亮
     * @param activity 当前activity页面
     * @param statusBarColor 状态栏的背景颜色
     * @param navBarColor 导航栏的背景颜色
     */
    fun setBarColors(
        activity: Activity,
        @ColorInt statusBarColor: Int,
        @ColorInt navBarColor: Int,
    ) {
        // isTransparent true makes content draw behind the bars on API 30+ and sets
        // FLAG_LAYOUT_NO_LIMITS on API 22–29; each bar's icon shade follows from its color.
        applyBarAppearance(
            activity = activity,
            statusColor = statusBarColor,
            navColor = navBarColor,
            isTransparent = true
        )
    }

    /**
     * 仅设置状态栏颜色，对导航栏无影响
     * @param activity 当前activity页面
     * @param statusBarColor 状态栏的背景颜色
     */
    fun setStatusBarColor(
        activity: Activity,
        @ColorInt statusBarColor: Int,
    ) {
        // Leaving navColor and isLightNav null makes noNavColor true, so only the status bar's
        // color and icons change.
        applyBarAppearance(
            activity = activity,
            statusColor = statusBarColor,
        )
    }

    /**
     * 仅设置导航栏颜色，对状态栏无影响
     * @param activity 当前activity页面
     * @param navBarColor 导航栏的背景颜色
     */
    fun setNavigationBarColor(
        activity: Activity,
        @ColorInt navBarColor: Int,
    ) {
        // With no status argument, noStatusColor is true and only the navigation side is handled;
        // below API 26 the navigation color is not applied at all.
        applyBarAppearance(
            activity = activity,
            navColor = navBarColor,
        )
    }

    fun setStatusAndNavBarColor(
        activity: Activity,
        @ColorInt statusBarColor: Int,
        @ColorInt navBarColor: Int,
    ) {
        // Unlike setBarColors, isTransparent stays false, so the window does not lay out behind
        // the bars.
        applyBarColors(
            activity = activity,
            statusColor = statusBarColor,
            navColor = navBarColor,
        )
    }

    /**
     * 设置状态栏背景图，设置导航栏颜色
     * @param activity 当前activity页面
     * @param statusBarBG 状态栏的背景图资源
     * @param navBarColor 导航栏的背景颜色
     */
    fun setStatusBarBackground(
        activity: Activity,
        @DrawableRes statusBarBG: Int,
        @ColorInt navBarColor: Int,
    ) {
        // The drawable wins over any color in applyStatusBarColor; with no status color to judge,
        // isLight true gives lightStatus true, which clears the light-status bit.
        applyBarColors(
            activity = activity,
            statusBarColorRes = statusBarBG,
            navColor = navBarColor,
            isLight = true
        )
    }

    /**
     * 设置透明状态栏，导航栏颜色设为白色
     *
     * @param isDarkStatusContent 为 true 时状态栏使用白色字体
     * @param isDarkNavContent 导航栏的高亮标志（已指定导航栏颜色时以颜色为准）
     *
     * @see setFullScreenFlags
     */
    fun hideSystemBars(activity: Activity, isDarkStatusContent: Boolean, isDarkNavContent: Boolean) {
        // With navColor fixed to white, isLightColor returns false, so lightNav is false and the
        // light-navigation bit is set on API 26+ whatever isDarkNavContent says.
        applyBarAppearance(
            activity = activity,
            isTransparent = true,
            isLight = isDarkStatusContent,
            navColor = Color.WHITE,
            isLightNav = isDarkNavContent
        )
    }

    /**
     * Forwards to applyBarAppearance with isTransparent left false; navColor is required here, so
     * noNavColor is never true on this path.
     */
    private fun applyBarColors(
        activity: Activity,
        @DrawableRes statusBarColorRes: Int? = null,
        @ColorInt statusColor: Int? = null,
        isLight: Boolean? = null,
        @ColorInt navColor: Int,
    ) {
        applyBarAppearance(
            activity = activity,
            statusBarColorRes = statusBarColorRes,
            statusColor = statusColor,
            isLight = isLight,
            navColor = navColor
        )
    }

    /**
     * Prepares the window before colors are set. API 30+ uses the insets controller, while API
     * 22–29 uses window flags; API 21 matches neither branch, so nothing changes there.
     */
    private fun applyWindowInsets(
        activity: Activity,
        isTransparent: Boolean,
        lightStatus: Boolean,
        lightNav: Boolean,
        noNavColor: Boolean,
        noStatusColor: Boolean
    ) {
        when {
            Build.VERSION.SDK_INT > Build.VERSION_CODES.Q -> {

                activity.window.apply {
                    if (isTransparent) {
                        setDecorFitsSystemWindows(false)
                    }
                }

                // insetsController is nullable; when it is null, no bar is shown and no appearance
                // is set.
                activity.window.insetsController?.apply {
                    if (noNavColor) {
                        // only statusBar
                        show(WindowInsets.Type.statusBars())
                        // The bit itself is passed as the mask, so only that bar's appearance
                        // changes; it is set when lightStatus is false, matching the light-status
                        // bit on older versions.
                        setSystemBarsAppearance(if (!lightStatus) APPEARANCE_LIGHT_STATUS_BARS else 0, APPEARANCE_LIGHT_STATUS_BARS)
                    } else if (noStatusColor) {
                        // only navBar
                        show(WindowInsets.Type.navigationBars())
                        setSystemBarsAppearance(if (!lightNav) APPEARANCE_LIGHT_NAVIGATION_BARS else 0, APPEARANCE_LIGHT_NAVIGATION_BARS)
                    } else {
                        // both bars
                        show(WindowInsets.Type.statusBars())
                        setSystemBarsAppearance(if (!lightStatus) APPEARANCE_LIGHT_STATUS_BARS else 0, APPEARANCE_LIGHT_STATUS_BARS)
                        show(WindowInsets.Type.navigationBars())
                        setSystemBarsAppearance(if (!lightNav) APPEARANCE_LIGHT_NAVIGATION_BARS else 0, APPEARANCE_LIGHT_NAVIGATION_BARS)
                    }
                }
            }

            // Transparent mode lets the window lay out past screen decorations; otherwise the
            // window draws its own bar backgrounds so the bar colors show.
            Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP -> {
                if (isTransparent) {
                    activity.window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                } else {
                    activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                }

                // Cleared in both cases, so the status bar is not left translucent.
                @Suppress("DEPRECATION")
                activity.window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                )
            }
        }
    }

    /**
     * Computes one visibility value and writes it once, so the status and navigation bits from one
     * call land together.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun applySystemUiFlags(
        activity: Activity,
        lightStatus: Boolean,
        lightNav: Boolean,
        noNavColor: Boolean,
        noStatusColor: Boolean
    ) {
        // noNavColor is tested first, so when both flags are true only the status bit is updated.
        val systemUiVisibility = when {
            noNavColor -> getLightStatusBarFlags(activity, lightStatus)
            noStatusColor -> getLightNavBarFlags(activity, lightNav)
            else -> {
                val statusFlags = getLightStatusBarFlags(activity, lightStatus)
                // With lightNav true, the light-navigation bit is cleared and the other
                // visibility flags are kept. With false, the light-navigation bit is added on top
                // of the status flags.
                if (lightNav) {
                    (statusFlags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv())
                } else {
                    (statusFlags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
                }
            }
        }

        activity.window.decorView.systemUiVisibility = systemUiVisibility
    }

    /**
     * The window's own status color is made transparent, and the color is drawn by an added view
     * instead. A drawable resource wins over a color; on API 21–22 any color becomes opaque black
     * through toBlackColor, and elsewhere a null color gives transparent.
     */
    private fun applyStatusBarColor(
        activity: Activity,
        @DrawableRes statusBarColorRes: Int? = null,
        @ColorInt statusColor: Int? = null
    ) {
        activity.window.statusBarColor = NONE
        when {
            statusBarColorRes != null -> {
                addStatusBarView(activity, statusBarColorRes)
            }
            Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP until Build.VERSION_CODES.M -> {
                addStatusBarView(
                    activity,
                    statusBarColor = toBlackColor(statusColor ?: NONE)
                )
            }
            else -> {
                addStatusBarView(activity, statusBarColor = statusColor ?: NONE)
            }
        }
    }

    /**
     * Makes the same three-way choice as applySystemUiFlags: status only, navigation only, or
     * both.
     */
    private fun applyBarsByMode(
        activity: Activity,
        @DrawableRes statusBarColorRes: Int? = null,
        @ColorInt statusColor: Int? = null,
        @ColorInt navColor: Int? = null,
        noNavColor: Boolean,
        noStatusColor: Boolean
    ) {
        when {
            noNavColor -> {
                applyStatusBarColor(activity, statusBarColorRes, statusColor)
            }
            noStatusColor -> {
                setNavBarColor(activity, navColor)
            }
            else -> {
                applyStatusBarColor(activity, statusBarColorRes, statusColor)
                setNavBarColor(activity, navColor)
            }
        }
    }

    /**
     * A null color leaves the navigation bar transparent.
     */
    private fun setNavBarColor(activity: Activity, @ColorInt navColor: Int? = null) {
        activity.window.navigationBarColor = navColor ?: NONE
    }

    /**
     * @param isTransparent 是否透明状态栏（沉浸式布局）
     * @param statusColor 状态栏的背景颜色
     * @param isLight 未指定 [statusColor] 时生效：true 为白色字体，false 为黑色字体
     */
    private fun applyBarAppearance(
        activity: Activity,
        isTransparent: Boolean = false,
        @DrawableRes statusBarColorRes: Int? = null,
        @ColorInt statusColor: Int? = null,
        isLight: Boolean? = null,
        @ColorInt navColor: Int? = null,
        isLightNav: Boolean? = null,
    ) {
        // Example: setStatusBarColor with white gives lightStatus false, lightNav false,
        // noNavColor true and noStatusColor false, so only the status bar is colored and it gets
        // the light-status bit.
        val lightStatus = resolveLightMode(statusColor, isLight)
        val lightNav = resolveLightModeFlag(navColor, isLightNav)
        // A side counts as not given only when all of its arguments are null; passing only
        // isLightNav still counts as given.
        val noNavColor = navColor == null && isLightNav == null
        val noStatusColor =
            statusBarColorRes == null && statusColor == null && isLight == null

        // Window preparation runs first on every version, so its flags are in place before colors
        // are applied.
        applyWindowInsets(activity, isTransparent, lightStatus, lightNav, noNavColor, noStatusColor)

        // API 30+ and API 26–29 run the same steps here; they differ only inside
        // applyWindowInsets.
        when {
            Build.VERSION.SDK_INT > Build.VERSION_CODES.Q -> {
                applySystemUiFlags(activity, lightStatus, lightNav, noNavColor, noStatusColor)
                applyBarsByMode(
                    activity,
                    statusBarColorRes,
                    statusColor,
                    navColor,
                    noNavColor,
                    noStatusColor
                )
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                applySystemUiFlags(activity, lightStatus, lightNav, noNavColor, noStatusColor)
                applyBarsByMode(
                    activity,
                    statusBarColorRes,
                    statusColor,
                    navColor,
                    noNavColor,
                    noStatusColor
                )
            }

            // API 23–25 set only the status light bit and color; the navigation bar is left as it
            // is.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                if (!noStatusColor) {
                    applyStatusBarLightFlags(activity, lightStatus)
                    applyStatusBarColor(activity, statusBarColorRes, statusColor)
                }
            }

            // API 21–22 have no light-status bit, so only the color view is added.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                if (!noStatusColor) {
                    applyStatusBarColor(activity, statusBarColorRes, statusColor)
                }
            }
        }
    }

    /**
     * A given color decides the result through isLightColor; otherwise the flag is used, and a
     * null flag gives false.
     */
    private fun resolveLightMode(@ColorInt statusColor: Int? = null, isLight: Boolean? = null): Boolean = when {
        statusColor != null -> isLightColor(statusColor)
        else -> isLight ?: false
    }

    /**
     * Same rule as resolveLightMode, applied to the navigation side.
     */
    private fun resolveLightModeFlag(@ColorInt navColor: Int? = null, isLight: Boolean? = null): Boolean = when {
        navColor != null -> isLightColor(navColor)
        else -> isLight ?: false
    }

    private fun addStatusBarView(
        activity: Activity,
        @DrawableRes statusBarColorRes: Int? = null,
        @ColorInt statusBarColor: Int? = null
    ) {
        // Any view added by an earlier call is removed first, so only one such view is kept.
        val decor = activity.window.decorView as ViewGroup
        decor.findViewWithTag<View>(STATUS_BAR_VIEW_TAG)?.let { decor.removeView(it) }
        // Built with the application context and sized to the status bar height, then added after
        // the decor view's existing children.
        val statusBarView = View(activity.applicationContext).apply {
            tag = STATUS_BAR_VIEW_TAG
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(activity)
            )
            // A drawable resource, when given, replaces the color; a null color gives transparent.
            if (statusBarColorRes == null) {
                setBackgroundColor(statusBarColor ?: NONE)
            } else {
                setBackgroundResource(statusBarColorRes)
            }
        }
        decor.addView(statusBarView)
    }

    /**
     * 设置导航栏颜色；[isLight] 为 false 时在 M 及以上同时设置状态栏颜色和浅色标志，
     * 低于 M 时状态栏使用默认颜色
     */
    @Deprecated("乘客端在用，后期替换")
    fun setSystemBarsColor(activity: Activity, isLight: Boolean, @ColorInt color: Int) {
        // On API 21+ the navigation color is always set. When isLight is false, API 23+ also use
        // the color for the status bar and replace the whole visibility value with only the light
        // bits, while API 21–22 use the iron color resource; when isLight is true only the status
        // color is set.
        val mWindow = activity.window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWindow.navigationBarColor = color
            if (!isLight) {
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                        mWindow.statusBarColor = color
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            mWindow.decorView.systemUiVisibility =
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                        } else {
                            mWindow.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        }
                    }
                    // Reached only on API 21–22, since API 23+ took the branch above.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                        mWindow.statusBarColor = ContextCompat.getColor(activity, R.color.iron)
                    }
                }
            } else {
                mWindow.statusBarColor = color
            }
        }
    }

    /**
     * 设置透明状态栏
     */
    @Deprecated("乘客端在用，后期替换")
    fun setTransparentStatusBar(activity: Activity, isLight: Boolean = true) {
        val window = activity.window
        // Lays content out behind the status bar with stable insets, adds the light-status bit on
        // API 23+ when isLight is false, and makes the bar transparent while the window draws bar
        // backgrounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            var option = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            if (!isLight && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                option = option or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            // Replaces the whole visibility value rather than adding to it, so flags set by
            // earlier calls are dropped.
            window.decorView.systemUiVisibility = option
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            // 透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            // 取消根布局的 fitsSystemWindows
            val contentView = window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
            // Below API 21 the translucent flag is used, and the content view's first child stops
            // reserving space for system windows, so it extends under the bar.
            val root = contentView.getChildAt(0)
            root.fitsSystemWindows = false
        }
    }
}
