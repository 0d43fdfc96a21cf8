/*
 * Drives the SMS-code step for LoginPresenter. The number and mode come from the intent in
 * dealIntent, and a code is requested as soon as the presenter exists and again on resend. The
 * button sends the entered code either to sign in or to change the number. The presenter answers
 * through LoginContract.View, which starts the resend countdown, clears a wrong code or moves on
 * after success; the countdown timer is the only state kept between these callbacks.
 */
package com.torsavio.module.login

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.library.baselibrary.base.BaseActivity
import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.baselibrary.constants.RouterConstant
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.login.contracts.LoginContract
import com.bralevex.library.login.http.ApiManager
import com.bralevex.library.login.presenters.LoginPresenter
import com.bralevex.library.util.app.ActivityLifecycleManager
import com.bralevex.library.util.format.SDLangHelper
import com.dorrenor.widget.toast.ToastHelper

/**
 * 验证码页: requests the SMS code for the phone number in the "mobile" extra and signs in with it,
 * or, with IS_UPDATE_MOBILE, changes the account's phone number to it.
 */
@Route(path = RouterConstant.LOGIN.PATH_LOGIN)
class LoginActivity : BaseActivity(), LoginContract.View {

    private var mobile: String = ""
    private var isUpdateMobile = false

    private lateinit var presenter: LoginPresenter
    private val api by lazy { ApiManager.instance.getLoginApi() }
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int = R.layout.login_code

    override fun softInputClickOutsideAutoDismiss(): Boolean = true

    override fun dealIntent(intent: Intent) {
        // A missing extra leaves the number empty, and it is then shown and sent as is.
        mobile = intent.getStringExtra(RouterConstant.LOGIN.EXTRA_MOBILE) ?: ""
        isUpdateMobile = intent.getBooleanExtra(RouterConstant.LOGIN.EXTRA_IS_UPDATE_MOBILE, false)
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_code_tip).text =
            getString(R.string.login_code_sent, SDLangHelper.formatPhone(mobile))
        findViewById<Button>(R.id.btn_login).setText(
            if (isUpdateMobile) R.string.login_btn_update_mobile else R.string.login_btn_login
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The presenter must exist before the first request, which is sent as soon as the screen
        // is set up rather than on a tap.
        presenter = LoginPresenter(this, this)
        requestVerifyCode()
    }

    override fun registerListener() {
        findViewById<TextView>(R.id.tv_resend).setOnClickListener {
            requestVerifyCode()
        }
        findViewById<Button>(R.id.btn_login).setOnClickListener {
            val code = findViewById<EditText>(R.id.et_code).text.toString().trim()
            when {
                code.isEmpty() -> ToastHelper.showInfo(this, getString(R.string.login_code_empty))
                // Only a six-character code reaches the server; 12345 is refused here with the
                // error toast and no request is made.
                code.length != CODE_LENGTH -> ToastHelper.showInfo(this, getString(R.string.login_code_error))
                isUpdateMobile -> presenter.updateMobile(api, mobile, code)
                else -> presenter.loginApp(api, mobile, code)
            }
        }
    }

    private fun requestVerifyCode() {
        presenter.verifyCode(api, mobile, isUpdateMobile)
    }

    /**
     * The code was sent: the resend link waits out the countdown.
     */
    override fun showVerifyCodeSuccess() {
        val resend = findViewById<TextView>(R.id.tv_resend)
        resend.isEnabled = false
        // A previous timer is cancelled first, so a second success does not leave two countdowns
        // writing to the link.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(COUNTDOWN_MS, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the partial second and +1 rounds up: 59,998 ms left shows
                // 60 and 400 ms shows 1, so 0 is never shown before onFinish restores the link.
                resend.text = getString(R.string.login_code_countdown, (millisUntilFinished / 1000L).toInt() + 1)
            }

            override fun onFinish() {
                resend.isEnabled = true
                resend.setText(R.string.login_code_resend)
            }
        }.start()
    }

    /**
     * Signed in; LoginPresenter opens home or registration next, so the login pages below this one
     * are closed.
     */
    override fun loginSuccess() {
        countDownTimer?.cancel()
        ActivityLifecycleManager.finishOthers(this)
    }

    /**
     * Wrong code (LoginPresenter shows the server's message): the input is cleared for a new try.
     */
    override fun verifyCodeLoginError() {
        findViewById<EditText>(R.id.et_code).setText("")
    }

    /**
     * The number was changed: the cached user takes it, and the phone page is shown again with it.
     */
    override fun updateMobileSuccess() {
        countDownTimer?.cancel()
        val user = UserCacheModel.instance.getUser()
        // The new number is written into the cached user before leaving, so screens reading
        // UserCacheModel show it at once.
        user.phone = mobile
        UserCacheModel.instance.saveUser(user)
        // CLEAR_TOP returns to an existing phone page and closes the screens above it, this one
        // and the new-number screen included.
        JumpUtil.gotoPath(RouterConstant.LOGIN.PATH_UPDATE_MOBILE, flag = Intent.FLAG_ACTIVITY_CLEAR_TOP, activity = this)
    }

    override fun onDestroy() {
        // Cancelled before destruction, so no tick updates the link of a finished screen.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    companion object {
        private const val CODE_LENGTH = 6
        private const val COUNTDOWN_MS = 60_000L
    }
}
