/*
 * Lists the app events as a numeric code from 1 to 7, each with a description taken from
 * EventStrings.
 */
package com.torsavio.module.basecommon.log

/**
 * APP事件
 */
enum class AppEventType constructor(val type: Int, val desc: String) {

    RECORDER_START(1, EventStrings.RECORD_START),
    RECORDER_INTERRUPT(2, EventStrings.RECORD_INTERRUPT),
    RECORDER_RESUME(3, EventStrings.RECORD_RESUME),
    RECORDER_STOP(4, EventStrings.RECORD_STOP),
    RECORDER_EXCEPTION(5, EventStrings.RECORD_EXCEPTION),
    EXIT_APP(6, EventStrings.EXIT_APP),
    PHONE_CALL(7, EventStrings.PHONE_EVENT);


}
