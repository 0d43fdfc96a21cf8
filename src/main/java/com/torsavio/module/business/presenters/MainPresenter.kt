/*
 * Drives the main driver screen by connecting MainActivity, HandleWorkViewModel, SessionHolder and
 * the HTTP API. init starts location, attaches LiveData observers, fires the tools, ads,
 * navigation and health queries, binds TCP and the audio monitor, then on an executor thread
 * registers with EventBus and sets up speech. resumeMain restores state through
 * queryDriverWorkStatus or queryCurrentOrders, whose callbacks update SessionHolder, may show the
 * single restore dialog, start audio uploads and call notifyAppUpdate to wake the thread parked in
 * checkAppUpdate on the shared lock. EventBus subscribers on the main thread react to foreground
 * switches, messages, cancellations and start or stop actions. destroy undoes what init and
 * initActivity set up.
 */
package com.torsavio.module.business.presenters

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.GuardedBy
import androidx.lifecycle.lifecycleScope
import com.fenrano.api.LocalServiceHub
import com.fenrano.api.LocationPermissionHelper
import com.fenrano.api.NavigationGuard
import com.fenrano.api.OrderMapper
import com.fenrano.api.SessionHolder
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.config.ConfigHelper
import com.torsavio.module.basecommon.entity.MessageEntity
import com.torsavio.module.basecommon.event.ClearType
import com.torsavio.module.basecommon.event.EventFlag
import com.torsavio.module.basecommon.event.EventToken
import com.torsavio.module.basecommon.event.EventTrigger
import com.torsavio.module.basecommon.event.GetuiMessageEvent
import com.torsavio.module.basecommon.event.MainAction
import com.torsavio.module.basecommon.event.OrderCancelledEvent
import com.torsavio.module.basecommon.event.OrderCancelledProcessingEvent
import com.torsavio.module.basecommon.extens.formatTailNumber
import com.torsavio.module.basecommon.extens.orderAudioKey
import com.torsavio.module.basecommon.request.UpdateDriverClientRequest
import com.torsavio.module.basecommon.response.driver.QueryToolsResponse
import com.torsavio.module.basecommon.response.order.OrderEntity
import com.torsavio.module.basecommon.service.RecordingUploadManager
import com.torsavio.module.basecommon.tasks.AudioRecorderMonitor
import com.torsavio.module.basecommon.tcp.TcpUtil
import com.torsavio.module.basecommon.utils.location.LocationHelper
import com.torsavio.module.business.R
import com.torsavio.module.business.service.CheckOrderStatusIntentService
import com.torsavio.module.business.service.ForegroundService
import com.torsavio.module.business.toptip.AppLifecycleMonitor
import com.torsavio.module.business.toptip.OverlayTipManager
import com.torsavio.module.business.ui.activity.MainActivity
import com.torsavio.module.business.ui.window.SuspendWindowManager
import com.torsavio.module.business.viewmodel.HandleWorkViewModel
import com.dorrenor.widget.toast.ToastManager
import com.dorrenor.widget.toast.ToastType
import com.bralevex.library.appupdate.AppUpdate
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.baselibrary.cache.BuildInfoCacheModel
import com.bralevex.library.baselibrary.config.EnvConfigManager
import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.baselibrary.event.NoticeDriveEvent
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.bralevex.library.baselibrary.log.ErrorCheckUtil
import com.bralevex.library.baselibrary.utils.GlobalTool
import com.bralevex.library.baselibrary.utils.UmengUtil
import com.bralevex.library.log.LogUtil
import com.bralevex.library.recoder.AudioRecorderManager
import com.bralevex.library.tts.SpeechManager
import com.bralevex.library.tts.config.Scene
import com.bralevex.library.tts.config.TtsConfig
import com.bralevex.library.util.app.ActivityLifecycleManager
import com.bralevex.library.util.concurrent.GlobalExecutor
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Keeps the activity and API for its lifetime; workViewModel and dialog are shared between the
 * query callbacks, the LiveData observers and the EventBus subscribers.
 */
