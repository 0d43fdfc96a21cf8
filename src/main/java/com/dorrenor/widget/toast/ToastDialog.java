/*
 * Dialog with a transparent style that shows toast-like messages without taking focus. It keeps
 * the context it was built with so callers can tell which Activity owns it.
 */
package com.dorrenor.widget.toast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenor.widget.R;

public class ToastDialog extends Dialog {
    private Context context;
    public ToastDialog(@NonNull Context context) {
        super(context, R.style.uikit_transparent_style);
        this.context = context;
        //不获取焦点
        setNotFocusable();
    }


    private void setNotFocusable() {
        Window window = this.getWindow();
        if (null == window) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        if (null == params) {
            return;
        }
        // The flag is assigned rather than added, so it replaces every other window flag held in
        // params.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        window.setAttributes(params);
    }

    @Nullable
    public Activity getActivity() {
        // Returns null when the dialog was built from a context that is not an Activity.
        return context instanceof Activity ? (Activity) context : null;
    }



}
