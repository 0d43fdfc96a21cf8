/*
 * No-op HTTP error handler; invoking it has no side effects.
 */
package com.torsavio.module.business.presenters

import com.bralevex.library.http.entity.VenusHttpError

internal object HttpErrorNoOpC : (VenusHttpError) -> Unit {
    override fun invoke(error: VenusHttpError) {
    }
}
