/*
 * Shows an alert with an HTML message and positive and negative buttons but no title view, set up
 * either through setters or through the nested Builder. Values are stored in fields and applied
 * only when BaseDialog.onCreate calls initView, so they must be set before the first show. An
 * empty text or a colour of 0 keeps the layout's own value. Each button dismisses the alert and
 * then hands the tag and the alert to its listener.
 */
package com.dorrenor.widget.dialog.loading;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.dorrenor.widget.R;
import com.dorrenor.widget.base.DebouncedClickListener;
import com.dorrenor.widget.dialog.base.BaseDialog;

/**
 * 常用提示弹窗，提供设置文本、内容颜色、按钮文字、按钮颜色、是否隐藏取消按钮等功能
 */
public class SkioAlertDialog extends BaseDialog {

    /**
     * Never displayed; passed back unchanged to both listeners to identify which alert was
     * answered.
     */
    private String tag;
    /**
     * A value of 0 means unset and is skipped by initView, so a fully transparent colour cannot be
     * chosen.
     */
    private int positiveColor;
    private int negativeColor;
    private String message;
    private String positiveText;
    private String negativeText;
    private int messageColor;
    private boolean hideNegative;
    private SkioAlertDialog.OnPositiveClickListener positiveListener;
    private SkioAlertDialog.OnNegativeClickListener negativeListener;

    public SkioAlertDialog(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.dialog_alert;
    }

    @Override
    public void initView() {
        TextView tvMessage = findViewById(R.id.tv_message);
        Button btnPositive = findViewById(R.id.btn_positive);
        Button btnNegative = findViewById(R.id.btn_negative);
        View linBtn = findViewById(R.id.lin_btn);

        // 设置提示文本
        if (tvMessage != null && !TextUtils.isEmpty(message)) {
            // The message goes through Html.fromHtml, so markup is rendered and plain '<' or '&'
            // characters need escaping.
            tvMessage.setText(Html.fromHtml(message));
        }
        // 设置提示文本颜色
        if (tvMessage != null && messageColor != 0) {
            tvMessage.setTextColor(messageColor);
        }

        // 设置确定按钮
        if (btnPositive != null && !TextUtils.isEmpty(positiveText)) {
            btnPositive.setText(positiveText);
        }
        // 设置确定按钮颜色
        if (btnPositive != null && positiveColor != 0) {
            btnPositive.setTextColor(positiveColor);
        }

        // 设置取消按钮
        if (btnNegative != null && !TextUtils.isEmpty(negativeText)) {
            btnNegative.setText(negativeText);
        }
        // 设置取消按钮颜色
        if (btnNegative != null && negativeColor != 0) {
            btnNegative.setTextColor(negativeColor);
        }

        // 设置确定按钮事件
        if (btnPositive != null) {
            // A separate debounce listener per button means each button ignores repeat taps within
            // 500 ms on its own.
            btnPositive.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onDebouncedClick(View v) {
                    // Dismissing first means the listener gets an alert that is already closed and
                    // can safely show another one.
                    dismiss();
                    if (positiveListener != null) {
                        positiveListener.onClick(tag, SkioAlertDialog.this);
                    }
                }
            });
        }

        // 设置取消按钮事件
        if (btnNegative != null) {
            // Hiding the negative option also hides lin_btn; if btn_negative is missing from the
            // layout, neither visibility is changed.
            btnNegative.setVisibility(hideNegative ? View.GONE : View.VISIBLE);
            linBtn.setVisibility(hideNegative ? View.GONE : View.VISIBLE);
            btnNegative.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onDebouncedClick(View v) {
                    dismiss();
                    if (negativeListener != null) {
                        negativeListener.onClick(tag, SkioAlertDialog.this);
                    }
                }
            });
        }
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setPositiveColor(@ColorInt int positiveColor) {
        this.positiveColor = positiveColor;
    }


    public void setNegativeColor(@ColorInt int negativeColor) {
        this.negativeColor = negativeColor;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public void setMessageColor(@ColorInt int messageColor) {
        this.messageColor = messageColor;
    }

    public void setHideNegative(boolean hideNegative) {
        this.hideNegative = hideNegative;
    }

    public void setPositiveListener(OnPositiveClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public void setNegativeListener(OnNegativeClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public interface OnPositiveClickListener {
        void onClick(String tag, SkioAlertDialog dialog);
    }

    public interface OnNegativeClickListener {
        void onClick(String tag, SkioAlertDialog dialog);
    }


    /**
     * Collects settings without creating anything; build makes a new SkioAlertDialog each time it
     * is called, so repeated builds share listeners but not state.
     */
    public static class Builder {
        private String tag;
        private Context context;
        private String message;
        private int messageColor;
        private int positiveColor;
        private int negativeColor;
        private String positiveText;
        private String negativeText;
        /**
         * Defaults to true, so the alert can be closed with the back key or by touching outside
         * it, and neither listener runs in that case.
         */
        private boolean cancelable = true;
        private boolean hideNegative;
        private SkioAlertDialog.OnPositiveClickListener positiveListener;
        private SkioAlertDialog.OnNegativeClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder positiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder negativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder positiveColor(@ColorInt int positiveColor) {
            this.positiveColor = positiveColor;
            return this;
        }

        public Builder negativeColor(@ColorInt int negativeColor) {
            this.negativeColor = negativeColor;
            return this;
        }

        public Builder messageColor(@ColorInt int messageColor) {
            this.messageColor = messageColor;
            return this;
        }

        /**
         * Once set, the flag cannot be cleared through the Builder; only setHideNegative(false) on
         * the built alert does.
         */
        public Builder hideNegative() {
            this.hideNegative = true;
            return this;
        }

        /**
         * Returns the alert after showing it so the caller can keep a handle to dismiss it.
         */
        public SkioAlertDialog show() {
            SkioAlertDialog dialog = build();
            dialog.show();
            return dialog;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder positiveListener(SkioAlertDialog.OnPositiveClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder negativeListener(SkioAlertDialog.OnNegativeClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        public SkioAlertDialog build() {
            SkioAlertDialog dialog = new SkioAlertDialog(context);
            dialog.setTag(tag);
            dialog.setMessage(message);
            dialog.setMessageColor(messageColor);
            dialog.setPositiveText(positiveText);
            dialog.setPositiveColor(positiveColor);
            dialog.setNegativeText(negativeText);
            dialog.setNegativeColor(negativeColor);
            dialog.setHideNegative(hideNegative);
            dialog.setPositiveListener(positiveListener);
            dialog.setNegativeListener(negativeListener);
            // One flag drives both back-key and touch-outside cancelling, so the Builder cannot
            // enable them separately.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            return dialog;
        }
    }
}
