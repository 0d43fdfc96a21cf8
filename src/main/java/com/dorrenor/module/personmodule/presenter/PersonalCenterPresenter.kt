/*
 * Builds the entries of the personal center screen and loads remote data that the screen displays.
 * getMenuItems and getInviteBannerItems return fresh RouteItem lists with fixed routes, labels and
 * icons. Web URLs and the brand name come from the CommonCacheModel config, and on/off flags come
 * from SPUtil. loadAuditStatus and loadActivityList each make one API call through exec. They pass
 * a non-null result to the activity and ignore failures.
 */
package com.dorrenor.module.personmodule.presenter

import android.os.Bundle
import com.fenrano.api.SessionHolder
import com.fenrano.api.RouteItem
import com.torsavio.module.basecommon.LxApi
import com.dorrenor.module.personmodule.PersonalCenterActivity
import com.dorrenor.module.personmodule.R
import com.bralevex.library.baselibrary.cache.CommonCacheModel
import com.bralevex.library.baselibrary.http.LxHttpUtil.Companion.exec
import com.bralevex.library.util.storage.SPUtil

class PersonalCenterPresenter(private val ctx: PersonalCenterActivity, val api: LxApi) {

    fun getMenuItems(): List<RouteItem<Int>> {
        val nS = SPUtil.getInt("n_s", 1)
        // "p_s" falls back to "n_s", which falls back to 1. With neither key stored, pS is 1, so
        // the setting item below is given true as its fourth argument. A stored 0 gives false.
        val pS = SPUtil.getInt("p_s", nS)
        val functions = mutableListOf<RouteItem<Int>>()
        functions.add(RouteItem("/order/list", ctx.getString(R.string.str_journey), R.drawable.ic_route_list))
        functions.add(RouteItem("/person/wallethome", ctx.getString(R.string.str_wallet), R.drawable.ic_wallet))
        var ex = Bundle()
        ex.putString("url", CommonCacheModel.getInstance().commonConfig.getHelpCenterUrl())
        functions.add(RouteItem("/app/webview", ctx.getString(R.string.str_help_center), R.drawable.ic_help, false, ex))
        functions.add(RouteItem("/person/setting", ctx.getString(R.string.str_setting), R.drawable.ic_setting,
                pS > 0))

        // the health report item is added by the login callback
        SessionHolder.instance.withLogin(api, ctx, { addHealthReportItem(functions) }, { })

        // This item is added right after withLogin returns. Whether the health report item comes
        // before or after it depends on when withLogin runs its callback.
        functions.add(RouteItem("/appeal/order", ctx.getString(R.string.str_punish_appeal), R.drawable.ic_punish_appeal))

        return functions
    }

    fun getInviteBannerItems(): List<RouteItem<Int>> {
        val banners = mutableListOf<RouteItem<Int>>()

        val bannerDrawable: Int = R.drawable.iv_banner_invite
        var ex = Bundle()
        ex.putString("url", CommonCacheModel.getInstance().commonConfig.getInviteUrl())

        // The banner is built with the named extras argument and no text label. The webview route
        // reads its URL from the "url" key.
        banners.add(RouteItem("/app/webview", bannerDrawable, extras = ex))

        return banners
    }

    fun loadAuditStatus() {
        // Tips are turned off and both error handlers are empty, so a failed or null result leaves
        // the screen unchanged.
        exec(api.getAuditResult(), ctx, showTips = false, success = {
            it?.let { ctx.showAuditStatus(it) }
        }, error = {}, apiError = {})
    }

    fun loadActivityList() {
        exec(api.requireActivityList(), ctx, showTips = false, success = {
            it?.let { ctx.setActivities(it) }
        }, error = {}, apiError = {})
    }

    private fun addHealthReportItem(menus: MutableList<RouteItem<Int>>) {
        // When the key has never been written, the flag defaults to true. It is passed as the
        // item's fourth argument, in the same slot as the setting flag.
        val prompt = SPUtil.getBoolean("PROMPT_HEALTH_REPORT", true)
        val extras = Bundle().apply {
            putString("EXTRA_BRAND_NAME", CommonCacheModel.getInstance().commonConfig.brandName)
        }
        menus.add(RouteItem("/covid/edit", ctx.getString(R.string.str_health_report), R.drawable.ic_health_report, prompt, extras))
    }
}
