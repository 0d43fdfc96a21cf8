/*
 * Lets the user bind an Alipay account in one of three modes taken from an intent extra: bind,
 * bound (read-only display) and modify. The mode read in dealIntent drives the title, which views
 * are shown and which clicks are handled. Submit checks the typed account and opens a
 * GetVerifyCodeDialog that shares this page's view model. The view model's countdown LiveData
 * events reach that dialog through countdownCallback. When the bind succeeds, the page posts an
 * EventStub, opens the wallet home and finishes. In bound mode, tapping the account row opens this
 * same route again in modify mode.
 */
package com.dorrenor.module.personmodule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.event.EventStub
import com.dorrenor.module.personmodule.model.BindAliPayModel
import com.dorrenor.module.personmodule.view.BindAlipayTipsDialog
import com.dorrenor.module.personmodule.view.GetVerifyCodeDialog
import com.dorrenor.widget.toast.ToastHelper
import com.bralevex.library.baselibrary.utils.JumpUtil
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 绑定支付宝页面
 * 支持三种状态：
 * 1. 绑定态（默认，无账号数据）
 * 2. 已绑定态（显示已绑定的支付宝账号）
 * 3. 修改态（显示已绑定账号，支持重新绑定）
 */
@Route(path = "/person/bindAlipay")
class BindAliPayActivity : BaseKoinActivity() {

    /**
     * The view model is provided by Koin. initData gives it a reference to this activity, and
     * onDestroy clears that reference.
     */
    private val viewModel: BindAliPayModel by viewModel()

    /** 验证码倒计时回调 */
    private var countdownCallback: CountdownCallback? = null

    /** 绑定操作类型 */
    private var bindType: Int = STATE_BIND

    /** 已绑定的支付宝账号（用于已绑定态和修改态回显） */
    private var alipayAccount: String? = null

    /** 验证码弹窗 */
    private var verifyCodeDialog: GetVerifyCodeDialog? = null

    /** 倒计时状态回调接口 */
    interface CountdownCallback {
        /**
         * GetVerifyCodeDialog is stored as this callback in checkAccountAndSendCode, so it
         * implements these three hooks.
         */
        fun onCountdownStart()
        /**
         * remainingTime is passed on unchanged from countdownLiveData, so it may be null.
         */
        fun onCountdownTick(remainingTime: Long?)
        fun onCountdownEnd()
    }

    override fun dealIntent(intent: Intent) {
        // A missing extra falls back to STATE_BIND. Any other number hits no branch in initView,
        // gets the default title, and makes submit report an empty account.
        bindType = intent.getIntExtra(KEY_ALIPAY_TYPE, STATE_BIND)
        // In bind mode this is normally null; the bound and modify modes use it to show the masked
        // current account.
        alipayAccount = intent.getStringExtra(KEY_ALIPAY_ACCOUNT)
    }

