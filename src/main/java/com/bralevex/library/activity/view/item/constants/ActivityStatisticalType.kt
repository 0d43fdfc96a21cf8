/*
 * Two counting modes: 1 accumulates day by day, and 2 accumulates across days.
 */
package com.bralevex.library.activity.view.item.constants

object ActivityStatisticalType {

    /**逐日累计*/
    const val STATUS_EVERY_DAY: Int = 1
    /**跨日累计*/
    const val STATUS_CROSS_DAY: Int = 2

}
