/*
 * Map callback whose onFinish and onCancel do nothing, passed where an operation's outcome is
 * ignored.
 */
package com.torsavio.library.dmap

import com.fenrano.api.maps.DiMap

/**
 * 空实现的回调，用于不需要关心完成状态的场景
 */
class NoOpCancelableCallback internal constructor() : DiMap.CancelableCallback {
    override fun onFinish() {}
    override fun onCancel() {}
}
