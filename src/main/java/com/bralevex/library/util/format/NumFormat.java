/*
 * Formats numbers given as double, float or decimal text through one shared DecimalFormat, reached
 * through the lazily created singleton. Every format overload passes text to formatDetail, which
 * applies the pattern only when it differs from the one last applied, picks a rounding mode from
 * the fraction length and formats a BigDecimal. The formatter, the cached pattern and the rounding
 * mode are static, so each call leaves them set for the next.
 */
package com.bralevex.library.util.format;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumFormat {
    private static volatile NumFormat instance;
    private static volatile DecimalFormat decimalFormat;
    private static String lastPattern = "";

    public static NumFormat get() {
        if (instance == null) {
            synchronized (NumFormat.class) {
                if (instance == null) {
                    instance = new NumFormat();
                }
            }
        }

        return instance;
    }

    private NumFormat() {
        decimalFormat = new DecimalFormat();
    }

    /**
     * An empty pattern returns target unchanged, and an empty or null target yields "0.00" for
     * that exact pattern and "0" for any other. A non-numeric target makes the BigDecimal
     * constructor throw NumberFormatException, which is not caught here.
     */
    private String formatDetail(String pattern, String target){
        if (TextUtils.isEmpty(pattern)){
            return target;
        }
        if (TextUtils.isEmpty(target)){
            return pattern.equals("0.00")? "0.00" : "0";
        }

        if (!pattern.equals(lastPattern)){
            lastPattern = pattern;
            try{
                decimalFormat.applyPattern(pattern);
            }catch (IllegalArgumentException e){
                return target;
            }

        }

        // Round half-up only when the value has more than five fraction digits, otherwise truncate
        String[] strings = target.split("\\.");
        // With "#.##", "1.239" has three fraction digits and floors to "1.23", while "1.9999999"
        // has seven, takes HALF_UP and prints "2" instead of "1.99".
        if (strings.length>1 && strings[1].length() > 5){
            if (decimalFormat.getRoundingMode() != RoundingMode.HALF_UP){
                decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
            }
        }else {
            if (decimalFormat.getRoundingMode() != RoundingMode.FLOOR){
                decimalFormat.setRoundingMode(RoundingMode.FLOOR);
            }
        }
        BigDecimal bigDecimal = new BigDecimal(target);
        return decimalFormat.format(bigDecimal);
    }

    public String format(String pattern, double target){
        return formatDetail(pattern, String.valueOf(target));
    }

    /**
     * Returns the shared formatter itself, so any change a caller makes to it stays for later
     * format calls; an empty pattern leaves its current pattern in place.
     */
    public DecimalFormat getDF(String pattern){
        if (TextUtils.isEmpty(pattern)){
            return decimalFormat;
        }
        decimalFormat.applyPattern(pattern);
        return decimalFormat;
    }
    public String format(String pattern, float target){
        return formatDetail(pattern, String.valueOf(target));
    }

    public String format(String pattern, String target){
        return formatDetail(pattern, target);
    }
}
