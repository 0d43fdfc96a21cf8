/*
 * Shows the details of one withdrawal record. ARouter injects the record number and a show_button
 * flag. initData builds a WithdrawInfoLoader from the API and asks it to load that record for this
 * activity. bindWithdrawInfo fills the amount, status, time, account, remark and step views from a
 * WithdrawInfo. The flag decides whether the screen offers a complete button, which posts an
 * EventStub on the default EventBus and closes, or a back icon.
 */
package com.dorrenor.module.personmodule

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.event.EventStub
import com.torsavio.module.basecommon.response.wallet.WithdrawInfo
import com.dorrenor.module.personmodule.presenter.WithdrawInfoLoader
import com.dorrenor.module.personmodule.view.WithdrawStatusView
import com.dorrenor.widget.toast.ToastHelper
import com.bralevex.library.baselibrary.utils.UmengUtil
import com.bralevex.library.util.base.ConvertHelper
import com.bralevex.library.util.base.OnSingleClickListener
import kotlinx.android.synthetic.main.activity_withdraw_detail.*
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat

@Route(path = "/person/withdrawdetail")
class WithdrawDetailActivity : BaseKoinActivity() {
  override fun getLayoutId(): Int {
    return R.layout.activity_withdraw_detail
  }

  private var presenter: WithdrawInfoLoader?=null

  @Autowired(name = "show_button")
  @JvmField
  var showButton = false

  @Autowired(name="withdrawNo")
  @JvmField
  var withdrawNo:String?=null


  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate, so showButton and withdrawNo are already set when
    // base-class setup reads them.
    ARouter.getInstance().inject(this)
    super.onCreate(savedInstanceState)
  }

  override fun getNavigationIcon(): Int? {
    // Null when the complete button is shown, the back drawable otherwise.
    return if (showButton) null else R.drawable.ic_white_back
  }

  override fun initView() {
    btn_complete?.apply {
      visibility = if (showButton) View.VISIBLE else View.GONE
    }
  }

  override fun getBarTitle(): String {
    return "提现详情"
  }

  override fun getNavigationListener(): (() -> Unit)? {
    return {
      finish()
    }
  }

  override fun isBarDarkMode()=true

  override fun registerListener() {
    btn_complete?.setOnClickListener(object:OnSingleClickListener(){
      override fun onSingleClick(v: View) {
        UmengUtil.stat(R.string.umeng_click_end)
        EventBus.getDefault().post(EventStub())
        finish()
      }
    })
  }

  override fun initData(savedInstanceState: Bundle?) {
    presenter = WithdrawInfoLoader(getApi())
    // Without a withdrawNo nothing is loaded and only an error toast appears.
    withdrawNo?.let{
      presenter?.loadWithdrawInfo(this@WithdrawDetailActivity,it)
    }?:run{
      ToastHelper.showError(this,"获取数据失败")
    }
  }

  /**
   * A null info leaves every view unchanged.
   */
  fun bindWithdrawInfo(info:WithdrawInfo?){
    // Times arrive as epoch milliseconds and are turned into Long before formatting with this
    // pattern.
    val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm")
    info?.apply{
      // funds is in fen and goes through fen2yuanDec before formatting, so 12345 becomes 123.45
      // yuan. Both amount views get the same string.
      val formatMoney = ConvertHelper.formatMoneySplite(ConvertHelper.fen2yuanDec(funds).toString())
      tv_amount?.text = formatMoney
      tv_amount2?.text = formatMoney

      // Status 2 means done, 3 means failed, and any other value, null included, counts as in
      // progress.
      tv_status?.text = when(withdrawStatus){
        2 -> "交易完成"
        3 -> "交易失败"
        else -> "处理中"
      }

      tv_status?.setTextColor(
          ContextCompat.getColor(this@WithdrawDetailActivity, when(withdrawStatus){
            2 -> R.color.text_green
            3 -> R.color.color_withdraw_fail
            else -> R.color.color_withdraw_process
          }
          )
      )

      // Every status except 3 reads as success here, pending ones too. The colour below is what
      // tells 2 apart from pending.
      tv_status3?.text = when(withdrawStatus){
        3 -> "交易失败"
        else -> "交易成功"
      }

      tv_status3?.setTextColor(
          ContextCompat.getColor(this@WithdrawDetailActivity, when(withdrawStatus){
            2 -> R.color.color_withdraw_done
            3 -> R.color.color_withdraw_fail
            else -> R.color.color_withdraw_common
          }
          )
      )


      applyTime?.apply{
        tv_status1_time?.text = TimeUtils.millis2String(toLong(),sdf)
      }

      // Withdraw time feeds both the second step and the summary time view.
      withdrawTime?.apply{
        tv_status2_time?.text = TimeUtils.millis2String(toLong(),sdf)
        tv_withdraw_time?.text = TimeUtils.millis2String(toLong(),sdf)
      }

      arrivalTime?.apply{
        val time = TimeUtils.millis2String(toLong(),sdf)
        tv_status3_time?.apply{
          // Arrival text: for 2 the time plus an arrival suffix, for 3 the bare time, otherwise an
          // estimate phrased as before that time.
          text = when(withdrawStatus){
            2 -> time + "到账"
            3 -> time
            else -> "预计" + time + "前"
          }
        }
      }
      tv_account?.text = WithdrawActivity.maskAccount(withdrawAccount)
      // A null remark shows a placeholder instead of an empty field.
      tv_msg?.text = remark?:"无"
      withdrawStatusView?.apply {
        // The first two steps are always marked successed, and only the third step follows
        // withdrawStatus.
        setStatus(WithdrawStatusView.STATUS.successed,
            WithdrawStatusView.STATUS.successed,
            when(withdrawStatus){
              2 -> WithdrawStatusView.STATUS.successed
              3 -> WithdrawStatusView.STATUS.error
              else -> WithdrawStatusView.STATUS.unknow
            }
        )
      }
    }
  }

}
