/*
 * Drives a system message list: it loads messages page by page, marks all messages read, opens
 * activity details and routes the user by audit status. Paging state lives in page, which starts
 * at 1, goes back to 1 on refresh and advances only after a non-empty list arrives. Overlapping
 * loadMessages calls would therefore ask for the same page.
 */
package com.torsavio.module.business.presenters

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.business.ui.fragments.SystemMsgFragment
import com.bralevex.library.activity.utils.Utils
import com.bralevex.library.baselibrary.cache.CommonCacheModel
import com.bralevex.library.baselibrary.http.exec
import com.bralevex.library.baselibrary.utils.JumpUtil

class SystemMsgPresenter(val api: LxApi) {

    /**
     * Next page number to request.
     */
    private var page = 1
    private var pageSize = 10


    fun markAllRead(fragment: SystemMsgFragment) {
        api.updateAllReadMsg().exec(fragment, onSuccess = {

        }, onApiException = {

        }, onError = {

        })
    }

    fun loadMessages(fragment: SystemMsgFragment,isRefresh:Boolean) {
        if(isRefresh){
            page = 1
        }
        api.getMessageList(page,pageSize).exec(fragment, onSuccess = {response->
            if(response != null){
                if(!response.list.isNullOrEmpty()){
                    // Because the page only advances when items arrive, an empty page is requested
                    // again on the next load.
                    page +=1
                }
                if(isRefresh){
                    fragment.refreshMessages(response)
                }else{
                    fragment.appendMessages(response)
                }
                // On refresh an empty list falls into this branch, where a null list counts as
                // size 0.
                if(!isRefresh && response.list.isNullOrEmpty()){
                    fragment.showNoMoreData()
                }else{
                    val listSize = response.list?.size ?: 0
                    // A short page, such as 4 items with pageSize 10, is the last one. A size of 0
                    // is left out, so an empty refresh is not flagged here.
                    if(listSize in 1..<pageSize){
                        fragment.showNoMoreData()
                    }
                }
                // A full page can still be the last one, so the server's page count is checked as
                // well.
                if(response.pageNum == response.pages){
                    fragment.showNoMoreData()
                }
            }else{
                fragment.showNoMoreData()
            }

        }, onApiException = {err->
            fragment.showError(err.msg?:"暂无数据",isRefresh)
        }, onError = {err->
            fragment.showError(err.msg?:"暂无数据",isRefresh)
        })
    }



    /**
     * 获取活动信息后跳转到活动详情
     */
    fun enrollActivity(activityId: String, activityDate: String, activity: FragmentActivity) {
        api.getActivityDetail(activityId,activityDate).exec(activity, b = true, onSuccess = {
            if(it!=null){
                Utils.jumpActivityDetail(it)
            }
        }, onApiException = {

        }, onError = {

        })
    }


    fun checkAuditResult(fragment: SystemMsgFragment) {
        api.getAuditResult().exec(fragment.activity, b = true,
            onSuccess = { user ->
                when (user?.status) {
                    1 -> CommonCacheModel.getInstance().commonConfig.completeInfo?.let {
                        ARouter.getInstance().build("/app/webview")
                            .withString("url", it).navigation()
                    }
                    else -> {
                        JumpUtil.gotoPath("/person/user")
                    }
                }
            },
            onError = {
            },
            onApiException = {
            })

    }
}
