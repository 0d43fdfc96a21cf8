/*
 * Constants for where navigation logs are written; LOG_VERSION is fixed at 2.
 */
package com.fenrano.api;

import java.io.File;

/**
 * 导航日志写入配置
 */
public class NavLogConfig {
    public static final int LOG_VERSION = 2;
    /**
     * 导航日志文件目录名称
     */
    public static final String DIR_NAME = "didi";

    /**
     * 导航日志文件名
     */
    public static final String FILE_NAME = "traceLog.log";

    /**
     * Joins DIR_NAME with FILE_NAME stripped of .log, so the path ends in traceLog.
     */
    public static final String LOG_PATH = DIR_NAME + File.separator + FILE_NAME.replace(".log","");

}
