package com.bralevex.library.util.base

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    /** The clock time of date, "HH:mm" (e.g. 09:05). */
    @JvmStatic
    fun dateToShortString(date: Date): String =
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)

    /** date as "yyyy-MM-dd HH:mm:ss". */
    @JvmStatic
    fun date2String(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date)
}
