/*
 * Shared defaults for zoom level, item limit and timeout, as compile-time constants.
 */
package com.torsavio.library.dmap.entity

interface NavDefaults {

    companion object {
        const val DEFAULT_ZOOM = 17f
        const val DEFAULT_LIMIT = 100
        const val DEFAULT_TIMEOUT = 800L
    }
}
