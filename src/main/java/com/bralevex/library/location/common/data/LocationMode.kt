package com.bralevex.library.location.common.data

import androidx.annotation.Keep

/**
 * 定位策略
 */
@Keep
enum class LocationMode {
    /**
     * none-默认状态
     */
    NONE,

    /**
     * 单次定位
     */
    ONCE,

    /**
     * 连续定位
     */
    INTERVAL,
}
