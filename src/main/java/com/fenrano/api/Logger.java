/*
 * Declares the logging contract: formatted, throwable and map variants for each level, a LogDetail
 * setting, and is*Enabled checks a caller can test before building a message. The static helpers
 * work without any Logger instance and hand tag and text straight to HWLog, with 1 as the first
 * argument, so a NoOpLogger does not silence them.
 */
package com.fenrano.api;

import com.didi.hawaii.log.HWLog;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.Map;

public interface Logger {

    /**
     * 获取日志名称
     */
    String getName();

    void log(String message, Throwable throwable);

    void log(String pattern, Object... params);

    void verbose(String pattern, Object... params);

    void trace(String pattern, Object... params);

    void debug(String pattern, Object... params);

    void debug(String message, Throwable throwable);

    void info(String pattern, Object... params);

    void info(String message, Throwable throwable);

    void info(String message, Map<?, ?> params);

    void warn(String pattern, Object... params);

    void warn(String message, Map<?, ?> params);

    void error(String pattern, Object... params);

    void error(String message, Map<?, ?> params);

    void fatal(String pattern, Object... params);

    void fatal(String message, Throwable throwable);

    void fatal(String message, Map<?, ?> params);

    void notice(String pattern, Object... params);

    void notice(String message, Throwable throwable);

    void notice(String message, Map<?, ?> params);

    /**
     * 设置日志等级
     */
    void setLevel(LogDetail level);

    /**
     * 获取日志等级
     */
    LogDetail getLevel();

    void always(String pattern, Object... params);

    /**
     * 是否打开trace日志
     */
    boolean isTraceEnabled();

    /**
     * 是否打开debug日志
     */
    boolean isDebugEnabled();

    /**
     * 是否打开info日志
     */
    boolean isInfoEnabled();

    /**
     * 是否打开warn日志
     */
    boolean isWarnEnabled();

    /**
     * 是否打开error日志
     */
    boolean isErrorEnabled();

    /**
     * The trace is written straight after message with no separator, so any newline must be part
     * of message. A null message is appended as the text null, while a null throwable makes
     * printStackTrace throw NullPointerException. The combined text leaves through logMessage.
     */
    public static void logException(String tag, String message, Throwable throwable) {
        CharArrayWriter charArrayWriter = new CharArrayWriter();
        charArrayWriter.append(message);
        PrintWriter printWriter = new PrintWriter(charArrayWriter);
        throwable.printStackTrace(printWriter);
        printWriter.close();
        logMessage(tag, charArrayWriter.toString());
    }

    /**
     * Each level helper calls a different HWLog method and passes tag and msg through unchanged.
     */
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
