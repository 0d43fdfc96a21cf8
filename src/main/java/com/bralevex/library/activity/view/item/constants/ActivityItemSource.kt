/*
 * Integer source codes for a driver: STATUS_SHOP is 1 and STATUS_DIDI is 2.
 */
package com.bralevex.library.activity.view.item.constants

/**
 * 司机所在平台经济人
 */
object  ActivityItemSource {
    //小店
    const val STATUS_SHOP:Int =1
    const val STATUS_DIDI:Int =2
}
