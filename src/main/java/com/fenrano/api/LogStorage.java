/*
 * Names the directories and files for log output under one root folder, and reports whether
 * external storage is mounted and where its root is.
 */
package com.fenrano.api;

import android.os.Environment;

import java.io.File;

public class LogStorage {
    public static final String ROOT_DIR_NAME = "didi";
    public static final String TRACE_LOG_FILE = "traceLog.log";
    public static final String DEBUG_LOG_FILE = "debugLog.log";
    public static final String NET_LOG_FILE = "netlog.log";

    public static final String LOCATE_DIR_NAME = "didilocate";

    /**
     * These are relative paths such as ROOT_DIR_NAME/traceLog, so they are appended to
     * getExternalRootPath.
     */
    public static final String TRACE_LOG_DIR =  ROOT_DIR_NAME + File.separator + "traceLog";
    public static final String DEBUG_LOG_DIR = ROOT_DIR_NAME + File.separator + "debugLog";
    public static final String NET_LOG_DIR = ROOT_DIR_NAME + File.separator + "netlog";

    public static  boolean isExternalStorageMounted() {
        final String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * The trailing separator lets a relative directory be appended directly.
     */
    public static  String getExternalRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() +
                File.separator;
    }

}
