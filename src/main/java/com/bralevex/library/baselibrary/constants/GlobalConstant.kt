/*
 * Shared mutable flags plus a Context; reading appContext before it is assigned throws.
 */
package com.bralevex.library.baselibrary.constants

import android.content.Context

object GlobalConstant {
    var isRuyi = false

    var appForeground = false
    lateinit var appContext: Context
}
