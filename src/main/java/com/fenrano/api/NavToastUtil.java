/*
 * Shows custom toasts that are centered on screen and built from an inflated layout with an icon
 * and a message. Success variants use the confirm icon, and error variants use the sigh icon. The
 * resource-id variants first resolve the string and then call the text variants, which drop null
 * or empty text without showing anything. Also reports whether an active network connection
 * exists.
 */
package com.fenrano.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.didi.nav.sdk.common.R;

public final class NavToastUtil {

    /**
     * context must be non-null. Returns false when there is no active network or it is not
     * connected. A roaming connection still returns true.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context
                .getApplicationContext().getSystemService(
                        Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
        if (activeInfo == null || !activeInfo.isConnected()) {
            return false;
        }
        if (activeInfo.isRoaming()) {
            // roaming is treated like any other connection
        }
        return true;
    }

    public static void showErrorRes(final Context context, final int strRes) {
        // A duration of 0 is Toast.LENGTH_SHORT.
        showErrorText(context, getResString(context, strRes), 0);
    }

    private static String getResString(Context context, int strRes) {
        // A null context yields null, and the text methods then skip showing the toast.
        return (context != null) ? context.getResources().getString(strRes) : null;
    }

    public static void showConfirmToast(Context context, String text) {
        if (null == text || TextUtils.isEmpty(text)) {
            return;
        }
        makeToast(context, text, R.drawable.nav_toast_icon_confirm, Toast.LENGTH_SHORT).show();
    }

    public static void showSuccessRes(final Context context, final int strRes) {
        showSuccessText(context, getResString(context, strRes), 0);
    }

    public static void showSighToast(Context context, String text) {
        if (null == text || TextUtils.isEmpty(text)) {
            return;
        }
        makeToast(context, text, R.drawable.nav_toast_icon_sigh, Toast.LENGTH_SHORT).show();
    }

    public static void showSuccessResDuration(final Context context, final int strRes, int duration) {
        showSuccessText(context, getResString(context, strRes), duration);
    }

    public static void showErrorResDuration(final Context context, final int strRes, int duration) {
        showErrorText(context, getResString(context, strRes), duration);
    }

    public static void showSuccessText(final Context context, String txt, final int duration) {
        if (null == txt || TextUtils.isEmpty(txt)) {
            return;
        }
        makeToast(context, txt, R.drawable.nav_toast_icon_confirm, duration).show();
    }

    public static void showErrorText(final Context context, String txt, final int duration) {
        if (null == txt || TextUtils.isEmpty(txt)) {
            return;
        }
        makeToast(context, txt, R.drawable.nav_toast_icon_sigh, duration).show();
    }

    private static Toast makeToast(final Context context, String txt, final int iconId,
                                   final int duration) {
        final LayoutInflater inflate = LayoutInflater.from(context);
        final View viewLayout = inflate.inflate(R.layout.nav_toast_view, null);
        // A negative icon id falls back to the sigh icon.
        int icon = iconId >= 0 ? iconId : R.drawable.nav_toast_icon_sigh;
        final ImageView ivIcon = viewLayout.findViewById(R.id.iv_icon);
        ivIcon.setImageResource(icon);
        TextView tv = viewLayout.findViewById(R.id.tv_msg);
        tv.setText(txt);
        tv.setContentDescription(txt);

        // The toast is built with the inflated custom view and centered with zero offsets. Callers
        // call show() right away.
        Toast toastTips = new Toast(context);
        toastTips.setDuration(duration);
        toastTips.setView(viewLayout);
        toastTips.setGravity(Gravity.CENTER, 0, 0);
        return toastTips;
    }
}
