package com.bralevex.library.login.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.library.baselibrary.cache.UserCacheModel

/**
 * Runs for every route; routes not listed below need a logged-in user.
 */
@Interceptor(priority = 1)
class LoginInterceptor : IInterceptor {
    override fun init(context: Context?) {

    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // Each listed path returns early, so the login check after the when block only covers
        // other routes.
        when (postcard?.path) {
            "/login/mobile" -> {
                gotoLogin(callback, postcard)
                return
            }
            "/login/code" -> {
                // The code screen opened to change the number is passed through without the login
                // redirect.
                if (postcard.extras.getBoolean("IS_UPDATE_MOBILE", false)) {
                    callback?.onContinue(postcard)
                    return
                }
                gotoLogin(callback, postcard)
                return
            }
            "/app/webview", "/login/register" -> {
                callback?.onContinue(postcard)
                return
            }
            else -> {

            }
        }
        //1:判断是否登录,登录了就消费本次拦截,进行下一步操作,没有就跳转登录界面
        if (!UserCacheModel.instance.isLogin()) {
            //如果未登录,则跳转登录界面

            ARouter.getInstance().build("/login/mobile").navigation()
            // The original navigation is interrupted, so it does not wait for the interceptor
            // timeout while the login screen opens.
            callback?.onInterrupt(null)
        } else {
            callback?.onContinue(postcard)
        }
    }

    /**
     * 跳转到登录界面
     * @param callback InterceptorCallback?
     * @param postcard Postcard?
     */
    private fun gotoLogin(callback: InterceptorCallback?, postcard: Postcard?) {
        // A logged-in user asking for a login screen is sent home instead, and the request is
        // interrupted.
        if (UserCacheModel.instance.isLogin()) {
            ARouter.getInstance().build("/app/home").navigation()
            callback?.onInterrupt(null)
        } else {
            callback?.onContinue(postcard)
        }
    }

}
