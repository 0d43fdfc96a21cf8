/*
 * Safety-centre screen that fills two description texts with the app name, styles the toolbar and
 * status bar, and wires two call buttons. The buttons read their phone numbers from the common
 * config on each click, so a changed config applies without reopening the screen.
 */
package com.bralevex.library.safetyguard.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.fenrano.api.StatusBarUtils
import com.fenrano.api.showToast
import com.bralevex.library.baselibrary.base.BaseActivity
import com.bralevex.library.baselibrary.cache.CommonCacheModel
import com.bralevex.library.safetyguard.R
import com.bralevex.library.util.app.AppHelper
import kotlinx.android.synthetic.main.safety_activity.*
import kotlin.jvm.JvmStatic

class SafetyActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts with no extras, so the screen depends only on resources and the cached
            // config.
            context.startActivity(Intent(context, SafetyActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.safety_activity
    }

    override fun initView() {
        setupBaseToolbar()
        // The app_name string is spliced into both texts, so each build shows its own platform
        // name.
        tv_upload_location_desc?.text = "行程中位置实时上传至${getString(R.string.app_name)}平台，全程关注行程安全。"
        tv_face_id_desc?.text = "您的实名认证信息、人脸识别特征信息已保存至${getString(R.string.app_name)}安全平台。"
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun registerListener() {
        btn_call_110?.setOnClickListener {
            AppHelper.callPage(context = this, phone = CommonCacheModel.getInstance().getCommonConfig().policePhone)
        }

        btn_call_server?.setOnClickListener {
            // When safePhone is null, a support_busy toast is shown instead of a call page.
            CommonCacheModel.getInstance().getCommonConfig().safePhone?.let {
                AppHelper.callPage(context = this, phone = it)
            } ?: showToast(context = this, text = getString(R.string.support_busy))

        }
    }

    private fun setupBaseToolbar() {
        toolbar?.apply {
            this.toolbarColorMode = 2
            // The same titlebar drawable is passed to StatusBarUtils below, so the toolbar and
            // status bar share one background.
            this.gradientColor = R.drawable.shape_bg_titlebar
            title = "安全中心"
            this.navigationIcon = R.drawable.ic_white_back
            this.navigationListener = {
                onBackPressed()
            }
        }
        StatusBarUtils.setStatusBarStyle(this, R.drawable.shape_bg_titlebar, ContextCompat.getColor(this, R.color.white))
    }
}
