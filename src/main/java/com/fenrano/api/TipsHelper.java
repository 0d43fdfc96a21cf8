/*
 * Static pass-through that hands a toast request, with gravity and both offsets, to ToastUtils.
 */
package com.fenrano.api;

import android.content.Context;

public class TipsHelper {

    public static void showToast(Context context, int gravity, int horizonalOffset, int verticalOffset) {
        ToastUtils.showToast(context, gravity, horizonalOffset, verticalOffset);
    }
}
