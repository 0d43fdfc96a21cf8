/*
 * Carries a nullable logoutVisable flag that defaults to false when no value is given.
 */
package com.torsavio.module.basecommon.response.account

data class LogoutVisibleBean(
        var logoutVisable: Boolean? = false,
)
