/*
 * Shows a protocol page in a web view and keeps the agree button disabled during a ten-second
 * countdown. ARouter fills protocolResponse before the base onCreate runs. initView blanks the web
 * view, and initData then builds the presenter, loads the protocol URL and starts the countdown. A
 * tap on the agree button passes the response to SecureProtocolPresenter.saveProtocol.
 * startDirectly sets a shared flag, posts a start action and closes the screen.
 */
package com.torsavio.module.business.ui.activity

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.fenrano.api.setOnClickWithDebounce
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.event.MainAction
import com.torsavio.module.basecommon.response.driver.DriverProtocolResponse
import com.torsavio.module.business.R
import com.torsavio.module.business.presenters.SecureProtocolPresenter
import com.torsavio.module.business.viewmodel.HandleWorkViewModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.bralevex.library.util.concurrent.GlobalExecutor
import com.bralevex.library.webview.view.VenusWebView
import io.reactivex.Observable
import io.reactivex.Observer
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_protocol.*
import org.greenrobot.eventbus.EventBus

@Route(path = "/app/secure_protocol")
class SecureProtocolActivity : BaseKoinActivity() {

    companion object {
        /**
         * This is the countdown length; the stream emits one more value than this so the label can
         * reach zero.
         */
        const val COUNTDOWN_SECONDS = 10
    }

    /**
     * Filled from the EXTRA_SECURE_PROTOCOL extra. When the extra is absent it stays null, no URL
     * is loaded and saveProtocol receives null.
     */
    @Autowired(name = "EXTRA_SECURE_PROTOCOL")
    @JvmField
    var protocolResponse: DriverProtocolResponse? = null

    private var presenter: SecureProtocolPresenter? = null
    private val TAG = "SecureProtocolActivity"

    override fun isGradientStatusBar(): Boolean {
        return false
    }

    override fun isBarDarkMode(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_protocol
    }

    override fun getNavigationIcon(): Int? {
        return R.drawable.ic_black_back
    }

    override fun getNavigationListener(): (() -> Unit)? {
        return {
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter = SecureProtocolPresenter(getApi())
        protocolResponse?.protocolUrl?.let {
            webview.loadUrl(it)
        }
        startCountdown()
    }

    override fun initView() {

        webview.run {
            // Loads an empty page and wipes the history and cache, so the web view starts blank
            // before the protocol URL loads.
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            clearCache(true)
        }

    }


    override fun onBackPressed() {
        // Steps back through pages opened inside the web view before it leaves the screen.
        if (webview != null && webview.canGoBack()) {
            webview?.goBack()
        } else {
            super.onBackPressed()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so protocolResponse is already filled when the
        // base class code runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun registerListener() {
        btn_agree?.setOnClickWithDebounce {
            presenter?.saveProtocol(this, protocolResponse)
        }
    }

    fun startCountdown() {
        // For example, the ticks at 0s to 10s are values 0 to 10 after take(11), and they map to
        // 10 down to 0. The label shows 10s first and 0s last, then onComplete enables the button.
        // AutoDispose ends the stream at ON_DESTROY.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .take(COUNTDOWN_SECONDS + 1L)
            // emits the remaining seconds, from COUNTDOWN_SECONDS down to 0
            .map { takeValue: Long -> COUNTDOWN_SECONDS - takeValue }
            .subscribeOn(Schedulers.from(GlobalExecutor.getIOExecutor(TAG)))
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    btn_agree?.isEnabled = false
                }

                override fun onNext(t: Long) {
                    btn_agree?.text = "我已阅读（${t}s）"
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                    btn_agree?.isEnabled = true
                    btn_agree?.text = "我已阅读"
                }

            })
    }


    fun startDirectly() {
        // The flag is set before the action is posted, so any receiver of the action already sees
        // it.
        HandleWorkViewModel.reportDone = true
        EventBus.getDefault().post(MainAction(MainAction.Action.ACTION_START_DIRECTLY))
        finish()
    }

}
