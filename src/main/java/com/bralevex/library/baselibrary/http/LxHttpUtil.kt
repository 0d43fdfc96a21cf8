/*
 * Runs RxJava Single requests through VenusHttpUtil, optionally behind a loading dialog, and
 * splits failures into API exceptions and other errors. The activity overloads build the dialog
 * and pass it to the overloads that take a LifecycleOwner and a Dialog, which call
 * VenusHttpUtil.execute or execute1. The owner-only overloads pass a null dialog to those same
 * methods. exec expects a Single of VenusHttpResult and hands the payload on as T, while exec1
 * takes a plain Single and hands its value on unchanged.
 */
package com.bralevex.library.baselibrary.http

import android.app.Dialog
import androidx.core.app.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import com.dorrenor.widget.dialog.loading.LoadingDialog
import com.bralevex.library.http.entity.VenusApiException
import com.bralevex.library.http.entity.VenusHttpError
import com.bralevex.library.http.entity.VenusHttpResult
import com.bralevex.library.http.util.VenusHttpUtil
import com.bralevex.library.log.LogUtil
import io.reactivex.Single

class LxHttpUtil {
    companion object {
        @JvmStatic
        fun <T : Any> exec(
            single: Single<out VenusHttpResult<T>>,
            activity: ComponentActivity?,
            showTips: Boolean? = false,
            success: (T) -> Unit,
            error: (VenusHttpError) -> Unit,
            apiError: (VenusApiException) -> Unit
        ) {
            // A loading dialog is built only when showTips is true and activity is non-null; a
            // null showTips counts as false.
            var dialog: Dialog? = if (showTips != null && showTips && activity != null) {
                // If the dialog cannot be created, the exception is logged and the request still
                // runs, just without a dialog.
                try {
                    LoadingDialog.createDialog(activity, "")
                }catch (e:Exception){
                    LogUtil.e(e)
                    null
                }
            } else null
            // The activity is both the dialog host and the LifecycleOwner here, and the Dialog?
            // argument selects the overload that calls VenusHttpUtil.execute.
            exec(single, activity, dialog, success, error, apiError)
        }

        @JvmStatic
        fun <T: Any> exec1(
            single: Single<T>,
            activity: ComponentActivity?,
            b:Boolean? = false,
            onSuccess: (T) -> Unit,
            onError: (VenusHttpError) -> Unit,
            onApiException: (VenusApiException) -> Unit
        ){
            // Same rule as exec: b must be true, not null, and activity must be non-null, or no
            // dialog is made.
            var dialog: Dialog? = if (b != null && b && activity != null) {
                try {
                    LoadingDialog.createDialog(activity, "")
                }catch (e:Exception){
                    LogUtil.e(e)
                    null
                }
            } else null
            exec1(single, activity, dialog, onSuccess, onError, onApiException)
        }

        @JvmStatic
        fun <T : Any> exec(
            single: Single<out VenusHttpResult<T>>,
            owner: LifecycleOwner?,
            onSuccess: (T) -> Unit,
            onError: (VenusHttpError) -> Unit,
            onApiException: (VenusApiException) -> Unit
        ) {
            // The explicit null dialog routes this to the overload that calls
            // VenusHttpUtil.execute, so no loading dialog is shown.
            exec(single, owner, null, onSuccess, onError, onApiException)
        }

        @JvmStatic
        fun <T: Any> exec1(
            single: Single<T>,
            owner: LifecycleOwner?,
            onSuccess: (T) -> Unit,
            onError: (VenusHttpError) -> Unit,
            onApiException: (VenusApiException) -> Unit
        ){
            exec1(single, owner, null, onSuccess, onError, onApiException)
        }

        @JvmStatic
        fun <T : Any> exec(
            single: Single<out VenusHttpResult<T>>,
            owner: LifecycleOwner?,
            dialog: Dialog? = null,
            onSuccess: (T) -> Unit,
            onError: (VenusHttpError) -> Unit,
            onApiException: (VenusApiException) -> Unit
        ) {
            // The success value is cast to T without a runtime check. In the error branch, the
            // elvis fallback runs only when error.t is null, because the let block returns Unit,
            // which is non-null, whenever t exists.
            VenusHttpUtil.execute(single, owner, dialog, 1, onSuccess = {
                @Suppress("UNCHECKED_CAST") onSuccess(it as T)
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
        fun <T:Any> exec1(
            single: Single<T>,
            owner: LifecycleOwner?,
            dialog: Dialog? = null,
            onSuccess: (T) -> Unit,
            onError: (VenusHttpError) -> Unit,
            onApiException: (VenusApiException) -> Unit
        ) {
            // The Single is not wrapped in VenusHttpResult, so the success value reaches onSuccess
            // without a cast. Errors are split the same way as in exec, and a null error.t goes to
            // onError.
            VenusHttpUtil.execute1(single, owner, dialog, 1, onSuccess = {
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
