package com.bralevex.library.baselibrary.event

/**
 * EventBus event: asks the home screen to (re)start going online, e.g. after a health report.
 */
class NoticeDriveEvent
