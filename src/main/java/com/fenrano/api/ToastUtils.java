/*
 * Static helpers that show a toast from plain text, a string resource, or a format string with
 * arguments. Every text variant ends in showToastWithDuration, and LENGTH_SHORT is used where no
 * duration is passed. Formatting happens before the toast is built, so a bad format or argument
 * list throws rather than showing anything.
 */
package com.fenrano.api;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

public class ToastUtils {
    public static void showToast(Context context, CharSequence text) {
        showToastWithDuration(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToastResWithDuration(Context context, int resId,int duration) {
        Resources resources = context.getResources();
        // getText keeps any styling in the resource, while the formatted variants use getString
        // and get plain text.
        showToastWithDuration(context, resources.getText(resId), duration);
    }

    public static void showToastRes(Context context, int resId) {
        Resources resources = context.getResources();
        showToastWithDuration(context, resources.getText(resId), Toast.LENGTH_SHORT);
    }

    public static void showToastWithDuration(Context context, CharSequence text,int duration) {
        // Toast needs a thread with a looper, so callers off the main thread can route the call
        // through MainThreadHandler.post.
        Toast.makeText(context, text, duration).show();
    }

    public static void showFormattedToastRes(Context context, int resId, Object... args) {
        Resources resources = context.getResources();
        String resCont = resources.getString(resId);
        // String.format uses the default locale. For example, a resource "%1$d items" with
        // argument 3 gives "3 items", and a missing argument throws an IllegalFormatException.
        String text = String.format(resCont, args);
        showToastWithDuration(context, text, Toast.LENGTH_SHORT);
    }

    public static void showFormattedToast(Context context, String textFormat, Object... args) {
        String text = String.format(textFormat, args);
        showToastWithDuration(context, text, Toast.LENGTH_SHORT);
    }

    public static void showFormattedToastResWithDuration(Context context, int resId,int duration, Object... args) {
        Resources resources = context.getResources();
        String resCont = resources.getString(resId);
        String text = String.format(resCont, args);
        showToastWithDuration(context, text, duration);
    }

    public static void showFormattedToastWithDuration(Context context, String textFormat,int duration, Object... args) {
        String text = String.format(textFormat, args);
        showToastWithDuration(context, text, duration);
    }

    /**
     * A toast placed by gravity and pixel offsets, as Toast.setGravity takes them; it carries no text.
     */
    public static void showToast(Context context, int gravity, int xOffset, int yOffset) {
        Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        // The gravity must be set before show, because it is read when the toast is displayed.
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }
}
