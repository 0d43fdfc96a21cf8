/* Stand-in for the track upload SDK's log library (not served): lines go to android.util.Log and, once a file is set, are appended to it. */
package com.fenrano.api;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public final class LogRouter {
    private static boolean debug;
    private static boolean enabled;
    private static File logFile;

    private LogRouter() {
    }

    public static void setDebug(boolean value) {
        debug = value;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static synchronized void setLogFile(File file) {
        logFile = file;
    }

    /** Debug and trace lines are kept only in debug builds. */
    public static void debug(String tag, String msg) {
        if (debug) {
            write(Log.DEBUG, tag, msg);
        }
    }

    public static void trace(String tag, String msg) {
        if (debug) {
            write(Log.VERBOSE, tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    public static void warn(String tag, String msg) {
        write(Log.WARN, tag, msg);
    }

    public static void error(String tag, String msg) {
        write(Log.ERROR, tag, msg);
    }

    public static void exception(String tag, Throwable e, String text) {
        write(Log.ERROR, tag, text + "\n" + Log.getStackTraceString(e));
    }

    private static synchronized void write(int priority, String tag, String msg) {
        if (!enabled) {
            return;
        }
        Log.println(priority, tag, String.valueOf(msg));
        if (logFile == null) {
            return;
        }
        try (FileWriter writer = new FileWriter(logFile, true)) {
            writer.write("[" + tag + "] " + msg + "\n");
        } catch (IOException ignored) {
            // A line that cannot be written to the file is still in the system log.
        }
    }
}
