/*
 * Sends log messages to LogRouter and, in debug builds, also to an optional sink set by the host.
 * Each level method forwards to the matching LogRouter call and hands the text to the sink only
 * when its debug flag is true; the Quietly variants pass false. Sink text is built on the calling
 * thread and posted to the main looper, so the sink itself only runs on the main thread.
 */
package com.fenrano.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DebugLog {

    /**
     * Main-thread handler that delivers sink text, so a sink may touch views directly.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("#HH:mm:ss.sss ", Locale.getDefault());
    private static LogSink sink;

    static {
        // Runs once when the class loads: router debug output follows the build flag, and routing
        // is switched on.
        LogRouter.setDebug(SdkBuildInfo.DEBUG);
        LogRouter.setEnabled(true);
    }

    /**
     * Ignored in release builds, so the sink stays null there and appendToSink returns before
     * doing any work.
     */
    public static void setSink(LogSink s) {
        if (SdkBuildInfo.DEBUG) {
            sink = s;
        }
    }

    public static void logToSink(String tag, String msg) {
        appendToSink(tag, msg, null);
    }

    public static void logDebug(String tag, String msg, boolean debug) {
        LogRouter.debug(tag, msg);
        if (debug) {
            logToSink(tag, msg);
        }
    }

    public static void logDebugQuietly(String tag, String msg) {
        logDebug(tag, msg, false);
    }

    public static void logInfo(String tag, String msg, boolean debug) {
        LogRouter.info(tag, msg);
        if (debug) {
            logToSink(tag, msg);
        }
    }

    public static void logInfoQuietly(String tag, String msg) {
        logInfo(tag, msg, false);
    }

    public static void logWarn(String tag, String msg, boolean debug) {
        LogRouter.warn(tag, msg);
        if (debug) {
            logToSink(tag, msg);
        }
    }

    public static void logWarnQuietly(String tag, String msg) {
        logWarn(tag, msg, false);
    }

    public static void logError(String tag, String msg, boolean debug) {
        LogRouter.error(tag, msg);
        if (debug) {
            logToSink(tag, msg);
        }
    }

    public static void logErrorQuietly(String tag, String msg) {
        logError(tag, msg, false);
    }

    public static void logTrace(String tag, String msg, boolean debug) {
        LogRouter.trace(tag, msg);
        if (debug) {
            logToSink(tag, msg);
        }
    }

    public static void logTraceQuietly(String tag, String msg) {
        logTrace(tag, msg, false);
    }

    public static void setLogFile(File file) {
        LogRouter.setLogFile(file);
    }

    /**
     * Passes false, so the throwable reaches LogRouter only and never the sink.
     */
    public static void logThrowable(String tag, String text, Throwable e) {
        logThrowableWithSink(tag, text, e, false);
    }

    /**
     * Each entry is the time, then "[tag] msg", then, only when e is non-null, "Throwable=" with
     * its stack trace, each part ending in a newline; for tag "Net", msg "ok" and no throwable the
     * text after the time is "[Net] ok\n".
     */
    public static void appendToSink(String tag, String msg, Throwable e) {
        if (!SdkBuildInfo.DEBUG) {
            return;
        }
        if (null == sink) {
            return;
        }
        final String timestamp = timeFormat.format(new Date());
        final String line = "[" + tag + "] " + msg + "\n";
        final String err = null == e ? "" : "Throwable=" + Log.getStackTraceString(e) + "\n";
        mainHandler.post(new Runnable() {
            public void run() {
                // Checked again because setSink may replace or clear the sink between posting and
                // running.
                if (null != sink) {
                    sink.append(timestamp + line + err);
                }
            }
        });
    }

    public static void logThrowableWithSink(String tag, String text, Throwable e, boolean debug) {
        LogRouter.exception(tag, e, text);
        if (debug) {
            appendToSink(tag, text, e);
        }
    }

    public interface LogSink {
        void append(CharSequence sequence);
    }
}
