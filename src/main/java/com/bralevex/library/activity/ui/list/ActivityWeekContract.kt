/*
 * Callbacks the week presenter uses to report the week's activities: one for a failed query with
 * its message, one with the fetched list.
 */
package com.bralevex.library.activity.ui.list

import com.bralevex.library.activity.ui.list.bean.ActivityWeekBean

interface ActivityWeekContract {

    interface View {

        /**
         * 查询近7天活动接口失败
         * */
        fun queryActivityWeekError(msg: String?)

        /**
         * 刷新近7天活动UI
         * */
        fun queryActivityWeekRefreshSuccess(data: MutableList<ActivityWeekBean>?)
    }

}
