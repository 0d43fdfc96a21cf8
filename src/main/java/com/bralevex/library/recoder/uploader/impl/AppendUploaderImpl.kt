/*
 * Uploads a local recording to an OSS object by appending at most 1 MiB per pass. Each pass first
 * asks OSS for the object's current length and resumes reading the file from that offset. The
 * object name comes from RecordUtil.getOssObj for the file and order id. With DELETE_AFTER_UPLOAD
 * the loop repeats until the remote length reaches the local length or mRunFlag goes false, and
 * any other mask stops after one pass. Failures report code 2 for length or loop problems and code
 * 1 for thrown exceptions.
 */
package com.bralevex.library.recoder.uploader.impl

import android.text.TextUtils
import com.alibaba.sdk.android.oss.ServiceException
import com.bralevex.library.baselibrary.oss.OssServiceManager
import com.bralevex.library.log.LogUtil
import com.bralevex.library.recoder.RecordUtil
import com.bralevex.library.recoder.entity.RetryStrategy
import com.bralevex.library.recoder.entity.UploadConfig
import com.bralevex.library.recoder.entity.UploadMask
import com.bralevex.library.recoder.uploader.UploadCallback
import com.bralevex.library.recoder.uploader.UploadTask
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.RandomAccessFile

class AppendUploaderImpl(config: UploadConfig) : UploadTask(config) {

    override fun doUpload(localFile: File?,orderId: String, retryStrategy: RetryStrategy?, mask: UploadMask, callback: UploadCallback?) {
        localFile?.let {
            // A missing file or an empty order id returns without calling the callback.
            if (!it.exists() || TextUtils.isEmpty(orderId)) {
                LogUtil.i("AppendUploaderImpl","file not existed")
                return
            }
            try {
                var oss = OssServiceManager.getInstance().createOssService();
                val randomAccessFile = RandomAccessFile(it, "r")
                val ossObj = RecordUtil.getOssObj(it,orderId);
                val size = 1024 * 1024
                var allSuc = false;
                // No offset is kept between passes, because each pass trusts the remote length
                // instead. Example: for a 2,621,440-byte file whose object holds 2,097,152 bytes,
                // the pass seeks to 2,097,152 and appends the last 524,288 bytes.
                while (!allSuc && mRunFlag) {
                    var srcLen = -1L;
                    try {
                        srcLen = oss?.headObjectLength(ossObj) ?: -1
                    } catch (e: Exception) {
                        // A missing object means nothing has been uploaded yet
                        if (e is ServiceException) {
                            if (e.statusCode == 404) {
                                srcLen = 0
                                callback?.onFailure(2,e.toString())
                            }
                        }
                    }

                    // A negative length means the head call failed with something other than 404,
                    // or the OSS service was null. The loop then stops, and the code after it
                    // reports an abnormal end.
                    if (srcLen < 0) {
                        callback?.onFailure(2,"录音追加上传获取OSS文件长度失败<长度-1>")
                        break
                    }
                    LogUtil.i("AppendUploaderImpl", "srcLen:${it.length()},nextPos:$srcLen")
                    // A remote object at least as long as the local file counts as complete.
                    if (srcLen >= it.length()) {
                        allSuc = true
                    } else {
                        randomAccessFile.seek(srcLen)
                        val buff = ByteArray(size)
                        var len = randomAccessFile.read(buff)
                        if (len > 0) {
                            val bas = ByteArrayOutputStream(size)
                            bas.write(buff, 0, len)
                            bas.flush()
                            bas.close()
                            val data = bas.toByteArray()
                            val nextPos = oss?.appendObjectWithByte(ossObj, data, srcLen);
                            LogUtil.i(
                                "AppendUploaderImpl",
                                "appendObj success,startPos:$srcLen,nextPos:$nextPos"
                            )
                        } else {
                            LogUtil.i("AppendUploaderImpl", "read acc 0 waite seconds to upload again")
                        }
                    }
                    // Only DELETE_AFTER_UPLOAD keeps looping until the whole file is sent; other
                    // masks accept whatever one pass sent.
                    if (mask != UploadMask.DELETE_AFTER_UPLOAD) {
                        allSuc = true;
                    }
                }
                randomAccessFile.close()
                // allSuc is false here only after the break above or when mRunFlag went false
                // before the upload finished.
                if (allSuc) {
                    callback?.onSuccess(ossObj);
                } else {
                    callback?.onFailure(2,"追加上传非正常结束");
                }
            } catch (e: Exception) {
                callback?.onFailure(1,e.toString());
                LogUtil.e("AppendUploaderImpl", "upload error:", e)
            }
        }
    }
}
