/*
 * Judges whether a color is dark from its weighted RGB brightness and formats a color int as a
 * "#rrggbb" string; only red, green and blue are read, so alpha never changes either result.
 */
package com.bralevex.library.util.base

import android.graphics.Color
import androidx.annotation.ColorInt

object  ColorUtil  {

    /**
     * 判断颜色是否偏暗
     */
    fun isColorDark(@ColorInt color: Int): Boolean {
        // alit 为按灰度加权计算出的颜色深浅程度，>= 0.5 视为暗色
        val alit = 1 - ((0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255)
        // Pure red gives 1 - 0.299 = 0.701, so dark; white gives 0, so light.
        return if (alit >= 0.5) {
            true
        } else {
            false
        }
    }

    /**
     * 颜色转换成16进制
     */
    fun color2HexColor(@ColorInt color: Int): String {
        val r = Integer.toHexString(Color.red(color))
        val g = Integer.toHexString(Color.green(color))
        val b = Integer.toHexString(Color.blue(color))
        val builder = StringBuilder("#")
        // Pads single hex digits, so Color.rgb(10, 255, 0) gives "#0aff00".
        if (r.length == 1) builder.append("0")
        builder.append(r)
        if (g.length == 1) builder.append("0")
        builder.append(g)
        if (b.length == 1) builder.append("0")
        builder.append(b)
        return builder.toString()
    }
}
