/*
 * Hosts the home screen: it builds a MainPresenter in initData and gets data back through public
 * methods such as showTools, showTodaySummary, showBanner and displayMessageList, which fill the
 * views. Setup work on first resume, the periodic summary refresh and one idle-time check batch
 * run once per visible session, controlled by isFirstResume and a one-shot idle handler. Incoming
 * intents from onNewIntent or dealIntent go through handleIntent, which can dispatch a push
 * message and start a points lookup. The toolbar red dots and the bottom bar's work state are read
 * from SessionHolder whenever the update methods are called.
 */
package com.torsavio.module.business.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.MessageQueue
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.fenrano.api.OverlayPermissionUtil
import com.fenrano.api.PushMessageHandler
import com.fenrano.api.SessionHolder
import com.fenrano.api.SplashTimesUtils
import com.fenrano.api.setOnClickWithDebounce
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.config.ConfigHelper
import com.torsavio.module.basecommon.entity.MessageEntityJsonAdapter
import com.torsavio.module.basecommon.extens.toDateTimeString
import com.torsavio.module.basecommon.response.driver.AdsResponse
import com.torsavio.module.basecommon.response.driver.MessageListResponse
import com.torsavio.module.basecommon.response.driver.QueryToolsResponse
import com.torsavio.module.basecommon.response.driver.SystemMessage
import com.torsavio.module.basecommon.response.driver.TodaySummary
import com.torsavio.module.basecommon.tcp.TcpUtil
import com.torsavio.module.business.R
import com.torsavio.module.business.presenters.MainPresenter
import com.torsavio.module.business.ui.activity.main.MainBannerView
import com.torsavio.module.business.ui.activity.main.MainCardView
import com.torsavio.module.business.ui.activity.main.MainTabState
import com.torsavio.module.business.ui.adapter.GridLayoutViewDecoration
import com.torsavio.module.business.ui.adapter.HomePageToolsAdapter
import com.torsavio.module.business.ui.dialog.AdvertisementsDialog
import com.torsavio.module.business.ui.dialog.GrantPermissionDialog
import com.torsavio.module.business.ui.fragments.HomePageMsgFragment
import com.torsavio.module.business.viewmodel.HandleWorkViewModel
import com.dorrenor.widget.toast.ToastManager
import com.dorrenor.widget.view.HomeBottomBar
import com.bralevex.library.activity.tianpeng.ui.http.IntegralApiManager
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.baselibrary.crash.CrashUtil
import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.bralevex.library.baselibrary.rpc.RpcImplManager
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.baselibrary.utils.UmengUtil
import com.bralevex.library.http.extens.async
import com.bralevex.library.http.extens.bindLifecycle
import com.bralevex.library.log.LogUtil
import com.bralevex.library.util.device.BatteryUtil
import com.bralevex.library.util.device.NetworkUtil
import com.bralevex.library.util.json.MoshiFactory
import com.bralevex.library.util.storage.SPUtil

import io.reactivex.Observable

import java.math.BigDecimal
import java.util.concurrent.TimeUnit

import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/app/home")
class MainActivity : BaseKoinActivity() {

    /**
     * Assigned in initData; onResume, onDestroy and the bottom bar callbacks dereference it, so
     * they depend on initData having run first.
     */
    private lateinit var mPresenter: MainPresenter
    private val handleWorkViewModel by viewModel<HandleWorkViewModel>()

    override fun isBarDarkMode(): Boolean = true
    override fun getLayoutId(): Int = R.layout.activity_main

    override fun getNavigationIcon(): Int = R.drawable.ic_account

    override fun getBarTitle(): String? = getString(R.string.app_name)

    override fun getNavigationListener(): (() -> Unit)? = PersonCenterOpener

    override fun initView() {
        initRecyclerView()
        findViewById<MainCardView>(R.id.mainCardView)
            .bindFragmentManager(supportFragmentManager)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mPresenter = MainPresenter(this, getApi())
        mPresenter.init(this, handleWorkViewModel)
        // The idle handler is a property initialised at construction, so it already exists when it
        // is registered here.
        Looper.myQueue().addIdleHandler(idleHandler)
    }

