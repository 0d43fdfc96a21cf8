/*
 * Runs a driver's start-work and stop-work flow against LxApi and reports each outcome to the
 * screen through LiveData fields. Starting work is an RxJava chain: an optional driver-protocol
 * check, then a query for a current order, then the start-work request. Any step can end the chain
 * early with Single.never() after posting what the screen must show instead. The session's
 * isSessionLocked flag is cleared just before a start-work or stop-work request and set back to
 * true in each exec callback. A companion flag shared by all instances lets later starts skip the
 * protocol check.
 */
package com.torsavio.module.business.viewmodel

import android.app.Activity
import android.app.Dialog
import android.content.Context
import androidx.core.app.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrano.api.DialogManager
import com.fenrano.api.SessionHolder
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.extens.extractLocationInfo
import com.torsavio.module.basecommon.request.CoordinateRequest
import com.torsavio.module.basecommon.response.driver.DriverProtocolResponse
import com.torsavio.module.basecommon.response.order.OrderEntity
import com.torsavio.module.business.R
import com.torsavio.module.business.model.entity.ResultEntity
import com.dorrenor.widget.dialog.loading.LoadingDialog
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.baselibrary.cache.CommonCacheModel
import com.bralevex.library.baselibrary.http.HttpResult
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.covid.gotoReportEdit
import com.bralevex.library.covid.gotoReportResult
import com.bralevex.library.http.entity.VenusApiException
import com.bralevex.library.http.entity.VenusHttpError
import com.bralevex.library.http.extens.async
import com.bralevex.library.tts.SpeechManager
import com.bralevex.library.tts.config.Scene
import com.bralevex.library.util.app.ActivityLifecycleManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class HandleWorkViewModel(
    var api: LxApi
) : ViewModel() {
    /**
     * Posted only when the order query finds an existing order; in that case start-work is not
     * sent.
     */
    var orderData = MutableLiveData<OrderEntity?>()
    /**
     * Receives isFromNotice after a successful start, so observers can tell whether the start came
     * from a notice.
     */
    var ttsStatus = MutableLiveData<Boolean>()
    /**
     * Carries the code and message of any failed start, including API error codes that also open a
     * dialog or page.
     */
    var resultData = MutableLiveData<ResultEntity>()
    var stopWorkResult = MutableLiveData<Any?>()
    var toastMessage = MutableLiveData<String?>()
    /**
     * Posted when the entry under key 101 exists and is not granted; the start chain then stops
     * there.
     */
    var protocolData = MutableLiveData<DriverProtocolResponse>()

    companion object {
        // Lives in the companion, so one value is shared by every instance. It turns true only
        // when protocol data is returned and entry 101 is absent or granted. No shown code sets it
        // back to false.
        var reportDone = false
    }

    /**
     * Called only from queryCurrentOrders after it finds no current order. If the session has no
     * location, the longitude, latitude and location info are sent as null.
     */
    private fun requestStartWork(): Single<HttpResult<Any>> {
        SessionHolder.getSession().isSessionLocked = false
        val request = CoordinateRequest(
            SessionHolder.getSession().location?.longitude, SessionHolder.getSession().location?.latitude,
            SessionHolder.getSession().location?.extractLocationInfo()
        )
        return api.startWork(request).async()
    }

    /**
     * Outcomes: success with an order saves it to the session and posts orderData, then never
     * emits, so beginWork's onSuccess does not run. Success with no order goes on to
     * requestStartWork. A failed result becomes a VenusApiException, with code -1 when the code is
     * null.
     */
    private fun queryCurrentOrders(again: Boolean, context: Context?): Single<HttpResult<Any>>? {
        val dialog =
            if (again && context is ComponentActivity) LoadingDialog.createDialog(context as Activity, null) else null
        // The loading dialog wraps only the order query, so it closes once that query ends, before
        // any start-work request completes.
        return subscribeWithLoading(api.currentOrders().async(), dialog)
            .flatMap {
                if (it.isSuccess) {
                    val data = it.data
                    if (data != null) {
                        SessionHolder.getSession().order(data)
                        orderData.postValue(data)
                        Single.never()
                    } else requestStartWork()
                } else Single.error(VenusApiException(it.code ?: -1, it.msg))
            }
    }

    /**
     * A failed result or null data does not block work; both fall through to the order query, and
     * neither sets reportDone.
     */
    private fun checkDriverProtocol(again: Boolean, context: Context?): Single<HttpResult<Any>>? {
        return api.getDriverProtocol().async()
            .flatMap {
                if (it.isSuccess) {
                    if (it.data != null) {
                        val protocol = it.data?.get(101)
                        if (protocol != null && !protocol.hasGranted()) {
                            protocolData.postValue(protocol)
                            Single.never()
                        } else {
                            reportDone = true
                            queryCurrentOrders(again, context)
                        }
                    } else queryCurrentOrders(again, context)
                } else queryCurrentOrders(again, context)
            }
    }

    /**
     * Shows nothing when no activity is in the foreground. Passing again = true picks the repeat
     * prompt and the upload action. The action opens report editing with the brand name, or " "
     * when it is null.
     */
    private fun showHealthReportDialog(again: Boolean) {
        ActivityLifecycleManager.foregroundActivity?.let { activity ->
            val promptMessage = if (!again) {
                activity.getString(R.string.prompt_daily_health_report)
            } else {
                activity.getString(R.string.prompt_daily_health_report_repeat)
            }
            val actionName = if (!again) {
                activity.getString(R.string.str_goto_report)
            } else {
                activity.getString(R.string.str_goto_upload)
            }
            DialogManager.showSkioMessage(activity, promptMessage, actionName) {
                JumpUtil.gotoReportEdit(again, CommonCacheModel.getInstance().commonConfig.brandName ?: " ")
            }
        }
    }

    /**
     * The context must be a LifecycleOwner, because it is cast to one. The driver-info fetch runs
     * in parallel and is not awaited, so this start may still see an empty car number.
     */
    fun beginWork(context: Context?, buttonVisibility: Boolean = true, again: Boolean = false, isFromNotice: Boolean = false) {
        // 车牌信息为空时先拉取司机信息
        if (SessionHolder.getSession().driver.carNo.isNullOrEmpty()) {
            fetchDriverInfo(context)
        }
        // Example: on the first call reportDone is false, so the chain is protocol → orders →
        // start-work. Once reportDone is true, later calls go straight to orders → start-work.
        val observer = if (!reportDone) {
            checkDriverProtocol(again, context)
        } else {
            queryCurrentOrders(again, context)
        }

        observer?.let { single ->
            LxHttpUtil.exec(single, context as LifecycleOwner,
                onSuccess = {
                    SessionHolder.getSession().isSessionLocked = true
                    SessionHolder.getSession().resetSession()
                    if (isFromNotice) {
                        SessionHolder.getSession().playPrompt(api, context as LifecycleOwner, {
                            context.getString(R.string.prompt_protect_covid_19_when_start_work).also {
                                SpeechManager.speak(it, Scene.Application, 5)
                            }
                        }, {
                            SpeechManager.speak("系统正在为您加速派单", Scene.Application)
                        })
                    }
                    ttsStatus.postValue(isFromNotice)
                },
                onError = {
                    SessionHolder.getSession().isSessionLocked = true
                    resultData.postValue(ResultEntity(it.errorCode, it.msg))
                },
                onApiException = {
                    SessionHolder.getSession().isSessionLocked = true
                    when (it.code) {
                        // These codes are handled only for navigation; resultData is still posted
                        // for every code. 102006 opens the first-time report prompt, 102007 the
                        // repeat prompt, and 102008 the report result page.
                        102006 -> showHealthReportDialog(false)
                        102007 -> showHealthReportDialog(true)
                        102008 -> JumpUtil.gotoReportResult()
                    }
                    resultData.postValue(ResultEntity(it.code, it.msg))
                }
            )
        }
    }

    /**
     * Unlike beginWork, the lock is cleared before the request is built into exec. Every exec
     * callback sets it back to true.
     */
    fun stopWork(context: Context?, buttonVisibility: Boolean = false) {
        val location = SessionHolder.getSession().location
        val request =
            CoordinateRequest(
                location?.longitude,
                location?.latitude,
                location?.extractLocationInfo()
            )
        // Each of the three callbacks below sets the flag back to true, so whatever the outcome,
        // this request does not leave it false.
        SessionHolder.getSession().isSessionLocked = false
        LxHttpUtil.exec(
            api.stopWork(request),
            context as LifecycleOwner,
            dialog = if (buttonVisibility && context is ComponentActivity) LoadingDialog.createDialog(
                context as Activity,
                null
            ) else null,
            onSuccess = {
                SessionHolder.getSession().isSessionLocked = true
                if (buttonVisibility) {
                    // The stop prompt is spoken only for a button-driven stop, the same case that
                    // shows the loading dialog.
                    BaseApplication.appContext.getString(R.string.str_stop_order).also {
                        SpeechManager.speak(
                            it,
                            Scene.Application
                        )
                    }
                }
                SessionHolder.getSession().clearOrder()
                stopWorkResult.postValue(it)
            },
            onError = {
                SessionHolder.getSession().isSessionLocked = true
                toastMessage.postValue(it.msg)
            },
            onApiException = {
                SessionHolder.getSession().isSessionLocked = true
                toastMessage.postValue(it.msg)
            }
        )
    }

    /**
     * Failures are silently ignored. The car number then stays empty, and the next beginWork
     * fetches the driver info again.
     */
    fun fetchDriverInfo(context: Context?) {
        LxHttpUtil.exec(
            api.getDriverInfo(),
            context as LifecycleOwner,
            onSuccess = { SessionHolder.getSession().setDriver(it) },
            onError = {  },
            onApiException = {  }
        )
    }

    /**
     * 订阅时显示加载框，结束时关闭加载框。
     */
    private fun <T> subscribeWithLoading(single: Single<T>, dialog: Dialog?): Single<T> {
        // Subscribing on the main thread makes show() run there. doFinally dismisses the dialog on
        // success, error or disposal. A null dialog makes both steps no-ops.
        return single
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { dialog?.show() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .doFinally { dialog?.dismiss() }
    }
}
