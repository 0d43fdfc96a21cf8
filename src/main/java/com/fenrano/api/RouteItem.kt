package com.fenrano.api

import android.os.Bundle

/**
 * One entry of the personal centre's menu or banner: the route [path] it opens, its [title] and
 * [icon], whether it shows a red [badge], and the [extras] handed to the route.
 */
class RouteItem<T>(
    val path: String?,
    val title: String?,
    val icon: T?,
    var badge: Boolean = false,
    val extras: Bundle? = null
) {
    /** A banner: a route and its picture, no title. */
    constructor(path: String?, icon: T?, extras: Bundle? = null) : this(path, null, icon, false, extras)

    /** The extras as the key/value map JumpUtil.gotoPath takes. */
    val params: Map<String, Any?>?
        get() = extras?.let { b -> b.keySet().associateWith { b.get(it) } }
}
