/*
 * Names the two reward payout codes: 0 for not paid out, 1 for paid out.
 */
package com.bralevex.library.activity.view.item.constants

object ActivityItemAchieve {

    /**奖励发放状态：未发放*/
    const val STATUS_NO: Int = 0

    /**奖励发放状态：已发放*/
    const val STATUS_YES: Int = 1

}
