/* Stand-in for the track upload SDK's log levels (not served on Maven Central): the levels a log line is written at. */
package com.fenrano.api;

public enum LogLevel {
    INFO,
    WARN,
    ERROR
}
