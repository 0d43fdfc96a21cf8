/*
 * Checks the phone number typed on the first login screen and hands it to the code screen. On each
 * resume it decides which first-use step to show: the permission page while its SPUtil flag is
 * unset, otherwise the protocol notice unless it is already showing. The two click actions are set
 * in initView and read by the permission page.
 */
package com.torsavio.module.login

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.library.baselibrary.base.BaseActivity
import com.bralevex.library.baselibrary.cache.CommonCacheModel
import com.bralevex.library.baselibrary.constants.RouterConstant
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.util.storage.SPUtil
import com.dorrenor.widget.toast.ToastHelper
import com.dorrenor.widget.toast.ToastManager
import com.torsavio.module.login.protocol.ProtocolDialogHelper

/**
 * 手机号登录页: the driver types a phone number and goes on to the code screen (/login/code), which
 * requests the SMS code. On first use the permission page is shown over this screen, then the
 * one-time protocol notice.
 */
@Route(path = RouterConstant.LOGIN.PATH_INPUT_MOBILE)
class InputMobileActivity : BaseActivity() {

    /**
     * Run by LoginPermissionActivity when its user-agreement / privacy-policy links are clicked.
     */
    var tipTwoClickAction: (() -> Unit)? = null
    var tipFourClickAction: (() -> Unit)? = null

    /**
     * Keeps this instance from opening the permission page a second time while the flag is still
     * false.
     */
    private var permissionPageOpened = false

    override fun getLayoutId(): Int = R.layout.login_input_mobile

    override fun softInputClickOutsideAutoDismiss(): Boolean = true

    override fun initView() {
        // The lambdas read the URL from the cached config when clicked, not when set, so a config
        // loaded later is still used.
        tipTwoClickAction = { openProtocol(CommonCacheModel.instance.getCommonConfig().getUserPactUrl()) }
        tipFourClickAction = { openProtocol(CommonCacheModel.instance.getCommonConfig().getPrivacyPactUrl()) }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun registerListener() {
        findViewById<Button>(R.id.btn_next).setOnClickListener {
            val mobile = findViewById<EditText>(R.id.et_mobile).text.toString().trim()
            when {
                mobile.isEmpty() -> ToastHelper.showInfo(this, getString(R.string.login_mobile_empty))
                // The number must be 11 digits starting with 1: 12345678901 passes, while
                // 1234567890 (ten digits) and 22345678901 fail.
                !MOBILE_PATTERN.matches(mobile) -> ToastHelper.showInfo(this, getString(R.string.login_mobile_error))
                else -> JumpUtil.gotoPath(
                    RouterConstant.LOGIN.PATH_LOGIN, context = this,
                    params = mapOf(RouterConstant.LOGIN.EXTRA_MOBILE to mobile)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The permission page (its flag is written when it is left) comes first, then the notice.
        if (!SPUtil.getBoolean(RouterConstant.LOGIN.EXTRA_ACTIVITY_SHOWED, false)) {
            if (!permissionPageOpened) {
                permissionPageOpened = true
                // Opened directly: LoginInterceptor lets a logged-out user through no other route.
                openActivity(LoginPermissionActivity::class.java)
            }
        } else if (supportFragmentManager.findFragmentByTag(PROTOCOL_DIALOG_TAG) == null) {
            // Checking the tag first keeps repeated resumes from stacking a second notice. If the
            // helper returns null, nothing is shown.
            ProtocolDialogHelper.showBrandProtocolDialog(this, getString(R.string.app_name), R.color.color_register)
                ?.show(supportFragmentManager, PROTOCOL_DIALOG_TAG)
        }
    }

    private fun openProtocol(url: String?) {
        if (url != null) {
            JumpUtil.gotoWebview(url)
        } else {
            // Shown when the config has no URL for that document, so a tap never opens an empty
            // page.
            ToastManager.showInfo("网络开小差了，请稍后重试。")
        }
    }

    companion object {
        private const val PROTOCOL_DIALOG_TAG = "ProtocolDialog2"
        private val MOBILE_PATTERN = Regex("^1\\d{10}$")
    }
}
