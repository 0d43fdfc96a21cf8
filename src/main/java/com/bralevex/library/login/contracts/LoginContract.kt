/*
 * Declares the callbacks a login screen implements to learn the results of sending codes, logging
 * in, and changing the phone number.
 */
package com.bralevex.library.login.contracts

interface LoginContract {

    interface View {


        /**
         * 显示验证码成功
         */
        fun showVerifyCodeSuccess()


        /**
         * 登陆成功
         */
        fun loginSuccess()

        /**
         * 登陆失败
         */
        fun verifyCodeLoginError()

        /**
         * 修改手机号成功
         */
        fun updateMobileSuccess()


    }

}
