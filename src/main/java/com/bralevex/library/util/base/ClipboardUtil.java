/*
 * Wraps the system text clipboard for reading, writing and clearing. Each public method gets the
 * manager from one helper, which yields null off the main thread or for a null context, and then
 * does nothing or returns "" instead of failing.
 */
package com.bralevex.library.util.base;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

/**
 * 剪贴板工具类
 */
public class ClipboardUtil {

    /**
     * 取得剪贴板管理器，仅在主线程可用，否则返回 null
     */
    private static ClipboardManager getClipboardManager(Context context) {
        ClipboardManager clipboard = null;
        // Both checks must pass, so a call from a background thread gets null even with a valid
        // context.
        if (null != context && Looper.getMainLooper() == Looper.myLooper()) {
            clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        }
        return clipboard;
    }

    /**
     * 清空剪贴板
     */
    public static void clear(Context context) {
        ClipboardManager clipboard = getClipboardManager(context);
        if (null != clipboard) {
            clipboard.setText("");
        }
    }

    /**
     * 获取剪贴版的内容
     */
    public static String getContent(Context context) {
        ClipboardManager clipboard = getClipboardManager(context);
        CharSequence text = clipboard != null ? clipboard.getText() : null;
        // A missing manager and an empty clipboard both end here as "".
        return text != null ? text.toString() : "";
    }

    /**
     * 设置剪贴板内容
     */
    public static void setContent(Context context, String text) {
        ClipboardManager clipboard = getClipboardManager(context);
        if (clipboard != null) {
            clipboard.setText(text);
        }
    }
}
