/* Stand-in for the map SDK's storage helper (not rebuilt): where the external storage lies. */
package com.fenrano.api;

import android.os.Environment;

public final class StorageInfo {
    private StorageInfo() {
    }

    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** The root the log folders go under: the external storage. */
    public static String getLogRootPath() {
        return getExternalStoragePath();
    }
}
