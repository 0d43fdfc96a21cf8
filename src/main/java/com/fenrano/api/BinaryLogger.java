package com.fenrano.api;

import android.text.TextUtils;

/**
 * Specialize in writing binary logs
 *
 */
final class BinaryLogger {

    /**
     * File writer with the dated, counted binary log file name format
     */
    private static final LogFileWriter binaryLogWriter =
            new LogFileWriter("{phonenumber}_binary_{hawaii}{date:yyyyMMdd}-{count}.txt");

    /**
     * Empty lines are skipped, so no empty write ever reaches the binary file.
     */
    static void write(String stringToWrite) {
        if (TextUtils.isEmpty(stringToWrite)) {
            return;
        }
        // Use a file writer to write data
        binaryLogWriter.write(stringToWrite);
    }

    /**
     * An empty path is ignored and the previous directory stays in use.
     */
    static void setPath(String path) {
        if (!TextUtils.isEmpty(path)) {
            binaryLogWriter.setPath(path);
        }
    }

    /**
     * clear the binary log
     *
     * @param type clear Type
     */
    static void clearLog(String type) {
        if (!TextUtils.isEmpty(type)) {
            binaryLogWriter.clear(type);
        }
    }
}
