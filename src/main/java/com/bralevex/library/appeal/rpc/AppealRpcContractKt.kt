/*
 * Exposes one shared AppealRpcContract, built by RpcManager on first access through lazy and
 * reused after that.
 */
@file:JvmName("AppealRpcContractKt")

package com.bralevex.library.appeal.rpc

import com.bralevex.library.baselibrary.rpc.RpcManager

val mAppealRpcContract: AppealRpcContract by lazy {
    return@lazy RpcManager.get().create(AppealRpcContract::class.java)
}
