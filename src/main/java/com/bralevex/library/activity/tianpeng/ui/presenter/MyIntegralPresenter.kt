/*
 * Drives the my-points screen by calling IntegralApi through LxHttpUtil.exec and pushing results
 * into MyIntegralActivity. Driver info and the task list are fetched independently. A successful
 * sign-in marks the tapped task row done in the adapter, then reloads driver info so the shown
 * points catch up. Failures either toast the message or show it in the empty view.
 */
package com.bralevex.library.activity.tianpeng.ui.presenter

import com.dorrenor.widget.toast.ToastHelper
import com.bralevex.library.activity.tianpeng.ui.MyIntegralActivity
import com.bralevex.library.activity.tianpeng.ui.adapter.IntegralTaskLisAdapter
import com.bralevex.library.activity.tianpeng.ui.bean.IntegralTask
import com.bralevex.library.activity.tianpeng.ui.http.IntegralApiManager
import com.bralevex.library.baselibrary.http.LxHttpUtil

class MyIntegralPresenter (private val iView: MyIntegralActivity) {
    fun getIntegralDriverInfo() {
        LxHttpUtil.exec(
            IntegralApiManager.instance.getIntegralApi().queryIntegralDriverInfo(),
            iView,
            false,
            {
                iView.setDriverIntegralData(it)
            },
            {
                ToastHelper.showInfoLong(it.msg)
            },
            {
                ToastHelper.showInfoLong(it.msg)
            }
        )
    }

     fun getIntegralTaskList() {
        LxHttpUtil.exec(
            IntegralApiManager.instance.getIntegralApi().queryIntegralTaskList(),
            null,
            {
                val list = it?.list
                // A null response body or a null list also lands on the empty view, with no
                // message.
                if (list.isNullOrEmpty()) {
                    iView.setEmptyView(null)
                } else {
                    iView.setIntegralTaskList(list.toMutableList())
                }
            },
            {
                iView.setEmptyView(it.msg)
            },
            {
                iView.setEmptyView(it.msg)
            }
        )
    }

     fun integralSignIn(adapter: IntegralTaskLisAdapter, position: Int) {
        LxHttpUtil.exec(
            IntegralApiManager.instance.getIntegralApi().integralSignIn(),
            null,
            {
                // Relies on position still pointing at the tapped task row when the sign-in
                // response arrives.
                val item = adapter.getItem(position) as IntegralTask
                // The status is changed locally rather than refetching the task list; setData then
                // redraws that row.
                item.taskStatus = 1
                adapter.setData(position, item)
                ToastHelper.showInfoLong("\u5df2\u7b7e\u5230")
                getIntegralDriverInfo()
            },
            {
                ToastHelper.showInfoLong(it.msg)
            },
            {
                ToastHelper.showInfoLong(it.msg)
            }
        )
    }
}
