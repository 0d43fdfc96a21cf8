/*
 * Runs RxJava Single requests and hands their outcome to a pair of callbacks, turning each failure
 * into a VenusHttpError. The public execute and execute1 build the chain in a fixed order:
 * async(), an optional loading dialog, an optional retry count, then either a lifecycle-bound
 * AutoDispose proxy when an owner is given or the plain Single. They pass that to a private
 * overload of the same name that subscribes. execute expects a VenusHttpResult envelope and splits
 * success from server error itself, while execute1 passes the emitted value straight to onSuccess.
 * filterExceptionMsg turns a throwable into a user-facing message from VenusHttpLocaleConfig, and
 * showError shows a toast in debug builds.
 */
package com.bralevex.library.http.util

import android.annotation.SuppressLint
import android.app.Dialog

import androidx.lifecycle.LifecycleOwner

import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.squareup.moshi.JsonDataException
import com.uber.autodispose.SingleSubscribeProxy
import com.bralevex.library.http.base.VenusHttpConstant
import com.bralevex.library.http.entity.VenusApiException
import com.bralevex.library.http.entity.VenusHttpError
import com.bralevex.library.http.entity.VenusHttpResult
import com.bralevex.library.http.extens.async
import com.bralevex.library.http.extens.bindLifecycle
import com.bralevex.library.http.extens.withLoading
import com.bralevex.library.log.LogUtil

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.SingleTransformer

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException
import java.security.cert.CertificateException
import java.text.ParseException

import org.json.JSONException

import retrofit2.HttpException

