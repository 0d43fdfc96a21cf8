/*
 * Static logger for map routing that writes every message to logcat and, at or above a threshold,
 * also to a log file and to HWLog. The threshold comes from a config item read once when the class
 * loads and falls back to info when the item is not allowed. Every level method funnels into
 * printLog, which prefixes each file line with the level letter and the tag.
 */
package com.fenrano.api;

import android.text.TextUtils;
import android.util.Log;

import com.didi.hawaii.log.HWLog;

import java.io.CharArrayWriter;
import java.io.PrintWriter;

/**
 * Every message goes to logcat. The file writer and HWLog only receive messages at or above
 * logLevel (debug 3 < info 4 < warn 5 < error 6).
 */
public class MapRouterLog {
    private static final int DEBUG = 3;
    private static final int INFO = 4;
    private static final int WARN = 5;
    private static final int ERROR = 6;

    private static final String LOG_LEVEL_KEY = "maprouterv2_bamai_log_level";
    /**
     * The braces in the file name are placeholders left for LogFileWriter to fill.
     */
    private static LogFileWriter logWriter = new LogFileWriter("{phonenumber}_maprouter2_{count}_{date:yyyyMMdd}.txt");
    /**
     * Overwritten by the static block below, which runs after this initialiser because static
     * initialisers run in source order.
     */
    private static int logLevel = INFO;

    static {
        NavConfigItem configItem = NavConfigManager.getConfig(LOG_LEVEL_KEY);
        if (configItem.allow()) {
            // The level parameter is read with INFO as its fallback; a configured value of 5 means
            // debug and info messages reach only logcat, while warnings and errors also reach the
            // file and HWLog.
            logLevel = configItem.getValues().getParam("level", INFO);
        } else {
            logLevel = INFO;
        }
    }

    public static void setPath(String path) {
        // A null or empty path is ignored, and the writer keeps its current path.
        if (!TextUtils.isEmpty(path)) {
            logWriter.setPath(path);
        }
    }

    /**
     * Empty or null messages are dropped before reaching the writer.
     */
    public static void writeToFile(String message) {
        if (!TextUtils.isEmpty(message)) {
            logWriter.writeToFile(message);
        }
    }

    public static void logInfo(String tag, String info) {
        printLog(INFO, tag, info);
    }

    public static void logError(String tag, String error) {
        printLog(ERROR, tag, error);
    }

    public static void logWarn(String tag, String warn) {
        printLog(WARN, tag, warn);
    }

    public static void logDebug(String tag, String debug) {
        printLog(DEBUG, tag, debug);
    }

    /**
     * Logs the throwable's message followed by its stack trace as an error.
     */
    public static void logException(String tag, Throwable e) {
        CharArrayWriter buffer = new CharArrayWriter();
        // A null message is added as the text "null" before the trace.
        buffer.append(e.getMessage());
        PrintWriter pw = new PrintWriter(buffer);
        // The trace's first line repeats the throwable's class and message, and nothing separates
        // it from the text appended above, so a message "timeout" yields
        // "timeoutjava.io.IOException: timeout" followed by the stack frames.
        e.printStackTrace(pw);
        pw.close();
        printLog(ERROR, tag, buffer.toString());
    }

    /**
     * Levels outside these four are dropped entirely, even from logcat.
     */
    private static void printLog(int logType, String tag, String msg) {
        switch (logType) {
            case INFO:
                Log.i(tag, msg);
                if (logType >= logLevel) {
                    // File lines look like "I/[tag] : text", with the letter matching the level of
                    // the branch.
                    logWriter.log("I/[" + tag + "] : " + msg);
                    HWLog.logInfo(logType, tag, msg);
                }
                break;
            case ERROR:
                Log.e(tag, msg);
                if (logType >= logLevel) {
                    logWriter.log("E/[" + tag + "] : " + msg);
                    HWLog.logError(logType, tag, msg);
                }
                break;
            case WARN:
                Log.w(tag, msg);
                if (logType >= logLevel) {
                    logWriter.log("W/[" + tag + "] : " + msg);
                    HWLog.logWarn(logType, tag, msg);
                }
                break;
            case DEBUG:
                Log.d(tag, msg);
                if (logType >= logLevel) {
                    logWriter.log("D/[" + tag + "] : " + msg);
                    HWLog.logDebug(logType, tag, msg);
                }
                break;
            default:
                break;
        }
    }
}
