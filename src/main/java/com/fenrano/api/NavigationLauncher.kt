package com.fenrano.api

/**
 * Navigation handed to an outside map app.
 */
object NavigationLauncher {

    /** Told when the outside app could not be started. */
    fun interface ErrorListener {
        fun onError(e: Exception?)
    }
}
