/*
 * Builds and shows a message-style dialog as a DialogFragment. The nested Builder fills one
 * DialogController.DialogParams object through chained setters. build() then gives the fragment
 * that params object plus a new DialogController bound to the fragment. The fragment delegates at
 * fixed lifecycle points: onCreateView asks the controller for the content view, onStart calls the
 * controller's onStart, and onDismiss calls the dismiss listener held in the params. A fragment
 * not produced by build() carries neither object and dismisses itself when its view is requested.
 */
package com.fenrano.api;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

public class PopupDialogFragment extends BaseDialogFragment {
    /**
     * Produces the content view and applies start-time settings; it is constructed with this
     * fragment, so controller and fragment refer to each other.
     */
    private DialogController controller;
    /**
     * The same params object the controller was built from, kept here so onDismiss can read the
     * listener directly.
     */
    private DialogController.DialogParams params;

    /**
     * Left public with no arguments because the framework re-creates fragments through such a
     * constructor; an instance made here has neither controller nor params.
     */
    @Deprecated
    public PopupDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is created, for the style and theme to take
        // effect on it.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The feature must be requested before the dialog's content view is installed, which
        // happens after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // controller is only set by Builder.build(); a fragment created any other way, including
        // by the framework on restore, reaches this with controller null and has nothing to show,
        // so it closes.
        if (controller == null) {
            dismiss();
            return null;
        }
        return controller.createView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // params is only set by Builder.build(), so a fragment not built through the Builder has
        // no params and no listener to call here.
        DialogController.OnDismissListener onDismissListener = params == null ? null : params.onDismissListener;
        if (onDismissListener != null) {
            // Passes this fragment, so one listener shared by several dialogs can tell which one
            // closed.
            onDismissListener.onDismiss(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart() so the dialog window already exists when the controller
        // applies its settings; a fragment without a controller is already closing.
        if (controller != null) {
            controller.onStart();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Falls back to a fixed tag when none is given
        super.show(manager, TextUtils.isEmpty(tag) ? "__didi_FreeDialog" : tag);
    }

    public static class Builder {
        /**
         * build() hands this exact object to the fragment without copying, so setters called after
         * build() still change the built dialog, and two build() calls give two fragments sharing
         * one params object.
         */
        private DialogController.DialogParams params = new DialogController.DialogParams();

        public Builder(@NonNull Context context) {
            // The context travels inside params, so the controller reaches it from the params it
            // is built with.
            this.params.mContext = context;
        }

        public PopupDialogFragment build() {
            PopupDialogFragment dialog = new PopupDialogFragment();
            // The controller gets the fragment as well as the params, which lets it act on the
            // dialog it belongs to.
            dialog.controller = new DialogController(params, dialog);
            dialog.params = params;
            return dialog;
        }

        public Builder setOnShowListener(DialogController.OnShowListener l) {
            params.onShowListener = l;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            params.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            params.mCancelable = cancelable;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            params.mTitle = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            params.mMessage = message;
            return this;
        }

        public Builder setTitleColor(@ColorInt int titleColor) {
            params.titleColor = titleColor;
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            params.titleSize = titleSize;
            return this;
        }

        public Builder setMessageColor(@ColorInt int messageColor) {
            params.messageColor = messageColor;
            return this;
        }

        public Builder setMessageSize(int messageSize) {
            params.messageSize = messageSize;
            return this;
        }

        public Builder setPadding(int padding) {
            params.padding = padding;
            return this;
        }

        public Builder setHeight(int height) {
            params.height = height;
            return this;
        }

        public Builder setButtonColor(@ColorInt int buttonColor) {
            params.buttonColor = buttonColor;
            return this;
        }

        public Builder setDividerColor(@ColorInt int dividerColor) {
            params.dividerColor = dividerColor;
            return this;
        }

        public Builder setBackground(Drawable background) {
            params.background = background;
            return this;
        }

        public Builder setIcon(Drawable icon) {
            params.mIcon = icon;
            return this;
        }

        public Builder setCustomView(View customView) {
            params.customView = customView;
            return this;
        }

        public Builder setOnDismissListener(DialogController.OnDismissListener l) {
            params.onDismissListener = l;
            return this;
        }

        public Builder setOnKeyListener(DialogController.OnKeyListener onKeyListener) {
            params.onKeyListener = onKeyListener;
            return this;
        }

        public Builder addButton(CharSequence buttonText, DialogController.OnButtonClickListener l) {
            // Same as addButtonWithOption with isOption false, so a plain button is never marked
            // as an option.
            addButtonWithOption(buttonText, false, l);
            return this;
        }

        public Builder addButtonWithOption(CharSequence buttonText, boolean isOption,
                                           DialogController.OnButtonClickListener l) {
            DialogController.ButtonItem.ButtonItemBuilder builder =
                    new DialogController.ButtonItem.ButtonItemBuilder(buttonText).setClickListener(l);
            if (isOption) {
                // asOption is applied on the item builder before build(), so the flag is fixed
                // into the resulting ButtonItem.
                builder.asOption();
            }
            // Goes through addItem, so built and ready-made items reach params.buttonItems by the
            // same path, in call order of addition.
            addItem(builder.build());
            return this;
        }

        public Builder addItem(DialogController.ButtonItem item) {
            params.buttonItems.add(item);
            return this;
        }

        public Builder setOrientation(DialogController.Orientation orientation) {
            params.orientation = orientation;
            // A vertical layout turns the horizontal button row off
            if (orientation == DialogController.Orientation.VERTICAL) {
                // Choosing HORIZONTAL later does not set the flag back to true; for example
                // VERTICAL then HORIZONTAL leaves horizontalButtons false while orientation reads
                // HORIZONTAL.
                params.horizontalButtons = false;
            }
            return this;
        }
    }
}
