/*
 * Chooses the card's heat level text: 3 or more is high, exactly 2 is mid, and anything else,
 * including 0 and negatives, is low.
 */
package com.fenrano.api

import android.content.Context
import com.dorrenor.module.personmodule.R

/** The words under the heat level on the heat map's card. */
object HeatLevelFormatter {
    fun format(context: Context, heatLevel: Int): String = context.getString(
        when {
            heatLevel >= 3 -> R.string.str_heat_level_high
            heatLevel == 2 -> R.string.str_heat_level_mid
            else -> R.string.str_heat_level_low
        }
    )
}
