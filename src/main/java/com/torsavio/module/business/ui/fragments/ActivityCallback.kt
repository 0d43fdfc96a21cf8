/*
 * Declares two callback methods, each taking an optional id and text that both default to null.
 */
package com.torsavio.module.business.ui.fragments

interface ActivityCallback {
    fun callbackActivityDetail(
        id: Int? = null,
        text:String? = null,
    )

    fun callGetAuditResult(
        id: Int? = null,
        text:String? = null,
    )
}
