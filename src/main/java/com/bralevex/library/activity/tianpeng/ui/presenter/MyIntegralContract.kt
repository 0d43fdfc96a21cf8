/*
 * Declares view callbacks for the my-points screen: driver points data, the task list, and two
 * ways to show an empty or message state.
 */
package com.bralevex.library.activity.tianpeng.ui.presenter

import com.bralevex.library.activity.tianpeng.ui.bean.DriverIntegralDataBean
import com.bralevex.library.activity.tianpeng.ui.bean.IntegralTask

interface MyIntegralContract {
    interface View {
        fun setDriverIntegralData(dataBean: DriverIntegralDataBean?)
        fun setIntegralTaskList(list: MutableList<IntegralTask>)
        fun setIntegralTaskEmpty(msg: String?)
        fun setEmptyView(msg: String?)
    }
}
