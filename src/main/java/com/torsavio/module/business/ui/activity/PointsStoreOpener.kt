/*
 * Callback that takes integral data and opens its points store URL in the web view route. It adds
 * a fixed title and a bridge interface name, and the URL is built from the store URL and the query
 * with an extra router code parameter.
 */
package com.torsavio.module.business.ui.activity

import android.os.Bundle
import com.fenrano.api.UrlBuilder
import com.dorrenor.widget.toast.ToastManager
import com.bralevex.library.activity.tianpeng.ui.bean.DriverIntegralDataBean
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.log.LogUtil

internal class PointsStoreOpener(private val query: String) : (DriverIntegralDataBean?) -> Unit {
    override fun invoke(bean: DriverIntegralDataBean?) {
        val pointsStoreUrl = bean?.pointsStoreUrl

        // A null bean gives a null URL, so it also ends in the toast branch.
        if (pointsStoreUrl.isNullOrEmpty()) {
            ToastManager.showInfo("积分商城地址为空")
        } else {
            val newUrl = UrlBuilder.build(pointsStoreUrl, UrlBuilder.appendParam(query, "lx_router_code"))
            LogUtil.i("new url => ", newUrl)
            val extras = Bundle().apply {
                putString("r_url", newUrl)
                putString("r_title", "积分商城")
                putString("interface_name", "pointsMallBridge")
            }
            JumpUtil.gotoPath("/app/webview", bundle = extras)
        }
    }
}
