/*
 * Pages through withdrawal records for WithdrawListActivity and keeps the next page number between
 * calls. A refresh starts again at page 1 and replaces the list. Otherwise the page is appended,
 * and several checks decide when to stop loading more.
 */
package com.dorrenor.module.personmodule.presenter

import com.torsavio.module.basecommon.LxApi
import com.dorrenor.module.personmodule.WithdrawListActivity
import com.bralevex.library.baselibrary.http.LxHttpUtil.Companion.exec

class WithdrawListPresenter(val api: LxApi) {

    /**
     * This is the page to request next. It only moves forward after a non-empty page arrives, so
     * an empty reply asks for the same page again.
     */
    private var pageNum: Int = 1
    private var pageSize: Int = 10

    fun loadWithdrawList(activity: WithdrawListActivity, isRefresh: Boolean) {

        if(isRefresh) {
            pageNum = 1
        }

        exec(api.withdrawlist(pageNum, pageSize), activity, success = {
            if (it != null) {

                // a non-empty page moves on to the next page number
                if(!it.list.isNullOrEmpty()) {
                    pageNum++
                }

                if(isRefresh) {
                    activity.showWithdrawList(it)
                } else {
                    activity.appendWithdrawList(it)
                }

                // check if has next page when loading more
                if (!isRefresh && it.list.isNullOrEmpty()) {
                    activity.showLoadMoreEnd()
                } else if ((it.list?.size ?: 0) in 1 until pageSize) {
                    activity.showLoadMoreEnd()
                }

                // is the last page
                if(it.pageNum == it.pages) {
                    // One response can reach showLoadMoreEnd more than once, for example a short
                    // page that is also the last page.
                    activity.showLoadMoreEnd()
                }
            } else {
                // A null body stops loading more and leaves the list unchanged.
                activity.showLoadMoreEnd()
            }

        }, error = {
            activity.showError(it.msg ?: "暂无数据", isRefresh)
        }, apiError = {
            activity.showError(it.msg ?: "暂无数据", isRefresh)
        })
    }

}