class MainPresenter(var activity: MainActivity, val homeApi: LxApi) {

    /**
     * Stays null until observeViewModel runs, so any handleWork or beginWork call made before init
     * is silently skipped.
     */
    internal var workViewModel: HandleWorkViewModel? = null
    /**
     * Holds the one restore-order dialog; it is reused only when not showing, and once set it is
     * never put back to null in this class.
     */
    internal var dialog: AlertDialog? = null
    /**
     * Monitor shared by the waiting thread in checkAppUpdate and notifyAppUpdate; wait and notify
     * must both hold it or Java throws IllegalMonitorStateException.
     */
    private val lock = Any()
    /**
     * Set by onReceiveFront on each foreground or background switch.
     */
    private var inBackground = false

    /**
     * True until the first full update check has run; after that checkAppUpdate only runs the
     * force-update check.
     */
    private var updateCheckPendingVenus: Boolean = true

    companion object {
        private var TAG = "MainPresenter"
    }

    /**
     * Runs on the executor thread submitted by init, so EventBus events reach this presenter only
     * after it finishes. RecordingUploadManager is registered only if not already registered,
     * because EventBus throws when an object is registered twice.
     */
    private fun initActivity(activity: MainActivity) {
        ForegroundService.start(activity)
        LocalServiceHub.register()
        EventBus.getDefault().register(this)
        if (!EventBus.getDefault().isRegistered(RecordingUploadManager)) {
            EventBus.getDefault().register(RecordingUploadManager)
        }
        initSpeech(activity)
    }

    /**
     * observeViewModel must come first: it sets this.workViewModel, and the fetchDriverInfo call
     * below goes through that field, so it would do nothing if the order were swapped.
     */
    fun init(activity: MainActivity, workViewModel: HandleWorkViewModel) {
        LocationHelper.instance.startLocating()
        observeViewModel(workViewModel)
        this.workViewModel?.fetchDriverInfo(activity)
        queryTools(activity)
        loadAdvertisements()
        checkNavigationEnabled()
        queryHealthReport()
        TcpUtil.instance.bind(activity)
        AudioRecorderMonitor.init(homeApi, activity)
        // Service start, EventBus registration and speech setup happen off the calling thread. The
        // sticky GetuiMessageEvent is still delivered once registration happens.
        GlobalTool.getExecutor(TAG).submit(Runnable {
            initActivity(activity)
        })
    }

    /**
     * 停止接单
     *
     */
    fun handleWork(activity: MainActivity, cancel: Boolean = true) {
        // cancel defaults to true; onReceiveMainAction's stop action passes false.
        workViewModel?.stopWork(activity, cancel)
    }

    private fun initSpeech(activity: MainActivity) {
        // Builds the TTS credentials from four build-info keys; the fifth argument is passed as
        // false.
        val config = TtsConfig(
            BuildInfoCacheModel.getInstance().getBuildInfo("TTS_APP_ID"),
            BuildInfoCacheModel.getInstance().getBuildInfo("TTS_APP_KEY"),
            BuildInfoCacheModel.getInstance().getBuildInfo("TTS_APP_SECRET"),
            BuildInfoCacheModel.getInstance().getBuildInfo("TTS_SN"),
            false
        )
        // VoicePlayErrorToast receives speech playback errors.
        SpeechManager.init(activity, config, VoicePlayErrorToast)
    }

