/*
 * Decides where a launch goes: to registration, to mobile login, or to home or an advertisement.
 * Signed-in users with an approved audit status start an ad request and a 2.5-second fallback
 * timer at the same time. Whichever finishes first navigates. showAds and showError return early
 * once the timer has completed, and otherwise cancel it. The redirect URL read from the intent is
 * passed on to the home or ad screen.
 */
package com.torsavio.module.business.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fenrano.api.SessionHolder
import com.fenrano.api.SplashContract
import com.fenrano.api.SplashTimesUtils
import com.fenrano.api.StatusBarHelper
import com.torsavio.module.basecommon.base.BaseMvpKoinActivity
import com.torsavio.module.basecommon.config.ConfigHelper
import com.torsavio.module.basecommon.response.driver.AdsResponse
import com.torsavio.module.business.R
import com.torsavio.module.business.presenters.SplashPresenter
import com.bralevex.arch.mvp.RequiresPresenter
import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.baselibrary.utils.JumpUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@RequiresPresenter(presenter = SplashPresenter::class)
@Route(path = "/app/splash")
class SplashActivity : BaseMvpKoinActivity<SplashContract.View, SplashPresenter>(), SplashContract.View {

    /**
     * Read from the r_url extra and passed on unchanged to the home or advertisement screen.
     */
    private var redirectUrl: String? = null
    /**
     * This fallback timer goes home after 2.5 seconds. Its state tells the ad and error callbacks
     * whether navigation has already happened.
     */
    private var launchJob: Job? = null

    private fun recordStartTimes() {
        val coldStart = SplashTimesUtils.getTime("cold_start")
        // A missing or non-positive recorded time is clamped to 0, so -1 becomes 0.
        SplashTimesUtils.cold_start = if (coldStart <= 0L) 0L else coldStart
        SplashTimesUtils.record("hot_start")
    }

    private fun isLoggedIn(): Boolean = SessionHolder.instance().isLoggedIn()

    override fun getLayoutId(): Int {
        return R.layout.splash_activity
    }

    override fun initView() {
        StatusBarHelper.setBGColor(
            this,
            ContextCompat.getColor(this, R.color.white),
            ContextCompat.getColor(this, R.color.white)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun dealIntent(intent: Intent) {
        // Injects the routed fields, then captures the redirect target used later by navigateHome
        // and openAdvertisement.
        ARouter.getInstance().inject(this)
        redirectUrl = intent.getStringExtra("r_url")
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Config is fetched only when the cached user is not logged in. The routing below checks
        // the session holder instead.
        if (!UserCacheModel.instance.isLogin()) {
            ConfigHelper.loadConfig(getApi())
        }
        presenter?.setLxApi(getApi())
        if (isLoggedIn()) {
            val authStatus = SessionHolder.instance().currentUser().auditStatus
            // Accounts that are still under review, were rejected or never submitted go to
            // registration. They skip both ads and home.
            if (authStatus == UserEntity.AuthStatus.AUTH_PROCESSING.state
                || authStatus == UserEntity.AuthStatus.AUTH_FAIL.state
                || authStatus == UserEntity.AuthStatus.NO_AUTH.state
            ) {
                JumpUtil.gotoPath("/login/register")
                return
            }
            presenter?.loadAds()
            // goes home after the delay unless the ads result arrives first
            launchJob = lifecycleScope.launch {
                delay(2500)

                navigateHome()
            }

        } else {
            JumpUtil.gotoPath("/login/mobile", context = this)
        }
    }


    override fun registerListener() {
    }

    private fun cancelLaunchJob() {
        if (launchJob?.isActive == true) {
            launchJob?.cancel()
        }
    }


    private fun navigateHome() {
        val bundle = Bundle().apply {
            putString("r_url", redirectUrl)
        }

        JumpUtil.gotoPath("/app/home", bundle = bundle)
    }


    override fun showAds(data: AdsResponse?) {
        // If the timer has already finished, home is already open and the ad result is ignored.
        // Otherwise the timer is stopped, so only one screen opens.
        if (launchJob?.isCompleted == true) return
        cancelLaunchJob()
        // A non-empty list opens its first ad, so two ads open only the first. A null response, a
        // null list or an empty list goes home.
        data?.adList?.let {
            if (it.isNotEmpty()) {
                openAdvertisement(it[0])
            } else {
                navigateHome()
            }
        } ?: navigateHome()
    }


    override fun showError(msg: String?) {
        // An error in loading ads falls back to home, unless the timer has already navigated
        // there.
        if (launchJob?.isCompleted == true) return
        cancelLaunchJob()
        navigateHome()
    }

    private fun openAdvertisement(ads: AdsResponse.Ads?) {
        // A null ad entry sends the user home instead of opening the advertisement screen.
        ads ?: run { navigateHome(); return }
        Bundle().apply {
            putString("r_url", redirectUrl)
            putParcelable("EXTRA_ADVERTISEMENT", ads)
            JumpUtil.gotoPath("/app/advertisement", bundle = this)
        }

    }
}
