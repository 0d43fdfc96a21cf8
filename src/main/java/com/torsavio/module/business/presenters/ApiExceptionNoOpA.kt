/*
 * Exception callback that discards every API exception it receives, doing nothing.
 */
package com.torsavio.module.business.presenters

import com.bralevex.library.http.entity.VenusApiException

internal object ApiExceptionNoOpA : (VenusApiException) -> Unit {
    override fun invoke(exception: VenusApiException) {}
}
