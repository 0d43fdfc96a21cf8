package com.fenrano.api;

public final class LogConfig {
    /** Default configuration: disabled, level 0, buffer size 0. */
    public static final LogConfig DEFAULT = new LogConfig(false, 0, 0);
    final boolean enabled;
    final int level;
    final int bufferSize;

    /**
     * @param enabled whether logging is enabled
     * @param level log level
     * @param bufferSize buffer size
     * */
    public LogConfig(boolean enabled, int level, int bufferSize) {
        this.enabled = enabled;
        this.level = level;
        this.bufferSize = bufferSize;
    }
}
