/*
 * Loads the bill filter config and paged bill lists for the wallet screens. loadBillList keeps
 * pageNum across calls: a refresh resets it to 1, and each non-empty page moves it forward.
 * Results replace or extend the fragment's list. Paging ends when a page is short, when the
 * server's page equals its total page count, when a load-more comes back empty, or when the body
 * is null.
 */
package com.dorrenor.module.personmodule.presenter

import com.blankj.utilcode.util.TimeUtils
import com.fenrano.api.SessionHolder
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.request.BillListRequest
import com.dorrenor.module.personmodule.WalletListActivity
import com.dorrenor.module.personmodule.fragments.BillListFragment
import com.bralevex.library.baselibrary.http.exec
import java.util.Date

class BillListPresenter(val api: LxApi) {

    /**
     * Shared across loadBillList calls, this holds the next page to request.
     */
    private var pageNum = 1
    /**
     * Also sets the end-of-list test: a page with fewer than 3 items stops paging.
     */
    private var pageSize = 3


    /**
     * The load flag is passed to exec, and only when it is true does the fetched config open the
     * filter popup. A non-null config is saved either way.
     */
    fun loadBillConfig(activity: WalletListActivity, load: Boolean = false) {
        api.getBillConfig().exec(activity, load, {
            if (it != null) {
                SessionHolder.instance.saveBillConfig(it)

                if (load) {
                    activity.showFilterPopup(it)
                }
            }
        }, {}, {})
    }

    fun loadBillList(
        type: Int,
        orderType: Array<Int?>?,
        startDate: Date, endDate: Date,
        isRefresh: Boolean,
        fragment: BillListFragment
    ) {

        // The reset must come before the request is built, so a refresh always asks for page 1.
        if (isRefresh) {
            pageNum = 1
        }

        val billRequest = BillListRequest(
            pageNum, pageSize, orderType, TimeUtils.date2Millis(startDate),
            TimeUtils.date2Millis(endDate), type
        )

        api.getBillList(billRequest).exec(fragment, {
            if (it != null) {
                fragment.bindMonthly(it!!)

                // Advancing only on a non-empty page means an empty load-more asks for the same
                // page again. For example, if pages 1 and 2 each return 3 items, pageNum becomes
                // 3.
                if (!it.list.isNullOrEmpty()) {
                    pageNum += 1
                }
                if (isRefresh) {
                    fragment.replaceList(it.list)
                } else {
                    fragment.appendList(it.list)
                }

                // An empty refresh does not stop paging here but shows the empty message below. A
                // short page, such as 2 items against pageSize 3, ends paging.
                if (it.list.isNullOrEmpty()) {
                    if (!isRefresh)
                        fragment.setNoMoreData()
                } else if (pageSize > it.list!!.size) {
                    fragment.setNoMoreData()
                }

                // The server's last page ends paging even when that page is full.
                if (it.pageNum == it.totalPageCnt) {
                    fragment.setNoMoreData()
                }

                if (isRefresh && it.list.isNullOrEmpty()) {
                    fragment.showError("暂无数据", isRefresh)
                }
            } else {
                // A null body is treated as the end of the list.
                fragment.setNoMoreData()
            }
        }, {
            // Shows the server message, or the empty-data text if there is none, along with
            // whether this was a refresh.
            fragment.showError(it.msg ?: "暂无数据", isRefresh)
        }, {
            fragment.showError(it.msg ?: "暂无数据", isRefresh)
        })
    }

    companion object {
        // Text that is not a number counts as valid; only negative numbers are rejected.
        fun isNonNegativeNumber(str: String?): Boolean {
            try {
                return ((str ?: "0").toLong() >= 0)
            } catch (e: Exception) {
                return true
            }
        }
    }
}
