/*
 * HTTP error callback that ignores every error handed to it.
 */
package com.torsavio.module.business.presenters

import com.bralevex.library.http.entity.VenusHttpError

internal object HttpErrorNoOpA : (VenusHttpError) -> Unit {
    override fun invoke(error: VenusHttpError) {
    }
}
