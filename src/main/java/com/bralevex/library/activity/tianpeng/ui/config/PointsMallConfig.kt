/*
 * Supplies one compile-time string constant for code that needs the points mall bridge name.
 */
package com.bralevex.library.activity.tianpeng.ui.config

class PointsMallConfig {
    companion object {
        const val INTERFACE_NAME = "pointsMallBridge"
    }
}
