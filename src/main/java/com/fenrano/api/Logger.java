package com.fenrano.api;

import java.util.Map;

/**
 * Logging interface with pattern, throwable and map variants for each level.
 */
public interface Logger {

    /**
     * 获取日志名称
     */
    String getName();

    /**
     * Each level has a pattern overload plus throwable or map forms; keep NoOpLogger in step when
     * adding one.
     */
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

    /**
     * Meant for messages logged whatever the level.
     */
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
}
