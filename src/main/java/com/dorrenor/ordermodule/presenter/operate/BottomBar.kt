package com.dorrenor.ordermodule.presenter.operate

/**
 * Description : 底部 MenuBar 的可选样式
 */
data class BottomBar(
        val content: String,
        val showPrice: Boolean
)
