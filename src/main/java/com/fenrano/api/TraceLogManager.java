/*
 * Process-wide holder of one optional TraceLogger. getInstance returns the single instance created
 * when SingletonHolder first loads, and getLogger returns null until setLogger runs.
 */
package com.fenrano.api;

/**
 * 日志处理中心
 */
public class TraceLogManager {

    private TraceLogger logger;

    public static final TraceLogManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public TraceLogger getLogger() {
        return logger;
    }

    public void setLogger(TraceLogger logger) {
        this.logger = logger;
    }

    private TraceLogManager() {

    }

    /**
     * 实现单例模式
     */
    static class SingletonHolder {
        private static final TraceLogManager INSTANCE = new TraceLogManager();

        private SingletonHolder() {

        }
    }

}
