/*
 * Decimal number input that limits how many digits may follow the point and, optionally, how many
 * characters the field holds in total. Both limits live in a filter array, with the decimal filter
 * first and a length filter second, and each setter rebuilds that array. When focus changes and
 * the field has text, the cursor is moved to the end.
 */
package com.dorrenor.widget.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class NumEditText extends EditText {

    InputFilter decimalFilter;
    private int decimalDigits = 2;//表示小数点后两位
    private int totalLength = Integer.MAX_VALUE;//总长度,默认无限制

    public NumEditText(Context context) {
        super(context);
        init(context);
    }

    public NumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction,
                                  Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Posted, so the selection is set after the current focus handling returns.
        if (!TextUtils.isEmpty(getText().toString()))
            post(new Runnable() {
                @Override
                public void run() {
                    setSelection(getText().toString().length());
                }
            });
    }

    public void setDecimalDigits(int digits) {
        if (digits < 0) {
            return;
        }
        decimalDigits = digits;
        setFilters(new InputFilter[]{decimalFilter, new InputFilter.LengthFilter(totalLength)});
    }

    public void setTotalLength(int length) {
        // Lengths not larger than decimalDigits are ignored. The length filter counts every
        // character, including the decimal point.
        if (length <= 0 || length <= decimalDigits) {
            return;
        }
        totalLength = length;
        setFilters(new InputFilter[]{decimalFilter, new InputFilter.LengthFilter(totalLength)});
    }

    private void init(Context context) {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        decimalFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // Deletions arrive with an empty source and pass through unchanged.
                if ("".equals(source.toString())) {
                    return null;
                }
                String temp = dest.toString();
                String[] tempArray = temp.split("\\.");
                // Applies only when the existing text already contains a point and the edit starts
                // after it.
                if (tempArray.length > 1 && dstart > temp.indexOf(".")) {
                    // Example with decimalDigits 2: for dest "1.23", typing "4" at the end gives
                    // diff (2 + 1) - 2 = 1. The source is cut to an empty sequence and the key is
                    // rejected. For dest "1.2", diff is 0 and the digit is accepted.
                    int diff = (tempArray[1].length() + 1) - decimalDigits;
                    if (diff > 0) {
                        return source.subSequence(start, end - diff);
                    }
                }
                // Returning null keeps the source as typed.
                return null;
            }
        };

        setFilters(new InputFilter[]{decimalFilter, new InputFilter.LengthFilter(totalLength)});
    }

}
