/*
 * Integer lock flags: note that unlocked is 1 and locked is 0.
 */
package com.bralevex.library.activity.ui.rank.constant

object RankLockStatus {
    //未锁定
    const val UN_LOCK = 1
    //锁定
    const val LOCK = 0
}
