/*
 * Accepts any API exception and drops it without logging or reacting.
 */
package com.torsavio.module.business.presenters

import com.bralevex.library.http.entity.VenusApiException

internal object ApiExceptionNoOpC : (VenusApiException) -> Unit {
    override fun invoke(exception: VenusApiException) {}
}
