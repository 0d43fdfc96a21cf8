/*
 * Turns a millisecond time into a relative day word or a date, and into a clock time, in the
 * device's default time zone; each call builds its own Calendar and SimpleDateFormat, so no
 * formatter is shared between calls.
 */
package com.fenrano.api

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Day label of a time in millis as the order, report and appeal lists show it: "今天", "昨天",
 * "明天", else the date "MM月dd日" (with the year "yyyy年MM月dd日" when not this year).
 */
fun formatDayLabel(millis: Long): String {
    val that = Calendar.getInstance().apply { timeInMillis = millis }
    val now = Calendar.getInstance()
    if (that.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
        // Day-of-year difference within one year: with today on day 100, a time on day 99 gives
        // -1, so "昨天"; day 102 gives 2 and falls through to the date.
        when (that.get(Calendar.DAY_OF_YEAR) - now.get(Calendar.DAY_OF_YEAR)) {
            0 -> return "今天"
            -1 -> return "昨天"
            1 -> return "明天"
        }
        return SimpleDateFormat("MM月dd日", Locale.CHINA).format(Date(millis))
    }
    return SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(Date(millis))
}

/** The start (00:00) of today in millis. */
val todayStartMillis: Long
    get() = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

/** Clock time "HH:mm" of a time in millis. */
fun formatTime(millis: Long): String = SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(millis))

/**
 * The extension and the top-level function would both compile to a static formatDayLabel(long), so
 * this JVM name keeps them apart.
 */
@JvmName("dayLabelOf")
fun Long.formatDayLabel(): String = formatDayLabel(this)

/**
 * The same clash with formatTime(long) is avoided here.
 */
@JvmName("timeOf")
fun Long.formatTime(): String = formatTime(this)
