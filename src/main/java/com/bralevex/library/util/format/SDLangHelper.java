/*
 * Static helpers for display text: spans that color, bold or resize a prefix, middle or suffix
 * joined to a string; masking of phone numbers and grouping of bank numbers; clamping; digit
 * counting; and price strings. Most price helpers delegate to the NumFormat singleton with "#.##",
 * which drops trailing zeros, or "0.00", which keeps two decimals, with or without a leading ¥,
 * while regularizePrice uses String.format instead.
 */
package com.bralevex.library.util.format;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.bralevex.library.log.LogUtil;
import com.bralevex.library.util.span.SDTextSizeSpan;

import java.io.Closeable;
import java.io.IOException;
import java.util.Locale;

/**
 * Language utilities
 */
public class SDLangHelper {
    /**
     * True when both are null or the same reference, otherwise defers to obj1.equals, so a null
     * obj1 with a non-null obj2 is false.
     */
    public static boolean objectEquals(Object obj1, Object obj2) {
        return obj1 == obj2 || ( null != obj1 && obj1.equals(obj2));
    }

    public static SpannableString appendLeftText(String text, String left, @ColorInt int textColor){
        SpannableString spannableString = new SpannableString( left + text );
        if( TextUtils.isEmpty(left) ) {
            return spannableString ;
        }
        // EXCLUSIVE_INCLUSIVE means characters later inserted at the end of the prefix take the
        // color, while those inserted before it do not.
        spannableString.setSpan( new ForegroundColorSpan(textColor) , 0  , left.length()  , Spannable.SPAN_EXCLUSIVE_INCLUSIVE );
        return spannableString ;
    }
    /**
     * Styles the prefix red, bold and at size pixels, with SDTextSizeSpan shifting it vertically
     * by verticalOffset pixels.
     */
    public static SpannableString appendLeftText(String text, String left, int size, int verticalOffset) {
        SpannableString spannableString = new SpannableString( left + text );
        if( TextUtils.isEmpty(left) ) {
            return spannableString ;
        }
        spannableString.setSpan( new ForegroundColorSpan(Color.RED) , 0  , left.length()  , Spannable.SPAN_EXCLUSIVE_INCLUSIVE );
        spannableString.setSpan( new StyleSpan( Typeface.BOLD ), 0  , left.length()  , Spannable.SPAN_EXCLUSIVE_INCLUSIVE );
        spannableString.setSpan( new SDTextSizeSpan(size, verticalOffset) , 0  , left.length()  , Spannable.SPAN_EXCLUSIVE_INCLUSIVE );
        return spannableString ;
    }

    public static SpannableString appendLeft¥(String text, int size) {
        // The ¥ sign and a space form the prefix, drawn at size pixels on the text baseline.
        return appendLeftText(text, "\u00a5 ", size, 0);
    }

    public static SpannableString appendMiddleText(String text, String right, String middle, @ColorInt int textColor) {
        SpannableString spannableString = new SpannableString(text + middle + right);
        // The middle is colored only when both middle and text are non-empty; for text "ab",
        // middle "-" and right "cd", the span covers index 2 to 3.
        if( !TextUtils.isEmpty(middle) && !TextUtils.isEmpty(text)) {
            spannableString.setSpan( new ForegroundColorSpan(textColor) , text.length() ,
                    text.length() + middle.length()  , Spannable.SPAN_EXCLUSIVE_INCLUSIVE );
        }
        return spannableString ;
    }

    public static SpannableString appendRightText(String text, String right, @ColorInt int textColor) {
        SpannableString spannableString = new SpannableString(text + right );
        // The span is measured back from the end of the joined string, so for text "Total " and
        // right "5" it covers index 6 to 7.
        if( TextUtils.isEmpty( right )) {
            return spannableString ;
        }
        if(text == null){
            text = "";
        }
        // The span covers right, which is placed after text.
        spannableString.setSpan( new ForegroundColorSpan(textColor) , spannableString.length() - right.length()  , spannableString.length()  , Spannable.SPAN_EXCLUSIVE_INCLUSIVE );
        return spannableString ;
    }

