package com.torsavio.module.basecommon.request

import com.squareup.moshi.Json

/*
生成预签名URL
 */
data class GeneratePresignedUrlRequest(
    /**
     * 对于上传业务，传递以‘/’开头的参数 例如“/p/DRIVER_IMG/2024/08/29/1776719627555319808.jpg, /p/CITY_LOGO/2024/08/29/1776719627555319808.jpg”
     * 对于下载业务，传递文件下载的全部
     */
    @Json(name = "url")
    var url: MutableList<String>? = null
)
