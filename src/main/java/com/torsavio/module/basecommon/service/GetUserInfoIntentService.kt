/*
 * Refreshes the session's user from the server. fetchUserInfo starts the service, and
 * onHandleIntent runs on the service's worker thread. It waits for the request and writes a
 * successful answer into SessionHolder; failures are only logged.
 */
package com.torsavio.module.basecommon.service

import android.app.IntentService
import android.content.Context
import android.content.Intent
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.log.LogUtil
import com.fenrano.api.SessionHolder
import com.torsavio.module.basecommon.LxApi
import org.koin.android.ext.android.inject

/**
 * 获取司机信息: fetches GET drivers/info on a worker thread and stores the answer as the session
 * user (used when the long connection reports an auth error).
 */
@Suppress("DEPRECATION")
class GetUserInfoIntentService : IntentService(TAG) {

    /**
     * Resolved from Koin on first access, which happens on the worker thread.
     */
    private val api: LxApi by inject()

    override fun onHandleIntent(intent: Intent?) {
        // Nothing is fetched for a logged-out session.
        if (!SessionHolder.getInstance().isLogin()) {
            return
        }
        try {
            // blockingGet is acceptable here because IntentService runs this off the main thread.
            // A network error throws and is logged below.
            val result = api.getDriverInfo().blockingGet()
            val user = result.data
            if (result.isSuccess() && user != null) {
                // An answer without a token keeps the stored token and uid.
                SessionHolder.getInstance().updateUser(user, user.token.isNotEmpty())
                LogUtil.i(TAG, "user info updated")
            } else {
                LogUtil.w(TAG, "user info failed: ${result.code} ${result.msg}")
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, e)
        }
    }

    companion object {
        private const val TAG = "GetUserInfoIntentService"

        /**
         * JvmOverloads also gives Java callers a no-argument fetchUserInfo() that uses the
         * application context.
         */
        @JvmStatic
        @JvmOverloads
        fun fetchUserInfo(context: Context = BaseApplication.appContext) {
            try {
                context.startService(Intent(context, GetUserInfoIntentService::class.java))
            } catch (e: Exception) {
                // A background start may be refused by the system; the next auth error retries.
                LogUtil.e(TAG, e)
            }
        }
    }
}
