/*
 * Runs the screen for withdrawing the wallet balance to an Alipay account, given an optional
 * AccountData passed in the intent extra. initData creates a WithdrawPresenter and asks it to load
 * the withdraw rule, and initView shows the masked user name, the withdrawable balance and the
 * Alipay login id. The submit button checks the typed amount against the balance and then asks the
 * presenter to reload the rule. The rule checks and the confirmation dialog live in
 * submitWithdraw, which runs only through the public doWithdraw. The dialog's confirm then hands
 * the typed amount to presenter.withdraw, and showWithdrawDetail and showError are public entry
 * points for the results.
 */
package com.dorrenor.module.personmodule

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.fenrano.api.SessionHolder
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.response.wallet.AccountData
import com.torsavio.module.basecommon.response.wallet.WithdrawResponse
import com.dorrenor.module.personmodule.presenter.WithdrawPresenter
import com.dorrenor.module.personmodule.view.WithdrawDialog
import com.dorrenor.module.personmodule.view.WithdrawErrorDialog
import com.dorrenor.widget.dialog.base.BaseDialog
import com.dorrenor.widget.toast.ToastManager
import com.dorrenor.widget.toast.ToastType
import com.bralevex.library.baselibrary.cache.CommonCacheModel
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.baselibrary.utils.UmengUtil
import com.bralevex.library.util.app.AppHelper
import com.bralevex.library.util.base.ConvertHelper

import java.math.BigDecimal

import kotlinx.android.synthetic.main.activity_withdraw.*

