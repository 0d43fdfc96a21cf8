/*
 * Builds file paths under the app's cache directory by appending fixed names to its absolute path;
 * the frame path is constant, while the record path embeds the current time in milliseconds.
 */
package com.bralevex.library.takephoto.camera.record.utils;

import android.content.Context;

public class Config {

    public static String getCapturedFrameFilePath(Context context) {
        return getVideoStorageDir(context.getApplicationContext()) + "captured_frame" + ".jpg";
    }

    public static String getRecordFilePath(Context context) {
        return getVideoStorageDir(context.getApplicationContext()) + "-" + System.currentTimeMillis() + "-record.mp4";
    }

    public static String getVideoStorageDir(Context context) {
        return context.getApplicationContext().getCacheDir().getAbsolutePath();
    }
}
