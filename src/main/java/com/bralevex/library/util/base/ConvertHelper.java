/*
 * Converts strings to numbers, fen amounts to yuan and back by a factor of 100, and dates to and
 * from text, without throwing to the caller. Failed input becomes a caller-given default, zero, an
 * empty string or the current time. The two static formats are shared by every call that uses
 * them, while the other formatting methods build a fresh format each time.
 */
package com.bralevex.library.util.base;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 数据转换
 */
public class ConvertHelper {
    static DecimalFormat yuanFormat = new DecimalFormat("0.00");
    /**
     * Groups the integer part in threes, so 1234567.891 prints as "1,234,567.89".
     */
    static DecimalFormat df = new DecimalFormat("###,###,###,##0.00");

    public static double String2Double(String str, double defaultValue) {
        try {
            // A null, blank or non-numeric string throws inside parseDouble and is caught, giving
            // defaultValue.
            return Double.parseDouble(str);
        } catch (Exception e) {

            return defaultValue;
        }
    }

    /**
     * parseInt does not trim spaces and rejects values beyond the int range; both cases yield
     * defaultValue.
     */
    public static int String2Int(String str, int defaultValue) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {

            return defaultValue;
        }
    }

    /**
     * String 转 Long 失败用默认值
     */
    public static long String2Long(String str, long defaultValue) {
        try {
            return Long.parseLong(str);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static String fen2yuan(BigDecimal fen) {
        return fen2yuan(fen, false);
    }

    /**
     * Returns the exact quotient, so "150" gives 1.5; null or unparseable input gives zero.
     */
    public static BigDecimal fen2yuanDec(String fen) {
        try {
            BigDecimal num1 = new BigDecimal(fen);
            BigDecimal num2 = new BigDecimal("100");
            return num1.divide(num2);
        } catch (Exception e) {
            return BigDecimal.valueOf(0);
        }
    }

    public static String formatMoney(String price) {
        try {
            BigDecimal bigDecimal = new BigDecimal(price);
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            // Rounds to two decimal places, so "3.456" prints as "3.46" and "7" as "7.00"; null or
            // non-numeric input gives "".
            return decimalFormat.format(bigDecimal);
        } catch (Exception e) {
            return "";
        }
    }

    public static String formatMoneySplite(String price) {
        try {
            BigDecimal bigDecimal = new BigDecimal(price);
            return df.format(bigDecimal);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 时间转时间戳
     *
     * @param time   时间
     * @param format 格式化
     * @return 时间戳long
     */
    public static long getTimeMillis(String time, String format) {
        try {
            // Blank input is not parsed; the current time is returned, as it is for unparseable
            // text.
            if (TextUtils.isEmpty(time) || TextUtils.isEmpty(format)) {
                return System.currentTimeMillis();
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            Date parseDate = simpleDateFormat.parse(time);
            return parseDate.getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }

    /**
     * Date转String
     */
    public static String getTimeStr(Date date, String formatter) {
        try {
            // A null date or empty pattern gives "" without formatting.
            if (date == null || TextUtils.isEmpty(formatter)) {
                return "";
            }
            SimpleDateFormat sdf = new SimpleDateFormat(formatter);
            return sdf.format(date);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * @param val   原数
     * @param place 保留小数的位数
     * @return 保留小数位后的数字
     * @Description: 将数精确到特定位数
     */
    public static double round(double val, int place) {
        try {
            BigDecimal decimal = new BigDecimal(val);
            // Rounds half up at the given scale, for example round(3.14159, 2) gives 3.14 and
            // round(2.5, 0) gives 3.0.
            decimal = decimal.setScale(place, BigDecimal.ROUND_HALF_UP);
            return decimal.doubleValue();
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * The int default widens to double, so a failed parse of "abc" with 5 returns 5.0.
     */
    public static double str2Double(String str, int defaultValue) {
        try {
            return Double.parseDouble(str);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static long str2Long(String str, long defaultValue) {
        try {
            return Long.parseLong(str);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static BigDecimal yuan2fenDec(String yuan) {
        try {
            BigDecimal num1 = new BigDecimal(yuan);
            BigDecimal num2 = new BigDecimal("100");
            // Scales add up under multiply, so "1.25" gives 125.00; bad input gives zero.
            return num1.multiply(num2);
        } catch (Exception e) {
            return BigDecimal.valueOf(0);
        }
    }

    public static String fen2yuan(String fen) {
        return fen2yuan(fen, false);
    }

    /**
     * Parses the string first; a null or non-numeric fen returns "" rather than the raw text.
     */
    public static String fen2yuan(String fen, boolean showSign) {
        try {
            return fen2yuan(new BigDecimal(fen), showSign);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 格式化金额，单位，元
     */
    public static String formatMoney(BigDecimal price) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            return decimalFormat.format(price);
        } catch (Exception e) {
            return "";
        }
    }

    public static String fen2yuan(BigDecimal fen, boolean showSign) {
        try {
            // Dividing by 100 always gives an exact decimal, so no rounding mode is needed; 12345
            // fen becomes 123.45.
            BigDecimal num1 = fen.divide(new BigDecimal(100));
            if (showSign) {
                // Zero counts as non-negative, so showSign turns 0 into "+0.00" and 12345 into
                // "+123.45"; negatives keep their own minus sign.
                if (num1.doubleValue() >= 0) {
                    return "+" + yuanFormat.format(num1);
                } else {
                    return yuanFormat.format(num1);
                }
            } else {
                return yuanFormat.format(num1);
            }
        } catch (Exception e) {
            // A null fen fails at the divide and returns "".
            return fen == null ? "" : fen.toString();
        }
    }
}
