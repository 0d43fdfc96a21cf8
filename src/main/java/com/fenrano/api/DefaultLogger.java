package com.fenrano.api;

import android.text.TextUtils;

/**
 * Specialize in writing default logs.
 *
 */
final class DefaultLogger {

    /**
     * File writer with the default log file name format
     */
    private static final LogFileWriter defaultLogWriter = new LogFileWriter();

    /**
     * Write strings to files
     *
     * @param stringToWrite Strings that need to be written to save as files
     */
    static void write(String stringToWrite) {
        // Null or empty input is dropped before it reaches the writer.
        if (TextUtils.isEmpty(stringToWrite)) {
            return;
        }
        // Use a file writer to write data
        defaultLogWriter.write(stringToWrite);
    }

    /**
     * Set the log directory
     *
     * @param path Log recording directory
     */
    static void setPath(String path) {
        // An empty path is ignored, so the writer keeps its earlier directory.
        if (!TextUtils.isEmpty(path)) {
            defaultLogWriter.setPath(path);
        }
    }

    /**
     * clear the default log
     *
     * @param type clear Type
     */
    static void clearLog(String type) {
        // An empty type clears nothing; the meaning of a type is left to the writer.
        if (!TextUtils.isEmpty(type)) {
            defaultLogWriter.clear(type);
        }
    }
}
