package com.fenrano.api

import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.business.ui.fragments.HomePageActivityFragment
import com.bralevex.library.baselibrary.http.LxHttpUtil

/**
 * Loads the reward activities shown on the home card: a list goes to
 * [HomePageActivityFragment.showActivities], an empty answer or a failure to its empty view.
 */
class ActivityPresenter(
    private val fragment: HomePageActivityFragment,
    private val api: LxApi
) {

    fun loadActivities() {
        LxHttpUtil.exec(
            api.queryActivityList(HashMap()),
            fragment,
            { list ->
                if (list.isEmpty()) {
                    fragment.setEmptyView(null)
                } else {
                    fragment.showActivities(list)
                }
            },
            { error -> fragment.setEmptyView(error.msg) },
            { exception -> fragment.setEmptyView(exception.msg) }
        )
    }
}
