/*
 * Binds an Alipay account to the user and sends a phone verification code, publishing each result
 * through LiveData for an observing screen. A successful send starts a 60-to-0 countdown, and
 * while it runs canSendCode stays false, so repeated sends are dropped. The activity field must be
 * set before calling these methods, because it is passed to every request and the countdown binds
 * to its lifecycle.
 */
package com.dorrenor.module.personmodule.model

import android.annotation.SuppressLint
import android.util.ArrayMap
import androidx.core.app.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.request.BindAliPayAccountRequest
import com.dorrenor.widget.toast.ToastManager
import com.dorrenor.widget.toast.ToastType
import com.bralevex.library.baselibrary.http.RequestUtil
import com.bralevex.library.baselibrary.http.exec
import com.bralevex.library.http.extens.bindLifecycle
import com.bralevex.library.login.http.ApiManager
import com.bralevex.library.util.concurrent.GlobalExecutor
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class BindAliPayModel(var api: LxApi) : ViewModel() {
    private val tag = "BindAliPayModel"
    /**
     * Receives the response body of a successful bind; failures only show a toast.
     */
    var bindAliPayLiveData = MutableLiveData<Any>()
    var verifyCodeLiveData = MutableLiveData<Any>()

    var countdownLiveData = MutableLiveData<Long>()
    var countdownStartLiveData = MutableLiveData<Any>()
    var countdownEndLiveData = MutableLiveData<Any>()
    /**
     * With take(countdownSeconds + 1) this yields 61 ticks, from 60 down to 0.
     */
    private val countdownSeconds = 60
    // false while the countdown is running
    var canSendCode = true

    var activity: ComponentActivity? = null

    /**
     * Counts down from countdownSeconds to 0, one value per second.
     */
    @SuppressLint("AutoDispose")
    fun startCountdown() {
        // interval emits 0, 1, 2, … with the first value at once; take stops after 61 values, and
        // map turns 0 into 60 and 60 into 0, so observers see 60 down to 0, one value per second.
        // The stream is disposed when the activity reaches ON_DESTROY.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countdownSeconds + 1L)
                .map { takeValue ->
                    countdownSeconds - takeValue
                }.subscribeOn(Schedulers.from(GlobalExecutor.getIOExecutor(tag)))
                .observeOn(AndroidSchedulers.mainThread())
                .bindLifecycle(activity as LifecycleOwner, Lifecycle.Event.ON_DESTROY)
                .subscribe(object : Observer<Long> {
                    // The flag is cleared at subscription, before the first tick, so any
                    // sendVerifyCode call from then on returns early.
                    override fun onSubscribe(d: Disposable) {
                        canSendCode = false
                        countdownStartLiveData.postValue(null)
                    }

                    override fun onNext(t: Long) {
                        countdownLiveData.postValue(t)
                    }

                    override fun onError(e: Throwable) {
                    }

                    // Sending is allowed again only after the value 0 has been delivered.
                    override fun onComplete() {
                        canSendCode = true
                        countdownEndLiveData.postValue(null)
                    }
                })
    }


    /**
     * Both failure callbacks show the server message as an error toast, and nothing is posted to
     * bindAliPayLiveData in that case.
     */
    fun bindAliPay(alipayLoginId: String, verifyCode: String) {
        api.bindAliPayAccount(BindAliPayAccountRequest(alipayLoginId, verifyCode)).exec(activity, true, {
            bindAliPayLiveData.postValue(it)
        }, {
            ToastManager.show(it.msg, ToastType.ERROR)
        }) {
            ToastManager.show(it.msg, ToastType.ERROR)
        }
    }

    /**
     * Returns without a request or any feedback while a countdown is running.
     */
    fun sendVerifyCode(phoneStr: String) {
        if (canSendCode.not()) {
            return
        }

        val api = ApiManager.instance.getLoginApi()
        val map = ArrayMap<String, String>()
        map["phone"] = phoneStr
        map["type"] = "3"

        api.verifyCode(RequestUtil.create(map))
                .exec(activity, true, {
                    verifyCodeLiveData.postValue(it)
                    // The countdown starts only after a successful send, so a failed request
                    // leaves canSendCode true and the user can retry at once.
                    startCountdown()
                }, {
                    ToastManager.show(it.msg, ToastType.ERROR)
                }) {
                    ToastManager.show(it.msg, ToastType.ERROR)
                }


    }
}