    /**
     * Add a space after every four characters
     */
    public static String formatBankNo(String bankNo) {
        if (bankNo == null || bankNo.isEmpty()) return "";
        StringBuffer bankNumerStringBuffer = new StringBuffer();
        char[] bankCharArray = bankNo.toCharArray();
        for (int i = 0; i < bankCharArray.length; i++) {
            bankNumerStringBuffer.append(bankCharArray[i]);
            // A space follows every fourth character, including the last when the length is a
            // multiple of four: "12345678" becomes "1234 5678 ".
            if ((i + 1) % 4 == 0) {
                bankNumerStringBuffer.append(" ");
            }
        }
        return bankNumerStringBuffer.toString();
    }

    /**
     * Format phone number
     */
    public static String formatPhone(String phone) {
        return formatPhone(phone, "****");
    }

    public static String formatPhone(String phone, String replaceString) {
        try {
            // Keeps characters 0 to 2 and 7 to 10 around replaceString, so "12345678901" becomes
            // "123****8901" and any characters after the eleventh are dropped. A null or shorter
            // phone throws inside the try, and the exception is swallowed so the input is returned
            // as given.
            phone = phone.substring(0, 3) + replaceString + phone.substring(7, 11);
        } catch (Exception e) {
        }
        return phone;
    }

    public static boolean isNullOrEmpty(@Nullable CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static String getNumberFormatW(int n) {
        // For 12345 the quotient is 1.2345, which has four fraction digits and so floors to
        // "1.23w"; values below 10000, including negatives, print as plain integers.
        if (n >= 10000) {
            return NumFormat.get().format( "#.##", n / 10000f) + "w";
        }
        return "" + n;
    }

    /**
     * Closes quietly: a null argument is ignored and an IOException is logged rather than thrown.
     */
    public static void close(Closeable closeable){
        if (closeable != null){
            try {
                closeable.close();
            } catch (IOException e) {
                LogUtil.e(e);
            }
        }
    }

    public static String getPriceFormat(String price){
        // With "#.##", "12.50" prints as "¥12.5", and an empty price gives "¥0".
        return "¥" + NumFormat.get().format( "#.##", price);
    }

    public static String getPriceFormatNo¥(String price){
        return NumFormat.get().format( "#.##", price);
    }

    public static String getPriceFormat0(String price){
        // With "0.00", "12.5" prints as "¥12.50", and an empty price gives "¥0.00".
        return "¥" + NumFormat.get().format( "0.00", price);
    }

    public static String getPriceFormat(float price){
        return "¥" + NumFormat.get().format( "#.##", price);
    }

    public static String getPriceFormat(double price){
        return "¥" + NumFormat.get().format( "#.##", price);
    }

    public static String getPriceFormatNo¥0(float price){
        return  NumFormat.get().format( "0.00", price);
    }
    public static String getPriceFormatNo¥(float price){
        return  NumFormat.get().format( "#.##", price);
    }

    public static String getPriceFormat0(float price){
        return "¥" + NumFormat.get().format( "0.00", price);
    }
    public static String getPriceFormatNo¥(double price){
        return  NumFormat.get().format( "#.##", price);
    }

    public static String getPriceFormat0(double price){
        return "¥" + NumFormat.get().format( "0.00", price);
    }
    public static String getPriceFormat0No¥(double price){
        return  NumFormat.get().format( "0.00", price);
    }
    public static String getPriceFormat0No¥(String price){
        return  NumFormat.get().format( "0.00", price);
    }

    public static float constrain(float amount, float low, float high) {
        // Clamps amount to the range from low to high, so constrain(15, 0, 10) is 10; when low
        // exceeds high, any amount below low returns low.
        return amount < low ? low : (amount > high ? high : amount);
    }

    public static int constrain(int amount, int low, int high) {
        return amount < low ? low : (amount > high ? high : amount);
    }

    public static String regularizePrice(double price){
        // Formatter rounds half-up and always keeps two decimals, so 3.456 gives "3.46", whereas
        // getPriceFormat0 floors the same value to "3.45"; the fixed locale keeps a dot as the
        // separator.
        return String.format(Locale.CHINESE,"%.2f",price);
    }

    public static String regularizePrice(float price){
        return String.format(Locale.CHINESE,"%.2f",price);
    }

    public static int getNumberDigits(long num){
        if (num <= 0){
            return 0;
        }else{
            // Counts decimal digits from the base-ten logarithm: 999 gives 2.9996 plus one,
            // truncated to 3, and 1000 gives 4; zero and negatives return 0.
            return (int)(Math.log10(num) + 1);
        }
    }
    public static int getNumberDigits(int num){
        if (num <= 0){
            return 0;
        }else{
            return (int)(Math.log10(num) + 1);
        }
    }

}
