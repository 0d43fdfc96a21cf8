/*
 * Shows the wallet screen: balance, frozen amount, withdrawable amount and the bound Alipay
 * account. It also routes taps to withdrawal, the bill list, Alipay binding and a bill-analysis
 * web page. initData builds a WalletHomePresenter and asks it to load the account for this
 * Activity. renderAccount is the public method that takes AccountData, stores it and fills the
 * views. The Activity joins EventBus in initView and leaves it in onDestroy, and every EventStub
 * it receives starts a reload. Click handlers read the stored accountData, so before the first
 * render they act as if no account is bound.
 */
package com.dorrenor.module.personmodule

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.event.EventStub
import com.torsavio.module.basecommon.response.wallet.AccountData
import com.dorrenor.module.personmodule.presenter.WalletHomePresenter
import com.dorrenor.widget.dialog.loading.SkioAlertDialog
import com.bralevex.library.baselibrary.cache.CommonCacheModel
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.baselibrary.utils.UmengUtil
import com.bralevex.library.util.base.ColorUtil
import com.bralevex.library.util.base.ConvertHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/person/wallethome")
class WalletHomeActivity : BaseKoinActivity() {
    /**
     * Set once in initData; onWalletChanged does not reuse it and creates a separate presenter
     * instead.
     */
    private var presenter: WalletHomePresenter? = null

    /**
     * Holds the last value given to renderAccount and stays null until then; the click handlers
     * below branch on whether it is null.
     */
    private var accountData: AccountData? = null

    override fun getNavigationIcon(): Int? {
        return R.drawable.ic_white_back
    }

    override fun getNavigationListener(): (() -> Unit)? {
        return {
            closeActivity()
        }
    }

    override fun getBarTitle(): String? {
        return getString(R.string.str_wallet)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wallet_home
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter = WalletHomePresenter(api)
        // Passes the Activity itself to loadAccount; the loaded data is shown through
        // renderAccount.
        presenter?.loadAccount(this)
    }

    override fun initView() {
        // The isRegistered check stops a second register call, which EventBus rejects with an
        // exception, if initView runs more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering lets the default bus stop holding a reference to the destroyed Activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread because the reload ends in view updates; the event's content is
     * ignored and may be null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 0, sticky = false)
    fun onWalletChanged(event: EventStub?) {
        // Each event builds a new presenter and loads the account again for this Activity.
        with(WalletHomePresenter(api)) {
            loadAccount(this@WalletHomeActivity)
        }
    }

