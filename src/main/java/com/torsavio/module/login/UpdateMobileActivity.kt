/*
 * Lets a driver start changing the account phone number. initData creates the presenter and shows
 * the cached phone, formatted by SDLangHelper.formatPhone. The button hands the flow to
 * UpdateMobilePresenter only when the driver is offline and the driver status is normal.
 * openInputNewMobile is the public step that opens InputNewMobileActivity.
 */
package com.torsavio.module.login

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenrano.api.UpdateMobilePresenter
import com.dorrenor.widget.toast.ToastHelper
import com.bralevex.library.baselibrary.base.BaseBarActivity
import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.util.format.SDLangHelper

@Route(path = "/login/updateMobile")
class UpdateMobileActivity : BaseBarActivity() {

    /**
     * Assigned in initData and used by the button click, so clicks must come after initData has
     * run.
     */
    private lateinit var mPresenter: UpdateMobilePresenter

    override fun getLayoutId(): Int = R.layout.activity_update_mobile

    override fun isBarDarkMode(): Boolean = false

    override fun isGradientStatusBar(): Boolean = false

    override fun getNavigationIcon(): Int? {
        return R.drawable.ic_black_back
    }

    override fun getNavigationListener(): (() -> Unit)? = {
        onBackPressed()
    }

    override fun dealIntent(intent: Intent) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        mPresenter = UpdateMobilePresenter()
        val mobile = UserCacheModel.instance.getUser().phone
        // With a null phone the info text is left as the layout defines it.
        mobile?.let {
            val formatMobile = SDLangHelper.formatPhone(it)
            findViewById<TextView>(R.id.tv_mobile_info)?.let { tv ->
                tv.text = getString(R.string.placeholder_mobile_info, formatMobile)
            }
        }
    }

    override fun initView() {

    }

    override fun registerListener() {
        findViewById<Button>(R.id.btn_update_mobile)?.let { btn ->
            btn.setOnClickListener {
                // The checks run in order, so an online driver sees the work-status message even
                // when the account is also abnormal.
                if (UserCacheModel.instance.workStatus != UserEntity.WorkStatus.OFFLINE) {
                    ToastHelper.showInfo(this@UpdateMobileActivity, "出车状态下不支持修改")
                } else if (UserCacheModel.instance.getUser().driverStatus != UserEntity.DriverStatus.NORMAL.state) {
                    ToastHelper.showInfo(this@UpdateMobileActivity, "当前账号异常不支持修改")
                } else {
                    mPresenter.handleUpdateMobile(this@UpdateMobileActivity)
                }
            }
        }
    }

    fun openInputNewMobile() {
        openActivity(InputNewMobileActivity::class.java)
    }
}