    /**
     * Shows the server's tool list, merged with the optional local tool from buildEtcTool;
     * failures are ignored and no tools are shown.
     */
    private fun queryTools(activity: MainActivity) {
        LxHttpUtil.exec(
            homeApi.queryTools(),
            activity,
            { data ->
                val dataTools: List<QueryToolsResponse> =
                    if (data.isNullOrEmpty()) mutableListOf() else data
                val queryToolsResponse: QueryToolsResponse? = buildEtcTool()
                if (queryToolsResponse != null) {
                    val tools = dataTools.toMutableList()
                    // Lists with more than three entries keep their size and lose the last entry:
                    // five server tools give five, the fifth being the local one. Shorter lists
                    // grow by one: three tools give four.
                    if (tools.size > 3) {
                        tools[tools.size - 1] = queryToolsResponse
                    } else {
                        tools.add(queryToolsResponse)
                    }
                    activity.showTools(tools)
                } else {
                    activity.showTools(dataTools)
                }
            },
            { },
            { }
        )
    }

    /**
     * Returns a fixed tool entry only when the running package name equals the given literal;
     * every other build gets null, and queryTools shows the server list unchanged.
     */
    private fun buildEtcTool(): QueryToolsResponse? {
        if ("com.quantum.trip.lx.driver" == BaseApplication.appContext.packageName) {
            val response = QueryToolsResponse()
            response.title = "0元领ETC"
            response.icon = "https://static.example/images/etc_icon.png"
            response.skipId = "https://h5.example/esa-h5/#/description?channelKey=CHANNEL_KEY&type=online&lx_exb=1"
            response.appCode = 100
            return response
        } else {
            return null
        }
    }

    /**
     * Requests ads and shows the banner only for a non-null result, recording a stat first; it
     * also launches GetAdsCoroutine on the activity's lifecycle scope.
     */
    private fun loadAdvertisements() {
        LxHttpUtil.exec(
            homeApi.getAds(3),
            activity,
            { data ->
                if (data != null) {
                    UmengUtil.stat(R.string.umeng_get_banner)
                    activity.showBanner(data)
                }
            },
            { },
            { }
        )
        // The coroutine is tied to lifecycleScope and is cancelled when the activity is destroyed.
        activity.lifecycleScope.launch(block = GetAdsCoroutine(this))
    }

    private fun checkNavigationEnabled() {
        activity.lifecycleScope.launch {
            // Waits 3000 ms before reading the session location. If the location or its cityCode
            // is null at that point, no request is sent. The wait is cancelled with the activity's
            // lifecycle.
            delay(3000L)
            SessionHolder.current().location()?.cityCode?.let { cityCode ->
                LxHttpUtil.exec(
                    homeApi.queryNavigationEnableState(cityCode),
                    activity,
                    NavSettingResetHandler,
                    { },
                    { }
                )
            }
        }
    }

    /**
     * The result goes to HealthReportEnableHandler; both error callbacks are empty.
     */
    private fun queryHealthReport() {
        LxHttpUtil.exec(
            homeApi.queryHealthReportRule(),
            activity,
            HealthReportEnableHandler,
            { },
            { }
        )
    }

    /**
     * Also triggered by homePageDataReceiver; a null summary leaves the screen unchanged.
     */
    fun refreshTodaySummary() {
        LxHttpUtil.exec(
            homeApi.getTodaySummary(),
            activity,
            { data ->
                if (data != null) {
                    activity.showTodaySummary(data)
                }
            },
            { },
            { }
        )
    }

