/*
 * Kotlin extensions that tie RxJava Single and Observable streams to Android lifecycles, threads,
 * loading dialogs and response handling. bindLifecycle wraps a stream with AutoDispose so it is
 * disposed at a lifecycle event, ON_DESTROY unless another is given. async subscribes on a named
 * IO executor and delivers results on the main thread. withLoading shows a dialog when the stream
 * is subscribed and dismisses it when the stream ends. The execute overloads fill in defaults and
 * hand everything to VenusHttpUtil.execute, for VenusHttpResult streams, or to execute1, for any
 * Single.
 */
package com.bralevex.library.http.extens

import android.app.Activity
import android.app.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.SingleSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.bralevex.library.http.entity.VenusHttpError
import com.bralevex.library.http.entity.VenusHttpResult
import com.bralevex.library.http.util.VenusHttpUtil
import com.bralevex.library.log.LogUtil
import com.bralevex.library.util.concurrent.GlobalExecutor
import io.reactivex.Observable
import io.reactivex.Single

/**
 * 绑定生命周期
 */
inline fun <T> Single<T>.bindLifecycle(
    owner: LifecycleOwner
): SingleSubscribeProxy<T> {
    // The scope ends when owner emits ON_DESTROY, and at that point AutoDispose disposes the
    // subscription.
    val provider: AndroidLifecycleScopeProvider =
        AndroidLifecycleScopeProvider.from(
            owner,
            Lifecycle.Event.ON_DESTROY
        )
    // Callers must subscribe through the returned proxy, because subscribing to the original
    // Single bypasses the lifecycle scope.
    return `as`(AutoDispose.autoDisposable(provider))
}

/**
 * 绑定生命周期
 */
inline fun <T> Single<T>.bindLifecycle(
    owner: LifecycleOwner, untilEvent: Lifecycle.Event
): SingleSubscribeProxy<T> {
    // Here the caller chooses the ending event; for example, ON_STOP disposes the stream when the
    // owner stops instead of when it is destroyed.
    val provider: AndroidLifecycleScopeProvider =
        AndroidLifecycleScopeProvider.from(
            owner,
            untilEvent
        )
    return `as`(AutoDispose.autoDisposable(provider))
}

/**
 * 绑定生命周期
 */
inline fun <reified T> Observable<T>.bindLifecycle(
    owner: LifecycleOwner
): ObservableSubscribeProxy<T> {
    // Same ON_DESTROY default as the Single version, applied to Observable streams.
    val provider: AndroidLifecycleScopeProvider =
        AndroidLifecycleScopeProvider.from(
            owner,
            Lifecycle.Event.ON_DESTROY
        )
    return `as`(AutoDispose.autoDisposable(provider))
}

/**
 * 绑定生命周期
 */
inline fun <reified T> Observable<T>.bindLifecycle(
    owner: LifecycleOwner, untilEvent: Lifecycle.Event
): ObservableSubscribeProxy<T> {
    val provider: AndroidLifecycleScopeProvider =
        AndroidLifecycleScopeProvider.from(
            owner,
            untilEvent
        )
    return `as`(AutoDispose.autoDisposable(provider))
}

/**
 * [在IO线程中进行订阅] 耗时操作主动放到子线程
 */
fun <T> Single<T>.`async`(): Single<T> =
    subscribeOn(Schedulers.from(GlobalExecutor.getIOExecutor("HttpSingleAsync")))
        .observeOn(AndroidSchedulers.mainThread())

/**
 * Shows dialog while the Single runs and dismisses it on success, error or disposal; owner is only
 * checked when it is an Activity.
 */
fun <T> Single<T>.withLoading(
    dialog: Dialog,
    owner: LifecycleOwner? = null
): Single<T> {
    // The subscribeOn placed after doOnSubscribe makes dialog.show run on the main thread, which
    // Android requires for UI work.
    return subscribeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe {
            try {
                // Skips showing when the dialog is already visible, so reusing one dialog for
                // overlapping requests does not show it twice.
                if (dialog.isShowing) return@doOnSubscribe
                if (owner is Activity) {
                    // Showing a dialog for a finishing or destroyed Activity can fail, so the show
                    // is skipped in that case.
                    if (owner.isFinishing || owner.isDestroyed) return@doOnSubscribe
                }
                dialog.show()
            } catch (e: Exception) {
                LogUtil.e(e)
            }
        }.subscribeOn(AndroidSchedulers.mainThread())
        .doFinally {
            try {
                // doFinally runs on terminate or dispose, so the dialog is dismissed even if no
                // result is ever delivered.
                dialog.dismiss()
            } catch (e: Exception) {
                LogUtil.e(e)
            }
        }
}

