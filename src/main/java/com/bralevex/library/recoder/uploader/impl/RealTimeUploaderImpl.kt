/*
 * Streams a recording to OSS while it is still being written, as a Runnable whose run blocks and
 * sleeps 10 seconds between passes. It opens a multipart upload, then sends the next BUFF_SIZE
 * bytes as a new part once the file has grown past them, waiting as long as VenusRecorder reports
 * it is started. After recording stops, it sends the remaining tail, leaves the loop, and then
 * sends the file's first BUFF_SIZE bytes again as part 1. Progress lives in startPos and
 * partNumber, which advance together only after a part succeeds.
 */
package com.bralevex.library.recoder.uploader.impl

import android.text.TextUtils
import com.bralevex.library.baselibrary.oss.OssService
import com.bralevex.library.baselibrary.oss.OssServiceManager
import com.bralevex.library.log.LogUtil
import com.bralevex.library.recoder.RecordUtil
import com.bralevex.library.recoder.event.URLReportEvent
import com.bralevex.library.recoder.recorder.VenusRecorder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.RandomAccessFile
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

class RealTimeUploaderImpl(mFile: File?,mOrderId: String): Runnable {

    var mFile: File? = mFile;
    var mOrderId:String = mOrderId;

    /**
     * Posts a URLReportEvent with the order id and object name on the default EventBus, and the
     * logged url is just the object name.
     */
    private fun createUrl(objName: String, mOss: OssService?) {
        EventBus.getDefault().post(
            URLReportEvent(mOrderId, objName)
        )
        LogUtil.i("RealTimeUploaderImpl", "create objUrl obj:$objName,url:$objName")
    }

    /**
     * Sleeps 10 seconds and ignores any exception, so an interrupt only cuts one wait short and
     * the loop continues.
     */
    private fun waiteSleep() {
        try {
            Thread.sleep(1000 * 10)
        } catch (e: Exception) {
        }
    }

    override fun run() {
        mFile?.let {
            if (!it.exists() || TextUtils.isEmpty(mOrderId)) {
                LogUtil.i("RealTimeUploaderImpl","file not existed")
                return
            }
            try {
                LogUtil.i("RealTimeUploaderImpl","realtime upload:",it.absolutePath)
                val urlList =  ArrayList<String>()
                val ossObj = RecordUtil.getOssObj(it,mOrderId);
                val oss = OssServiceManager.getInstance().createOssService()
                var redFile = RandomAccessFile(it, "r")
                var result: Boolean
                var startPos: Long = 0;
                // The !! throws if createOssService returned null, and the outer catch then logs
                // it and run ends.
                var uploadId = oss!!.initmultipartStream(ossObj);
                var partNumber = 1;
                var isSuc = false;
                oss.let { service ->
                    while (!isSuc) {
                        waiteSleep();
                        // A full part is sent only once the file holds BUFF_SIZE bytes beyond
                        // startPos. Example: with BUFF_SIZE 1,310,720 and startPos 0, a
                        // 1,000,000-byte file waits while recording continues.
                        var thresholdPoint = startPos + BUFF_SIZE
                        if (it.length() < thresholdPoint) {
                            // While recording runs, a short file means more data is coming, so the
                            // pass is skipped. Once recording has stopped, this pass reads the
                            // tail and is marked as the last.
                            if (VenusRecorder.isStarted()) {
                                LogUtil.i("RealTimeUploaderImpl", "waite for recoder");
                                continue
                            }
                            it.length()
                            isSuc = true;
                        }
                        redFile.seek(startPos)
                        val buff = ByteArray(BUFF_SIZE)
                        // read returns at most BUFF_SIZE bytes, so a normal pass sends exactly one
                        // BUFF_SIZE part and the last pass sends whatever remains.
                        var len = redFile.read(buff)
                        if (len > 0) {
                            val bas = ByteArrayOutputStream(BUFF_SIZE)
                            bas.write(buff, 0, len)
                            bas.flush()
                            bas.close()
                            var data = bas.toByteArray();

                            // A failed part is not counted; it is retried on the next pass.
                            result = service.multipartStream(uploadId, ossObj, data, partNumber)
                            var nextPos: Long = startPos + len;
                            if (result) {
                                partNumber ++;
                                LogUtil.i(
                                    "RealTimeUploaderImpl",
                                    "upload success,startPos:$startPos,nextPos:$nextPos"
                                )
                                // The offset moves forward only when the part succeeds.
                                startPos = nextPos;
                            } else {
                                LogUtil.e(
                                    "RealTimeUploaderImpl",
                                    "multipartStream error,partNumber:$partNumber,startPos:$startPos",
                                )
                                // Clearing the flag matters on the last pass, where it was just
                                // set, because the loop then runs again and the tail is retried
                                // rather than dropped.
                                isSuc = false;
                            }
                        } else {
                            // On the last pass an empty read still ends the loop, because isSuc
                            // stays true.
                            LogUtil.i("RealTimeUploaderImpl", "read acc 0 waite seconds to upload again")
                        }
                    }
                    // Upload the file head again as part 1
                    redFile.seek(0)
                    // Sending part number 1 again replaces the part first sent under that number,
                    // so it carries the file's first bytes as they stand after recording ends.
                    val buff = ByteArray(BUFF_SIZE)
                    var len = redFile.read(buff);
                    val bas = ByteArrayOutputStream(BUFF_SIZE)
                    bas.write(buff, 0, len);
                    bas.flush();
                    bas.close();
                    if (service.multipartStream(uploadId, ossObj, bas.toByteArray(),1)) {
                        LogUtil.i("RealTimeUploaderImpl","modify head success len:",len);
                    }
                }
            } catch (e: Exception) {
                LogUtil.e("RealTimeUploaderImpl", "upload error:", e)
            }
        }
    }
    companion object{
        /**
         * Computed once, when the companion is first used, from the bit rate at that moment, and
         * the integer division drops any remainder. Example: a bit rate of 128000 gives 128 * 10 *
         * 1024 = 1,310,720 bytes.
         */
        var BUFF_SIZE = VenusRecorder.getBitRate() / 1000 * 10 * 1024
        private const val UPLOADID = "uploadId"
    }
}