    /**
     * Used by resumeMain when the work status is already known. Every branch calls notifyAppUpdate
     * except a successful response with a non-empty orderNo, which restores the order and shows
     * the dialog instead.
     */
    private fun queryCurrentOrders(activity: MainActivity) {
        ErrorCheckUtil.check(TAG + "-getCurrentOrders", "start")
        LxHttpUtil.exec(
            homeApi.currentOrders(),
            activity,
            { data ->
                val orderNo = data?.orderNo
                // A null or empty orderNo gives no forced keys; otherwise there is exactly one
                // key, derived by orderAudioKey.
                val orderKeys: List<String> = if (orderNo.isNullOrEmpty()) {
                    emptyList()
                } else {
                    listOf(orderAudioKey(orderNo))
                }
                // Audio upload is started before any state handling, whatever the response holds.
                uploadAudioRecords(orderKeys)
                // A non-null response with an empty orderNo does not restore an order, but it
                // still calls notifyAppUpdate so a thread waiting in checkAppUpdate is released.
                if (data != null) {
                    if (data.orderNo.isNotEmpty()) {
                        // The order is stored in the session before the dialog is built, so the
                        // session already holds it when the dialog's button listener runs.
                        SessionHolder.current().setOrder(data)
                        showRestoreDialog(activity, data)
                    } else {
                        notifyAppUpdate("getCurrentOrders empty orderNo")
                    }
                } else {
                    notifyAppUpdate("getCurrentOrders empty")
                    // Called with the session's own status and no order, so ONLINE and OFFLINE are
                    // re-applied while ON_SERVICE and other states change nothing.
                    applyWorkStatus(SessionHolder.current().workStatus())
                }
                // The location permission check runs only while no restore dialog has been
                // created.
                if (dialog == null) {
                    LocationPermissionHelper.checkLocationPermission(activity)
                }
            },
            { error ->
                notifyAppUpdate("getCurrentOrders httpError")
                // The HTTP and API error callbacks do the same work: release the update waiter,
                // check permission, refresh STS and re-apply the current status.
                LocationPermissionHelper.checkLocationPermission(activity)
                ConfigHelper.updateSts()
                applyWorkStatus(SessionHolder.current().workStatus())
            },
            { error ->
                LocationPermissionHelper.checkLocationPermission(activity)
                notifyAppUpdate("getCurrentOrders apiError")
                ConfigHelper.updateSts()
                applyWorkStatus(SessionHolder.current().workStatus())
            }
        )
    }

    /**
     * 查询司机工作状态
     *
     * @param activity [MainActivity]
     */
    private fun queryDriverWorkStatus(activity: MainActivity) {
        // Used by resumeMain while the status is UNKNOWN_PASSIVE. Success, failure and an empty
        // response all end with activity.updateWorkStatus.
        ErrorCheckUtil.check(TAG + "-getDriverWorkStatus", "start")
        LxHttpUtil.exec(
            homeApi.queryDriverWorkStatus(),
            activity,
            { data ->
                uploadAudioRecords(listOf(orderAudioKey(data?.orderNo)))
                if (data != null) {
                    val status = data.status
                    // With status 2 this callback does not call notifyAppUpdate; every other
                    // status does.
                    if (status != null && status == 2) {
                    } else {
                        notifyAppUpdate("getDriverWorkStatus success")
                    }
                    // 1 goes online, 0 goes offline and 2 means an order is in progress. Any other
                    // value leaves the session status as it is.
                    when (data.status) {
                        1 -> SessionHolder.current().setOnline()
                        0 -> SessionHolder.current().setOffline()
                        2 -> {
                            // An orderStatus from 1 to 4 restores the order. Any other value,
                            // including null (sent as 9), is posted as an OrderCancelledEvent.
                            // orderCancelled below handles that event, and it acts only if the
                            // order number matches the session's current order.
                            if (isValidStatus(data.orderStatus)) {
                                val orderEntity = OrderMapper.toOrderEntity(data)
                                SessionHolder.current().setOrder(orderEntity)
                                showRestoreDialog(activity, orderEntity)
                            } else {
                                val orderCancelledEvent = OrderCancelledEvent(
                                    data.orderNo,
                                    null,
                                    data.orderStatus ?: 9
                                )
                                EventBus.getDefault().post(orderCancelledEvent)
                            }
                        }
                    }
                } else {
                    notifyAppUpdate("getDriverWorkStatus empty")
                    // An empty response leaves the driver in the passive, unknown state, so the
                    // next resumeMain queries the work status again.
                    SessionHolder.current().setPassive()
                }
                // Same rule as in queryCurrentOrders: the permission check is skipped once a
                // restore dialog exists.
                if (dialog == null) {
                    LocationPermissionHelper.checkLocationPermission(activity)
                }
                activity.updateWorkStatus()
            },
            { error ->
                LocationPermissionHelper.checkLocationPermission(activity)
                notifyAppUpdate("getDriverWorkStatus httpError")
                ConfigHelper.updateSts()
                SessionHolder.current().setPassive()
                activity.updateWorkStatus()
            },
            { error ->
                LocationPermissionHelper.checkLocationPermission(activity)
                notifyAppUpdate("getDriverWorkStatus apiError")
                ConfigHelper.updateSts()
                SessionHolder.current().setPassive()
                activity.updateWorkStatus()
            }
        )
    }

