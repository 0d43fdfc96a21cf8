/*
 * Converts epoch milliseconds to text and back with fixed patterns in the default locale and time
 * zone, and tests whether a timestamp is older than a number of hours.
 */
package com.fenrano.api;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {


    public static String formatDateTime(long dateTime) {
        Date date = new Date(dateTime);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateStr = format.format(date);
        return dateStr;
    }

    public static String formatDate(long date) {
        Date date1 = new Date(date);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = format.format(date1);
        return dateStr;
    }

    public static String formatTime(long dateTime) {
        Date date = new Date(dateTime);
        SimpleDateFormat format = new SimpleDateFormat("aa HH:mm");
        String dateStr = format.format(date);

        return dateStr;

    }

    public static Date parseDate(String dateStr) {
        // DateFormat.parse reads only from the start of the text, so output of formatDateTime
        // still parses here and the seconds are dropped.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = format.parse(dateStr);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 是否过期
     * @param expiredHour 过期时间hour
     */
    public static boolean isExpired(long dateTime, int expiredHour) {
        // The 60L makes the arithmetic long, so a large hour count cannot overflow int. For
        // example, expiredHour 2 gives 7,200,000 ms, and exactly that age is not yet expired.
        return System.currentTimeMillis() - dateTime > expiredHour * 60L * 60 * 1000;
    }

    public static boolean isExpiredFromString(String dateTime, int expiredHour) {
        // Long.valueOf throws NumberFormatException if the text is not a decimal number.
        return System.currentTimeMillis() - Long.valueOf(dateTime) > expiredHour * 60L * 60 * 1000;
    }
}
