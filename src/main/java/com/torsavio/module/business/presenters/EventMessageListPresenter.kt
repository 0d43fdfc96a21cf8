/*
 * Loads the paged event message list for EventMsgFragment and keeps the next page number between
 * calls. A refresh replaces the list with the pinned item plus the first page, while a load-more
 * appends. Errors go to the fragment's handlers together with the refresh flag.
 */
package com.torsavio.module.business.presenters

import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.response.driver.EventMessage
import com.torsavio.module.basecommon.response.driver.EventMessageResponse
import com.torsavio.module.business.ui.fragments.EventMsgFragment
import com.bralevex.library.baselibrary.http.exec

class EventMessageListPresenter(val api: LxApi) {
    private var pageSize = 10
    /**
     * The next page to request; it starts at 1.
     */
    private var page = 1

    /**
     * A refresh resets to page 1; the page number only moves forward when a non-empty page
     * arrives.
     */
    fun loadEventMessages(fragment: EventMsgFragment, isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        api.getEventMessageList(page, pageSize).exec(
                fragment, object : (EventMessageResponse?) -> Unit {
            override fun invoke(response: EventMessageResponse?) {
                // A null response ends loading more without touching the list.
                response?.let { r ->
                    if (!r.page?.list.isNullOrEmpty()) {
                        // Counted before showing, so the next call asks for the following page. An
                        // empty page leaves the number unchanged, so a retry asks for the same
                        // page again.
                        page++
                    }
                    if (isRefresh) {
                        val list = mutableListOf<EventMessage>()
                        r.topping?.let {
                            // The pinned item is marked top and put first, and only on refresh, so
                            // appended pages never repeat it.
                            it.isTop = true
                            list.add(it)
                        }
                        r.page?.list?.let {
                            list.addAll(it)
                        }
                        fragment.showEvents(list)
                    } else {
                        r.page?.list?.let {
                            fragment.appendEvents(it)
                        }
                    }
                    // an empty or partial page means there is nothing more to load
                    if (r.page?.list.isNullOrEmpty() || r.page?.list?.size?.let { (0 until pageSize).contains(it) } == true) {
                        fragment.onLoadMoreEnd()
                    }
                    // Also ends when the reported page number equals the page count, even for a
                    // full page.
                    if (r.page?.pageNum == r.page?.pages) {
                        fragment.onLoadMoreEnd()
                    }
                } ?: fragment.onLoadMoreEnd()
            }
        },
                FragmentHttpErrorHandler(fragment, isRefresh),
                FragmentApiErrorHandler(fragment, isRefresh),
        )
    }
}