    /**
     * True only for 1, 2, 3 or 4; null and all other values give false. The same test decides
     * restore here and cancellation in orderCancelled.
     */
    private fun isValidStatus(orderStatus: Int?) =
        orderStatus == 1 || orderStatus == 2 || orderStatus == 3 || orderStatus == 4

    @GuardedBy("mLock")
    private fun notifyAppUpdate(tag: String) {
        // notify wakes at most one thread blocked in checkAppUpdate; when no thread is waiting,
        // the call has no effect.
        synchronized(lock) {
            ErrorCheckUtil.check(TAG + "-notifyAppUpdate", tag)
            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            (lock as Object).notify()
        }
    }

    /**
     * Starts a plain thread that blocks on lock until a work-status or current-order callback
     * calls notifyAppUpdate, then posts the update check to the UI thread.
     */
    fun checkAppUpdate() {
        Thread(
            {
                synchronized(lock) {
                    ErrorCheckUtil.check(TAG + "-checkAppUpdate", "before mLock.wait")

                    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                    (lock as Object).wait()
                    ErrorCheckUtil.check(TAG + "-checkAppUpdate", "after mLock.wait")
                    // The check itself runs on the UI thread, so updateCheckPendingVenus is read
                    // and written only there.
                    activity.runOnUiThread {
                        val appUpdate = AppUpdate.instance()
                        // The first wake with no cached update info runs the full check and clears
                        // the flag. Every later wake, or any wake once update info exists, runs
                        // only checkForceUpdate.
                        if (updateCheckPendingVenus && appUpdate.appUpdateInfo == null) {
                            appUpdate.checkUpdate(activity, false)
                            updateCheckPendingVenus = false
                        } else {
                            appUpdate.checkForceUpdate(activity, false, false)
                        }
                    }
                }
            }
        ).start()
    }

    /**
     * 刷新主页状态与消息
     *
     */
    fun resumeMain() {
        // UNKNOWN_PASSIVE asks the server for the work status; any known status only checks for a
        // current order.
        if (UserEntity.WorkStatus.UNKNOWN_PASSIVE == SessionHolder.current().workStatus()) {
            queryDriverWorkStatus(activity)
        } else {
            queryCurrentOrders(activity)
        }
        loadMessageList(activity)
        activity.refreshMessageFragments()
        // Finishes every activity on the stack except MainActivity.
        ActivityLifecycleManager.clearStackExcept(listOf(MainActivity::class.java))
    }

    /**
     * Reverses init and initActivity. RecordingUploadManager is unregistered only if it is
     * registered, mirroring the guard used when it was registered. reportDone is reset to false,
     * and the shared executor and audio monitor are shut down.
     */
    fun destroy(context: Context) {
        TcpUtil.instance.unbind(context)
        LocalServiceHub.unregister()
        SpeechManager.stop()
        SpeechManager.release()
        LocationHelper.instance.destroy()
        OverlayTipManager.getInstanceLazy().hide()
        ForegroundService.stop(context)
        SessionHolder.current().release()
        EventBus.getDefault().unregister(this)
        if (EventBus.getDefault().isRegistered(RecordingUploadManager)) {
            EventBus.getDefault().unregister(RecordingUploadManager)
        }
        SuspendWindowManager.stopService(context)
        HandleWorkViewModel.reportDone = false
        GlobalExecutor.destroy()
        AudioRecorderMonitor.release2()
    }

