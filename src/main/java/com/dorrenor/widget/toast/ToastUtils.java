package com.dorrenor.widget.toast;

import android.content.Context;

/**
 * Older name of {@link ToastHelper}; every call goes to ToastHelper.
 */
public class ToastUtils extends ToastHelper {

    /**
     * A short plain message, shown like {@link ToastHelper#showInfo(Context, CharSequence)}.
     */
    public static void showShortToast(Context context, CharSequence message) {
        showInfo(context, message);
    }
}
