package com.bralevex.library.recoder.entity

/**
 * 上传类型
 */
enum class UploadMask{
    /**
     * NO is the default value in UploadConfig.
     */
    NO,
    UPLOAD_ONLY,
    //上传删除 只会删除该音频
    DELETE_AFTER_UPLOAD
}
