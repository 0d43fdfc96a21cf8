package com.torsavio.module.business.ui.activity.main

/**
 * Implemented by the pages of [MainCardView]; told the selected position before a page becomes
 * visible.
 */
interface PageSelectionListener {
    fun onPageSelected(position: Int)
}
