/*
 * Lazily creates, on first access, one shared ReportRpcContract instance through RpcManager.
 */
package com.bralevex.library.covid.rpc

import com.bralevex.library.baselibrary.rpc.RpcManager

val mCovidRpcContract by lazy {
    RpcManager.get().create(ReportRpcContract::class.java)
}
