package com.torsavio.module.business.ui.activity.main

/**
 * The tab of the home card that is shown; MainActivity saves it across recreation.
 */
object MainTabState {

    @Volatile
    private var tabIndex = 0

    fun saveTabIndex(index: Int) {
        tabIndex = index
    }

    fun currentTabIndex(): Int = tabIndex
}
