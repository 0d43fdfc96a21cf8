package com.bralevex.library.recoder.entity

import com.bralevex.library.recoder.uploader.UploadCallback
import java.io.File

/**
 * 上传配置
 */
class UploadConfig {
    //是否要同时删除本地文件
    var uploadMask: UploadMask = UploadMask.NO

    //要上传的文件
    var localFile: File? = null

    //订单id
    var orderId: String? = null

    //重试策略
    var retryStrategy: RetryStrategy? = null

    //回调
    var callback: UploadCallback? = null
}
