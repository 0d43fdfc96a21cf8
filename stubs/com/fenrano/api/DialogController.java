/* Stand-in for the dialog library's view builder of PopupDialogFragment: lays out icon, title, message, custom view and buttons from its params and applies the dialog settings when the dialog starts. */
package com.fenrano.api;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class DialogController {
    private final DialogParams params;
    private final PopupDialogFragment dialog;

    public DialogController(DialogParams params, PopupDialogFragment dialog) {
        this.params = params;
        this.dialog = dialog;
    }

    public View createView() {
        Context context = params.mContext;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(params.padding, params.padding, params.padding, params.padding);
        if (params.height > 0) {
            root.setMinimumHeight(params.height);
        }
        if (params.background != null) {
            root.setBackground(params.background);
        }
        if (params.mIcon != null) {
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(params.mIcon);
            root.addView(icon);
        }
        if (params.mTitle != null) {
            root.addView(text(context, params.mTitle, params.titleColor, params.titleSize));
        }
        if (params.mMessage != null) {
            root.addView(text(context, params.mMessage, params.messageColor, params.messageSize));
        }
        if (params.customView != null) {
            root.addView(params.customView);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(params.horizontalButtons ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        for (int i = 0; i < params.buttonItems.size(); i++) {
            final ButtonItem item = params.buttonItems.get(i);
            if (i > 0 && params.dividerColor != 0) {
                View divider = new View(context);
                divider.setBackgroundColor(params.dividerColor);
                buttons.addView(divider, params.horizontalButtons
                        ? new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT)
                        : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            Button button = new Button(context);
            button.setText(item.text);
            // The main buttons are bold in the button colour; option buttons keep the plain style.
            if (!item.option) {
                button.setTypeface(Typeface.DEFAULT_BOLD);
                if (params.buttonColor != 0) {
                    button.setTextColor(params.buttonColor);
                }
            }
            button.setOnClickListener(v -> {
                if (item.clickListener != null) {
                    item.clickListener.onClick(dialog, v);
                }
            });
            buttons.addView(button, params.horizontalButtons
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        root.addView(buttons);
        return root;
    }

    private static TextView text(Context context, CharSequence value, int color, int size) {
        TextView view = new TextView(context);
        view.setText(value);
        if (color != 0) {
            view.setTextColor(color);
        }
        if (size > 0) {
            view.setTextSize(size);
        }
        return view;
    }

    public void onStart() {
        dialog.setCancelable(params.mCancelable);
        Dialog window = dialog.getDialog();
        if (window != null) {
            window.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
            if (params.onKeyListener != null) {
                window.setOnKeyListener((d, keyCode, event) -> params.onKeyListener.onKey(dialog, keyCode, event));
            }
        }
        if (params.onShowListener != null) {
            params.onShowListener.onShow(dialog);
        }
    }

    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    public interface OnShowListener {
        void onShow(PopupDialogFragment dialog);
    }

    public interface OnDismissListener {
        void onDismiss(PopupDialogFragment dialog);
    }

    public interface OnKeyListener {
        boolean onKey(PopupDialogFragment dialog, int keyCode, KeyEvent event);
    }

    public interface OnButtonClickListener {
        void onClick(PopupDialogFragment dialog, View view);
    }

    public static class DialogParams {
        public Context mContext;
        public OnShowListener onShowListener;
        public OnDismissListener onDismissListener;
        public OnKeyListener onKeyListener;
        public boolean canceledOnTouchOutside = true;
        public boolean mCancelable = true;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public int titleColor;
        public int titleSize;
        public int messageColor;
        public int messageSize;
        public int padding;
        public int height;
        public int buttonColor;
        public int dividerColor;
        public Drawable background;
        public Drawable mIcon;
        public View customView;
        public final List<ButtonItem> buttonItems = new ArrayList<>();
        public Orientation orientation = Orientation.HORIZONTAL;
        public boolean horizontalButtons = true;
    }

    public static class ButtonItem {
        final CharSequence text;
        final OnButtonClickListener clickListener;
        final boolean option;

        ButtonItem(ButtonItemBuilder builder) {
            text = builder.text;
            clickListener = builder.clickListener;
            option = builder.option;
        }

        public static class ButtonItemBuilder {
            private final CharSequence text;
            private OnButtonClickListener clickListener;
            private boolean option;

            public ButtonItemBuilder(CharSequence text) {
                this.text = text;
            }

            public ButtonItemBuilder setClickListener(OnButtonClickListener l) {
                clickListener = l;
                return this;
            }

            public ButtonItemBuilder asOption() {
                option = true;
                return this;
            }

            public ButtonItem build() {
                return new ButtonItem(this);
            }
        }
    }
}
