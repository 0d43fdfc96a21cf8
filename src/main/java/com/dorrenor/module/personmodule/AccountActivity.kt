/*
 * Lists the account and security options for the signed-in user: personal info, car info, mobile
 * change and, when the server allows it, account cancellation. initData sends the cached phone to
 * the API to ask whether cancellation should be offered, and shows that row only on a true answer.
 * registerListener wires each row to its destination, and the car row is gated on a bound car
 * number. Back navigation in the bar goes through onBackPressed.
 */
package com.dorrenor.module.personmodule

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.fenrano.api.SessionHolder
import com.fenrano.api.setOnClickWithDebounce
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.dorrenor.widget.toast.ToastHelper
import com.dorrenor.widget.viewgroup.tab.SettingTabLayout
import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.baselibrary.http.exec
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.baselibrary.utils.UmengUtil

@Route(path = "/person/account")
class AccountActivity : BaseKoinActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_account
    }

    override fun getBarTitle(): String {
        return getString(R.string.str_account_security)
    }

    override fun getNavigationIcon(): Int? {
        return R.drawable.ic_white_back
    }

    override fun getNavigationListener(): (() -> Unit)? {
        return {
            onBackPressed()
        }
    }

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Without a cached phone no request is made, so the cancel row keeps the visibility set by
        // the layout.
        val phone = UserCacheModel.getInstance().user.phone
        if (phone != null) {
            getApi().logoutVisible(phone).exec(this, { rs ->
                rs?.logoutVisable?.let {
                    if (it) findViewById<SettingTabLayout>(R.id.ll_account_cancel).visibility = View.VISIBLE
                }
            }, {}, {})
        }
    }

    override fun dealIntent(intent: Intent) {
    }

    override fun registerListener() {
        findViewById<SettingTabLayout>(R.id.ll_personal_information)?.apply {
            setOnClickWithDebounce {
                UmengUtil.stat(R.string.umeng_click_me)
                openActivity(PersonalInfoActivity::class.java)
            }
        }
        findViewById<SettingTabLayout>(R.id.ll_car_information)?.apply {
            setOnClickWithDebounce {
                UmengUtil.stat(R.string.umeng_click_car)
                // isTrimEmpty is true for null or whitespace-only text, so a blank car number
                // shows a long toast and returns before CarInfoActivity opens.
                if (StringUtils.isTrimEmpty(SessionHolder.getInstance().userInfo.carNo)) {
                    ToastHelper.showInfoLong(this@AccountActivity, "请先绑定车辆!")
                    return@setOnClickWithDebounce
                }
                openActivity(CarInfoActivity::class.java)
            }
        }
        findViewById<SettingTabLayout>(R.id.ll_change_mobile)?.apply {
            setOnClickWithDebounce {
                UmengUtil.stat(R.string.umeng_click_phone_change)
                JumpUtil.gotoPath("/login/updateMobile")
            }
        }

        findViewById<SettingTabLayout>(R.id.ll_account_cancel)?.apply {
            setOnClickWithDebounce {
                startActivity(Intent(this@AccountActivity, AccountCancelActivity::class.java))
            }
        }
    }
}
