/*
 * Implements Logger by discarding everything: every log, level and variant method has an empty
 * body, nothing is stored, and instances share no state. LoggerFactory returns one of these for
 * every tag, so code holding a Logger from there produces no output. The static helpers on Logger,
 * such as logException, are untouched and still reach HWLog.
 */
package com.fenrano.api;

import java.util.Map;

/**
 * A silent logger, does nothing.<br>
 * 静默日志
 */
public class NoOpLogger implements Logger {

    @Override
    public String getName() {
        return "";
    }
    @Override
    public void log(String message, Throwable throwable) {
    }
    @Override
    public void log(String pattern, Object... params) {
    }
    @Override
    public void verbose(String message, Object... params) {
    }
    @Override
    public void trace(String message, Object... params) {
    }
    @Override
    public void debug(String message, Object... params) {
    }
    @Override
    public void debug(String message, Throwable throwable) {
    }
    @Override
    public void info(String message, Object... params) {
    }
    @Override
    public void info(String message, Throwable throwable) {
    }
    @Override
    public void info(String message, Map<?, ?> params) {
    }
    @Override
    public void warn(String message, Object... params) {
    }
    @Override
    public void warn(String message, Map<?, ?> params) {
    }
    @Override
    public void error(String message, Object... params) {
    }
    @Override
    public void error(String message, Map<?, ?> params) {
    }
    @Override
    public void fatal(String message, Object... params) {
    }
    @Override
    public void fatal(String message, Throwable throwable) {
    }
    @Override
    public void fatal(String message, Map<?, ?> params) {
    }
    @Override
    public void notice(String message, Object... params) {
    }
    @Override
    public void notice(String message, Throwable throwable) {
    }
    @Override
    public void notice(String message, Map<?, ?> params) {
    }
    /**
     * Level changes are dropped, so getLevel keeps returning SHORT.
     */
    @Override
    public void setLevel(LogDetail level) {
    }
    @Override
    public LogDetail getLevel() {
        return LogDetail.SHORT;
    }
    @Override
    public void always(String message, Object... params) {
    }
    /**
     * All five is*Enabled checks answer false, so guarded callers skip building messages.
     * Unguarded calls still arrive and are dropped.
     */
    @Override
    public boolean isDebugEnabled() {
        return false;
    }
    @Override
    public boolean isErrorEnabled() {
        return false;
    }
    @Override
    public boolean isInfoEnabled() {
        return false;
    }
    @Override
    public boolean isTraceEnabled() {
        return false;
    }
    @Override
    public boolean isWarnEnabled() {
        return false;
    }
}
