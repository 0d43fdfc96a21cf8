/*
 * Finds recordings left on disk and uploads them in the background, one folder per order id.
 * uploadAllAudio walks the record directory and calls uploadOrderAudio for each folder. That
 * method drops empty folders and zero-length files and passes each other file to
 * prepareUploadToOSS. That step queues an append upload task on the inherited pool. When a task
 * succeeds, the file's URL is reported through UploadUtil, and the local file may then be deleted,
 * depending on its mask. mUploadCache, keyed by absolute path, makes sure the URL for a given file
 * is reported to the backend only the first time, unless the file is marked for deletion.
 */
package com.bralevex.library.recoder.uploader

import com.bralevex.library.baselibrary.crash.report.ReportUtil
import com.bralevex.library.log.LogUtil
import com.bralevex.library.recoder.RecordUtil
import com.bralevex.library.recoder.entity.RetryStrategy
import com.bralevex.library.recoder.entity.UploadAudioLog
import com.bralevex.library.recoder.entity.UploadConfig
import com.bralevex.library.recoder.entity.UploadMask
import com.bralevex.library.util.base.DateUtils
import com.bralevex.library.util.file.FileHelper
import com.bralevex.venus.logserver.LogServer
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

object VenusUploader : BaseUploader() {
  private const val TAG = "VenusUploader"

  /**
   * Holds every task started here so onDestroy can stop them; tasks are only added, never removed.
   */
  private val mWorkerList = ArrayList<UploadTask>()

  /**
   * key路径
   * value标志  true : 需要通知  false : 不需要通知
   */
  private val mUploadCache = ConcurrentHashMap<String/* path */, Boolean>()

  /**
   * A null orderId is sent as an empty string. On success, the local file is deleted only when the
   * mask is DELETE_AFTER_UPLOAD. On error, the failure is logged and nothing is retried.
   */
  internal fun createUrlAndUploadToApi(url: String, config: UploadConfig) {
    UploadUtil.uploadApi(url, config.orderId ?: "", object : ApiUploadFileListener {
      override fun onSuccess() {
        if (config.uploadMask == UploadMask.DELETE_AFTER_UPLOAD) {
          FileHelper.deleteFile(config.localFile)
        }
      }

      override fun onError(errorCode: Int?) {
        //错误提示
        LogServer.log(UploadAudioLog("录音上传tape接口失败", config.orderId ?: ""))
        val strategy = config.retryStrategy
        strategy?.let {
          LogUtil.d(TAG, "接口上传失败 path=${config.localFile}, orderId=${config.orderId}, strategy=${config.retryStrategy}")
        }
      }
    })
  }

  /**
   * 判断是否需要通知，没有记录时默认需要通知
   */
  private fun ifNeedNotifyToBackendAtFirst(localFile: File): Boolean {
    // A path with no entry counts as true, so a file is always reported the first time it is
    // uploaded.
    return mUploadCache[localFile.absolutePath] ?: true
  }

  /**
   * 把标志位改为 false
   * 第二次上传的时候就不通知了
   */
  internal fun makeNotifyTagDumb(localFile: File) {
    val absolutePath = localFile.absolutePath
    mUploadCache[absolutePath] = false
  }

