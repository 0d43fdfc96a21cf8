/*
 * Waits 1.5 seconds, then requests ads from the presenter's home API and shows the result on the
 * presenter's activity.
 */
package com.torsavio.module.business.presenters

import com.bralevex.library.baselibrary.http.LxHttpUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class GetAdsCoroutine(private val presenter: MainPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1500)
        LxHttpUtil.exec(presenter.homeApi.getAds(2), presenter.activity, {
            // A null result shows nothing, and failures reach only no-op handlers.
            it?.let { presenter.activity.showAdvertisements(it) }
        }, HttpErrorNoOpAds, ApiExceptionNoOpAds)
    }
}
