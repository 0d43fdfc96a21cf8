/*
 * Integer result codes for starting and stopping a recording, each either success or exception.
 */
package com.bralevex.library.recoder.config

interface AudioConstants {
    companion object {
        const val START_SUCCESS = 1
        const val STOP_SUCCESS = 2
        const val START_EXCEPTION = 3
        const val STOP_EXCEPTION = 4
    }
}
