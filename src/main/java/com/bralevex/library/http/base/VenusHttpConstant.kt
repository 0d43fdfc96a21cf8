/*
 * Holds process-wide mutable settings: a debug flag and an optional toast handler.
 */
package com.bralevex.library.http.base

import com.bralevex.library.http.util.VenusHttpToast

object VenusHttpConstant {

    var debug: Boolean = false

    var venusHttpToast: VenusHttpToast? = null
}
