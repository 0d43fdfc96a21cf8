/*
 * Event object carrying a single show flag, true unless told otherwise.
 */
package com.bralevex.library.covid.event

class CovidReportEvent(val show: Boolean = true) {
}
