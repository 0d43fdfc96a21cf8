/*
 * Integer status codes that DateItemView.updateStatus switches on to style a date.
 */
package com.bralevex.library.activity.ui.list.view

object DateItemStatus {

    //普通
    const val NORMAL = 0

    const val DISABLE = 1

    //选中区域
    const val SELECT = 2
}
