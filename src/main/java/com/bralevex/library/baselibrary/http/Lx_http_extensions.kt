package com.bralevex.library.baselibrary.http

import androidx.core.app.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import com.bralevex.library.http.entity.VenusApiException
import com.bralevex.library.http.entity.VenusHttpError
import com.bralevex.library.http.entity.VenusHttpResult
import io.reactivex.Observable

fun <T : Any> Observable<out VenusHttpResult<T>>.exec(
    owner: LifecycleOwner?, onSuccess: (T) -> Unit, onError: (VenusHttpError) -> Unit,
    onApiException: (VenusApiException) -> Unit
) {
    // with(LxHttpUtil) brings the companion extensions into scope; this@exec is needed so the call
    // goes to the receiver Observable and not back into this top-level function.
    with(LxHttpUtil) { this@exec.exec(owner, onSuccess, onError, onApiException) }
}

fun <T : Any> Observable<T>.exec1(
    owner: LifecycleOwner?, onSuccess: (T) -> Unit, onError: (VenusHttpError) -> Unit,
    onApiException: (VenusApiException) -> Unit
) {
    with(LxHttpUtil) { this@exec1.exec1(owner, onSuccess, onError, onApiException) }
}

fun <T : Any> Observable<out VenusHttpResult<T>>.exec(
    onSuccess: (T) -> Unit,
    onError: (VenusHttpError) -> Unit,
    onApiException: (VenusApiException) -> Unit
) {
    // Without an owner the request is not tied to any lifecycle and shows no dialog.
    with(LxHttpUtil) { this@exec.exec(null, onSuccess, onError, onApiException) }
}

fun <T : Any> Observable<T>.exec1(
    onSuccess: (T) -> Unit,
    onError: (VenusHttpError) -> Unit,
    onApiException: (VenusApiException) -> Unit
) {
    // Passes a null owner; otherwise identical to the owner-taking exec1.
    with(LxHttpUtil) { this@exec1.exec1(null, onSuccess, onError, onApiException) }
}

fun <T : Any> Observable<out VenusHttpResult<T>>.exec(
    activity: ComponentActivity?,
    b:Boolean? = false,
    onSuccess: (T) -> Unit,
    onError: (VenusHttpError) -> Unit,
    onApiException: (VenusApiException) -> Unit
) {
    // Keeps the default b = false, so callers get a dialog only by asking for one.
    with(LxHttpUtil) { this@exec.exec(activity, b, onSuccess, onError, onApiException) }
}

fun <T: Any> Observable<T>.exec1(
    activity: ComponentActivity?,
    b:Boolean? = false,
    onSuccess: (T) -> Unit,
    onError: (VenusHttpError) -> Unit,
    onApiException: (VenusApiException) -> Unit
) {
    // Delegates to LxHttpUtil, which decides from b and activity whether a dialog is shown.
    with(LxHttpUtil) { this@exec1.exec1(activity, b, onSuccess, onError, onApiException) }
}
