/*
 * Fetches the user's audit result and passes it to the activity's updateStatus only when it is
 * non-null, so a null result leaves the page unchanged. Either error handler finishes the
 * activity.
 */
package com.dorrenor.module.personmodule.presenter

import com.torsavio.module.basecommon.LxApi
import com.dorrenor.module.personmodule.UserDataAuditStatusActivity
import com.bralevex.library.baselibrary.http.exec

class UserAuditStatusLoader(private val ctx: UserDataAuditStatusActivity, val api: LxApi) {

    fun loadAuditStatus() {
        api.getAuditResult().exec(ctx, true, {
            it?.let { audit ->
                ctx.updateStatus(audit)
            }
        },{
            //请求出错直接关闭页面
            ctx.finish()
        },{
            //请求出错直接关闭页面
            ctx.finish()
        })
    }

}
