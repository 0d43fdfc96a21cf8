/*
 * Ignores API exceptions; the ad request passes it as its exception handler.
 */
package com.torsavio.module.business.presenters

import com.bralevex.library.http.entity.VenusApiException

internal object ApiExceptionNoOpAds : (VenusApiException) -> Unit {
    override fun invoke(exception: VenusApiException) {}
}
