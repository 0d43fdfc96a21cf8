package com.fenrano.api;

import com.didi.hawaii.log.HWLog;

import java.io.CharArrayWriter;
import java.io.PrintWriter;

public final class Logger {
    private Logger() {
    }

    /**
     * The message is followed directly by the stack trace, with no separator, and the result is
     * sent through logMessage.
     */
    public static void logException(String tag, String message, Throwable throwable) {
        CharArrayWriter charArrayWriter = new CharArrayWriter();
        charArrayWriter.append(message);
        PrintWriter printWriter = new PrintWriter(charArrayWriter);
        throwable.printStackTrace(printWriter);
        printWriter.close();
        logMessage(tag, charArrayWriter.toString());
    }

    public static void logDebug(String tag, String msg) {
        HWLog.c(1, tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        HWLog.b(1, tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        HWLog.d(1, tag, msg);
    }

    public static void logError(String tag, String msg) {
        HWLog.e(1, tag, msg);
    }

    public static void logMessage(String tag, String msg) {
        HWLog.f(1, tag, msg);
    }
}
