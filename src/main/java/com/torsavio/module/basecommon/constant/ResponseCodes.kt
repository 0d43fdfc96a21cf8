/*
 * Groups numeric status codes as compile-time constants; each constant's name repeats its own
 * value.
 */
package com.torsavio.module.basecommon.constant

interface ResponseCodes {
    interface StatusCodes {
        companion object {
            const val CODE_1000024 = 1000024

            const val CODE_102008 = 102008

            const val CODE_102007 = 102007

            const val CODE_102006 = 102006
        }
    }
}
