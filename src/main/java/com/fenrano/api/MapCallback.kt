/*
 * Single-callback listener for the map-loaded event.
 */
package com.fenrano.api

/**
 * Told once the map of a map controller has loaded.
 */
interface MapCallback {
    fun onMapLoaded()
}