    /**
     * Requests one page with page size 1 and passes the result to MessageListDispatcher; errors
     * are ignored.
     */
    fun loadMessageList(activity: MainActivity) {
        LxHttpUtil.exec(
            homeApi.getMessageList(1, 1),
            activity,
            MessageListDispatcher(activity),
            { },
            { }
        )
    }

    /**
     * Begins work only after location permission is granted; the second argument is true, and
     * isFromNotice follows isTts, which defaults to false.
     */
    fun startWorkWithTts(activity: MainActivity, isTts: Boolean = false) {
        LocationPermissionHelper.requestLocationPermissions(activity, true) {
            workViewModel?.beginWork(
                activity, true, again = true, isFromNotice = isTts
            )
        }
    }

    /**
     * Same as startWorkWithTts, except that the second argument and isFromNotice are both false.
     */
    private fun startHandleWork(activity: MainActivity) {
        LocationPermissionHelper.requestLocationPermissions(activity, true) {
            workViewModel?.beginWork(
                activity, false, again = true, isFromNotice = false
            )
        }
    }

    /**
     * Stores the view model and attaches observers bound to the activity's lifecycle, so they stop
     * when the activity is destroyed.
     */
    private fun observeViewModel(workViewModel: HandleWorkViewModel?) {
        this.workViewModel = workViewModel
        this.workViewModel?.orderData?.observe(activity) { data ->
            data?.let {
                showRestoreDialog(activity, it)
            }
        }
        this.workViewModel?.ttsStatus?.observe(activity) { data -> activity.updateWorkStatus() }
        // Any emission resets the session to passive and refreshes the work status. A non-null
        // result with a message is shown as an error toast unless its code is one of the three
        // listed.
        this.workViewModel?.resultData?.observe(activity) { data ->
            SessionHolder.current().setPassive()
            activity.updateWorkStatus()
            if (data?.code == 102006 || data?.code == 102007 || data?.code == 102008) {
                // 这些错误码不弹提示
            } else if (data != null) {
                data.msg?.let { msg ->
                    ToastManager.show(msg, ToastType.ERROR)
                }
            }
        }
        this.workViewModel?.stopWorkResult?.observe(activity) { data -> activity.updateWorkStatus() }
        this.workViewModel?.toastMessage?.observe(activity) { StringToastObserver.onChanged(it) }
        this.workViewModel?.protocolData?.observe(activity) { SecureProtocolObserver.onChanged(it) }
    }

    /**
     * Does nothing if the activity is going away or a restore dialog is already showing, so at
     * most one is visible. The click listener is set after show because AlertDialog creates its
     * buttons only then. Setting it directly on the button means a tap does not dismiss the dialog
     * by itself.
     */
    private fun showRestoreDialog(activity: MainActivity, data: OrderEntity) {
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        if (dialog == null || dialog?.isShowing == false) {
            val builder = AlertDialog.Builder(activity)
            builder.setMessage(activity.getString(R.string.str_restore_on_service))
            builder.setPositiveButton(
                activity.getString(R.string.btn_confirm),
                null
            )
            builder.setCancelable(false)
            dialog = builder.create()
            dialog?.show()
            val button = dialog?.getButton(DialogInterface.BUTTON_POSITIVE)
            button?.setOnClickListener(
                OrderInServiceClickListener(this, activity, data)
            )
        }
    }

