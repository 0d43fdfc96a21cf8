package com.bralevex.library.activity.view.item.constants

/**
 * 司机端签到活动状态
 */

object ActivityItemSign {

    /**签到活动状态：未签到*/
    const val STATUS_NO: Int = 0

    /**签到活动状态：已签到*/

    const val STATUS_YES: Int = 1


}
