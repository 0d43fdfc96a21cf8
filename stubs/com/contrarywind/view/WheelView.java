/*
 * Stand-in for the wheel-picker library's WheelView (com.contrarywind:wheelview 4.x, not served on
 * Maven Central). No scrolling wheel is drawn: the view shows the current item's text and a tap
 * turns the wheel one item on (back to the first after the last), telling the listener the index.
 */
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * The library's WheelView extends View and draws the wheel itself, while this stub is a TextView
 * and shows only the current item's text.
 */
public class WheelView extends TextView {
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private int current;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOnClickListener(v -> {
            int count = adapter == null ? 0 : adapter.getItemsCount();
            if (count == 0) return;
            setCurrentItem((current + 1) % count);
            if (listener != null) listener.onItemSelected(current);
        });
    }

    /** Taps only turn forward, so every wheel wraps round whether cyclic or not. */
    public void setCyclic(boolean cyclic) {
    }

    /**
     * The library calls this listener after the wheel stops scrolling, while this stub calls it
     * straight from the tap.
     */
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        current = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        Object item = count == 0 ? null : adapter.getItem(current);
        setText(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                : item == null ? "" : item.toString());
    }

    public int getCurrentItem() {
        return current;
    }
}
