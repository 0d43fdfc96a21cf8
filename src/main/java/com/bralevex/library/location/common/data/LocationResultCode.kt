package com.bralevex.library.location.common.data

import androidx.annotation.Keep

/**
 * 定位结果类型代码
 */
@Keep
object LocationResultCode {
    /**
     * 成功
     */
    const val SUCCESS = 0

    /**
     * gps没开启
     */
    const val PERMISSION_GPS_NOT_OPEN = -1

    /**
     * 授权失败
     */
    const val PERMISSION_DENIED = -2

    /**
     * 授权失败，并且拒绝之后不再询问
     */
    const val PERMISSION_DENIED_AND_DO_NOT_ASK_AGAIN = -3

    /**
     * 其他异常
     */
    const val ERROR_OTHER = 1
}
