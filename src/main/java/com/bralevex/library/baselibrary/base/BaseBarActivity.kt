/*
 * Adds a CustomToolbar and system bar colouring on top of BaseActivity. This runs after the base
 * onCreate has set the layout and called initView, initData and registerListener. Subclasses steer
 * it through overridable hooks for the title, menu text, navigation icon, listeners, gradient and
 * colours. The status and navigation bar calls sit inside the toolbar block, so if no toolbar is
 * found, bar colouring is skipped as well.
 */
package com.bralevex.library.baselibrary.base

import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.fenrano.api.StatusBarUtils
import com.dorrenor.widget.toolbar.CustomToolbar
import com.bralevex.library.baselibrary.R

abstract class BaseBarActivity : BaseActivity() {

    var mToolbar: CustomToolbar? = null

    /**
     * 获取Toolbar
     */
    open fun getToolbar(): CustomToolbar? {
        return findViewById(R.id.toolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mToolbar is still null during initView and initData, because it is assigned only after
        // super.onCreate returns.
        mToolbar = getToolbar()
        setupBaseToolbar()
    }

    private fun setupBaseToolbar() {

        mToolbar?.apply {
            // 2: 渐变，0: 深色，1: 浅色
            val toolbarMode = if (isGradientStatusBar()) {
                2
            } else {
                if (isBarDarkMode()) {
                    0
                } else {
                    1
                }
            }
            toolbarColorMode = toolbarMode
            gradientColor = statusBarGradient()
            title = getBarTitle()
            menuText = getMenuText()
            // A null icon, or -1, leaves the toolbar's own navigation icon in place.
            getNavigationIcon()?.let {
                if (it != -1) {
                    navigationIcon = getNavigationIcon()
                }
            }
            // The default listeners are empty lambdas, not null, so unless a subclass returns null
            // they replace the toolbar's listeners with no-ops.
            if (null != getNavigationListener()) {
                navigationListener = getNavigationListener()
            }
            if (null != getMenuListener()) {
                menuListener = getMenuListener()
            }
            if (isGradientStatusBar()) {
                StatusBarUtils.instance.setGradientStatusBar(
                    this@BaseBarActivity, statusBarGradient(), navigationBarColor()
                )
            } else {
                StatusBarUtils.instance.setStatusBarColor(
                    this@BaseBarActivity, statusBarColor(), navigationBarColor()
                )
            }
        }
    }

    /**
     * 导航栏返回图标点击事件
     */
    open fun getNavigationListener(): (() -> Unit)? = {}

    /**
     * 菜单点击事件
     */
    open fun getMenuListener(): (() -> Unit)? = {}

    /**
     * 获取标题内容
     */
    open fun getBarTitle(): String? = null

    /**
     * toolbar菜单按钮文字
     */
    open fun getMenuText(): String? = null

    @DrawableRes
    open fun getNavigationIcon(): Int? = null

    /**
     * 是否使用渐变状态栏
     */
    open fun isGradientStatusBar(): Boolean = true

    @DrawableRes
    open fun statusBarGradient(): Int = R.drawable.shape_bg_titlebar

    @ColorInt
    open fun statusBarColor(): Int = ContextCompat.getColor(this, R.color.white)

    /**
     * 深色模式
     */
    open fun isBarDarkMode(): Boolean = false

    @ColorInt
    open fun navigationBarColor(): Int = ContextCompat.getColor(this, R.color.white)
}
