/*
 * Static entry points for success, info, warning and error messages, each routed through showToast
 * into ToastManager.enqueue. showToast receives the Context or stored Application but does not use
 * it, so each deprecated overload behaves the same as its context-free twin. init only records the
 * Application. The type codes match the values in ToastType, which ToastManager uses to pick an
 * icon.
 */
package com.dorrenor.widget.toast;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

@Deprecated
public class ToastHelper {
    /**
     * These values must stay equal to the ToastType constants, because ToastManager switches on
     * those.
     */
    private static final int TYPE_SUCCESS = 2;
    private static final int TYPE_ERROR = 3;
    private static final int TYPE_INFO = 1;
    private static final int TYPE_WARNING = 4;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static Application application;

    public static void init(Application application) {
        ToastHelper.application = application;
    }

    public static void showSuccess(CharSequence message) {
        showToast(application, message, Toast.LENGTH_SHORT, TYPE_SUCCESS);
    }

    public static void showInfo(CharSequence message) {
        showToast(application, message, Toast.LENGTH_SHORT, TYPE_INFO);
    }

    public static void showInfoLong(CharSequence message) {
        showToast(application, message, Toast.LENGTH_LONG, TYPE_INFO);
    }

    public static void showWarning(CharSequence message) {
        showToast(application, message, Toast.LENGTH_SHORT, TYPE_WARNING);
    }

    @Deprecated
    public static void showSuccess(Context context, CharSequence message) {
        showToast(context, message, Toast.LENGTH_SHORT, TYPE_SUCCESS);
    }

    @Deprecated
    public static void showInfo(Context context,CharSequence message) {
        showToast(context, message, Toast.LENGTH_SHORT, TYPE_INFO);
    }


    @Deprecated
    public static void showInfoLong(Context context, CharSequence message) {
        showToast(context, message, Toast.LENGTH_LONG, TYPE_INFO);
    }

    @Deprecated
    public static void showWarning(Context context, CharSequence message) {
        showToast(context, message, Toast.LENGTH_SHORT, TYPE_WARNING);
    }

    @SuppressLint("ShowToast")
    private static void showToast(Context context, CharSequence message, int time, int messageType) {
        if (message == null) {
            // Null messages are dropped here; empty ones are dropped later by enqueue.
            return;
        }
        ToastManager.enqueue(message.toString(), time, messageType);
    }

    /**显示警告消息，指定时长。 */
    public static void showWarningFor(CharSequence message, int millis) {
        // millis values under 400 are replaced by the 2000 ms default when the toast is displayed.
        showToast(application, message, millis, TYPE_WARNING);
    }

    /**显示成功消息，指定时长。 */
    public static void showSuccessFor(CharSequence message, int millis) {
        showToast(application, message, millis, TYPE_SUCCESS);
    }

    /**显示错误消息。 */
    public static void showError(CharSequence message) {
        showToast(application, message, Toast.LENGTH_SHORT, TYPE_ERROR);
    }

    /**显示警告消息，指定时长。 */
    @Deprecated
    public static void showWarningFor(Context context, CharSequence message, int millis) {
        showToast(context, message, millis, TYPE_WARNING);
    }

    /**显示成功消息，指定时长。 */
    @Deprecated
    public static void showSuccessFor(Context context, CharSequence message, int millis) {
        showToast(context, message, millis, TYPE_SUCCESS);
    }

    /**显示错误消息，指定时长。 */
    public static void showErrorFor(CharSequence message, int millis) {
        showToast(application, message, millis, TYPE_ERROR);
    }

    /**显示错误消息。 */
    @Deprecated
    public static void showError(Context context, CharSequence message) {
        showToast(context, message, Toast.LENGTH_SHORT, TYPE_ERROR);
    }

    /**显示错误消息，指定时长。 */
    @Deprecated
    public static void showErrorFor(Context context, CharSequence message, int millis) {
        showToast(context, message, millis, TYPE_ERROR);
    }
}
