package com.bralevex.library.baselibrary.http

import android.app.Dialog
import androidx.core.app.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import com.dorrenor.widget.dialog.loading.LoadingDialog
import com.bralevex.library.http.entity.VenusApiException
import com.bralevex.library.http.entity.VenusHttpError
import com.bralevex.library.http.entity.VenusHttpResult
import com.bralevex.library.http.extens.execute
import com.bralevex.library.http.extens.execute1
import com.bralevex.library.log.LogUtil
import io.reactivex.Observable

class LxHttpUtil {
    companion object {
        @JvmStatic
        fun <T : Any> Observable<out VenusHttpResult<T>>.exec(
            activity: ComponentActivity?,
            b:Boolean? = false,
            onSuccess: (T) -> Unit,
            onError: (VenusHttpError) -> Unit,
            onApiException: (VenusApiException) -> Unit
        ) {
            // A loading dialog is built only when b is true and activity is non-null; a null b
            // counts as false.
            var dialog = if (b != null && b && activity != null) {
                // If the dialog cannot be created the failure is logged and the request still runs
                // without a dialog.
                try {
                    LoadingDialog.createDialog(activity, "")
                }catch (e:Exception){
                    LogUtil.e(e)
                    null
                }
            } else null
            // The activity is passed on as the lifecycle owner, so the dialog-aware overload does
            // the actual work.
            exec(activity, dialog, onSuccess, onError, onApiException)
        }

        @JvmStatic
        fun <T: Any> Observable<T>.exec1(
            activity: ComponentActivity?,
            b:Boolean? = false,
            onSuccess: (T) -> Unit,
            onError: (VenusHttpError) -> Unit,
            onApiException: (VenusApiException) -> Unit
        ){
            // Same rule as exec: b null or false, or no activity, means no dialog.
            var dialog = if (b != null && b && activity != null) {
                try {
                    LoadingDialog.createDialog(activity, "")
                }catch (e:Exception){
                    LogUtil.e(e)
                    null
                }
            } else null
            exec1(activity, dialog, onSuccess, onError, onApiException)
        }

        @JvmStatic
        fun <T : Any> Observable<out VenusHttpResult<T>>.exec(
            owner: LifecycleOwner?,
            onSuccess: (T) -> Unit,
            onError: (VenusHttpError) -> Unit,
            onApiException: (VenusApiException) -> Unit
        ) {
            // No dialog is shown on this path.
            exec(owner, null, onSuccess, onError, onApiException)
        }

        @JvmStatic
        fun <T: Any> Observable<T>.exec1(
            owner: LifecycleOwner?,
            onSuccess: (T) -> Unit,
            onError: (VenusHttpError) -> Unit,
            onApiException: (VenusApiException) -> Unit
        ){
            exec1(owner, null, onSuccess, onError, onApiException)
        }

        @JvmStatic
        fun <T : Any> Observable<out VenusHttpResult<T>>.exec(
            owner: LifecycleOwner?,
            dialog: Dialog? = null,
            onSuccess: (T) -> Unit,
            onError: (VenusHttpError) -> Unit,
            onApiException: (VenusApiException) -> Unit
        ) {
            // The literal 1 is passed through unchanged to execute together with owner and dialog.
            this.execute(owner, dialog, 1, onSuccess = {
                onSuccess(it)
            }, onError = { error ->
                // API exceptions go to onApiException, every other failure to onError
                error.t?.let { t ->
                    if (t is VenusApiException) {
                        onApiException(t)
                    } else {
                        onError(error)
                    }
                } ?: onError(error)
            })
        }

        @JvmStatic
        fun <T:Any> Observable<T>.exec1(
            owner: LifecycleOwner?,
            dialog: Dialog? = null,
            onSuccess: (T) -> Unit,
            onError: (VenusHttpError) -> Unit,
            onApiException: (VenusApiException) -> Unit
        ) {
            // Unlike exec, the source emits T directly rather than VenusHttpResult, so execute1 is
            // used; errors are split the same way.
            this.execute1(owner, dialog, 1, onSuccess = {
                onSuccess(it)
            }, onError = { error ->
                error.t?.let { t ->
                    if (t is VenusApiException) {
                        onApiException(t)
                    } else {
                        onError(error)
                    }
                } ?: onError(error)
            })
        }
    }
}
