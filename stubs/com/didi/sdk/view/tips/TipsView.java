/*
 * Stand-in for the common view library's guide bubble (com.didi.sdk.view.tips.TipsView, not served
 * by any registry): a text bubble placed by its display in a tips container. It has no arrow or
 * shadow, so its margins are zero; a tap on it runs the remove listener the display set, or
 * without one takes the bubble out of its container.
 */
package com.didi.sdk.view.tips;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TipsView extends TextView {
    private View.OnClickListener removeListener;
    private View container;

    public TipsView(Context context) {
        super(context);
        setVisibility(INVISIBLE);
        setOnClickListener(v -> {
            if (removeListener != null) removeListener.onClick(v);
            else if (container instanceof ViewGroup) ((ViewGroup) container).removeView(this);
        });
    }

    public int getLeftMargin() {
        return 0;
    }

    public int getTopMargin() {
        return 0;
    }

    public int getRightMargin() {
        return 0;
    }

    public int getBottomMargin() {
        return 0;
    }

    public void applyDefaultStyle() {
        setBackgroundColor(Color.parseColor("#CC000000"));
        setTextColor(Color.WHITE);
    }

    /** One style for every alignment: the bubble has no arrow to turn. */
    public void applyAlignStyle(int verticalAlign, int horizontalAlign) {
        applyDefaultStyle();
    }

    public void attachContainer(View container) {
        this.container = container;
    }

    public void startShow() {
        setVisibility(VISIBLE);
    }

    public void setmRemoveListener(View.OnClickListener listener) {
        this.removeListener = listener;
    }

    public void updateContent(CharSequence content) {
        setText(content);
    }
}
