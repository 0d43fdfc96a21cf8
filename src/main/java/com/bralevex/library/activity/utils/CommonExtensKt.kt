/*
 * Formats epoch-millisecond timestamps for display. Times before the start of tomorrow get the 今天
 * label and times within the next day get 明天, both with HH:mm. Anything else gets MM/dd HH:mm.
 * Every path goes through getMonthDay, which formats with SimpleDateFormat in the default locale.
 */
package com.bralevex.library.activity.utils

import android.text.format.DateUtils
import com.fenrano.api.todayStartMillis
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Long.getFriendlyDateTime(): String? {
    val start = todayStartMillis
    //明天开始时间
    val startNext = start + DateUtils.DAY_IN_MILLIS

    return when {
        this < startNext -> "今天 ${getMonthDay("HH:mm")}"
        // The 明天 window runs from startNext up to one day later, so a timestamp 30 hours after
        // todayStartMillis lands here.
        this >= startNext && this < startNext + DateUtils.DAY_IN_MILLIS -> "明天 ${getMonthDay("HH:mm")}"
        else -> return getMonthDay(Date(this), "MM/dd HH:mm")
    }
}

/**
 * 获取月日
 * date 日期
 * pattern 目标日期格式，默认MM/dd
 */
fun getMonthDay(date: Date, pattern: String? = "MM/dd"): String {
    return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}

/**
 * 获取月日
 * pattern 目标日期格式,默认MM/dd
 */
fun Long.getMonthDay(pattern: String): String {
    return getMonthDay(Date(this), pattern)
}
