/*
 * Exception callback that takes an API exception and deliberately does nothing.
 */
package com.torsavio.module.business.presenters

import com.bralevex.library.http.entity.VenusApiException

internal object ApiExceptionNoOpB : (VenusApiException) -> Unit {
    override fun invoke(exception: VenusApiException) {
    }
}
