/*
 * Codes 1 to 6 name activity states, and two checks group them: enable for states that are still
 * open, and finish for ended or voided ones.
 */
package com.bralevex.library.activity.view.item.constants

object ActivityItemStatus {

    /**等待开始*/
    const val STATUS_WAIT: Int = 1
    /**进行中*/
    const val STATUS_IN: Int = 2
    /**已结束*/
    const val STATUS_FINISH: Int = 3
    /**已作废*/
    const val STATUS_VOID: Int = 4
    /**当日已完成*/
    const val STATUS_FINISH_TODAY: Int = 5
    /**暂停*/
    const val STATUS_PAUSE: Int = 6
    /**
     * 等待开始、进行中、暂停时为 true
     */
    fun enable(status: Int?): Boolean {
        return when (status) {
            null -> {
                false
            }
            STATUS_WAIT, STATUS_IN, STATUS_PAUSE -> true
            else -> false
        }
    }

    /**
     * STATUS_FINISH_TODAY (5) fits neither group: finish(5) and enable(5) both return false, as
     * does null.
     */
    fun finish(status: Int?): Boolean {
        return when (status) {
            null -> { false }
            STATUS_FINISH, STATUS_VOID -> true
            else -> false
        }
    }

}
