/*
 * Runnable base for one file upload, with a factory that picks the implementation from a type
 * code. Running a task first checks the config, then sets the run flag and hands the config's
 * file, order id, retry strategy, mask and callback to the subclass's doUpload.
 */
package com.bralevex.library.recoder.uploader

import android.text.TextUtils
import com.bralevex.library.recoder.entity.RetryStrategy
import com.bralevex.library.recoder.entity.UploadConfig
import com.bralevex.library.recoder.entity.UploadMask
import com.bralevex.library.recoder.uploader.impl.AppendUploaderImpl
import com.bralevex.library.recoder.uploader.impl.MultipartFileUploaderImpl
import java.io.File

abstract class UploadTask(var config: UploadConfig) : Runnable {
  companion object {
    const val TYPE_API = 1

    const val TYPE_APPEND = 2

    const val TYPE_COMPLETE = 3

    /**
     * 异常长度
     */
    const val LEN_EXCEPTION = -1L

    /**
     * TYPE_APPEND gives an AppendUploaderImpl; every other value, including unknown ones, gives a
     * MultipartFileUploaderImpl.
     */
    fun createUploadTask(config: UploadConfig, type: Int): UploadTask {
      return when (type) {
        TYPE_API -> {
          MultipartFileUploaderImpl(config)
        }
        TYPE_APPEND -> {
          AppendUploaderImpl(config)
        }
        TYPE_COMPLETE -> {
          MultipartFileUploaderImpl(config)
        }
        else -> {
          MultipartFileUploaderImpl(config)
        }
      }
    }
  }

  protected var mRunFlag: Boolean = false

  override fun run() {
    // If the config is invalid, the task returns without calling doUpload or any callback.
    if (!verifyConfig()) {
      return
    }
    // The flag is set before doUpload, so the subclass sees it as true until stop clears it.
    mRunFlag = true
    val localFile = config.localFile
    // The non-null assertion holds because verifyConfig has already rejected a null or empty
    // orderId.
    val orderId = config.orderId!!
    doUpload(
      localFile,
      orderId,
      config.retryStrategy,
      config.uploadMask,
      config.callback,
    )
  }

  /**
   * Only clears the run flag; it does not interrupt the thread running the task.
   */
  fun stop() {
    mRunFlag = false
  }

  /**
   * @param mask 用这字段来描述文件是否要上传完后删除命属性字段
   *             UploadMask类型的值
   */
  abstract fun doUpload(
    localFile: File?,
    orderId: String,
    retryStrategy: RetryStrategy?,
    mask: UploadMask,
    callback: UploadCallback?,
  )

  /**
   * Passes only if the local file is set and exists on disk and the orderId is neither null nor
   * empty.
   */
  private fun verifyConfig(): Boolean {
    val file = config.localFile
    if (file == null) {
      return false
    }
    if (file != null && !file.exists()) {
      return false
    }
    if (TextUtils.isEmpty(config.orderId)) {
      return false
    }
    return true
  }
}
