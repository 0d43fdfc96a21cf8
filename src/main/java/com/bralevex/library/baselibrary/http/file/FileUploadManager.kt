/*
 * Uploads one or more files through FileApi and reports the outcome to callbacks the caller
 * registers on a ResultBuilder. Each call stores its ResultBuilder in a map under a time-based
 * key, then starts the request with an optional loading dialog. When the request ends,
 * updateSuccess or updateFail looks up that key, runs the matching callback and removes the entry.
 * A response with no data counts as a failure with code -1. Single-file uploads use the single
 * endpoint, and their one result is wrapped in an array so both paths share one success callback
 * type.
 */
package com.bralevex.library.baselibrary.http.file

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.ArrayMap
import androidx.annotation.Keep
import com.dorrenor.widget.dialog.loading.LoadingDialog
import com.bralevex.library.baselibrary.entity.FileUploadEntity
import com.bralevex.library.http.entity.VenusHttpError
import com.bralevex.library.http.extens.execute
import com.bralevex.library.http.util.VenusHttpFileUploadUtil
import java.io.File

@Keep
class FileUploadManager {

    @Keep
    companion object {

        val instance: FileUploadManager by lazy {
            FileUploadManager()
        }
    }

    /**
     * Holds pending callbacks by request key until the request finishes.
     */
    private val map                     = HashMap<String, ResultBuilder>()

    /**
     * Collects the caller's optional success and failure callbacks; either may stay null, in which
     * case that outcome is silently dropped.
     */
    @Keep
    inner class ResultBuilder {

        var mFailAction                 : ((VenusHttpError) -> Unit)? = null

        var mSuccessAction              : ((Array<FileUploadEntity>) -> Unit)? = null

        fun onFail(action               : (VenusHttpError) -> Unit) {
            mFailAction = action
        }

        fun onSuccess(action            : (Array<FileUploadEntity>) -> Unit) {
            mSuccessAction = action
        }
    }

    /**
     * The entry is removed even when no callback was set, so every finished request leaves the
     * map.
     */
    private fun updateFail(key          : String, error: VenusHttpError) {
        this.map[key]?.let { mResult -> mResult.mFailAction?.also { action -> action(error) } }
            .also { this.map -= key }
    }

    private fun updateSuccess(key       : String, result: Array<FileUploadEntity>) {
        this.map[key]?.let { mResult -> mResult.mSuccessAction?.also { action -> action(result) } }
            .also {
                this.map -= key
            }
    }

    @Synchronized
    private fun uploadSingle(context    : Context,
                             showLoading: Boolean,
                             mode       : FileMode,
                             file       : File,
                             resultBuilder      : ((ResultBuilder) -> Unit)) {
        // The caller's lambda runs here, right away, to set the callbacks before the request
        // starts.
        val mResultBuilder              = ResultBuilder().apply(resultBuilder)

        // Adding the file name separates single uploads started in the same millisecond, e.g. time
        // "123" and "a.jpg" give "123a.jpg".
        val key                         = System.currentTimeMillis().toString() + file.name

        this.map += (key to mResultBuilder)

        val list: MutableList<File> = ArrayList()
        list.add(file)

        // A loading dialog needs an Activity context; any other context, or showLoading false,
        // passes null and shows nothing.
        val mDialog: Dialog?            = if (showLoading && context is Activity) LoadingDialog.createDialog(context, null)
        else null

        val map: MutableMap<String, String> = ArrayMap()
        // Form fields sent with the files: source is fixed at "1", and type is the mode's number,
        // e.g. MODE_PUBLIC sends "2".
        map["source"] = "1"
        map["type"] = mode.mode.toString()

        FileApiManager.instance.getFileApi().uploadSingle(VenusHttpFileUploadUtil.filesToMultipartBody(context, list, map))
            .execute(mDialog,
                {
                    if (it != null) {
                        // Wrapped in a one-element array so callers get the same type as from a
                        // batch upload.
                        updateSuccess(key, arrayOf(it))
                    } else {
                        updateFail(key, VenusHttpError(
                            -1,
                            "",
                            null
                        ))
                    }
                },
                {
                    // Inside the error lambda, this is the VenusHttpError the request failed with.
                    updateFail(key, this)
                })
    }

    @Synchronized
    fun upload(context                  : Context,
               showLoading              : Boolean,
               mode                     : FileMode,
               files                    : List<File>,
               resultBuilder            : ((ResultBuilder) -> Unit)) {

        val mResultBuilder              = ResultBuilder().apply(resultBuilder)
        // Unlike uploadSingle, this key has no file name, only the current milliseconds.
        val key                         = System.currentTimeMillis().toString()
        this.map += (key to mResultBuilder)

        val mDialog: Dialog?            = if (showLoading && context is Activity) LoadingDialog.createDialog(context, null)
        else null

        val map: MutableMap<String, String> = ArrayMap()
        map["source"] = "1"
        map["type"] = mode.mode.toString()

        FileApiManager.instance.getFileApi().upload(
            VenusHttpFileUploadUtil.filesToMultipartBody(
                context,
                files,
                map
            )
        ).execute(mDialog,
            {
                if (it != null) {
                    // The server's array is passed on as is, so its length and order follow the
                    // response.
                    updateSuccess(key, it)
                } else {
                    updateFail(key, VenusHttpError(
                        -1,
                        "",
                        null
                    ))
                }
            },
            {
                updateFail(key, this)
            })
    }

    /**
     * A single file goes to the "uploadWithStream" endpoint rather than the batch one.
     */
    fun upload(
        context: Context,
        showLoading: Boolean,
        mode: FileMode,
        file: File,
        resultBuilder: ((ResultBuilder) -> Unit)
    ) {

        uploadSingle(context, showLoading, mode, file, resultBuilder)
    }
}
