package com.bralevex.library.location.common.data

import androidx.annotation.Keep

/**
 * 地图类型
 */
@Keep
enum class MapType(val type: Int) {
    /**
     * 不使用地图，就使用系统定位
     */
    NATIVE(0),

    /**
     * 高德地图
     */
    AMAP(1),

    /**
     * 百度地图
     */
    BAIDU(2),

    /**
     * Dmap地图
     */
    DMAP(3)
}
