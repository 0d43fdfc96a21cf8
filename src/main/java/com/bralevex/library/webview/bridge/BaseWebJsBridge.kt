/*
 * Dispatches bridge calls by reflection. Each call builds a new instance of the given class
 * through its (Activity, VenusWebView, String) constructor, passing this handler's activity, web
 * view and bridge name. It then invokes the method called name on the class's first implemented
 * interface. Any exception, such as unparsable JSON or a missing method, is printed and swallowed.
 */
package com.bralevex.library.webview.bridge

import android.app.Activity

import com.bralevex.library.webview.view.VenusWebView

import org.json.JSONObject

open class BaseWebJsBridge(activity: Activity, webView: VenusWebView, bridgeName: String) :
    VenusJsBridgeHandler(
        activity,
        webView, bridgeName
    ) {
    fun exeCallHandler(name: String, params: String, clazz: Class<*>) {
        try {
            // Only the first interface is searched, so the target method must be declared there.
            val c = clazz.interfaces[0]
            val jsonObject = JSONObject(params)
            val o = clazz.getDeclaredConstructor(
                Activity::class.java,
                VenusWebView::class.java,
                String::class.java
            ).newInstance(activity, webView, bridgeName)
            // For example, params "{}" calls name() with no arguments, while {"a":1} calls
            // name(params).
            if (jsonObject.keys().hasNext()) {
                val method = c.getMethod(name, String::class.java)
                method.invoke(o, params)
            } else {
                val method = c.getMethod(name)
                method.invoke(o)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun exeCallHandler(
        name: String,
        params: String?,
        call: String?,
        clazz: Class<*>
    ) {
        try {
            val c = clazz.interfaces[0]
            val jsonObject = JSONObject(params)
            val o = clazz.getDeclaredConstructor(
                Activity::class.java,
                VenusWebView::class.java,
                String::class.java
            ).newInstance(activity, webView, bridgeName)
            // A non-empty object calls name(params, call); an empty one calls name(call) and drops
            // params.
            if (jsonObject.keys().hasNext()) {
                val method = c.getMethod(name, String::class.java, String::class.java)
                method.invoke(o, params, call)
            } else {
                val method = c.getMethod(name, String::class.java)
                method.invoke(o, call)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