    override fun getBarTitle(): String? {
        return when (bindType) {
            STATE_MODIFY -> "修改支付宝"
            STATE_BOUND -> "已绑定支付宝"
            else -> "绑定支付宝"
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_bind_alipay

    override fun getNavigationIcon(): Int? = R.drawable.ic_white_back

    override fun getNavigationListener(): (() -> Unit)? = { finish() }

    override fun initData(savedInstanceState: Bundle?) {
        // Each observer below is tied to this activity's lifecycle.
        viewModel.activity = this

        // 监听验证码获取成功
        viewModel.verifyCodeLiveData.observe(this) {
            ToastHelper.showSuccess(this, "验证码已经发送成功")
        }

        // 监听绑定成功
        viewModel.bindAliPayLiveData.observe(this) {
            ToastHelper.showSuccess(this, "绑定成功")
            // The EventStub carries no data; it only notifies subscribers on the default bus.
            EventBus.getDefault().post(EventStub())
            JumpUtil.gotoPath("/person/wallethome")
            finish()
        }

        // 倒计时开始
        viewModel.countdownStartLiveData.observe(this) {
            // The safe call drops countdown events while no dialog is open, because dismissing the
            // dialog nulls the callback.
            countdownCallback?.onCountdownStart()
        }

        // 倒计时进行中
        viewModel.countdownLiveData.observe(this) {
            countdownCallback?.onCountdownTick(it)
        }

        // 倒计时结束
        viewModel.countdownEndLiveData.observe(this) {
            countdownCallback?.onCountdownEnd()
        }
    }

    override fun initView() {
        // Bind mode hides the new-account row and the arrow, so only the first field is used for
        // input.
        when (bindType) {
            STATE_BIND -> {
                findViewById<ConstraintLayout>(R.id.ll_new_alipay_account)?.visibility =
                    View.GONE
                findViewById<ImageView>(R.id.iv_right_arrow)?.visibility = View.GONE
                showBindTipsDialog()
            }
            STATE_BOUND -> {
                findViewById<ImageView>(R.id.iv_right_arrow)?.visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.ll_new_alipay_account)?.visibility =
                    View.GONE
                findViewById<LinearLayout>(R.id.ll_bind_alipay)?.visibility = View.GONE

                // Making the field unfocusable lets taps reach the click listener that opens
                // modify mode instead of editing. The account is shown masked by
                // WithdrawActivity.maskAccount.
                val etMailPhone = findViewById<EditText>(R.id.et_alipay_account)
                etMailPhone?.apply {
                    isCursorVisible = false
                    isFocusable = false
                    isFocusableInTouchMode = false
                    setTextColor(ContextCompat.getColor(this@BindAliPayActivity, R.color.gray2))
                    setText(WithdrawActivity.maskAccount(alipayAccount))
                }
            }
            // Modify mode keeps the new-account row visible for input, while the old account is
            // shown read-only.
            STATE_MODIFY -> {
                findViewById<ImageView>(R.id.iv_right_arrow)?.visibility = View.GONE
                findViewById<EditText>(R.id.et_alipay_account)?.apply {
                    isCursorVisible = false
                    isFocusable = false
                    isFocusableInTouchMode = false
                    setTextColor(ContextCompat.getColor(this@BindAliPayActivity, R.color.gray2))
                    setText(WithdrawActivity.maskAccount(alipayAccount))
                }
                findViewById<Button>(R.id.btn_submit)?.text = "重新绑定"
                // The tips dialog appears on entering bind and modify modes, but not bound mode.
                showBindTipsDialog()
            }
        }
    }

    override fun onDestroy() {
        // A dialog still showing is dismissed before the activity is destroyed, which avoids a
        // leaked-window error.
        if (verifyCodeDialog?.isShowing == true) {
            verifyCodeDialog?.dismiss()
            verifyCodeDialog = null
        }
        super.onDestroy()
        viewModel.activity = null
        countdownCallback = null
    }

    override fun registerListener() {
        // STATE_MODIFY has no branch here, so its read-only old-account field gets no listener.
        when (bindType) {
            STATE_BIND -> {
                findViewById<ConstraintLayout>(R.id.ll_alipay_account)?.setOnClickListener {
                    requestInputFocus(findViewById<EditText>(R.id.et_alipay_account))
                }
            }
            STATE_BOUND -> {
                findViewById<ConstraintLayout>(R.id.ll_alipay_account)?.setOnClickListener {
                    gotoModifyAlipay()
                }
                findViewById<EditText>(R.id.et_alipay_account)?.setOnClickListener {
                    gotoModifyAlipay()
                }
            }
        }

        // This is registered in every mode, but the row is hidden in bind and bound modes.
        findViewById<ConstraintLayout>(R.id.ll_new_alipay_account)?.setOnClickListener {
            requestInputFocus(findViewById<EditText>(R.id.et_new_alipay_account))
        }

        findViewById<Button>(R.id.btn_submit)?.setOnClickListener {
            // Bound mode yields null, which checkAccountAndSendCode reports as an empty account.
            val input = when (bindType) {
                STATE_BIND -> findViewById<EditText>(R.id.et_alipay_account)?.text.toString()
                STATE_MODIFY -> findViewById<EditText>(R.id.et_new_alipay_account)?.text.toString()
                else -> null
            }
            checkAccountAndSendCode(input)
        }
    }

    /**
     * 校验支付宝账号并发送验证码
     */
    private fun checkAccountAndSendCode(account: String?) {
        if (account.isNullOrBlank()) {
            ToastHelper.showError(this, "请输入支付宝账号")
            return
        }
        // Any '@' is enough to pass, so "a@b" is accepted. Otherwise the text must pass
        // RegexUtils.isMobileSimple, so "abc" is rejected.
        if (!account.contains("@") && !RegexUtils.isMobileSimple(account)) {
            ToastHelper.showError(this, "支付宝格式不正确")
            return
        }
        KeyboardUtils.hideSoftInput(this)
        // Each valid submit creates a new dialog and replaces the stored reference. Dismissing it
        // clears countdownCallback, so later ticks are ignored.
        verifyCodeDialog = GetVerifyCodeDialog(this, account, viewModel).also {
            it.setOnDismissListener {
                countdownCallback = null
            }
            countdownCallback = it
            it.show()
        }
    }

    private fun gotoModifyAlipay() {
        val bundle = Bundle()
        // The unmasked account is forwarded so the next page can mask and show it itself.
        bundle.putInt(KEY_ALIPAY_TYPE, STATE_MODIFY)
        bundle.putString(KEY_ALIPAY_ACCOUNT, alipayAccount)
        JumpUtil.gotoPath("/person/bindAlipay", bundle = bundle)
    }

    private fun showBindTipsDialog() {
        BindAlipayTipsDialog(this).show()
    }

    private fun requestInputFocus(editText: EditText?) {
        // Focus is re-enabled here because bound and modify modes turn it off, and requestFocus
        // needs a focusable view.
        editText?.isFocusable = true
        editText?.isFocusableInTouchMode = true
        editText?.requestFocus()
        val inputManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(editText, 0)
    }

    override fun isBarDarkMode(): Boolean {
        return true
    }

    companion object {
        const val KEY_ALIPAY_ACCOUNT = "KEY_ALIPAY_ACCOUNT"
        const val KEY_ALIPAY_TYPE = "KEY_ALIPAY_TYPE"

        /**
         * These values travel through the KEY_ALIPAY_TYPE extra, so callers must use the same
         * numbers.
         */
        const val STATE_BIND = 1
        const val STATE_BOUND = 2
        const val STATE_MODIFY = 3
    }
}
