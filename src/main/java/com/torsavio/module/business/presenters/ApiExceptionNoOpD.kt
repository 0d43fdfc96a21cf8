/*
 * No-op handler for API exceptions; invoking it has no effect at all.
 */
package com.torsavio.module.business.presenters

import com.bralevex.library.http.entity.VenusApiException

internal object ApiExceptionNoOpD : (VenusApiException) -> Unit {
    override fun invoke(exception: VenusApiException) {
    }
}