class WithdrawActivity : BaseKoinActivity() {
    companion object {
        private const val ACCOUNT_DATA_KEY = "ACCOUNT_DATA"

        /**
         * Puts the AccountData under ACCOUNT_DATA_KEY, which dealIntent reads back; a null
         * accountData is allowed and leaves the screen without a balance.
         */
        @JvmStatic
        fun start(activity: Activity, accountData: AccountData?) {
            val intent = Intent(activity, WithdrawActivity::class.java)
            intent.putExtra(ACCOUNT_DATA_KEY, accountData)
            activity.startActivity(intent)
        }
        /**
         * 姓名显示隐藏一个字
         */
        fun maskName(name: String?): String {
            return if (!name.isNullOrEmpty()) {
                // Only the first occurrence of the first character is replaced, e.g. "ABA" becomes
                // "*BA". The character is matched as plain text; an empty name gives "".
                val firstName = name.substring(0, 1)
                name.replaceFirst(firstName, "*")
            } else {
                ""
            }
        }

        /**
         * 账号脱敏：手机号隐藏中间四位（138****1234），邮箱只留@前的首字符（a***@b.com），
         * 其他账号原样返回
         */
        fun maskAccount(account: String?): String {
            // Null and empty both give "", so callers never get null back.
            if (account.isNullOrEmpty()) return ""
            // A matching mobile number keeps its first three characters and everything from index
            // 7 on, so "13812345678" becomes "138****5678".
            if (RegexUtils.isMobileSimple(account)) {
                return "${account.substring(0, 3)}****${account.substring(7)}"
            }
            val at = account.indexOf('@')
            return if (at > 0) "${account.substring(0, 1)}***${account.substring(at)}" else account
        }

        /**
         * Splits a matching mobile number into 3-4-4 groups, "13812345678" becoming "138 1234
         * 5678". Any other string is returned as is, and null gives "".
         */
        fun formatPhone(original: String?): String {
            return if (original != null) {
                var formatStr: String = original
                if (RegexUtils.isMobileSimple(original)) {
                    formatStr = "${original.substring(0, 3)} ${original.substring(3, 7)} ${
                        original.substring(
                            7,
                            11
                        )
                    }"
                }
                formatStr
            } else {
                ""
            }
        }
    }

    // Created in initData; it holds withdrawRule, which submitWithdraw reads, so it stays null
    // until initData runs.
    private var presenter: WithdrawPresenter? = null
    // Null when the extra is missing or is not an AccountData. Every use of its balance is guarded
    // by a null check, because buildCanDrawText dereferences it with !!.
    var accountData: AccountData? = null
    // True while the amount field is in its small 14sp normal style. It is set false once the
    // field switches to 24sp bold, so later keystrokes skip restyling.
    var amountLarge = true

    override fun dealIntent(intent: Intent) {
        // The safe cast turns a missing or foreign extra into null instead of throwing.
        accountData = intent.getParcelableExtra<Parcelable>(ACCOUNT_DATA_KEY) as? AccountData
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter = WithdrawPresenter(getApi())
        // Starts loading the rule early, so it is usually ready before submitWithdraw reads it.
        presenter?.loadWithdrawRule(this)
    }

    override fun initView() {
        tv_name?.setText(maskName(SessionHolder.instance().user.name))
        if (accountData != null) {
            // 可提现金额，以元为单位
            val withdrawCanText = buildCanDrawText(true)
                tv_can_withdraw_amount?.setText("本次可提现${withdrawCanText}元")
                // Shows the login id spaced with formatPhone, not masked.
                tv_alipay_account?.setText(formatPhone(accountData?.alipayLoginId))
        }
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(this)
    }

    override fun registerListener() {
        et_withdraw_cash_amount?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Empty text disables submit, so the empty check in the click handler only guards
                // programmatic clicks.
                btn_submit?.isEnabled = !(s == null || s.isEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 有输入时字体放大加粗，清空后恢复
                if (s == null || s.isEmpty()) {
                    amountLarge = true
                    et_withdraw_cash_amount?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    et_withdraw_cash_amount?.setTypeface(et_withdraw_cash_amount?.typeface, Typeface.NORMAL)
                } else {
                    // Restyles only on the switch from empty to non-empty, not on every typed
                    // character.
                    if (amountLarge) {
                        this@WithdrawActivity.amountLarge = false
                        et_withdraw_cash_amount?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                        et_withdraw_cash_amount?.setTypeface(et_withdraw_cash_amount?.typeface, Typeface.BOLD)
                    }
                }

            }

        })
        tv_withdraw_all?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (accountData != null) {
                    // Fills in the full balance without thousands separators, formatted by
                    // formatMoney, so it still passes the number check on submit.
                    val text = ConvertHelper.formatMoney(buildCanDrawText(false))
                    et_withdraw_cash_amount?.setText(text)
                    // Moves the cursor to the end of the inserted text; setText also fires the
                    // watcher, which enables submit and enlarges the font.
                    et_withdraw_cash_amount?.setSelection(et_withdraw_cash_amount?.text?.length ?: 0)
                    UmengUtil.stat(R.string.umeng_click_cash_all)
                }
            }
        })

        btn_submit?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                UmengUtil.stat(R.string.umeng_click_cash_out)

                // Checks run in order (empty, not numeric, above the balance), and the first
                // failure stops the click.
                val count = et_withdraw_cash_amount?.text.toString()
                if (TextUtils.isEmpty(count)) {
                    ToastManager.show("请输入提现金额", ToastType.ERROR)
                    return
                }

                if (!AppHelper.isNumber(count)) {
                    ToastManager.show("请输入正确的金额", ToastType.ERROR)
                    return
                }
                // The input is converted with yuan2fenDec so it can be compared with canDraw,
                // which buildCanDrawText treats as fen. With no accountData, the balance check is
                // skipped.
                val num = ConvertHelper.yuan2fenDec(count)
                accountData?.let {
                    val canWithdraw = BigDecimal(accountData?.canDraw)
                    if (canWithdraw < num) {
                        showError(errorMessage = "可提现余额不足")
                        return
                    }
                }

                // The click ends here; the second argument is passed to the presenter, and the
                // limit checks happen later in submitWithdraw.
                presenter?.loadWithdrawRule(this@WithdrawActivity, true)
            }
        })

        tv_withdraw_protocol?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                JumpUtil.gotoWebview(
                    CommonCacheModel.getInstance().commonConfig.getWithdrawRulesUrl()
                )
                UmengUtil.stat(R.string.umeng_click_cash_rule)
            }

        })

        // Tapping the surrounding row opens the keyboard on the amount field.
        ll_withdraw?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                KeyboardUtils.showSoftInput(et_withdraw_cash_amount)
            }

        })
    }

    override fun getMenuListener(): (() -> Unit)? = {
           WithdrawListActivity.start(this)
        }

    override fun getNavigationListener(): (() -> Unit)? = {
            finish()
        }

    override fun getNavigationIcon(): Int? = R.drawable.ic_white_back
    override fun getBarTitle(): String? = "提现"
    override fun isBarDarkMode(): Boolean = true
    override fun getMenuText(): String? = "提现记录"

    /**
     * 可提现余额换算成元，split 为 true 时再做分隔格式化
     */
    private fun buildCanDrawText(split:Boolean): String {
        // Requires accountData to be non-null. Split formatting is used for the label in initView,
        // and the unsplit value for the withdraw-all button.
        var withdrawCanText = ConvertHelper.fen2yuanDec(accountData!!.canDraw).toString()
        if(split)
            withdrawCanText = ConvertHelper.formatMoneySplite(withdrawCanText)
        return withdrawCanText
    }

    private fun gotoBindAlipay(account:String?) {
        val b = Bundle()
        // Passes the type value 3 and the current login id to the bind-Alipay route.
        b.putInt("KEY_ALIPAY_TYPE", 3)
        b.putString("KEY_ALIPAY_ACCOUNT", account)
        JumpUtil.gotoPath("/person/bindAlipay", null, null, this, b)
    }

    fun showWithdrawDetail(response: WithdrawResponse?) {
        // Does nothing unless a non-empty withdrawNo is present.
        if (response != null && !TextUtils.isEmpty(response.withdrawNo)) {
            ARouter.getInstance().build("/person/withdrawdetail")
                .withBoolean("show_button", true)
                .withString("withdrawNo", response.withdrawNo)
                .navigation(this, object : NavigationCallback {
                    override fun onFound(postcard: Postcard?) {

                    }

                    override fun onLost(postcard: Postcard?) {
                    }

                    override fun onInterrupt(postcard: Postcard?) {
                    }

                    // The activity closes only after the detail screen is reached; if the route is
                    // lost or interrupted, it stays open.
                    override fun onArrival(postcard: Postcard?) {
                        finish()
                    }
                })
        }
    }

    fun showError(code : Int? = null, errorMessage: String?) {
        val errorDialog = WithdrawErrorDialog(this)
        errorDialog.message = errorMessage
        errorDialog.setOnDismissListener(object:DialogInterface.OnDismissListener{
            override fun onDismiss(dialog: DialogInterface?) {
                // Only code 209 leads to the bind-Alipay page, and only after the dialog is
                // dismissed; a null or any other code just closes the dialog.
                if(code != null && 209 == code)
                    gotoBindAlipay(accountData?.alipayLoginId)
            }

        });
        errorDialog.show()
    }

    // The amount text is read again here instead of reusing the click handler's value, so the
    // field's current content is what gets checked.
    private fun submitWithdraw() {
        // 输入的数值
        val amountText = et_withdraw_cash_amount?.text.toString()
        val withdrawMoney = ConvertHelper.yuan2fenDec(amountText)

        // A loaded rule with zero remaining withdrawals blocks the withdrawal, while a null rule
        // skips this check and falls back to the default limits below.
        if (presenter?.withdrawRule != null
            && presenter?.withdrawRule?.withdrawCount == 0
        ) {
            showError(errorMessage = "提现次数超过限制")
            return
        }

        // 最小限额 精确到分
        val minNum = presenter?.withdrawRule?.minWithdrawMoney ?: BigDecimal("100")
        // 最大限额 精确到分
        val maxNum = presenter?.withdrawRule?.maxWithdrawMoney ?: BigDecimal("1000000")
        // Both bounds are inclusive. With the fallback limits, an amount that converts to 50 fails
        // the minimum and one that converts to 100 passes.
        when {
            withdrawMoney < minNum -> {
                showError(errorMessage = "提现额度最低${ConvertHelper.fen2yuan(minNum)}元")
                return
            }

            withdrawMoney > maxNum -> {
                showError(errorMessage = "提现额度最高${ConvertHelper.fen2yuan(maxNum)}元")
                return
            }
        }
        // 校验通过 唤醒弹窗
        WithdrawDialog.Builder(this)
            .setAmount(ConvertHelper.formatMoneySplite(amountText))
            .setRemainingCount(presenter?.withdrawRule?.withdrawCount ?: 0)
            .setListener(object : WithdrawDialog.WithdrawListener {
                // Sends the field's raw text, not the split-formatted amount shown in the dialog.
                override fun onConfirm(amount: String?, dialog: BaseDialog?) {
                    presenter?.withdraw(
                        this@WithdrawActivity,
                        et_withdraw_cash_amount?.text.toString()
                    )
                }

            })
            .build()
            .show()

    }

    // Public entry to the final checks and the confirmation dialog; it does nothing else.
    fun doWithdraw() {
        submitWithdraw()
    }
}