    /**
     * When no upload has started yet, it uploads directly if an OSS bucket name is set; otherwise
     * it refreshes STS first and uploads in the callback. Once an upload has started, later calls
     * only refresh STS.
     */
    private fun uploadAudioRecords(forceUploadKeyList: List<String>?) {
        if (!audioUploading) {
            if (EnvConfigManager.ossBucketName.isEmpty()) {
                ConfigHelper.updateSts {
                    uploadAudio(forceUploadKeyList)
                }
            } else {
                uploadAudio(forceUploadKeyList)
            }
        } else {
            ConfigHelper.updateSts()
        }
    }

    /**
     * Set to true by uploadAudio and checked by uploadAudioRecords to decide between uploading and
     * refreshing STS.
     */
    private var audioUploading = false

    private fun uploadAudio(forceUploadKeyList: List<String>?) {
        audioUploading = true
        // A null key list is passed on as an empty list.
        AudioRecorderManager.getInstance().uploadAllAudio(forceUploadKeyList ?: emptyList())
    }

    /**
     * 司机改变工作状态
     */
    private fun applyWorkStatus(workStatus: UserEntity.WorkStatus, order: OrderEntity? = null) {
        // ON_SERVICE changes the session only when an order is passed. Both callers in this class
        // pass none, so ON_SERVICE and the other unlisted states are left as they are.
        when (workStatus) {
            UserEntity.WorkStatus.ON_SERVICE -> {
                if (order != null) {
                    SessionHolder.current().setOrder(order)
                }
            }

            UserEntity.WorkStatus.ONLINE -> {
                SessionHolder.current().setOnline()
            }

            UserEntity.WorkStatus.OFFLINE -> {
                SessionHolder.current().setOffline()
            }

            else -> {
            }
        }
    }

    /**
     * 上报个推 clientId
     *
     */
    @Subscribe(priority = 0, sticky = true, threadMode = ThreadMode.MAIN)
    fun getuiClientId(event: GetuiMessageEvent) {
        // Sticky subscription, so a client id posted before initActivity registered this object
        // still arrives. A null id sends no request, and the response is ignored.
        val clientId = event.clientId
        if (clientId != null) {
            LxHttpUtil.exec(
                homeApi.updateDriverClientId(UpdateDriverClientRequest(clientId)),
                activity,
                { },
                { },
                { }
            )
        }
    }

    /**
     * app前后台切换，该数据为AppLifecycleMonitor中发出
     *
     * @param mFrontBackstage  [AppLifecycleMonitor.FrontBackstageEvent]
     */
    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    fun onReceiveFront(mFrontBackstage: AppLifecycleMonitor.FrontBackstageEvent) {
        // Moving to the foreground stops NavigationGuard and the floating window service and
        // clears the speech barrier for the Navigation scene. Moving to the background speaks a
        // status tip and starts the floating window service.
        if (mFrontBackstage.enabled) {
            LogUtil.i(TAG, "app从后台切到前台")
            inBackground = false

            NavigationGuard.stop()

            SuspendWindowManager.stopService(activity)
            SpeechManager.clearBarrierForScene(Scene.Navigation)

        } else {
            LogUtil.i(TAG, "app从前台切到后台")
            inBackground = true
            // Only ONLINE and ON_SERVICE get a spoken tip; every other status goes straight to
            // starting the window service.
            when (SessionHolder.current().workStatus()) {
                UserEntity.WorkStatus.ONLINE -> {
                    val string =
                        BaseApplication.appContext
                            .getString(R.string.str_switch_to_background_online_tips)
                    SpeechManager.speak(string, Scene.Application)
                }

                UserEntity.WorkStatus.ON_SERVICE -> {
                    val string =
                        BaseApplication.appContext
                            .getString(R.string.str_switch_to_background_on_service_tips)
                    SpeechManager.speak(string, Scene.Application)
                }

                else -> {
                }
            }
            SuspendWindowManager.startService(activity)
        }
    }

    /**
     * 消息通知
     *
     * @param messageEntity [MessageEntity]
     */
    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    fun onMessageReceived(messageEntity: MessageEntity) {
        activity.refreshMessageFragments()
        // The new-message flag is set before updateRedTip so the red dot reads the updated state.
        SessionHolder.current().messageState().setNewMessageType(true)
        activity.updateRedTip()
    }

