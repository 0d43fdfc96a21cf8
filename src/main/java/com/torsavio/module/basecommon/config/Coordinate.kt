/*
 * Coordinate system types, each paired with its lowercase string value.
 */
package com.torsavio.module.basecommon.config

/**
 *
 * 坐标系类型枚举类
 */
enum class Coordinate(val value: String) {
    GCJ02("gcj02"),
    WGS84("wgs84"),
    BD09LL("bd09ll"),
    BD09MC("bd09mc")
}
