/*
 * Integer codes that separate client, service and unknown OSS failures.
 */
package com.bralevex.library.baselibrary.oss

object OssErrorConstant {
    const val ERROR_CODE_CLIENT = 0x1
    const val ERROR_CODE_SERVICE = 0x2
    const val ERROR_CODE_UNKNOWN = 0x3
}
