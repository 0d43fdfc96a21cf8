/*
 * Rank level codes, held as strings rather than as integers.
 */
package com.bralevex.library.activity.ui.rank.constant

object RankLevelConstant {
    const val ONE = "1"
}
