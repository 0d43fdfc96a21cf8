package com.bralevex.library.baselibrary.event

/**
 * EventBus event: the login token is no longer valid (or the user logs out). [needTips] asks for
 * a dialog showing [msg] before the login screen opens.
 */
class TokenExpiredEvent @JvmOverloads constructor(val needTips: Boolean, val msg: String? = null)
