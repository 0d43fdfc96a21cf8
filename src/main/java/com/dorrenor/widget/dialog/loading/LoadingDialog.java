/*
 * Builds a loading dialog entirely in code: a vertical, centred layout on a rounded, translucent
 * dark background, holding a progress circle and an optional message. Sizes are given in dp and
 * converted with the screen density. The caller shows and dismisses the dialog.
 */
package com.dorrenor.widget.dialog.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorrenor.widget.R;

/**
 * 加载中弹窗：居中的进度圈，可带一行提示文字
 */
public class LoadingDialog {

    /**
     * Private, so the class is used only through its static builder.
     */
    private LoadingDialog() {
    }

    /**
     * Builds (but does not show) a non-cancelable loading dialog. A null or empty message shows
     * the progress circle alone.
     */
    public static Dialog createDialog(Context context, String msg) {
        float density = context.getResources().getDisplayMetrics().density;
        // Every size here is dp times density. At density 3, the 20 dp padding is 60 px, the 100
        // dp minimum width is 300 px, and the progress circle is 120 px square.
        int padding = (int) (20 * density);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setMinimumWidth((int) (100 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        layout.setBackground(background);

        ProgressBar progressBar = new ProgressBar(context);
        layout.addView(progressBar, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));

        if (!TextUtils.isEmpty(msg)) {
            TextView message = new TextView(context);
            message.setText(msg);
            message.setTextColor(Color.WHITE);
            // The text size is in sp, so it follows the user's font scale.
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            message.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = (int) (12 * density);
            layout.addView(message, params);
        }

        Dialog dialog = new Dialog(context, R.style.uikit_transparent_style);
        dialog.setContentView(layout);
        // Neither the back key nor a touch outside closes it, so the caller must dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