    override fun registerListener() {

        findViewById<ImageView>(R.id.iv_frozen_cash_desc)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                with(accountData) {
                    // With no account data loaded, the tap does nothing at all, not even the stat
                    // call.
                    if (this != null) {
                        // Builds an HTML message with the frozen-amount label in colorPrimary. The
                        // freeze value is inserted twice, as the day count in both the definition
                        // and the withdrawal delay.
                        var msg = "<font color='" + ColorUtil.color2HexColor(ContextCompat.getColor(this@WalletHomeActivity, R.color.colorPrimary)) + "'>冻结金额</font>" + "指<br/>最近" + this!!.freeze +
                                "天的所有的订单和活动及补贴收入之和，当日收入于" + this!!.freeze + "天后可提现。"
                        SkioAlertDialog.Builder(this@WalletHomeActivity)
                                .message(msg)
                                .hideNegative()
                                .cancelable(true)
                                .positiveText("知道了")
                                .build()
                                .show()
                        // Counted only when the dialog is actually shown.
                        UmengUtil.stat(R.string.umeng_click_money_frozen)
                    }

                }
            }
        })

        findViewById<Button>(R.id.btn_withdraw)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Comparing with true makes null data count as unbound, so the bind prompt appears
                // instead of WithdrawActivity.
                if (accountData?.isBindAccount() == true) {
                    WithdrawActivity.start(this@WalletHomeActivity, accountData)
                } else {
                    val dialog = SkioAlertDialog.Builder(this@WalletHomeActivity).message("尚未绑定支付宝")
                            .positiveText("绑定")
                            .negativeText("取消")
                            .positiveListener(object : SkioAlertDialog.OnPositiveClickListener {
                                override fun onClick(msg: String?, dialog: SkioAlertDialog?) {
                                    // Type 1 opens the bind screen for a new account, with no
                                    // current account passed.
                                    jumpToBindAlipay(1, null)
                                }
                            })
                            .build()
                    dialog.show()
                }

                // Recorded on every tap, whichever branch ran.
                UmengUtil.stat(R.string.umeng_click_money_take)
            }
        })
        findViewById<ConstraintLayout>(R.id.ll_bill_detail)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                WalletListActivity.start(this@WalletHomeActivity)
                UmengUtil.stat(R.string.umeng_click_bill_detail)
            }
        })
        findViewById<ConstraintLayout>(R.id.ll_alipay_account)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // A bound account is passed with type 2, so the bind screen receives the current
                // login id to change it.
                if (accountData?.let { it.isBindAccount() } == true) {
                    jumpToBindAlipay(2, accountData?.alipayLoginId)
                } else {
                    jumpToBindAlipay(1, null)
                }

                UmengUtil.stat(R.string.umeng_click_money_account)
            }
        })

        findViewById<ConstraintLayout>(R.id.ll_bill_analysis)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val commonConfig = CommonCacheModel.getInstance().commonConfig
                // If the cached config has no accountsAnalysis address, the tap does nothing.
                commonConfig.accountsAnalysis?.let {
                    JumpUtil.gotoWebview(it)
                }
            }
        })

    }

    // type 1 binds a new Alipay account, type 2 changes the bound one
    private fun jumpToBindAlipay(type: Int, aliPayAccount: String?) {
        var bundle = Bundle()
        // These keys are what the bind screen at this route receives; the account key is omitted
        // when aliPayAccount is null.
        bundle.putInt("KEY_ALIPAY_TYPE", type)
        aliPayAccount?.let {
            bundle.putString("KEY_ALIPAY_ACCOUNT", it)
        }
        JumpUtil.gotoPath("/person/bindAlipay", bundle = bundle)
    }

    fun renderAccount(data: AccountData?) {
        // Stored even when null, which makes the click handlers treat the account as unbound; the
        // views keep their old text in that case.
        this@WalletHomeActivity.accountData = data
        data?.let {
            // TextUtils.isEmpty is true for null or empty strings, and either case shows a
            // formatted "0". Other values go through fen2yuanDec before formatMoneySplite; the
            // same rule applies to the next two amounts.
            if (TextUtils.isEmpty(it.amount)) {
                findViewById<TextView>(R.id.tv_amount).text = ConvertHelper.formatMoneySplite("0")
            } else {
                findViewById<TextView>(R.id.tv_amount).text = ConvertHelper.formatMoneySplite(ConvertHelper.fen2yuanDec(it.amount).toString())
            }
            if (!TextUtils.isEmpty(it.frozenAmount)) {
                findViewById<TextView>(R.id.tv_frozen_cash).text = ConvertHelper.formatMoneySplite(ConvertHelper.fen2yuanDec(it.frozenAmount).toString())
            } else {
                findViewById<TextView>(R.id.tv_frozen_cash).text = ConvertHelper.formatMoneySplite("0")
            }
            if (!TextUtils.isEmpty(it.canDraw)) {
                findViewById<TextView>(R.id.tv_withdraw_cash).text =
                        ConvertHelper.formatMoneySplite(ConvertHelper.fen2yuanDec(it.canDraw).toString())
            } else {
                findViewById<TextView>(R.id.tv_withdraw_cash).text = ConvertHelper.formatMoneySplite("0")
            }

            if (it.isBindAccount()) {
                // The bound login id is shown through WithdrawActivity.formatPhone rather than as
                // raw text.
                findViewById<TextView>(R.id.tv_alipay_account)?.text = WithdrawActivity.formatPhone(it.alipayLoginId)
            } else {
                findViewById<TextView>(R.id.tv_alipay_account).text = "未绑定"
            }
        }

    }


}
