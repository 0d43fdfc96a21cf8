/*
 * Edit text that shows its content in groups of groupSize characters joined by separator, four
 * with a space by default. A watcher rebuilds the text after every insert or delete and puts the
 * cursor back, stepping over a separator when the cursor lands on a group boundary. toString and
 * removeSeparator give the raw text without separators.
 */
package com.dorrenor.widget.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

//EditText实现分组格式（四位一空格）
@SuppressLint("AppCompatCustomView")
public class SpliteEdittext extends EditText
{
    private int groupSize = 4;//分组大小
    private String separator = " ";//分隔符

    public SpliteEdittext(Context context)
    {
        super(context);
        init(context);
    }

    @Override
    public String toString() {
        // Returns the text with separators stripped, so "1234 5678" comes back as "12345678".
        return removeSeparator(getText().toString());
    }

    public SpliteEdittext(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    private void init(Context context)
    {
        addTextChangedListener(new SplitTextWatcher());
    }

    public String removeSeparator(String text)
    {
        if (text.indexOf(separator) != -1)
        {
            return text.replace(separator, "");
        }
        return text;
    }

    class SplitTextWatcher implements TextWatcher
    {
        //编辑前数据长度
        int preTextLength = 0;
        int currentLength = 0;
        int edit_start = 0;//光标开始位置
        /**
         * Set while setTextEx replaces the text, so the nested watcher callbacks that setText
         * triggers return early instead of reformatting again.
         */
        boolean isChanged = false;//防止多次嵌套调用

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            preTextLength = s.length();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s)
        {
            // Runs before the isChanged check, so the nested call during setTextEx stores the
            // length of the reformatted text. clampPosition then uses that length as its upper
            // bound.
            currentLength = s.length();
            if(isChanged)
                return;
            // Equal lengths, such as a same-length replacement, leave the text and cursor as they
            // are.
            if (preTextLength < currentLength) {//输入时
                edit_start = getSelectionEnd();
                setTextEx(s.toString());
                // A position that is a multiple of groupSize + 1 falls on a separator boundary.
                // Example: adding "5" to "1234" leaves the cursor at 5, the text becomes "1234 5",
                // and the cursor moves to 6, after the 5.
                if (edit_start % (groupSize + 1) == 0) {
                    setSelection(clampPosition(edit_start + 1));
                } else {
                    setSelection(clampPosition(edit_start));
                }
            } else if (preTextLength > currentLength) {//删除时
                edit_start = getSelectionEnd();
                setTextEx(s.toString());
                // Example: deleting the "5" from "1234 5" leaves the cursor at 5 and the text
                // "1234", so the cursor moves back to 4.
                if (edit_start % (groupSize + 1) == 0) {
                    setSelection(clampPosition(edit_start - 1));
                } else {
                    setSelection(clampPosition(edit_start));
                }
            }
        }

        private void setTextEx(String str) {
            isChanged = true;
            setText(addSeparators(str));
            isChanged = false;
        }

        private int clampPosition(int pos) {
            if (pos < 0) return 0;
            if (pos > currentLength) return currentLength;
            return pos;
        }

        private String addSeparators(String original) {
            original = removeSeparator(original);

            StringBuilder builder = new StringBuilder();
            // Example: "123456789" becomes "1234 5678 9"; no separator follows the last group.
            for (int i = 0, length = original.length(); i < length; i += groupSize) {
                int endIndex = i + groupSize > length ? length : i + groupSize;
                builder.append(original.subSequence(i, endIndex));
                if (endIndex < length) {
                    builder.append(separator);
                }
            }
            return builder.toString();
        }
    }
}
