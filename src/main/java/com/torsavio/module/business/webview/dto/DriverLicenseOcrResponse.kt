/*
 * Bundles a PersonArchive payload with a log id, a message and an integer ret code; none of these
 * are nullable.
 */
package com.torsavio.module.business.webview.dto

data class DriverLicenseOcrResponse(
    var data: PersonArchive,
    var log_id: String,
    var msg: String,
    var ret: Int
)
