/*
 * Callback through which the library hands a message string to an app-supplied display.
 */
package com.bralevex.library.http.util

interface VenusHttpToast {
    /**
     * Toast.show
     * */
    fun show(msg: String)
}
