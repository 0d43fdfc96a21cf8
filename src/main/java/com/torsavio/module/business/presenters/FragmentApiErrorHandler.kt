/*
 * Routes an API failure to the fragment's error view, keeping the refresh flag.
 */
package com.torsavio.module.business.presenters

import com.torsavio.module.business.ui.fragments.EventMsgFragment
import com.bralevex.library.http.entity.VenusApiException

internal class FragmentApiErrorHandler(private val fragment: EventMsgFragment, private val isRefresh: Boolean) : (VenusApiException) -> Unit {
    override fun invoke(exception: VenusApiException) {
        // A null message falls back to the fixed no-data text, so showError gets a non-null
        // string.
        fragment.showError(exception.msg ?: "暂无数据", isRefresh)
    }
}
