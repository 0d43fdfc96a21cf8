/*
 * Drives the phone-number login, phone-change and verification-code requests, turning each server
 * reply into toasts, view callbacks and navigation. Each public method builds a small string map,
 * wraps it with RequestUtil.create, and runs the LoginApi call through exec with onSuccess,
 * onError and onApiException handlers. After a successful login, the reply's audit status decides
 * between the main screen and the register screen. In both of those cases the user is first
 * written to UserCacheModel.
 */
package com.bralevex.library.login.presenters

import android.text.TextUtils
import android.util.ArrayMap
import android.view.WindowManager
import androidx.core.app.ComponentActivity
import com.dorrenor.widget.toast.ToastHelper
import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.baselibrary.http.RequestUtil
import com.bralevex.library.baselibrary.http.exec
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.http.entity.VenusApiException
import com.bralevex.library.http.entity.VenusHttpError
import com.bralevex.library.login.contracts.LoginContract
import com.bralevex.library.login.entity.LoginDTO
import com.bralevex.library.login.http.LoginApi

class LoginPresenter(var activity: ComponentActivity, val loginContract: LoginContract.View) {

    fun loginApp(api: LoginApi, phoneStr: String, verStr: String) {


        val map = ArrayMap<String, String>()
        map["phone"] = phoneStr
        map["verifyCode"] = verStr

        // onError and onApiException both show the server message, or a default text when it is
        // empty. A 401 api code also tells the view that the verification code was rejected.
        api.login(RequestUtil.create(map)).exec(
            activity,
            b = true,
            onSuccess = {
                if (it != null) {
                    // A reply without a uid stops here, before loginSuccess, and nothing is
                    // cached. return@exec leaves only this lambda.
                    if (it.uid == null) {
                        ToastHelper.showInfoLong(activity, "司机id为空，请稍后再试")
                        return@exec
                    }
                    // The view is told of success before the status check, so it still runs when
                    // the status turns out to be unknown.
                    loginContract.loginSuccess()
                    try {
                        // Hiding the keyboard is best effort: any exception is swallowed so
                        // navigation still follows.
                        activity.window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        )
                    } catch (e: Exception) {

                    }

                    // For example, AUTH_FAIL saves the user and then opens the register screen.
                    // Only AUTH_SUCCESS opens the main screen.
                    when (it?.auditStatus) {
                        UserEntity.AuthStatus.AUTH_SUCCESS.state -> {
                            saveUserInfo(it)
                            JumpUtil.gotoMainActivity(activity)
                        }
                        UserEntity.AuthStatus.NO_AUTH.state,
                        UserEntity.AuthStatus.AUTH_PROCESSING.state,
                        UserEntity.AuthStatus.AUTH_FAIL.state -> {
                            saveUserInfo(it)
                            JumpUtil.gotoRegisterActivity(activity)
                        }
                        else -> {
                            // Unmatched statuses only show a toast. The user is not saved and no
                            // screen is opened.
                            ToastHelper.showInfoLong(activity, "司机审核状态错误:" + it?.auditStatus)
                        }
                    }
                }
            },
            onError = {
                val msg = if (TextUtils.isEmpty(it.msg)) "登录出错，请稍后再试" else it.msg
                ToastHelper.showInfoLong(activity, msg)

            },
            onApiException = {
                val msg = if (TextUtils.isEmpty(it.msg)) "服务器异常，请稍后再试" else it.msg
                if (401 == it.code) loginContract?.verifyCodeLoginError()
                ToastHelper.showInfoLong(activity, msg)
            }

        )
    }

    fun updateMobile(api: LoginApi, phoneStr: String, verStr: String) {
        val map = ArrayMap<String, String>()
        map["phone"] = phoneStr
        map["verifyCode"] = verStr

        // Unlike login, success here does no caching or navigation. It only toasts and notifies
        // the view.
        api.updateMobile(RequestUtil.create(map)).exec(
            activity,
            b = true,
            onSuccess = {
                try {
                    activity.window.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                    )
                } catch (e: Exception) {

                }
                ToastHelper.showInfo(activity, "修改成功")
                loginContract.updateMobileSuccess()
            },
            onError = {
                ToastHelper.showInfo(activity, it.msg)

            },
            onApiException = {
                ToastHelper.showInfo(activity, it.msg)
            }

        )

    }

    fun verifyCode(api: LoginApi, phoneStr: String, isUpdateMobile: Boolean = false) {
        val map = ArrayMap<String, String>()
        map["phone"] = phoneStr
        // The type sent is "2" for a phone change and "1" otherwise, which is the default, so
        // login uses "1".
        map["type"] = if (isUpdateMobile) "2" else "1"

        api.verifyCode(RequestUtil.create(map)).exec(
            activity,
            b = true,
            onSuccess = {
                loginContract.showVerifyCodeSuccess()
            },
            onError = {
                ToastHelper.showInfo(activity, it.msg)

            },
            onApiException = {
                ToastHelper.showInfo(activity, it.msg)
            }
        )
    }


    /**
     * 持久化存储用户信息
     */
    private fun saveUserInfo(bean: LoginDTO?) {
        // A null bean writes nothing to the cache.
        if (bean != null) {
            val loginUser = UserEntity()
            // A missing uid or token is stored as an empty string. driverStatus and auditStatus
            // are copied unchanged.
            loginUser.uid = bean.uid ?: ""
            loginUser.token = bean.token ?: ""
            loginUser.driverStatus = bean.driverStatus
            loginUser.auditStatus = bean.auditStatus
            UserCacheModel.instance.saveUser(loginUser)
        }
    }
}
