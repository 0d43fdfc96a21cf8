/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by Maven
 * Central): the date picker. A dialog lists the dates of the builder's range, one per month when
 * only year and month are shown (setType), else one per day; choosing one calls the listener with
 * it and closes the dialog.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimePickerView {
    private final TimePickerBuilder builder;
    private final FrameLayout container;
    private final Dialog dialog;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        dialog = new Dialog(builder.context);
        FrameLayout outer = new FrameLayout(builder.context);
        container = new FrameLayout(builder.context);
        outer.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(outer);
        dialog.setCanceledOnTouchOutside(builder.cancelable);
    }

    /** The view holding the picker's content (its parent is a FrameLayout). */
    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    /** The dates the picker offers, earliest first. */
    public List<Date> choices() {
        // With no range set, the only choice is the current date, whereas the library's wheels
        // default to the years 1900 to 2100. The value from setDate is never read, so no date is
        // preselected.
        boolean byDay = builder.type.length > 2 && builder.type[2];
        Calendar end = builder.endDate != null ? builder.endDate : Calendar.getInstance();
        Calendar c = (Calendar) (builder.startDate != null ? builder.startDate : end).clone();
        if (!byDay) c.set(Calendar.DAY_OF_MONTH, 1);
        List<Date> out = new ArrayList<>();
        while (!c.after(end)) {
            out.add(c.getTime());
            c.add(byDay ? Calendar.DAY_OF_MONTH : Calendar.MONTH, 1);
        }
        return out;
    }

    public void show() {
        boolean byDay = builder.type.length > 2 && builder.type[2];
        SimpleDateFormat f = new SimpleDateFormat(byDay ? "yyyy-MM-dd" : "yyyy-MM", Locale.getDefault());
        LinearLayout list = new LinearLayout(builder.context);
        list.setOrientation(LinearLayout.VERTICAL);
        TextView cancel = new TextView(builder.context);
        cancel.setText(builder.cancelText);
        cancel.setOnClickListener(v -> dialog.dismiss());
        list.addView(cancel);
        for (Date d : choices()) {
            TextView row = new TextView(builder.context);
            row.setText(f.format(d));
            row.setPadding(0, 24, 0, 24);
            // A tap on a row reports that date at once; the library reports the wheels' date only
            // when its submit button is pressed, and here submitText and titleText are never
            // shown.
            row.setOnClickListener(v -> {
                builder.listener.onTimeSelect(d, v);
                dialog.dismiss();
            });
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(builder.context);
        scroll.addView(list);
        container.removeAllViews();
        container.addView(scroll);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
