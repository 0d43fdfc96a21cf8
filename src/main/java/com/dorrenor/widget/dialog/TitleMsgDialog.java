/*
 * Shows a dialog with an HTML title, an HTML message and positive and negative buttons, set up
 * either through setters or through the nested Builder, which copies its collected values into
 * those setters. The fields are read only when BaseDialog.onCreate calls initView, so they must be
 * set before the dialog is first shown. Setter calls made after that do not reach views that are
 * already bound. Empty texts and colours of 0 leave whatever the layout declares. Each button
 * dismisses the dialog and then passes the tag and the dialog to its listener.
 */
package com.dorrenor.widget.dialog;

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
 * 默认样式对话框，提供设置标题、文本、标题颜色、内容颜色、按钮文字、按钮颜色、是否隐藏取消按钮等功能
 */
public class TitleMsgDialog extends BaseDialog {


    private String title;
    /**
     * The tag is never displayed; it is handed back unchanged to both listeners, so one listener
     * can tell several dialogs apart.
     */
    private String tag;
    /**
     * All colour fields use 0 to mean unset, so initView skips them at 0 and a fully transparent
     * colour (0x00000000) cannot be applied.
     */
    private int titleColor;
    private int positiveColor;
    private int negativeColor;
    private String message;
    private String positiveText;
    private String negativeText;
    private int messageColor;
    private boolean hideNegative;
    private TitleMsgDialog.OnPositiveClickListener positiveListener;
    private TitleMsgDialog.OnNegativeClickListener negativeListener;

    public TitleMsgDialog(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.dialog_title_msg;
    }

    @Override
    public void initView() {
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvMessage = findViewById(R.id.tv_message);
        Button btnPositive = findViewById(R.id.btn_positive);
        Button btnNegative = findViewById(R.id.btn_negative);
        View linBtn = findViewById(R.id.lin_btn);

        // 设置标题
        if (tvTitle != null && !TextUtils.isEmpty(title)) {
            // Html.fromHtml parses the title as HTML, so tags are rendered and literal characters
            // such as '<' or '&' must be escaped.
            tvTitle.setText(Html.fromHtml(title));
        }

        // 设置标题文字颜色
        if (tvTitle != null && titleColor != 0) {
            tvTitle.setTextColor(titleColor);
        }

        // 设置提示文本
        if (tvMessage != null && !TextUtils.isEmpty(message)) {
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
            // Each DebouncedClickListener instance keeps its own timestamp, so the two buttons are
            // debounced separately and a second tap on the same button within 500 ms is ignored.
            btnPositive.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onDebouncedClick(View v) {
                    // dismiss runs before the listener, so the listener receives an already
                    // dismissed dialog and may show it or another dialog again.
                    dismiss();
                    if (positiveListener != null) {
                        positiveListener.onClick(tag, TitleMsgDialog.this);
                    }
                }
            });
        }

        // 设置取消按钮事件
        if (btnNegative != null) {
            // hideNegative also hides lin_btn, leaving only the positive button visible; when the
            // layout has no btn_negative, neither view's visibility is changed.
            btnNegative.setVisibility(hideNegative ? View.GONE : View.VISIBLE);
            linBtn.setVisibility(hideNegative ? View.GONE : View.VISIBLE);
            btnNegative.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onDebouncedClick(View v) {
                    dismiss();
                    if (negativeListener != null) {
                        negativeListener.onClick(tag, TitleMsgDialog.this);
                    }
                }
            });
        }
    }

    /**
     * This overloads rather than overrides Dialog.setTitle(CharSequence); a call whose argument is
     * not statically a String reaches Dialog's own method and leaves this field untouched.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitleColor(@ColorInt int titleColor) {
        this.titleColor = titleColor;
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
        void onClick(String tag, TitleMsgDialog dialog);
    }

    public interface OnNegativeClickListener {
        void onClick(String tag, TitleMsgDialog dialog);
    }


    /**
     * Holds settings without creating a dialog; each build call creates a new TitleMsgDialog, so
     * one Builder can produce several independent dialogs that share the same listeners.
     */
    public static class Builder {
        private String tag;
        private Context context;
        private String title;
        private String message;
        private int titleColor;
        private int messageColor;
        private int positiveColor;
        private int negativeColor;
        private String positiveText;
        private String negativeText;
        /**
         * Defaults to true, so unless cancelable(false) is called, the back key and a touch
         * outside the window both close the dialog without calling either listener.
         */
        private boolean cancelable = true;
        private boolean hideNegative;
        private TitleMsgDialog.OnPositiveClickListener positiveListener;
        private TitleMsgDialog.OnNegativeClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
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

        public Builder titleColor(@ColorInt int titleColor) {
            this.titleColor = titleColor;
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
         * The Builder has no call that clears this flag once it is set; only
         * setHideNegative(false) on the built dialog undoes it.
         */
        public Builder hideNegative() {
            this.hideNegative = true;
            return this;
        }

        /**
         * Returns the shown dialog so the caller can dismiss it or read its state later.
         */
        public TitleMsgDialog show() {
            TitleMsgDialog dialog = build();
            dialog.show();
            return dialog;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder positiveListener(TitleMsgDialog.OnPositiveClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder negativeListener(TitleMsgDialog.OnNegativeClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        public TitleMsgDialog build() {
            TitleMsgDialog dialog = new TitleMsgDialog(context);
            dialog.setTag(tag);
            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setTitleColor(titleColor);
            dialog.setMessageColor(messageColor);
            dialog.setPositiveText(positiveText);
            dialog.setPositiveColor(positiveColor);
            dialog.setNegativeText(negativeText);
            dialog.setNegativeColor(negativeColor);
            dialog.setHideNegative(hideNegative);
            dialog.setPositiveListener(positiveListener);
            dialog.setNegativeListener(negativeListener);
            // Both cancel paths take the same flag, so through the Builder one cannot be enabled
            // without the other.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            return dialog;
        }
    }
}
