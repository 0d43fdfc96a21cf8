/*
 * Takes an HTTP error and does nothing with it at all.
 */
package com.torsavio.module.business.presenters

import com.bralevex.library.http.entity.VenusHttpError

internal object HttpErrorNoOpB : (VenusHttpError) -> Unit {
    override fun invoke(error: VenusHttpError) {
    }
}
