/*
 * Shows a permission explanation page during login: it fills a container with four rows describing
 * storage, location, camera and microphone use, then asks for runtime permissions when the user
 * presses confirm. Whatever the outcome of the request, it writes a shared-preference flag and
 * routes to "/login/mobile", while cancel calls ActivityLifecycleManager.finishAllActivity. The
 * two tip views forward their clicks to callbacks held by an InputMobileActivity, if that is what
 * the lifecycle manager returns.
 */
package com.torsavio.module.login

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenrano.api.StatusBarHelper
import com.torsavio.module.login.view.LoginPerItemView
import com.bralevex.library.baselibrary.base.BaseActivity
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.permission.PermissionManager
import com.bralevex.library.util.app.ActivityLifecycleManager
import com.bralevex.library.util.storage.SPUtil
import kotlinx.android.synthetic.main.login_permission.*

/**
 * 权限申请页
 */
@Route(path = "/login/permission")
class LoginPermissionActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.login_permission
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarHelper.setBGColor(this, -1, -16777216)
    }

    override fun initView() {
        // Rows appear in the container in the order they are added, so this order is the order the
        // user reads.
        loginPerItemContainer.addView(LoginPerItemView(this).bind(
            R.drawable.ic_login_per_storage,
            "存储",
            "申请存储权限，读取网约车订单、活动等重要信息"
        ))

        loginPerItemContainer.addView(LoginPerItemView(this).bind(
            R.drawable.ic_login_per_location,
            "定位",
            "申请定位权限，在使用网约车业务时显示导航路线"
        ))

        loginPerItemContainer.addView(LoginPerItemView(this).bind(
            R.drawable.ic_login_per_camera,
            "拍照",
            "申请摄像头和相册权限，用于上传资料，提交反馈截图等"
        ))

        loginPerItemContainer.addView(LoginPerItemView(this).bind(
            R.drawable.ic_login_per_record,
            "录音/麦克风",
            "申请获取设备录音/麦克风权限，用于记录行程录音，保障司乘安全"
        ))

    }

    override fun registerListener() {
        // The activity is looked up once, when the listeners are registered, so the tip clicks use
        // whatever this call returned then rather than looking again at click time.
        val activity = ActivityLifecycleManager.getLastActivity(this)
        loginPerTip2.setOnClickListener {
            // If the activity is of any other type or the callback is null, the click does
            // nothing.
            if (activity is InputMobileActivity) {
                activity.tipTwoClickAction?.invoke()
            }
        }
        loginPerTip4.setOnClickListener {
            if (activity is InputMobileActivity) {
                activity.tipFourClickAction?.invoke()
            }
        }
        loginPerBtnCancel.setOnClickListener {
            ActivityLifecycleManager.finishAllActivity()
        }
        loginPerBtnConfirm.setOnClickListener {
            PermissionManager.getInstance().requestPermission(
                this@LoginPermissionActivity,
                arrayOf(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.CAMERA",
                    "android.permission.RECORD_AUDIO",
                    "android.permission.READ_PHONE_STATE"
                )
            ) {
                // Login continues whether or not the permissions were granted
                onGranted { proceedToMobileLogin() }
                onDenied { proceedToMobileLogin() }
            }
        }
    }

    // Back navigation is disabled on this page
    override fun onBackPressed() {

    }

    private fun proceedToMobileLogin() {
        // The flag is written before the jump, so it is set on both the granted and the denied
        // path.
        SPUtil.putBoolean("ACTIVITY_SHOWED", true)
        JumpUtil.gotoPath("/login/mobile", context = this)
    }


}
