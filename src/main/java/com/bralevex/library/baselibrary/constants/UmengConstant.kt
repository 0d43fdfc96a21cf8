/*
 * Holds one compile-time string constant, reachable as UmengConstant.api.
 */
package com.bralevex.library.baselibrary.constants

interface UmengConstant {

    companion object {

        const val api = "api"
    }

}
