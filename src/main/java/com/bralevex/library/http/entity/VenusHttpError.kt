package com.bralevex.library.http.entity

/*
 **********************************************************************
 * <p>
 * 网络请求错误信息
 *
 **********************************************************************
 */

data class VenusHttpError(
    var errorCode: Int?,
    var msg: String?,
    var t: Throwable?
)
