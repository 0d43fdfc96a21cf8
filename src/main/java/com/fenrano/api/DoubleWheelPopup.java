/*
 * Two linked picker wheels in a popup, where the second wheel's list is looked up in
 * secondItemsMap by the raw text of the first wheel's selected item. Callers set the items, the
 * map, optional preset indices, the title, the message and the listeners before bindViews runs.
 * bindViews fills the first wheel, wires the title bar, loads the second wheel for the first item
 * and then applies the presets. Scrolling the first wheel reloads the second one. The right
 * title-bar button reports both selections to WheelSelectListener and then dismisses the popup.
 */
package com.fenrano.api;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;

import com.didi.sdk.base.privatelib.R;
import com.didi.sdk.view.titlebar.CommonPopupTitleBar;
import com.didi.sdk.view.wheel.Wheel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DoubleWheelPopup extends BasePopupDialog {


    /**
     * Raw first-wheel values, used for the selected text, for listener callbacks and as keys into
     * secondItemsMap.
     */
    private List<String> firstItems;

    /**
     * Text shown on the first wheel; it is the same list as firstItems unless setItems adds a
     * prefix or suffix.
     */
    private List<String> firstDisplayItems;

    /**
     * List currently on the second wheel, replaced whenever the first selection changes; it can be
     * null when the map has no entry.
     */
    private List<String> secondItems;

    /**
     * -1 means no preset; only restoreSelection reads it, during bindViews.
     */
    private int firstSelectedIndex = -1;

    private int secondSelectedIndex = -1;

    private Wheel firstWheel;

    private Wheel secondWheel;

    /**
     * Keyed by raw first-wheel item text, not by the decorated display text.
     */
    private HashMap<String, List<String>> secondItemsMap;

    private String message;

    private CommonPopupTitleBar titleBar;

    private View.OnClickListener completeListener;

    private View.OnClickListener cancelListener;

    private String title;

    private WheelSelectListener selectListener;

    private WheelPopupDialog.ItemProvider adapter;

    public void setMessage(String message) {
        this.message = message;
    }


    public void setFirstSelectedIndex(int index) {
        this.firstSelectedIndex = index;
    }

    public void setSecondSelectedIndex(int index) {
        this.secondSelectedIndex = index;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.double_wheel_popup;
    }

    public String getFirstSelectedText() {
        return firstItems.get(getFirstSelectedIndex());
    }

    public String getSecondSelectedText() {
        // Returns an empty string when no second list has been loaded.
        return secondItems == null ? "" : secondItems.get(getSecondSelectedIndex());
    }

    public int getFirstSelectedIndex() {
        return firstWheel.getSelectedIndex();
    }

    public int getSecondSelectedIndex() {
        return secondWheel.getSelectedIndex();
    }

    public void setFirstItems(@NonNull List<String> items) {
        this.firstItems = items;
        this.firstDisplayItems = items;
    }

    public void setSecondItemsMap(HashMap<String, List<String>> secondItems) {
        this.secondItemsMap = secondItems;
    }


    private void setupTitleBar() {
        titleBar = (CommonPopupTitleBar) contentView.findViewById(R.id.title_bar);
        titleBar.setTitle(title);
        // The message is shown only when both the title and the message are non-empty.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(message)) {
            titleBar.setMessage(message);
        }
        titleBar.setLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel listener runs before the popup dismisses.
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                DoubleWheelPopup.this.dismiss();
            }
        });
        titleBar.setRight(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (completeListener != null) {
                    completeListener.onClick(v);
                }
                // completeListener has already run at this point. With no second list, index2 is 0
                // and item2 is null. When firstItems is null, nothing is reported.
                if (selectListener != null) {
                    int firstSelectIndex = firstWheel.getSelectedIndex();
                    int secondSelectIndex = secondWheel.getSelectedIndex();
                    if (firstItems != null) {
                        if (secondItems != null) {
                            selectListener.onSelected(firstSelectIndex, firstItems.get(firstSelectIndex), secondSelectIndex, secondItems.get(secondSelectIndex));
                        } else {
                            selectListener.onSelected(firstSelectIndex, firstItems.get(firstSelectIndex), 0, null);
                        }
                    }
                }
                DoubleWheelPopup.this.dismiss();
            }
        });
    }


    private void setupWheelListeners() {
        firstWheel.setOnItemSelectedListener(new Wheel.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                String firstItem = firstItems.get(index);
                List<String> secondTemp = secondItemsMap.get(firstItem);
                // A first item with no map entry gets a one-element list holding an empty string.
                // For example, selecting "A" when the map has no "A" key leaves [""] on the second
                // wheel.
                if (secondTemp == null) {
                    secondTemp = new ArrayList<String>();
                    secondTemp.add("");
                }
                secondWheel.setData(secondTemp);
                secondItems = secondTemp;
                firstWheel.setContentDescription(getFirstSelectedText());
                firstWheel.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
            }
        });
        // Needs at least one first item and a non-null map. Unlike the listener above, a missing
        // entry here leaves secondItems null.
        String firstItem = firstItems.get(0);
        List<String> secondTemp = secondItemsMap.get(firstItem);
        secondWheel.setData(secondTemp);
        secondItems = secondTemp;

        secondWheel.setOnItemSelectedListener(new Wheel.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                secondWheel.setContentDescription(getSecondSelectedText());
                secondWheel.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
            }
        });
    }

    private void restoreSelection() {
        // Out-of-range presets are ignored, so firstSelectedIndex 5 with 3 items leaves the wheel
        // where it is. A valid preset also reloads the second list from the map for that item.
        if (firstItems != null && firstSelectedIndex >= 0 && firstSelectedIndex < firstItems.size()) {
            firstWheel.setSelectedIndex(firstSelectedIndex);
            String currentItem = firstItems.get(firstSelectedIndex);
            secondItems = secondItemsMap.get(currentItem);
            secondWheel.setData(secondItems);
        }
        // Checked against the list just loaded for the preset first item; secondSelectedIndex 4
        // against a 3-item list is ignored.
        if (secondItems != null && secondSelectedIndex >= 0 && secondSelectedIndex < secondItems.size()) {
            secondWheel.setSelectedIndex(secondSelectedIndex);
        }
    }


    @Override
    protected void bindViews() {
        firstWheel = (Wheel) contentView.findViewById(R.id.wheel_first);
        // The first wheel shows the display text, while selections map back to firstItems by
        // index.
        firstWheel.setData(firstDisplayItems);
        secondWheel = (Wheel) contentView.findViewById(R.id.wheel_second);
        setupTitleBar();
        setupWheelListeners();
        // Runs after setupWheelListeners, so a preset first selection replaces the list that was
        // loaded for item 0.
        restoreSelection();
    }


    public void setLeftListener(View.OnClickListener l) {
        this.cancelListener = l;
    }


    public void setAdapter(@NonNull WheelPopupDialog.ItemProvider adapter) {
        this.adapter = adapter;
        // Copies getItemText for indices 0 to count - 1 into a new list, which becomes both the
        // raw and the displayed items.
        int count = adapter.getCount();
        List<String> items = new ArrayList<String>(count);
        for (int i = 0; i < count; i++) {
            items.add(i, adapter.getItemText(i));
        }
        setFirstItems(items);
    }


    public void setRightListener(View.OnClickListener l) {
        this.completeListener = l;
    }


    public void setItems(@NonNull List<String> items, String prepend, String append) {
        this.firstItems = items;
        // Example: items ["1", "2"] with an empty prepend and append "km" show "1km" and "2km",
        // while lookups and callbacks still use "1" and "2".
        if (StringEmptyUtil.isEmpty(prepend) && StringEmptyUtil.isEmpty(append)) {
            this.firstDisplayItems = items;
            return;
        }
        if (items != null) {
            firstDisplayItems = new ArrayList<String>(items.size());
            prepend = (prepend == null ? "" : prepend);
            append = (append == null ? "" : append);
            for (int i = 0; i < items.size(); i++) {
                firstDisplayItems.add(i, prepend + items.get(i) + append);
            }
        }
    }


    public void setSelectListener(WheelSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * In the shown calls, item1 and item2 are strings taken from the raw first list and the
     * current second list.
     */
    public interface WheelSelectListener {
        /**
         * called when the selection is confirmed
         *
         * @param index1 position of the first wheel
         * @param item1  row of the first wheel  可能是Object或者String
         * @param index2 position of the second wheel
         * @param item2  row of the second wheel  可能是Object或者String
         */
        void onSelected(int index1, Object item1, int index2, Object item2);
    }

}