class VenusHttpUtil {
    companion object {
        @JvmStatic
        fun <T> execute(
            single: Single<out VenusHttpResult<T>>,
            owner: LifecycleOwner? = null,
            dialog: Dialog? = null,
            cancelTime: Long? = 1,
            onSuccess: ((T?) -> Unit),
            onError: ((VenusHttpError) -> Unit)
        ) {
            // The order of wrapping matters: retry is applied after withLoading, so a
            // resubscription repeats the whole loading-wrapped chain rather than only the bare
            // request.
            var mSingle = single.async()
            if (dialog != null) {
                // withLoading may return null, in which case the chain without a dialog is kept
                // rather than losing the request.
                mSingle = mSingle.withLoading(dialog, owner) ?: mSingle
            }
            // cancelTime is the number of retries
            if (cancelTime != null && cancelTime > 0) {
                // RxJava resubscribes up to cancelTime extra times on error, so the default of 1
                // allows two attempts in total; null, 0 or a negative value leaves the chain
                // unretried.
                mSingle = mSingle.retry(cancelTime)
            }
            owner?.run {
                // bindLifecycle yields a SingleSubscribeProxy, so overload resolution picks the
                // private proxy variant of execute here, not the plain Single one.
                mSingle.bindLifecycle(owner).run {
                    execute(this, onSuccess, onError)
                }
                // The return keeps the request from being subscribed a second time by the unbound
                // path below.
                return
            }
            // Without an owner the subscription is not tied to any lifecycle and the returned
            // Disposable is dropped, so callbacks can still fire after the caller is gone.
            mSingle.run {
                execute(this, onSuccess, onError)
            }
        }

        /**
         * Same pipeline as execute, but for a Single that emits the payload directly, so no
         * isSuccess check happens and onSuccess receives a non-null T.
         */
        @JvmStatic
        fun <T> execute1(
            single: Single<T>,
            owner: LifecycleOwner? = null,
            dialog: Dialog? = null,
            cancelTime: Long? = 1,
            onSuccess: ((T) -> Unit),
            onError: ((VenusHttpError) -> Unit)
        ) {
            var mSingle = single.async()
            if (dialog != null) {
                mSingle = mSingle.withLoading(dialog, owner) ?: mSingle
            }
            // cancelTime is the number of retries
            if (cancelTime != null && cancelTime > 0) {
                mSingle = mSingle.retry(cancelTime)
            }
            owner?.run {
                mSingle.bindLifecycle(owner).run {
                    execute1(this, onSuccess, onError)
                }
                return
            }
            mSingle.run {
                execute1(this, onSuccess, onError)
            }
        }

        @JvmStatic
        fun filterExceptionMsg(t: Throwable): String {
            // The first matching branch wins, and each branch falls back to otherException when
            // its configured text is empty, e.g. an empty connectException string yields
            // otherException.
            return when (t) {
                is SocketTimeoutException -> {
                    readString(
                        VenusHttpLocaleConfig.socketTimeoutException,
                        VenusHttpLocaleConfig.otherException
                    )
                }
                is ConnectException -> {
                    readString(
                        VenusHttpLocaleConfig.connectException,
                        VenusHttpLocaleConfig.otherException
                    )
                }
                is UnknownHostException -> {
                    readString(
                        VenusHttpLocaleConfig.unknownHostException,
                        VenusHttpLocaleConfig.otherException
                    )
                }
                is HttpException -> {
                    readString(
                        VenusHttpLocaleConfig.httpException,
                        VenusHttpLocaleConfig.otherException
                    )
                }
                is javax.net.ssl.SSLHandshakeException,
                is CertificateException,
                is CertPathValidatorException -> {
                    readString(
                        VenusHttpLocaleConfig.sslHandshakeException,
                        VenusHttpLocaleConfig.otherException
                    )
                }
                is ParseException, is JsonDataException, is JSONException -> {
                    readString(
                        VenusHttpLocaleConfig.parseException,
                        VenusHttpLocaleConfig.otherException
                    )
                }
                is NullPointerException -> {
                    readString(
                        VenusHttpLocaleConfig.nullPointerException,
                        VenusHttpLocaleConfig.otherException
                    )
                }
                is VenusApiException -> {
                    // Server errors keep their own message instead of a localized one; a null msg
                    // becomes an empty string.
                    t.msg ?: ""
                }
                else -> {
                    // The Gson types are checked here inside a try, because if those classes
                    // cannot be loaded at runtime the is-check throws NoClassDefFoundError, which
                    // is then mapped to otherException.
                    try {
                        if (t is JsonSyntaxException || t is JsonIOException) {
                            readString(
                                VenusHttpLocaleConfig.parseException,
                                VenusHttpLocaleConfig.otherException
                            )
                        } else {
                            VenusHttpLocaleConfig.otherException
                        }
                    } catch (e: NoClassDefFoundError) {
                        VenusHttpLocaleConfig.otherException
                    }
                }
            }
        }

        /**
         * 处理，手动将异常重新过滤抛出
         */
        fun <T> Single<out VenusHttpResult<T>>.handlerResult(): Single<T> {
            // Unwraps the envelope so downstream operators see only the payload, with every
            // non-success turned into an error signal.
            return this.compose(handleHttpResultSingle())
        }

        private fun <T> handleHttpResultSingle(): SingleTransformer<in VenusHttpResult<T>, T> {
            return SingleTransformer { upstream ->
                upstream.flatMap { t: VenusHttpResult<T> ->
                    if (t.isSuccess()) {
                        // A null payload cannot be emitted through onSuccess in RxJava 2, so a
                        // success response without data becomes VenusApiException(-1, "") instead.
                        Single.create(SingleOnSubscribe { s ->
                            val data: T? = t.readData()
                            if (data != null) {
                                s.onSuccess(data)
                            } else {
                                s.onError(VenusApiException(-1, ""))
                            }
                        })
                    } else {
                        // A failed envelope becomes an error carrying the server's code and
                        // message, which filterExceptionMsg later reports as that message.
                        Single.error(VenusApiException(t.readCode(), t.readMsg()))
                    }
                }
            }
        }

        /**
         * Returns msg unless it is empty, in which case the fallback s is used.
         */
        private fun readString(msg: String, s: String): String =
            if (msg.isEmpty()) {
                s
            } else {
                msg
            }

        /**
         * 抛出的未捕获异常提示
         */
        internal fun showError(msg: String) {
            // The try keeps a failing toast from breaking the error path; such failures are only
            // logged.
            try {
                // Only shown when the debug flag is set, and nothing happens if no toast
                // implementation is registered.
                if (VenusHttpConstant.debug) {
                    VenusHttpConstant.venusHttpToast?.show("非预发生产环境提示：${msg}")
                }
            } catch (e: Exception) {
                LogUtil.e(e)
            }
        }

        /**
         * CheckResult is suppressed because the Disposable from subscribe is deliberately ignored
         * on this unbound path.
         */
        @SuppressLint("CheckResult")
        private fun <T> execute(
            single: Single<out VenusHttpResult<T>>,
            onSuccess: ((T?) -> Unit),
            onError: ((VenusHttpError) -> Unit)
        ) {
            try {
                single.subscribe({ t: VenusHttpResult<T> ->
                    try {
                        // A success envelope passes its data to onSuccess as is, which may be
                        // null.
                        if (t.isSuccess()) {
                            onSuccess.invoke(t.readData())
                        } else {
                            // The error code passed to onError is the server's own code here,
                            // unlike the -1 used for every thrown exception below.
                            showError("错误码：${t.readCode()}，错误内容：${t.readMsg()}")
                            val exception = VenusApiException(t.readCode(), t.readMsg())
                            onError.invoke(
                                VenusHttpError(
                                    t.readCode(),
                                    filterExceptionMsg(exception),
                                    exception
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // An exception thrown by onSuccess itself is also routed to onError, so
                        // callers can receive onError after onSuccess has started.
                        showError(e.toString())
                        onError.invoke(VenusHttpError(-1, filterExceptionMsg(e), e))
                    }
                }, {
                    // Stream errors, including those left after all retries, arrive here with code
                    // -1.
                    showError(it.toString())
                    onError.invoke(VenusHttpError(-1, filterExceptionMsg(it), it))
                })
            } catch (t: Throwable) {
                // Catches anything subscribe throws synchronously, so the caller still receives
                // onError rather than an exception.
                showError(t.toString())
                onError.invoke(VenusHttpError(-1, filterExceptionMsg(t), t))
            }
        }

        @SuppressLint("CheckResult")
        @JvmStatic
        private fun <T> execute1(
            single: Single<T>,
            onSuccess: ((T) -> Unit),
            onError: ((VenusHttpError) -> Unit)
        ) {
            try {
                // The payload goes to onSuccess unchanged; only exceptions from the callback or
                // the stream reach onError, always with code -1.
                single.subscribe({ t: T ->
                    try {
                        onSuccess.invoke(t)
                    } catch (e: Exception) {
                        showError(e.toString())
                        onError.invoke(VenusHttpError(-1, filterExceptionMsg(e), e))
                    }
                }, {
                    showError(it.toString())
                    onError.invoke(VenusHttpError(-1, filterExceptionMsg(it), it))
                })
            } catch (t: Throwable) {
                showError(t.toString())
                onError.invoke(VenusHttpError(-1, filterExceptionMsg(t), t))
            }
        }

        /**
         * Same handling as the plain execute, but subscribing through the lifecycle-bound proxy,
         * so AutoDispose disposes the subscription at the bound lifecycle event and neither
         * callback runs afterwards.
         */
        private fun <T> execute(
            single: SingleSubscribeProxy<out VenusHttpResult<T>>,
            onSuccess: ((T?) -> Unit),
            onError: ((VenusHttpError) -> Unit)
        ) {
            try {
                single.subscribe({ t: VenusHttpResult<T> ->
                    try {
                        if (t.isSuccess()) {
                            onSuccess.invoke(t.readData())
                        } else {
                            showError("错误码：${t.readCode()}，错误内容：${t.readMsg()}")
                            val exception = VenusApiException(t.readCode(), t.readMsg())
                            onError.invoke(
                                VenusHttpError(
                                    t.readCode(),
                                    filterExceptionMsg(exception),
                                    exception
                                )
                            )
                        }
                    } catch (e: Exception) {
                        showError(e.toString())
                        onError.invoke(VenusHttpError(-1, filterExceptionMsg(e), e))
                    }
                }, {
                    showError(it.toString())
                    onError.invoke(VenusHttpError(-1, filterExceptionMsg(it), it))
                })
            } catch (t: Throwable) {
                showError(t.toString())
                onError.invoke(VenusHttpError(-1, filterExceptionMsg(t), t))
            }
        }

        /**
         * Lifecycle-bound counterpart of the plain execute1; mapping of results and errors is
         * identical.
         */
        @JvmStatic
        private fun <T> execute1(
            single: SingleSubscribeProxy<T>,
            onSuccess: ((T) -> Unit),
            onError: ((VenusHttpError) -> Unit)
        ) {
            try {
                single.subscribe({ t: T ->
                    try {
                        onSuccess.invoke(t)
                    } catch (e: Exception) {
                        showError(e.toString())
                        onError.invoke(VenusHttpError(-1, filterExceptionMsg(e), e))
                    }
                }, {
                    showError(it.toString())
                    onError.invoke(VenusHttpError(-1, filterExceptionMsg(it), it))
                })
            } catch (t: Throwable) {
                showError(t.toString())
                onError.invoke(VenusHttpError(-1, filterExceptionMsg(t), t))
            }
        }
    }
}
