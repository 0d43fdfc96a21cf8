/*
 * One shared listener for the future returned by a Netty shutdown; it writes one info line,
 * visible only in debug mode, whatever the outcome.
 */
package com.bralevex.library.netty.protobuf

import com.bralevex.library.log.LogUtil

import io.netty.util.concurrent.Future
import io.netty.util.concurrent.GenericFutureListener

/**
 * 服务器关闭回调
 */
internal object ShutdownLogListener : GenericFutureListener<Future<in Any>> {
    /**
     * Only logs; shutdown success or failure is not checked.
     */
    override fun operationComplete(future: Future<in Any>) {
        LogUtil.i("netty shutdown")
    }
}
