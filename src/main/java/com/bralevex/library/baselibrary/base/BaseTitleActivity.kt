/*
 * Wraps a subclass's layout in a shared collapsing-toolbar screen and sets up its title, back icon
 * and bar colors. setContentView inflates the common frame and adds the subclass layout into
 * frameLayout. onCreate then runs setupBaseToolbar, which reads getBarTitle, isBarDarkMode,
 * statusBarColor and navigationBarColor. Subclasses must supply the title and the dark-mode flag,
 * while both bar colors default to white.
 */
package com.bralevex.library.baselibrary.base

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.fenrano.api.StatusBarUtils
import com.fenrano.api.setOnClickWithDebounce
import kotlinx.android.synthetic.main.activity_base_gradient_title.*

/**
 * base title activity
 * 默认 导航图标为返回图标：
 * 默认 点击事件为：onBackPressed
 *
 * */
abstract class BaseTitleActivity : BaseActivity() {

    /**
     * get bar title
     */
    abstract fun getBarTitle(): String

    /**
     * is bar dark mode
     */
    abstract fun isBarDarkMode(): Boolean

    /**
     * statusBar Color
     */
    open fun statusBarColor(): Int {
        // 状态栏颜色
        return ContextCompat.getColor(this, com.bralevex.library.baselibrary.R.color.white)
    }

    /**
     * navigation bar color
     */
    open fun navigationBarColor(): Int {
        // 导航栏颜色
        return ContextCompat.getColor(this, com.bralevex.library.baselibrary.R.color.white)
    }

    /**
     *
     *set up base tool bar
     */
    private fun setupBaseToolbar() {
        // The same bold typeface is set for both states, so the title stays bold while the toolbar
        // expands and collapses.
        collapsingToolbarLayout?.title = getBarTitle()
        collapsingToolbarLayout?.setCollapsedTitleTypeface(Typeface.DEFAULT_BOLD)
        collapsingToolbarLayout?.setExpandedTitleTypeface(Typeface.DEFAULT_BOLD)
        // The back icon calls onBackPressed, so a subclass that overrides onBackPressed also
        // changes what this icon does.
        iv_navigation_icon?.setOnClickWithDebounce {
            onBackPressed()
        }
        val isDarkMode = isBarDarkMode()
        StatusBarUtils.setStatusBarAndNavigationBarColor(this, statusBarColor(), navigationBarColor())
        // Dark mode picks the white back icon, and light mode picks the black one.
        val iconResID = if (isDarkMode)
            com.bralevex.library.baselibrary.R.drawable.ic_white_back
        else com.bralevex.library.baselibrary.R.drawable.ic_black_back

        iv_navigation_icon?.setImageResource(iconResID)
    }

    /**
     * get tool bar height
     */
    protected open fun getToolbarHeight(): Int {
        // Returns 0 when the toolbar view is absent, and also before layout has given it a size.
        return collapsingToolbarLayout?.height ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBaseToolbar()
    }

    override fun setContentView() {
        if (getLayoutId() != 0) {
            // When getLayoutId() is 0, no content view is set at all, neither the shared frame nor
            // a subclass layout.
            setContentView(com.bralevex.library.baselibrary.R.layout.activity_base_gradient_title)
            // The layout is inflated with a null parent, so its root's layout_* attributes are
            // dropped and the frame's default layout params apply.
            frameLayout?.addView(LayoutInflater.from(this).inflate(getLayoutId(), null))
        }
    }
}
