/*
 * Integer status codes for a rank activity, pairing running or ended with locked or unlocked.
 */
package com.bralevex.library.activity.ui.rank.constant

object RankStatusConstant {
    //进行中并未达到条件，锁定
    const val IN_LOCK = 2
    //进行中达到条件，解锁
    const val IN_UNLOCK = 3
    //结束未达到条件
    const val END_LOCK = 4
    //结束达到条件
    const val END_UNLOCK = 5
}
