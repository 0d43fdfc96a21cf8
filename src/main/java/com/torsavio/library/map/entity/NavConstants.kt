/*
 * Eight mode constants, each set to either 1 or 2, grouped in an interface companion object so
 * callers can share them.
 */
package com.torsavio.library.map.entity

interface NavConstants {

    companion object {
        const val NAV_MODE_A = 1
        const val NAV_MODE_B = 1
        const val NAV_MODE_C = 2
        const val NAV_MODE_D = 2
        const val NAV_MODE_E = 2
        const val NAV_MODE_F = 1
        const val NAV_MODE_G = 2
        const val NAV_MODE_H = 1
    }
}