    // 主线程空闲时执行一次的检查
    private val idleHandler = MessageQueue.IdleHandler {
        // Returning false tells MessageQueue to drop this handler after it runs, so these checks
        // happen once per registration rather than on every idle moment.
        CrashUtil.uploadFDs(BaseApplication.appContext)
        requestIgnoreBatteryOptimization()
        showGrantPermissionDialog()
        false
    }

    private fun initRecyclerView() {
        setupToolsAdapter()
    }

    /**
     * Created in setupToolsAdapter and attached to the tools RecyclerView only when showTools
     * receives a non-empty list.
     */
    private var toolsAdapter: HomePageToolsAdapter? = null

    private fun setupToolsAdapter() {
        toolsAdapter = HomePageToolsAdapter().apply {
            setOnItemClickListener(ToolItemClickListener(this@MainActivity))
        }
    }

    private fun requestIgnoreBatteryOptimization() {
        if (!BatteryUtil.isIgnoringBatteryOptimizations(this)) {
            CheckIgnoreBatteryActivity.start(this)
        }
    }

    /**
     * Reset to true in onStop, so a return from the background repeats the first-resume work,
     * including a fresh periodic refresh.
     */
    private var isFirstResume = true

    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
            ConfigHelper.loadConfig(getApi())
            mPresenter.resumeMain()
            // Started only on first resume; the ON_PAUSE lifecycle binding and the onStop reset of
            // isFirstResume pair each visible session with one subscription.
            startPeriodicRefresh()
            updateRedTip()
            updateWorkStatus()
        }
        // Runs on every resume, unlike the block above.
        mPresenter.checkAppUpdate()
    }

    private fun startPeriodicRefresh() {
        // Observable.interval first emits only after one full period, so this direct call covers
        // time zero; refreshes then happen at 0, 6, 12 minutes and so on.
        refreshPresenter()
        try {
            Observable
                .interval(6, TimeUnit.MINUTES)
                .async()
                .bindLifecycle(this, Lifecycle.Event.ON_PAUSE)
                .subscribe {
                    refreshPresenter()
                }
        } catch (e: Exception) {
            LogUtil.e(e)
        }
    }

    private fun showGrantPermissionDialog() {
        if (!OverlayPermissionUtil.hasPermission(this)) {
            // Limits the dialog to one showing per calendar day; the timestamp is written before
            // the dialog opens, so dismissing it still counts for today.
            if (TimeUtils.isToday(SPUtil.getLong("WINDOW_TIP_DATE"))) {
                return
            }
            SPUtil.putLong("WINDOW_TIP_DATE", System.currentTimeMillis())
            GrantPermissionDialog(this).apply {
                onConfirm = {
                    OverlayPermissionUtil.requestPermission(
                        this@MainActivity,
                        object : OverlayPermissionUtil.Callback {
                            override fun onResult() {
                                // After the permission screen returns, waits 500 ms before
                                // checking again and calls this method again if the permission is
                                // still missing.
                                Handler().postDelayed({
                                    if (!OverlayPermissionUtil.hasPermission(this@MainActivity)) {
                                        showGrantPermissionDialog()
                                    }
                                }, 500)
                            }
                        })
                }
            }.show()
        }
    }

    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
     * toast.
     */
    private var lastBackPressTime = 0L

    companion object {
        const val KEY_ORDER_ACCEPT = "KEY_ORDER_ACCEPT"
        const val KEY_MESSAGE_PUSH = "KEY_MESSAGE_PUSH"
        const val KEY_MESSAGE_IS_SPEECH = "KEY_MESSAGE_IS_SPEECH"
        /**
         * Milliseconds, compared against differences of System.currentTimeMillis().
         */
        const val DOUBLE_BACK_PRESS_INTERVAL = 2000
        /**
         * Request code used by openMessages; onActivityResult matches it to reset the push count.
         */
        const val REQUEST_CODE_MESSAGES = 100
    }

    override fun onBackPressed() {
        // Example: a press at t=10000 stores the time and toasts; a second press at t=11500 gives
        // 1500, not above 2000, so the activity closes; a press at t=12500 would toast again
        // instead.
        if (System.currentTimeMillis() - lastBackPressTime > DOUBLE_BACK_PRESS_INTERVAL) {
            lastBackPressTime = System.currentTimeMillis()
            ToastManager.showInfo(getString(R.string.str_finish_if_press_again))
        } else {
            super.onBackPressed()
        }
    }

    override fun registerListener() {
        findViewById<HomeBottomBar>(R.id.bottomBar)
            ?.mBottomViewListener = object : HomeBottomBar.BottomViewListener {
                override fun onRightClick() {
                    UmengUtil.stat(R.string.umeng_click_end_car)
                    mPresenter.handleWork(this@MainActivity)
                }

                override fun onLeftClick() {
                    JumpUtil.gotoPath("/person/mode_setting")
                }

                override fun onWorkClick() {
                    UmengUtil.stat(R.string.umeng_click_start_car)
                    // Starting work requires both a network connection and a connected TCP
                    // channel; otherwise only a toast appears.
                    if (NetworkUtil.isNetworkAvailable(this@MainActivity)
                        && TcpUtil.instance.isConnected()
                    ) {
                        mPresenter.startWorkWithTts(this@MainActivity, true)
                    } else {
                        ToastManager.showInfo(getString(R.string.str_exception_try_later))
                    }
                }

            }

        // Debounced, so rapid repeated taps on the latest-message row do not open several message
        // screens.
        findViewById<ConstraintLayout>(R.id.ll_latest_message)?.setOnClickWithDebounce {
            openMessages()
        }

        findViewById<MainCardView>(R.id.mainCardView).initListener()
    }

    override fun dealIntent(intent: Intent) {
        handleIntent(intent)
    }

    fun refreshMainCard() {
        findViewById<MainCardView>(R.id.mainCardView)
            ?.refresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These calls and the saved tab index come before super.onCreate; with no saved state the
        // tab index falls back to 0.
        RpcImplManager.init(getApi())
        SessionHolder.getInstance().init()
        MainTabState.saveTabIndex(savedInstanceState?.getInt("tabIndex") ?: 0)

        super.onCreate(savedInstanceState);

        updateNavRedTip();
        mToolbar?.menuIcon = R.drawable.ic_messages
        mToolbar?.menuIconListener = {
            UmengUtil.stat(R.string.umeng_click_msg)
            openMessages()
        }
    }

    fun updateNavRedTip() {
        // "p_s" falls back to the "n_s" value, which falls back to 1, so with neither key stored
        // count is 1 and the navigation red dot shows.
        val pushMsgCount = SPUtil.getInt("n_s", 1)
        val count = SPUtil.getInt("p_s", pushMsgCount)
        mToolbar?.navRedTipVisible = count > 0
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written here and read back in onCreate, so the selected tab survives activity
        // recreation.
        outState.putInt("tabIndex", MainTabState.currentTabIndex())
    }

    override fun onStop() {
        super.onStop()
        isFirstResume = true
    }

    override fun onDestroy() {
        Looper.myQueue().removeIdleHandler(idleHandler)
        mPresenter.destroy(this)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Shares handleIntent with dealIntent, so a push or points URL is handled the same way
        // whether it arrives on creation or on a reused instance.
        if (intent != null) handleIntent(intent)
    }

    fun refreshMessageFragments() {
        // Only fragments attached directly to this activity's fragment manager are checked; with
        // no HomePageMsgFragment present nothing happens.
        supportFragmentManager.fragments
            .forEach {
                if (it is HomePageMsgFragment) {
                    it.refresh()
                }
            }
    }

    private fun refreshPresenter() {
        mPresenter.refreshTodaySummary()
    }

    fun updateWorkStatus() {
        // Only ONLINE shows the working state; OFFLINE and every other status fall to false.
        when (SessionHolder.getInstance().currentWorkStatus()) {
            UserEntity.WorkStatus.ONLINE -> {
                findViewById<HomeBottomBar>(R.id.bottomBar)?.setWorkStatus(true)
            }
            UserEntity.WorkStatus.OFFLINE -> {
                findViewById<HomeBottomBar>(R.id.bottomBar)?.setWorkStatus(false)
            }
            else -> {
                findViewById<HomeBottomBar>(R.id.bottomBar)?.setWorkStatus(false)
            }
        }
    }

    fun updateRedTip() {
        mToolbar?.redTipVisible = SessionHolder.getInstance().messageState().run {
            hasNew()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return from the screen opened by openMessages clears the push count; a
        // cancelled return leaves the red dot as it was.
        if (REQUEST_CODE_MESSAGES == requestCode && RESULT_OK == resultCode) {
            SessionHolder.getInstance().messageState().setPushMessageCount(0)
            updateRedTip()
        }
    }

    private fun fetchIntegralInfo(url: String?) {
        // Null or empty URLs, the usual case when the intent has no "r_url" extra, skip the
        // request entirely.
        if (url.isNullOrEmpty()) {
            return
        }
        // The URL is carried into PointsStoreOpener, which is passed together with the two error
        // handlers into the integral driver-info request.
        LxHttpUtil.exec(
            IntegralApiManager.instance.getIntegralApi().queryIntegralDriverInfo(),
            this,
            false,
            PointsStoreOpener(url),
            IntegralHttpErrorNoOp,
            IntegralApiErrorNoOp
        )
    }

    fun openMessages(notification: Boolean = false) {
        val intent = Intent(this, MessagesActivity::class.java)
        // The flag is passed on as an extra so the messages screen receives whether notification
        // mode was requested; the default is false.
        intent.putExtra("KEY_GOTO_NOTIFICATION", notification)
        startActivityForResult(intent, REQUEST_CODE_MESSAGES)
    }

    private fun handleIntent(intent: Intent) {
        val messageEntityJson = intent.getStringExtra(KEY_MESSAGE_PUSH)
        if (messageEntityJson != null) {
            // A fresh Moshi instance parses the pushed JSON; a null parse result skips
            // PushMessageHandler, but the URL step below still runs.
            val messageEntity = MessageEntityJsonAdapter(MoshiFactory.build())
                .fromJson(messageEntityJson)
            if (messageEntity != null) {
                PushMessageHandler
                    .handle(messageEntity, this)
            }
        }

        val url = intent.getStringExtra("r_url")
        fetchIntegralInfo(url)
    }

    /**
     * 构建数值 span：小数点及之前部分 30sp，之后部分 20sp
     */
    private fun buildAmountSpan(text: String): SpannableStringBuilder {
        // With no "." in text, dotIndex is -1, so the first part is empty and the whole string takes
        // the 20sp size. For "12.5" the parts are "12." at 30sp and "5" at 20sp.
        val dotIndex = text.indexOf(".", 0)
        // SpanUtils applies each setFontSize to the part appended just before it, so the two sizes
        // go to the two substrings in order.
        val span = SpanUtils()
            .append(text.substring(0, dotIndex + 1))
        // The sp value is converted to pixels and then to dp before it is passed on with the true
        // flag.
        span.setFontSize(SizeUtils.px2dp(SizeUtils.sp2px(30f).toFloat()), true)
        span.append(text.substring(dotIndex + 1, text.length))
        span.setFontSize(SizeUtils.px2dp(SizeUtils.sp2px(20f).toFloat()), true)
        return span.create()
    }

    fun showTools(response: List<QueryToolsResponse>) {
        if (response.isNotEmpty()) {
            // More than three tools gives four columns, otherwise three; 5 tools gives 4 columns,
            // 2 tools gives 3.
            val column = if (response.size > 3) 4 else 3
            val spaceWidth = 6.5f

            findViewById<RecyclerView>(R.id.rv_tools)?.layoutManager =
                GridLayoutManager(this@MainActivity, column)
            findViewById<RecyclerView>(R.id.rv_tools)
                .addItemDecoration(GridLayoutViewDecoration(spaceWidth, column))
            findViewById<RecyclerView>(R.id.rv_tools)?.adapter = toolsAdapter
            // The response items are added to the adapter's data, which becomes visible through
            // the adapter assigned just above.
            toolsAdapter?.addData(response)
        }
    }

    fun showTodaySummary(data: TodaySummary) {
        //今日订单数量
        findViewById<TextView>(R.id.tv_today_order_count)?.text = data.orderCount.toString()
        // A null amount is treated as zero. A null time is shown as the text "null".
        val amountStr = (data.amount ?: BigDecimal.ZERO).setScale(1, BigDecimal.ROUND_HALF_UP).toString()
        // Both values are rounded to one decimal half-up, for example 12.45 becomes "12.5".
        val timeStr = data.time?.setScale(1, BigDecimal.ROUND_HALF_UP).toString()
        findViewById<TextView>(R.id.tv_today_order_amount)?.text =
            if (BigDecimal.ZERO.compareTo(BigDecimal(amountStr)) == 0)
                BigDecimal.ZERO.toString()
            else
                buildAmountSpan(amountStr)
        findViewById<TextView>(R.id.tv_today_order_time)?.text = buildAmountSpan(timeStr)
    }

    private fun logStartupTime(hot: Boolean) {
        // Logs only when hot is true; if both times are positive, their sum is logged under the
        // cold-start label, otherwise a positive hot time is logged alone.
        if (hot) {
            val hotStartTime = SplashTimesUtils.getTime("hot_start")
            val coldStartTime = SplashTimesUtils.cold_start
            if (coldStartTime > 0 && hotStartTime > 0) {
                LogUtils.i(
                    "TimeStatUtils",
                    "coldStartTime = ${coldStartTime + hotStartTime}"
                )
            } else if (hotStartTime > 0) {
                LogUtils.i(
                    "TimeStatUtils",
                    "hotStartTime = $hotStartTime"
                )
            }
        }
    }

    fun displayMessageList(response: MessageListResponse?) {
        if (response != null && !response.list.isNullOrEmpty()) {
            // Only the first list entry is shown; a null response or a null or empty list goes to
            // the empty-message state.
            showLatestMessage(response.list!![0])
        } else
            showLatestMessage(null)
    }

    fun showBanner(response: AdsResponse) {
        // With no ads the banner's visibility is left untouched, so it stays in whatever state the
        // layout or an earlier call set.
        if (response.adList != null && !response.adList!!.isEmpty()) {
            findViewById<MainBannerView>(R.id.bannerView)?.visibility = View.VISIBLE
            findViewById<MainBannerView>(R.id.bannerView)?.setAds(response)
        }
    }

    fun showAdvertisements(response: AdsResponse) {
        val listAd = response.adList
        if (listAd != null && !listAd.isEmpty()) {
            // The dialog gets a mutable copy of the ad list and is shown only when that list is
            // non-empty.
            val dialog = AdvertisementsDialog(this, listAd.toMutableList())
            dialog.show()
        }
    }

    /**
     * Holds the last non-null message shown; the empty-message state leaves it unchanged.
     */
    private var latestMessage: SystemMessage? = null
    private fun showLatestMessage(latest: SystemMessage?) {
        if (latest != null) {
            latestMessage = latest
            findViewById<TextView>(R.id.tv_message_content)?.text = latest.msgContent
            findViewById<TextView>(R.id.tv_message_time)?.text = latest.msgDate?.toDateTimeString()
            if (latest.isRead()) {
                findViewById<ImageView>(R.id.iv_icon_red_tip)?.visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.iv_icon_red_tip)?.visibility = View.VISIBLE
                // An unread latest message shows its own red dot, then updates the message state
                // and refreshes the toolbar red tip from it.
                SessionHolder.getInstance().messageState().setNewMessageType(false)
                updateRedTip()
            }
        } else {
            // With no message, placeholder text replaces the content, the time is cleared and the
            // red dot is hidden.
            findViewById<TextView>(R.id.tv_message_content)?.text = "暂无消息"
            findViewById<TextView>(R.id.tv_message_time)?.text = ""
            findViewById<ImageView>(R.id.iv_icon_red_tip)?.visibility = View.GONE

        }
    }

}
