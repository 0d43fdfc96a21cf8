/*
 * Declares bridge entry points called by name, with parameters and an optional call string.
 */
package com.bralevex.library.webview.bridge

interface BaseJsBridgeInterface {
    fun callHandler(name: String, params: String)

    fun callHandler(name: String, params: String?, call: String?)
}
