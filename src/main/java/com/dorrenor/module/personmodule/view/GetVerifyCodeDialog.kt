/*
 * Dialog for entering a verification code: it requests a code for the session user's phone as soon
 * as it opens, and submits a completed code through viewModel.bindAliPay together with aliAccount.
 * As a BindAliPayActivity.CountdownCallback it enables, disables and relabels the resend button
 * from countdown events, starting from viewModel.canSendCode.
 */
package com.dorrenor.module.personmodule.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenrano.api.SessionHolder
import com.dorrenor.module.personmodule.BindAliPayActivity
import com.dorrenor.module.personmodule.R
import com.dorrenor.module.personmodule.model.BindAliPayModel
import com.dorrenor.widget.dialog.base.BaseDialog
import com.dorrenor.widget.viewgroup.VerificationCodeInputView

class GetVerifyCodeDialog(context: Context, private var aliAccount: String, private var viewModel: BindAliPayModel) :
    BaseDialog(context), BindAliPayActivity.CountdownCallback {

    init {
        if (context is Activity) {
            ownerActivity = context
        }
    }

    private val phone = SessionHolder.getSession().userInfo.phone

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lp = window!!.attributes
        // Width is 72% of the display, e.g. 1080 px gives 777 after truncation.
        lp.width = (window!!.windowManager.defaultDisplay.width * 0.72).toInt()
        window!!.attributes = lp
        // Back presses and outside taps do not close it; the close icon dismisses it.
        setCancelable(false)
    }

    override fun getContentViewResId(): Int {
        return R.layout.dialog_get_verify_code
    }

    override fun initView() {
        if (phone != null) {
            // Masks the middle digits, e.g. 12345678901 shows 123 **** 8901; the phone must have
            // at least 11 characters.
            findViewById<TextView>(R.id.tv_verify_code_has_been_sent)?.let { tv ->
                tv.text = "验证码已发送${phone.subSequence(0, 3)} **** ${phone.subSequence(7, 11)}"
            }
        }
        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_get_verify_code_again)?.setOnClickListener {
            requestVerifyCode()
        }
        // The listener receives the entered code, which goes to bindAliPay with aliAccount.
        findViewById<VerificationCodeInputView>(R.id.verificationCodeInput)?.setListener { content ->
            submitCode(content)
        }
        setResendEnabled(viewModel.canSendCode)
        focusCodeInput()
    }

    /**
     * 输入框就绪后请求发送验证码
     */
    private fun focusCodeInput() {
        findViewById<VerificationCodeInputView>(R.id.verificationCodeInput)?.apply {
            // Posting defers the first request until the view is attached and the main thread is
            // free, so opening the dialog sends a code without a tap.
            post {
                requestVerifyCode()
            }
        }
    }

    override fun onCountdownStart() {
        setResendEnabled(false)
    }

    override fun onCountdownTick(remainingTime: Long?) {
        // E.g. 60 shows 60s后可重发.
        findViewById<TextView>(R.id.tv_get_verify_code_again)?.text = "${remainingTime}s后可重发"
    }

    override fun onCountdownEnd() {
        setResendEnabled(true)
    }

    /**
     * Disabling keeps the current text so countdown ticks can overwrite it; enabling restores the
     * resend label.
     */
    private fun setResendEnabled(enabled: Boolean) {
        if (enabled) {
            findViewById<TextView>(R.id.tv_get_verify_code_again)?.isEnabled = true
            findViewById<TextView>(R.id.tv_get_verify_code_again)?.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            findViewById<TextView>(R.id.tv_get_verify_code_again)?.text = "重新发送"
        } else {
            findViewById<TextView>(R.id.tv_get_verify_code_again)?.isEnabled = false
            findViewById<TextView>(R.id.tv_get_verify_code_again)?.setTextColor(ContextCompat.getColor(context, R.color.text_gray))
        }
    }

    private fun submitCode(code: String) {
        viewModel.bindAliPay(aliAccount, code)
    }

    private fun requestVerifyCode() {
        // No phone in the session means no code is requested.
        phone?.let {
            viewModel.sendVerifyCode(it)
        }
    }
}