/**
 * [在IO线程中进行订阅] 耗时操作主动放到子线程
 */
fun <T> Observable<T>.`async`(): Observable<T> =
    subscribeOn(Schedulers.from(GlobalExecutor.getIOExecutor("HttpObservableAsync")))
        .observeOn(AndroidSchedulers.mainThread())

/**
 * [Single]
 */
fun <T> Single<out VenusHttpResult<T>>.execute(
    onSuccess: (data: T?) -> Unit,
    onError: VenusHttpError.() -> Unit
) = VenusHttpUtil.execute(this, null, null, 1L, onSuccess, onError)

/**
 * Same as the overload above, but passes owner through; owner may be null.
 */
fun <T> Single<out VenusHttpResult<T>>.execute(
    owner: LifecycleOwner?,
    onSuccess: (data: T?) -> Unit,
    onError: VenusHttpError.() -> Unit
) = VenusHttpUtil.execute(this, owner, null, 1L, onSuccess, onError)

/**
 * Accepts any Single rather than only VenusHttpResult streams, and routes it to
 * VenusHttpUtil.execute1 with no owner, no dialog and delay 1L.
 */
fun <T> Single<T>.execute1(
    onSuccess: (data: T?) -> Unit,
    onError: VenusHttpError.() -> Unit
) = VenusHttpUtil.execute1(this, null, null, 1L, onSuccess, onError)

fun <T> Single<T>.execute1(
    owner: LifecycleOwner?,
    onSuccess: (data: T?) -> Unit,
    onError: VenusHttpError.() -> Unit
) = VenusHttpUtil.execute1(this, owner, null, 1L, onSuccess, onError)

/**
 * Resolves to the five-argument overload below with a null owner and delay 1L.
 */
inline fun <reified T> Single<out VenusHttpResult<T>>.execute(
    dialog: Dialog?,
    noinline onSuccess: (data: T?) -> Unit,
    noinline onError: VenusHttpError.() -> Unit
) {
    execute(null, dialog, 1L, onSuccess, onError)
}

inline fun <reified T> Single<T>.execute1(
    dialog: Dialog?,
    noinline onSuccess: (data: T?) -> Unit,
    noinline onError: VenusHttpError.() -> Unit
) {
    execute1(null, dialog, 1L, onSuccess, onError)
}

/**
 * Fills in only the delay, as 1L.
 */
inline fun <reified T> Single<out VenusHttpResult<T>>.execute(
    owner: LifecycleOwner?, dialog: Dialog?,
    noinline onSuccess: (data: T?) -> Unit,
    noinline onError: VenusHttpError.() -> Unit
) {
    execute(owner, dialog, 1L, onSuccess, onError)
}

inline fun <reified T> Single<T>.execute1(
    owner: LifecycleOwner?, dialog: Dialog?,
    noinline onSuccess: (data: T?) -> Unit,
    noinline onError: VenusHttpError.() -> Unit
) {
    execute1(owner, dialog, 1L, onSuccess, onError)
}

/**
 * Full form; the dialog and owner overloads end here, while the others call VenusHttpUtil.execute
 * directly with the same 1L default.
 */
inline fun <reified T> Single<out VenusHttpResult<T>>.execute(
    owner: LifecycleOwner?, dialog: Dialog?,
    delayedtime: Long?,
    noinline onSuccess: (data: T?) -> Unit,
    noinline onError: VenusHttpError.() -> Unit
) {
    //数据请求与订阅
    VenusHttpUtil.execute(this, owner, dialog, delayedtime, onSuccess, onError)
}

/**
 * Full execute1 form; the dialog and owner overloads end here, while the others call
 * VenusHttpUtil.execute1 directly.
 */
inline fun <reified T> Single<T>.execute1(
    owner: LifecycleOwner?, dialog: Dialog?,
    delayedtime: Long?,
    noinline onSuccess: (data: T?) -> Unit,
    noinline onError: VenusHttpError.() -> Unit
) {
    //数据请求与订阅
    VenusHttpUtil.execute1(this, owner, dialog, delayedtime, onSuccess, onError)
}
