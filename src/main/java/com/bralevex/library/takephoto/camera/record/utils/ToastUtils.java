/*
 * Shows toasts through ToastManager, a short info toast or a four-second one, doing nothing when
 * the context is null, which is its only use.
 */
package com.bralevex.library.takephoto.camera.record.utils;

import android.content.Context;

import com.dorrenor.widget.toast.ToastManager;

public class ToastUtils {

    public static void s(final Context context, final String msg) {
        if (null == context) {
            return;
        }
        ToastManager.showInfo(msg);
    }

    public static void l(final Context context, final String msg) {
        if (null == context) {
            return;
        }
        ToastManager.show(msg,4000);
    }
}
