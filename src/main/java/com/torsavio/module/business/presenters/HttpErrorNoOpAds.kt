/*
 * Ignores HTTP errors; the ad request uses it as its error handler.
 */
package com.torsavio.module.business.presenters

import com.bralevex.library.http.entity.VenusHttpError

internal object HttpErrorNoOpAds : (VenusHttpError) -> Unit {
    override fun invoke(error: VenusHttpError) {}
}
