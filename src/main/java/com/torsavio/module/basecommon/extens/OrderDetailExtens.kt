/*
 * Formatting and checks for the order detail screens. Amounts round half up to two places.
 * toPlainString keeps results out of exponent form, so 120 stays "120" after stripTrailingZeros
 * instead of "1.2E+2".
 */
package com.torsavio.module.basecommon.extens

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.math.BigDecimal
import java.math.RoundingMode

/** A colour of the app's resources. */
fun Context.colorOf(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/** An amount in yuan with two decimals, as the bill shows it ("12.30"). */
fun BigDecimal.formatAmount(): String = setScale(2, RoundingMode.HALF_UP).toPlainString()

/** A number with at most two decimals and no trailing zeros ("3.5", "12"). */
fun BigDecimal.formatDecimal(): String = setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

/** [block] with the order number when there is one, else [onEmpty]. */
fun String?.checkOrderNo(block: (String) -> Unit, onEmpty: () -> Unit) {
    // An empty number counts as missing. The isNullOrEmpty check smart-casts this to String for
    // block.
    if (this.isNullOrEmpty()) onEmpty() else block(this)
}
