/*
 * Uploads a finished recording with a single call to OssService.multipartUploadFile and forwards
 * that service's listener result to the UploadCallback. On success it passes the object name from
 * RecordUtil.getOssObj.
 */
package com.bralevex.library.recoder.uploader.impl

import android.text.TextUtils
import com.bralevex.library.baselibrary.oss.OssServiceManager
import com.bralevex.library.baselibrary.oss.OssUploadFileListener
import com.bralevex.library.log.LogUtil
import com.bralevex.library.recoder.RecordUtil
import com.bralevex.library.recoder.entity.RetryStrategy
import com.bralevex.library.recoder.entity.UploadConfig
import com.bralevex.library.recoder.entity.UploadMask
import com.bralevex.library.recoder.uploader.UploadCallback
import com.bralevex.library.recoder.uploader.UploadTask
import com.bralevex.library.util.file.FileHelper
import java.io.File

class MultipartFileUploaderImpl(config: UploadConfig) : UploadTask(config) {

    override fun doUpload(localFile: File?,orderId: String, retryStrategy: RetryStrategy?, mask: UploadMask, callback: UploadCallback?) {
        // This check reports failure with code 1, unlike the exists and order-id check below,
        // which returns silently.
        if (!FileHelper.checkFile(localFile)){
            LogUtil.e("ApiUploaderImpl","localFile dose not exists:");
            callback?.onFailure(1,"localFile dose not exists");
            return
        }
        localFile?.let {
            if (!it.exists() || TextUtils.isEmpty(orderId)) {
                LogUtil.i("MultipartFileUploaderImpl","file not existed")
                return
            }
            try {
                val ossObj = RecordUtil.getOssObj(it,orderId);
                var oss = OssServiceManager.getInstance().createOssService();
                // If createOssService returns null, the safe call skips the upload and no callback
                // is made. The outcome arrives only through the listener, so doUpload may return
                // before the upload ends.
                oss?.multipartUploadFile(
                    ossObj, it.absolutePath, object : OssUploadFileListener {
                        override fun onError(errorCode: Int) {
                            LogUtil.e("MultipartFileUploaderImpl", "$orderId upload error:", errorCode)
                            // The listener's own error code is passed to the callback unchanged.
                            callback?.onFailure(errorCode,"multipartUploadFile error");
                        }

                        override fun onSuccess() {
                            callback?.onSuccess(ossObj);
                            LogUtil.i("MultipartFileUploaderImpl", "$orderId upload success")
                        }
                    }
                )
            } catch (e: Exception) {
                // Exceptions thrown while starting the call land here with code 1, while errors
                // reported through the listener go through onError instead.
                LogUtil.e("MultipartFileUploaderImpl", "$orderId upload error:", e)
                callback?.onFailure(1,e.toString());
            }
        }
    }
}
