/*
 * Shows the details of one wallet bill. ARouter fills isIncome and billId from the route extras.
 * initData then asks WalletDetailPresenter to load the bill, passing this activity, and showBill
 * renders the result. The income or expense labels are set first from the injected flag and set
 * again from the sign of the loaded amount.
 */
package com.dorrenor.module.personmodule

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.response.wallet.Bill
import com.dorrenor.module.personmodule.presenter.WalletDetailPresenter
import com.dorrenor.widget.viewgroup.tab.BillTabLayout
import com.bralevex.library.util.base.ConvertHelper

import java.math.BigDecimal
import java.text.SimpleDateFormat

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.activity_wallet_detail.*

@Route(path = "/person/walletdetail")
class WalletDetailActivity : BaseKoinActivity() {

    // Defaults to true when the route supplies no value. It only drives the labels until showBill
    // recomputes it.
    @JvmField
    @Autowired(name = "is_income")
    var isIncome : Boolean = true

    @JvmField
    @Autowired(name = "ID")
    var billId : String? = null

    override fun getLayoutId() = R.layout.activity_wallet_detail

    override fun getBarTitle() = if (isIncome) "收入明细" else "支出明细"

    override fun getNavigationIcon() = R.drawable.ic_white_back

    override fun getNavigationListener(): ((() -> Unit)?)? {
        return {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so both fields are set before any later creation
        // step reads them.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initData(savedInstanceState: Bundle?) {
        WalletDetailPresenter(api).loadBillDetail(billId, this)
    }

    override fun initView() {
        ll_bill_type?.title = if (isIncome) "收入类型" else "支出类型"
        ll_bill_account?.title = if(isIncome) "收入账户" else "支出账户"
        mToolbar?.title = if (isIncome) "收入明细" else "支出明细"
    }

    fun showBill(bill: Bill?){
        bill?:return
        val value = BigDecimal(bill.funds)

        // A negative amount such as -500 makes compareTo return -1, so isIncome becomes false and
        // expense labels are used. Zero counts as income.
        isIncome = (value.compareTo(BigDecimal.ZERO) >= 0)

        // Called again so the row titles and toolbar follow the recomputed flag.
        initView()

        tv_bill_amount?.text = ConvertHelper.fen2yuan(bill.funds, true )


        ll_bill_type?.subTitle = bill.typeName

        ll_bill_account?.subTitle = "司机钱包-${bill.frozenStatusShow}"

        // createdAt is read as epoch milliseconds and formatted to the minute. If it is null, the
        // row keeps whatever it showed before.
        bill.createdAt?.let {
            ll_create_time?.subTitle =
                TimeUtils.millis2String(
                    it.toLong(),
                    SimpleDateFormat("yyyy-MM-dd HH:mm")
                )
        }

        val sourceNo = bill.sourceNo
        // Without a source number the related-order row is hidden rather than shown blank.
        if (sourceNo != null){
            ll_related_order_number?.subTitle = sourceNo
        } else {
            ll_related_order_number.visibility = View.GONE
        }

        ll_transaction_serial_number?.subTitle = bill.transactionsNo

        // TextUtils.isEmpty treats both null and "" as empty, so the remark row appears only when
        // there is text.
        if (TextUtils.isEmpty(bill.remark)){
            ll_transaction_desc?.visibility = View.GONE
        } else {
            ll_transaction_desc?.subTitle = bill.remark
            ll_transaction_desc?.visibility = View.VISIBLE
        }

    }

    override fun registerListener() {

    }
}
