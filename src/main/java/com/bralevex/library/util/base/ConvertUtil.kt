/*
 * Turns meter distances into kilometer values or display strings and seconds into clock strings;
 * convertMeter2String picks the unit by size and calls the one-decimal BigDecimal overload of
 * convertMeter2Km, while secToTime pads fields through unitFormat.
 */
package com.bralevex.library.util.base

import java.math.BigDecimal

object  ConvertUtil {

    /**
     * 米转为公里，保留2位小数（向上舍入）
     */
    fun convertMeter2Km(meter: String?): BigDecimal {
        if (meter != null) {
            // Non-numeric text throws NumberFormatException; ROUND_UP rounds away from zero, so
            // "1234" becomes 1.234 and then 1.24.
            return BigDecimal(meter).divide(BigDecimal(1000)).setScale(2, BigDecimal.ROUND_UP)
        }
        return BigDecimal("0")
    }

    /**
     * 米转化为字符串
     */
    fun convertMeter2String(meter: BigDecimal?): String? {
        if (meter != null) {
            // Below 500 the value is truncated, 499.9 giving "499米"; from 500 up the BigDecimal
            // overload rounds half up, 1250 giving "1.3公里".
            return if (meter < BigDecimal(500)) "${meter.toInt()}米" else "${convertMeter2Km(meter)}公里"
        }
        return ""
    }


    private fun unitFormat(i: Int): String {
        return if (i in 0..9) "0$i"
        else {
            "" + i
        }
    }


    /**
     * 米转为公里，保留1位小数（四舍五入）
     *
     * @param meter 单位是米
     * @return 单位是公里，为空时返回0
     */

    fun convertMeter2Km(meter: BigDecimal?): BigDecimal {
        return if (meter != null) {
            meter.divide(BigDecimal(1000)).setScale(1, BigDecimal.ROUND_HALF_UP)
        } else {
            BigDecimal.ZERO
        }
    }

    fun secToTime(time: Int): String? {
        var timeStr: String?
        var hour: Int
        var minute: Int
        var second: Int
        if (time <= 0) return "00:00" else {
            minute = time / 60
            if (time < 10) return "00:0$time"
            if (time < 60) return "00:$time"
            when {
                minute < 60 -> {
                    second = time % 60
                    timeStr = unitFormat(minute) + ":" + unitFormat(second)
                }
                else -> {
                    hour = minute / 60
                    val hourMax = 99
                    // Any time of 360000 seconds or more reaches 100 hours and is capped.
                    if (hour > hourMax) return "99:59:59"
                    minute %= 60
                    // For 3725: minute 62, hour 1, minute 2, second 3725 - 3600 - 120 = 5, giving
                    // "01:02:05".
                    second = time - hour * 3600 - minute * 60
                    timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second)
                }
            }
        }
        return timeStr
    }
}
