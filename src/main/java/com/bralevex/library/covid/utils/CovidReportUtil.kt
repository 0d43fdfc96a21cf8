/*
 * Converts date strings between slash and dash forms. Each method parses with one pattern and
 * formats with the other, and falls back to the current date when parsing fails.
 */
package com.bralevex.library.covid.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

object CovidReportUtil {
    //时间转换
    fun transferString2Date(dateStr: String?): String? {
        if (dateStr == null || dateStr.isEmpty()) return null
        val formatter = DateFormat.getInstance()
        var dateFormat: SimpleDateFormat? = null
        var date: Date? = null
        if (formatter is SimpleDateFormat) {
            dateFormat = formatter
            dateFormat!!.applyPattern("yyyy/MM/dd")
        }
        // For example, "2021/03/05" parses here and is returned as "2021-03-05".
        try {
            date = dateFormat!!.parse(dateStr)
        } catch (e: Exception) {
            // Input that does not match, such as "2021-03-05" passed to this method, yields
            // today's date rather than null.
            date = Date()
        }
        dateFormat!!.applyPattern("yyyy-MM-dd")
        return dateFormat.format(date)
    }

    //时间转换
    fun transferString2Date2(dateStr: String?): String? {
        if (dateStr == null || dateStr.isEmpty()) return null
        val formatter = DateFormat.getInstance()
        var dateFormat: SimpleDateFormat? = null
        var date: Date? = null
        if (formatter is SimpleDateFormat) {
            dateFormat = formatter
            dateFormat!!.applyPattern("yyyy-MM-dd")
        }
        try {
            // The reverse of the method above: "2021-03-05" becomes "2021/03/05", and unparsable
            // input again gives today's date.
            date = dateFormat!!.parse(dateStr)
        } catch (e: Exception) {
            date = Date()
        }
        dateFormat!!.applyPattern("yyyy/MM/dd")
        return dateFormat.format(date)
    }
}
