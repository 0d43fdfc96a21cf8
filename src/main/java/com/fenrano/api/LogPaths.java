package com.fenrano.api;

import java.io.File;

/**
 * Log path environment configuration
 */
public class LogPaths {

    /**
     * Subdirectory of the main log files
     */
    public static final String logDirSuffix = File.separator + "hawaii_log";

    /**
     * Subdirectory of the dated hawaii log files
     */
    public static final String walDirSuffix = File.separator + ".WL";
}
