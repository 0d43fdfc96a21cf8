/*
 * Shows one wheel of choices in a bottom popup, with a title bar whose right button confirms and
 * left button cancels. The caller stores the items, optional display affixes or an ItemProvider, a
 * preset index, the title, message, button texts and listeners before showing. bindViews loads the
 * display texts, applies the preset if it is in range, and wires the title bar buttons and the
 * accessibility announcements. Confirm reports the wheel's index with the provider's value when a
 * provider is set, or with the raw item otherwise, and then dismisses.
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
import java.util.List;

/**
 * 滚轮弹出框
 */
public class WheelPopupDialog extends BasePopupDialog {

    private List<String> items;
    /**
     * The texts shown on the wheel. This is the same list as items unless setItemsWithAffix
     * decorated them.
     */
    private List<String> displayItems;

    private String title;
    private String message;
    private String leftText;
    private String rightText;
    /**
     * -1 means no preset, so the wheel keeps its default position.
     */
    private int selectedIndex = -1;
    /**
     * 左（取消）
     */
    private View.OnClickListener cancelListener;
    /**
     * 右上（确定）
     */
    private View.OnClickListener confirmListener;

    private OnWheelConfirmListener listener;
    private CommonPopupTitleBar titleBar;
    private Wheel wheel;

    private ItemProvider itemProvider;

    /**
     * Returns -1 for a null list or an index outside it. For example, with 3 items, a preset of 5
     * gives -1 and 2 gives 2.
     */
    private int validSelectedIndex() {
        if (items == null || selectedIndex < 0 || selectedIndex >= items.size()) {
            return -1;
        }
        return selectedIndex;
    }

    private void applySelection() {
        if (validSelectedIndex() > -1) {
            if (wheel != null) {
                wheel.setSelectedIndex(selectedIndex);
            }
        }
    }

    @Override
    protected void bindViews() {
        wheel = contentView.findViewById(R.id.wheel_simple);
        // Data is loaded before the preset is applied, so the index refers to the loaded list.
        wheel.setData(displayItems);
        applySelection();

        titleBar = contentView.findViewById(R.id.title_bar);
        titleBar.setTitle(title);
        if (!TextUtils.isEmpty(message)) {
            titleBar.setMessage(message);
        }
        wheel.setOnItemSelectedListener(new Wheel.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The wheel's own selected value is the display text, and it is used for the
                // spoken announcement.
                wheel.setContentDescription(wheel.getSelectedValue());
                wheel.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
            }
        });

        titleBar.setLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                dismiss();
            }
        });

        // The title bar's default button texts stay unless a non-empty text was set.
        if (!StringEmptyUtil.isEmpty(leftText)) {
            titleBar.setLeftText(leftText);
        }
        if (!StringEmptyUtil.isEmpty(rightText)) {
            titleBar.setRightText(rightText);
        }
        titleBar.setRight(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
                if (listener != null) {
                    int index = wheel.getSelectedIndex();
                    // A provider's value takes precedence and can differ from the text shown.
                    // Without a provider, the raw item is reported, and nothing is reported when
                    // items is null.
                    if (itemProvider != null) {
                        listener.onConfirm(index, itemProvider.getItemValue(index));
                    } else {
                        if (null != items) {
                            listener.onConfirm(index, items.get(index));
                        }
                    }
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.simple_wheel_popup;
    }

    public CommonPopupTitleBar getTitleBar() {
        return titleBar;
    }

    public void setItems(@NonNull List<String> items) {
        this.items = items;
        this.displayItems = items;
    }

    /**
     * Before binding, this returns the preset if it is above -1, without a range check, or 0
     * otherwise.
     */
    public int getSelectedIndex() {
        if (null != wheel) {
            return wheel.getSelectedIndex();
        } else if (selectedIndex > -1) {
            return selectedIndex;
        } else {
            return 0;
        }
    }

    /**
     * Indexes the raw items, so items must be set and the index must be in range.
     */
    public String getSelectedValue(){
        return items.get(getSelectedIndex());
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setListener(OnWheelConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * The provider's texts become both the raw and the display items, while confirm still asks the
     * provider for the value.
     */
    public void setItemProvider(@NonNull ItemProvider itemProvider) {
        this.itemProvider = itemProvider;

        int count = itemProvider.getCount();
        List<String> texts = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            texts.add(i, itemProvider.getItemText(i));
        }
        setItems(texts);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    public void setCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }

    /**
     * suffix goes before each item and affix after it, for display only. Confirm still reports the
     * undecorated item from items.
     */
    public void setItemsWithAffix(@NonNull List<String> items, String suffix, String affix) {
        this.items = items;
        if (StringEmptyUtil.isEmpty(suffix) && StringEmptyUtil.isEmpty(affix)) {
            this.displayItems = items;
        } else if (null != items) {
            displayItems = new ArrayList<>(items.size());
            if (suffix == null) {
                suffix = "";
            }
            if (affix == null) {
                affix = "";
            }
            for (int i = 0; i < items.size(); i++) {
                displayItems.add(i, suffix + items.get(i) + affix);
            }
        }
    }


    //====================== nested class =========================
    public interface ItemProvider {
        int getCount();

        /**
         * This is what confirm reports for the given position. It is separate from the text the
         * wheel shows.
         */
        Object getItemValue(int position);

        String getItemText(int position);
    }

    public interface OnWheelConfirmListener {
        void onConfirm(int index, Object value);
    }
}
