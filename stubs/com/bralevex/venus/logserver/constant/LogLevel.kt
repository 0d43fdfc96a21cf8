// Stand-in for the log levels of the outside "venus logserver" remote-log library.
package com.bralevex.venus.logserver.constant

enum class LogLevel {
    NORMAL, INFO, WARN, WARNING, ERROR
}