    /**
     * 订单的取消
     *
     * @param event [OrderCancelledEvent]
     */
    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    fun orderCancelled(event: OrderCancelledEvent) {
        // Acts only when the status is outside 1 to 4 and the order number equals the session's
        // current order; anything else is ignored. In that case it clears the order, posts the
        // processing event, closes the restore dialog, resets the session, speaks the message and
        // may restart work.
        event.let { it ->
            if (!isValidStatus(it.orderStatus)) {
                SessionHolder.current().currentOrder()?.let { orderEntity ->
                    if (orderEntity.orderNo == it.orderNo) {
                        SessionHolder.current().clearOrder()
                        EventBus.getDefault()
                            .post(
                                OrderCancelledProcessingEvent(
                                    event.orderNo,
                                    event.msg,
                                    event.orderStatus
                                )
                            )
                        dialog?.let { dialog ->
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                        }
                        SessionHolder.current().resetSession()
                        event.msg?.let { msg ->
                            val message = if (Regex("尾号\\d{4}.*").matches(msg)) {
                                formatTailNumber(msg)
                            } else {
                                msg
                            }
                            SpeechManager.speak(message, Scene.Push, 5)
                        }
                        // Work restarts only when MainActivity is on top of the activity stack, so
                        // a cancellation received under another screen does not begin work.
                        if (ActivityLifecycleManager
                                .activityStack
                                .peek()?.javaClass == MainActivity::class.java
                        ) {
                            startHandleWork(activity)
                        }
                    }
                }
            }
        }
    }

    /**
     * 重置Activity页面状态
     *
     */
    private fun resetActivityView() {
        activity.refreshMainCard()
    }

    /**
     * 根据 [MainAction] 开始或停止接单
     *
     * @param event [MainAction]
     */
    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    fun onReceiveMainAction(event: MainAction) {
        // A null action is ignored. START_DIRECTLY resets the main card and begins work without
        // the notice flag. STOP resets the card and stops work with cancel set to false. START
        // goes through startWorkWithTts with isTts left false.
        event.action?.let {
            when (it) {
                MainAction.Action.ACTION_START_DIRECTLY -> {
                    resetActivityView()
                    startHandleWork(activity)
                }
                MainAction.Action.ACTION_STOP -> {
                    resetActivityView()
                    handleWork(activity, false)
                }
                MainAction.Action.ACTION_START -> startWorkWithTts(activity)
                else -> {
                }
            }
        }
    }

    /**
     * 系统消息，刷新消息列表
     *
     * @param event [EventTrigger]
     */
    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    fun systemMsgReceiver(event: EventTrigger) {
        // Reloads the first message page and refreshes the message fragments on each system
        // message trigger.
        loadMessageList(activity)
        activity.refreshMessageFragments()
    }

    /**
     * 更新顶部未读消息提示
     *
     * @param event [ClearType]
     */
    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    fun onUnReadMsgUpdate(event: ClearType) {
        activity.updateNavRedTip()
    }

    /**
     * 跟新今日接单数据
     *
     * @param event [EventFlag]
     */
    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    fun homePageDataReceiver(event: EventFlag) {
        refreshTodaySummary()
    }

    /**
     * 派单推送
     *
     * @param event [NoticeDriveEvent]
     */
    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    fun noticeDrive(event: NoticeDriveEvent) {
        // Each dispatch push calls startHandleWork, which asks for location permission before
        // beginning work.
        startHandleWork(activity)
    }

    /**
     * TCP 绑定成功
     *
     * @param event [EventToken]
     */
    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    fun tcpBindSuccess(event: EventToken) {
        // Starts the order status check service each time a TCP bind success event arrives.
        CheckOrderStatusIntentService.start()
    }
}
