/*
 * Stand-in for the common view library's title bar of bottom popups
 * (com.didi.sdk.view.titlebar.CommonPopupTitleBar, not served by any registry): a row with a left
 * (cancel) button, the title with an optional message under it, and a right (confirm) button.
 */
package com.didi.sdk.view.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CommonPopupTitleBar extends LinearLayout {
    private final TextView left;
    private final TextView title;
    private final TextView message;
    private final TextView right;

    public CommonPopupTitleBar(Context context) {
        this(context, null);
    }

    public CommonPopupTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        left = new TextView(context);
        left.setText(android.R.string.cancel);
        right = new TextView(context);
        right.setText(android.R.string.ok);
        right.setVisibility(GONE);
        LinearLayout middle = new LinearLayout(context);
        middle.setOrientation(VERTICAL);
        middle.setGravity(Gravity.CENTER);
        title = new TextView(context);
        message = new TextView(context);
        message.setVisibility(GONE);
        middle.addView(title);
        middle.addView(message);
        addView(left);
        addView(middle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(right);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setMessage(String text) {
        message.setText(text);
        message.setVisibility(VISIBLE);
    }

    public void setLeft(View.OnClickListener listener) {
        left.setOnClickListener(listener);
    }

    public void setRight(View.OnClickListener listener) {
        right.setOnClickListener(listener);
        right.setVisibility(VISIBLE);
    }

    public void setLeftText(String text) {
        left.setText(text);
    }

    public void setRightText(String text) {
        right.setText(text);
    }
}
