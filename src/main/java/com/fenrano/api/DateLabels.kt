/*
 * Builds the week day and month.day labels of a date, using the device's default time zone and
 * locale.
 */
package com.fenrano.api

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

private val WEEK_DAYS = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

/** The week day of [date] as the campaign date strip shows it: 周一 … 周日. */
fun formatWeekDay(date: Date): String =
    WEEK_DAYS[Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_WEEK) - 1]

/** The day of [date] as month.day, e.g. 03.18. */
fun formatDatePattern(date: Date): String = SimpleDateFormat("MM.dd", Locale.getDefault()).format(date)
