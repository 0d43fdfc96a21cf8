/*
 * Reports an uploaded recording's URL to the backend for one order and forwards the result to an
 * optional listener.
 */
package com.bralevex.library.recoder.uploader

import android.util.ArrayMap
import com.bralevex.library.baselibrary.http.RequestUtil
import com.bralevex.library.baselibrary.http.exec
import com.bralevex.library.log.LogUtil
import androidx.lifecycle.LifecycleOwner
import com.bralevex.library.recoder.http.ApiManager

object UploadUtil {
  fun uploadApi(
    url: String,
    orderId: String,
    callback: ApiUploadFileListener?
  ) {
    // If createReportApi returns null, the safe calls skip the request and the listener is never
    // called.
    val reportApi = ApiManager.createReportApi()
    val map = ArrayMap<String, String>()
    // The request body holds a single entry whose key is "tape" and whose value is the uploaded
    // URL.
    map["tape"] = url
    val body = RequestUtil.create(map)
    // Both failure paths end in listener.onError: normal errors pass errorCode, API exceptions
    // pass code.
    reportApi?.reportUrl(orderId, body)?.exec(
      null as LifecycleOwner?,
      onSuccess = {
        callback?.onSuccess()
        LogUtil.i("录音上传接口更新成功")
      },
      onError = {
        callback?.onError(it.errorCode)
        LogUtil.i("录音上传接口更新失败${it.msg}")
      },
      onApiException = {
        callback?.onError(it.code)
        LogUtil.i("录音上传接口更新失败${it.msg}")
      }
    )
  }
}
