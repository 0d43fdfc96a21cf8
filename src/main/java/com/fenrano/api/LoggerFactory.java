/*
 * Each getLogger call ignores the tag and returns a new NoOpLogger.
 */
package com.fenrano.api;

/**
 * 日志工厂类
 */
public class LoggerFactory {

    private LoggerFactory() {

    }

    public static Logger getLogger(String tag) {
        return new NoOpLogger();
    }
}
