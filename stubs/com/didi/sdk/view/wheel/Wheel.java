/*
 * Stand-in for the common view library's wheel picker (com.didi.sdk.view.wheel.Wheel, not served by
 * any registry). No scrolling wheel is drawn: the view shows the selected item's text and a tap
 * turns the wheel one item on (back to the first after the last), telling the listener the index.
 */
package com.didi.sdk.view.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Wheel extends TextView {
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private List<String> data = new ArrayList<>();
    private OnItemSelectedListener listener;
    private int selected;

    public Wheel(Context context) {
        this(context, null);
    }

    public Wheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOnClickListener(v -> {
            if (data.isEmpty()) return;
            setSelectedIndex((selected + 1) % data.size());
            if (listener != null) listener.onItemSelected(selected);
        });
    }

    public void setData(List<String> data) {
        this.data = data == null ? new ArrayList<>() : data;
        setSelectedIndex(0);
    }

    public void setSelectedIndex(int index) {
        selected = data.isEmpty() ? 0 : Math.max(0, Math.min(index, data.size() - 1));
        setText(data.isEmpty() ? "" : data.get(selected));
    }

    public int getSelectedIndex() {
        return selected;
    }

    public String getSelectedValue() {
        return data.isEmpty() ? null : data.get(selected);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
