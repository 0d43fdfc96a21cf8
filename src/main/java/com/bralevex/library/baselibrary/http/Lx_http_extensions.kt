/*
 * Lets a Single be started in call-chain style, with each extension forwarding its receiver and
 * arguments to the matching LxHttpUtil overload. exec covers Singles of VenusHttpResult and exec1
 * covers plain Singles. The owner forms run without a dialog, the activity-and-flag forms may show
 * a loading dialog, and the forms with neither pass a null owner.
 */
package com.bralevex.library.baselibrary.http

import androidx.core.app.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import com.bralevex.library.http.entity.VenusApiException
import com.bralevex.library.http.entity.VenusHttpError
import com.bralevex.library.http.entity.VenusHttpResult
import io.reactivex.Single

fun <T : Any> Single<out VenusHttpResult<T>>.exec(
    owner: LifecycleOwner?, onSuccess: (T) -> Unit, onError: (VenusHttpError) -> Unit,
    onApiException: (VenusApiException) -> Unit
) {
    LxHttpUtil.exec(this, owner, onSuccess, onError, onApiException)
}

fun <T : Any> Single<T>.exec1(
    owner: LifecycleOwner?, onSuccess: (T) -> Unit, onError: (VenusHttpError) -> Unit,
    onApiException: (VenusApiException) -> Unit
) {
    LxHttpUtil.exec1(this, owner, onSuccess, onError, onApiException)
}

fun <T : Any> Single<out VenusHttpResult<T>>.exec(
    onSuccess: (T) -> Unit,
    onError: (VenusHttpError) -> Unit,
    onApiException: (VenusApiException) -> Unit
) {
    // A null owner goes to VenusHttpUtil.execute, along with no dialog.
    LxHttpUtil.exec(this, null, onSuccess, onError, onApiException)
}

fun <T : Any> Single<T>.exec1(
    onSuccess: (T) -> Unit,
    onError: (VenusHttpError) -> Unit,
    onApiException: (VenusApiException) -> Unit
) {
    LxHttpUtil.exec1(this, null, onSuccess, onError, onApiException)
}

fun <T : Any> Single<out VenusHttpResult<T>>.exec(
    activity: ComponentActivity?,
    b:Boolean? = false,
    onSuccess: (T) -> Unit,
    onError: (VenusHttpError) -> Unit,
    onApiException: (VenusApiException) -> Unit
) {
    // A null or false b means no loading dialog, and so does a null activity.
    LxHttpUtil.exec(this, activity, b, onSuccess, onError, onApiException)
}

fun <T: Any> Single<T>.exec1(
    activity: ComponentActivity?,
    b:Boolean? = false,
    onSuccess: (T) -> Unit,
    onError: (VenusHttpError) -> Unit,
    onApiException: (VenusApiException) -> Unit
) {
    LxHttpUtil.exec1(this, activity, b, onSuccess, onError, onApiException)
}
