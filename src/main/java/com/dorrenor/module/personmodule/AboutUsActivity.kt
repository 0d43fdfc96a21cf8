/*
 * Shows the about screen: a logo that contrasts with the root background, a version line, and rows
 * that open agreement pages, fetch the driver protocol or check for an app update. The base
 * activity's hooks supply the layout, title and back navigation, while initView, registerListener
 * and initData fill in the views. The version line is built in initData and rebuilt with extra
 * debug fields after five quick taps, which are tracked in tapCount and lastTapTime. Agreement
 * URLs are read from the cached common config each time a row is tapped.
 */
package com.dorrenor.module.personmodule

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenrano.api.setOnClickWithDebounce
import com.fenrano.api.showToast
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.dorrenor.module.personmodule.presenter.DriverProtocolPresenter
import com.dorrenor.widget.viewgroup.tab.SettingTabLayout
import com.bralevex.library.appupdate.AppUpdate
import com.bralevex.library.baselibrary.cache.CommonCacheModel
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.baselibrary.utils.UmengUtil
import com.bralevex.library.util.base.ColorUtil
import com.bralevex.library.util.device.DeviceUtil
import com.bralevex.library.util.storage.SPUtil

import java.text.SimpleDateFormat
import java.util.Locale

@Route(path = "/person/aboutus")
class AboutUsActivity : BaseKoinActivity() {
    /**
     * Built on first access to mPresenter, and in this class that access happens only when the
     * secure-protocol row is tapped.
     */
    private val presenterLazy: Lazy<DriverProtocolPresenter> =
            lazy { DriverProtocolPresenter(this, getApi()) }

    private val mPresenter: DriverProtocolPresenter by presenterLazy

    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun getBarTitle(): String? {
        return getString(R.string.str_about_us)
    }

    override fun isBarDarkMode(): Boolean {
        return false
    }

    override fun getNavigationIcon(): Int? {
        return R.drawable.ic_white_back
    }

    override fun getNavigationListener(): (() -> Unit)? {
        return {
            closeActivity()
        }
    }

    override fun initView() {
        updateLogoIcon()
    }

    // 根据 BACKGROUND 背景色，识别为亮还是暗以设置 LOGO 图标颜色
    private fun updateLogoIcon() {
        try {
            val viewRoot = findViewById<LinearLayout>(R.id.view_root)
            // Only a plain ColorDrawable has a single color to test; any other background returns
            // early and keeps the icon set by the layout.
            val bgDrawable = (viewRoot.background as? ColorDrawable) ?: return
            val isDark = ColorUtil.isColorDark(bgDrawable.color)
            val ivIcon = findViewById<ImageView>(R.id.iv_icon)
            ivIcon.setImageResource(
                    if (isDark) R.drawable.ic_logo_light else R.drawable.ic_logo_dark
            )
        } catch (e: Exception) {}
    }

    private var tapCount = 0
    private var lastTapTime = 0L

    override fun registerListener() {
        findViewById<TextView>(R.id.tv_version).setOnClickWithDebounce { countVersionTap() }
        findViewById<SettingTabLayout>(R.id.ll_service_agreement).setOnClickWithDebounce {
            // A null URL shows a retry-later toast instead of opening the web view, and the
            // privacy row below follows the same rule.
            val url = CommonCacheModel.getInstance().getCommonConfig().getUserPactUrl()
            if (url != null) {
                JumpUtil.gotoWebview(url)
            } else {
                showToast(this, "网络开小差了，请稍后重试。")
            }
        }

        findViewById<SettingTabLayout>(R.id.ll_software_usage_agreement_and_privacy_policy)
                .setOnClickWithDebounce {
                    val url = CommonCacheModel.getInstance().getCommonConfig().getPrivacyPactUrl()
                    if (url != null) {
                        JumpUtil.gotoWebview(url)
                    } else {
                        showToast(this, "网络开小差了，请稍后重试。")
                    }
                }

        findViewById<SettingTabLayout>(R.id.ll_secure_protocol).setOnClickListener {
            mPresenter.fetchDriverProtocol()
        }
        findViewById<SettingTabLayout>(R.id.ll_personal_info_protocol).setOnClickListener {
            JumpUtil.gotoWebview("https://m.app.example/app-agreement/personal_information/index.html")
        }
        findViewById<SettingTabLayout>(R.id.ll_check_version).setOnClickWithDebounce {
            // The click is recorded as a statistics event before the update check starts.
            UmengUtil.stat(R.string.umeng_click_newapp)
            AppUpdate.instance().checkUpdate(this, true)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        updateVersionText(false)
    }

    override fun dealIntent(intent: Intent) {
    }

    private fun countVersionTap() {
        // A tap within 2000 ms of the previous one extends the streak, and a longer gap restarts
        // it at 1; because lastTapTime starts at 0, the first tap always counts as 1. Five taps
        // each under two seconds apart reach 5, which resets the count to 0 and shows the debug
        // text, so five more taps are needed to show it again.
        if (System.currentTimeMillis() - lastTapTime < 2000) {
            tapCount++
        } else {
            tapCount = 1
        }
        if (tapCount >= 5) {
            tapCount = 0
            updateVersionText(true)
        }
        lastTapTime = System.currentTimeMillis()
    }

    private fun updateVersionText(showDebugInfo: Boolean) {
        val sb = StringBuilder(getString(R.string.app_name))
        sb.append(" V").append(DeviceUtil.getVersionName(this))
        if (showDebugInfo) {
            // Reads the env preference, passing 9 as the default argument.
            val env = SPUtil.getInt("env", 9)
            val dateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
            sb.append("_2772")
            // The time comes from a fixed epoch-millisecond constant, so this field does not
            // change between runs on the same device.
            sb.append("_${dateFormat.format(1641787236002L)}")
            sb.append("_$env")
        }
        findViewById<TextView>(R.id.tv_version).text = sb
    }
}
