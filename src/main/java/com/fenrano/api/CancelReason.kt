package com.fenrano.api

/**
 * A reason the driver gives for cancelling an order: a preset text (type 0) or "other", typed
 * in by the driver (type 1); isSelected marks the one chosen in the list.
 */
data class CancelReason(
    var type: Int = 0,
    var content: String? = null,
    var isSelected: Boolean = false
)
