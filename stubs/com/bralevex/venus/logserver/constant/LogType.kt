// Stand-in for the log types (remote log stores) of the outside "venus logserver" library.
package com.bralevex.venus.logserver.constant

enum class LogType {
    Other, AUDIO_RECORD
}
