package com.bralevex.library.activity.view.item.constants

/**
 * 活动类型
 */
object ActivityItemType {
    /**阶梯进度*/
    const val STATUS_PROGRESS: Int = 1
    /**单笔订单*/
    const val STATUS_SINGLE: Int = 2
    /**累计取消*/
    const val STATUS_CANCEL: Int = 3
    /**无责奖励金*/
    const val STATUS_NO_FUND: Int = 4
    /**活动排名*/
    const val STATUS_RANK: Int = 5
    /**新人专享*/
    const val STATUS_NEW_PERSON: Int = 6
    /**活动时间段*/
    const val STATUS_TIME: Int = 7
    /**司机签到*/
    const val STATUS_SIGN: Int = 8

}
