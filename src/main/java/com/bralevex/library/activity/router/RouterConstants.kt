/*
 * Holds the router paths and argument keys as compile-time constants, so annotations such as
 * @Route can take them as values.
 */
package com.bralevex.library.activity.router

object RouterConstants {
    interface PATH {
        companion object {
            const val MY_INTEGRAL = "/my/integral"
            const val INTEGRAL_DETAILS = "/integral/details"
            const val ACTIVITY_LIST = "/activity/list"
            const val ACTIVITY_DETAIL = "/activity/detail"
            const val ACTIVITY_RANK = "/activity/rank"
            const val ELECTRONIC_FENCE = "/map/fences"
        }
    }

    /**
     * Argument keys, each equal to its own constant name.
     */
    interface ARGS {
        companion object {
            const val EXTRA_DATA = "EXTRA_DATA"
            const val DRIVER_NO = "DRIVER_NO"
        }
    }
}
