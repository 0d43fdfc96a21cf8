package com.bralevex.library.recoder.entity

/**
 * SPECIFY_APPEND widens a single upload to its order's folder.
 */
enum class UploadStrategy{
    //定向上传 只会上传一个文件
    SPECIFY,
    //定向上传 会将该音频所在文件夹内未上传的音频全部重新上传
    SPECIFY_APPEND,
    //上传所有音频
    ALL
}
