/*
 * When openFullScreenView returns true, getToolbar returns null, so BaseBarActivity skips both the
 * toolbar and its bar colouring. After the base onCreate, StatusBarUtils applies the mode chosen
 * by the dark status bar and dark navigation bar hooks.
 */
package com.bralevex.library.baselibrary.base

import android.os.Bundle
import com.fenrano.api.StatusBarUtils
import com.dorrenor.widget.toolbar.CustomToolbar

/**
 * 状态栏全屏
 */
abstract class BaseFullScreenActivity : BaseBarActivity() {
    /**
     * 获取是否设置全屏的view
     */
    open fun openFullScreenView(): Boolean = false

    /**
     * 状态栏是否是深色文字
     */
    open fun isDarkStatusBar(): Boolean = false

    /**
     * 底部导航栏是否为深色
     */
    open fun isDarkNavigationBar(): Boolean = false

    /**
     * 获取Toolbar
     */
    override fun getToolbar(): CustomToolbar? {
        // Returning null here is what turns off BaseBarActivity's colouring in full-screen mode.
        return if (openFullScreenView()) {
            null
        } else {
            super.getToolbar()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after all base setup, so it takes effect after the layout and views are in
        // place.
        if (openFullScreenView()) {
            setFullScreenView()
        }
    }

    private fun setFullScreenView() {
        StatusBarUtils.instance.setStatusBarMode(this, isDarkStatusBar(), isDarkNavigationBar())
    }
}
