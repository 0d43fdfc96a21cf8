/*
 * Checks the new phone number typed by a signed-in user and forwards it, flagged as a number
 * change, to the code screen.
 */
package com.torsavio.module.login

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.bralevex.library.baselibrary.base.BaseActivity
import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.baselibrary.constants.RouterConstant
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.dorrenor.widget.toast.ToastHelper

/**
 * 输入新手机号: opened by UpdateMobileActivity once a change is allowed; the new number goes to the
 * code screen with IS_UPDATE_MOBILE, where LoginPresenter.updateMobile changes it.
 */
class InputNewMobileActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.login_input_new_mobile

    override fun softInputClickOutsideAutoDismiss(): Boolean = true

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun registerListener() {
        findViewById<Button>(R.id.btn_next).setOnClickListener {
            // Surrounding spaces are trimmed before checking, so " 12345678901 " is accepted as
            // 12345678901.
            val mobile = findViewById<EditText>(R.id.et_mobile).text.toString().trim()
            when {
                mobile.isEmpty() -> ToastHelper.showInfo(this, getString(R.string.login_mobile_empty))
                // Besides the login screen's format rule (11 digits starting with 1), the current
                // number from UserCacheModel is refused. Both cases show the same error toast, so
                // entering the old number reads as an invalid one.
                !Regex("^1\\d{10}$").matches(mobile) || mobile == UserCacheModel.instance.getUser().phone ->
                    ToastHelper.showInfo(this, getString(R.string.login_mobile_error))
                else -> JumpUtil.gotoPath(
                    RouterConstant.LOGIN.PATH_LOGIN, context = this,
                    params = mapOf(
                        RouterConstant.LOGIN.EXTRA_MOBILE to mobile,
                        RouterConstant.LOGIN.EXTRA_IS_UPDATE_MOBILE to true
                    )
                )
            }
        }
    }
}