  /**
   * 分段上传
   */
  private fun prepareUploadToOSS(audioFile: File, orderId: String, retryStrategy: RetryStrategy? = null, mask: UploadMask) {
    // A fresh config is built for each upload, and the task gets its callback through it.
    var config = UploadConfig().also {
      it.localFile = audioFile
      it.orderId = orderId
      it.retryStrategy = retryStrategy
      it.uploadMask = mask
    }

    //  至少第一次是需要通知的
    //  后续操作可不需要通知
    if (ifNeedNotifyToBackendAtFirst(audioFile) || mask == UploadMask.DELETE_AFTER_UPLOAD) {
      config.callback = object : UploadCallback {
        override fun onSuccess(url: String) {
          LogUtil.d(TAG, "OSS上传成功 file path=${audioFile}, orderId=${orderId}")
          //  通知API
          createUrlAndUploadToApi(url, config)
          //  更改标志位，只通知一次
          makeNotifyTagDumb(audioFile)
        }

        override fun onFailure(code: Int, msg: String) {
          LogServer.log(UploadAudioLog(msg, orderId))
          retryStrategy?.let {
            LogUtil.d(TAG, "OSS上传失败 path=${audioFile}, orderId=${orderId}")
          } ?: run {
            LogUtil.d(TAG, "OSS默认第二次上传失败，忽略")
          }
        }
      }
    }

    // Every file here goes through the append uploader.
    val task = UploadTask.createUploadTask(config, UploadTask.TYPE_APPEND)
    mWorkerList.add(task)
    mPool.execute(task)
  }

  fun onDestroy() {
    // Each task only has its run flag cleared; whether it actually stops depends on the subclass
    // checking that flag.
    for (task in mWorkerList) {
      task.stop()
    }
  }

  /**
   * @param listExcept : 不需要删除的记录文件
   */
  fun uploadAllAudio(listExcept: List<String> = emptyList()) {
    // Each entry in the record directory is treated as an order id folder named after its order
    // id.
    val file = RecordUtil.getRecordFileDir()
    if (!FileHelper.checkDir(file)) {
      LogUtil.i(TAG, "dir not existed")
      return
    }
    val listFiles = file.listFiles()
    if (listFiles.isNullOrEmpty()) {
      LogUtil.i(TAG, "没有检测到录音文件夹存在")
      return
    }
    //  每一个文件对应一个orderId文件夹
    listFiles.forEach { it ->
      var mask = UploadMask.DELETE_AFTER_UPLOAD
      // Folders named in listExcept are uploaded but kept. For example, with listExcept ["A"] and
      // folders A and B, A gets UPLOAD_ONLY and B gets DELETE_AFTER_UPLOAD.
      if (listExcept.contains(it.name) && it.name.isNotEmpty()) {
        mask = UploadMask.UPLOAD_ONLY
      }
      //  传递orderId
      uploadOrderAudio(it.name, mask)
    }
  }

  fun uploadOrderAudio(orderId: String, mask: UploadMask) {
    //  orderId对应的文件夹
    val orderDir = RecordUtil.getDirByOrderId(orderId)
    if (!FileHelper.checkDir(orderDir)) {
      return
    }
    val audioFile = orderDir.listFiles()
    if (audioFile.isNullOrEmpty()) {
      // An order folder with no files left is deleted, so later scans skip it.
      LogUtil.i(TAG, "文件夹<$orderDir>没有检测到录音存在，删除文件夹")
      FileHelper.deleteDirOrFile(orderDir)
    } else {
      //  遍历一个orderId中的所有文件
      audioFile.forEach { it ->
        if (it.length() <= 0L) {
          // Files of zero length are deleted and never uploaded.
          FileHelper.deleteFile(it)
        } else {
          //  存储时间超过7天，上报异常
          val currentTime = System.currentTimeMillis()
          val lastModified = it.lastModified()
          // The limit is 7 days, 604,800,000 ms. An older file is reported as abnormal but still
          // uploaded.
          if (currentTime - lastModified > 7 * 24 * 60 * 60 * 1000L) {
            ReportUtil.reportGenerateMsg(
              "录音文件存储异常",
              listOf("OrderId=$orderId", "FileName=${it.name}", "存储时间超过7天")
            )
          }
          val str = DateUtils.date2String(Date(lastModified))
          LogUtil.i(TAG, "录音上传 :" + it.absolutePath + ", 最后修改日期" + str)
          // No retry strategy is passed, so on upload failure the callback only logs the message
          // that the failure is ignored.
          prepareUploadToOSS(it, orderId, null, mask)
        }
      }
    }
  }
}
