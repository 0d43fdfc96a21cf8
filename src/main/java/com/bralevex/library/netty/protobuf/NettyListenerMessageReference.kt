/*
 * Bound mutable property reference on one NettyProtoBufClient, with owner, name and signature
 * pointing at the mNettyListener getter. Reading or writing through it goes straight to that
 * client's field, with nothing cached in between.
 */
package com.bralevex.library.netty.protobuf

import com.bralevex.library.netty.callback.NettyCallback
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Same binding as the close reference: reads and writes mNettyListener on the receiver client, not
 * a separate message listener.
 */
internal class NettyListenerMessageReference(receiver: NettyProtoBufClient) : MutablePropertyReference0(receiver) {
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(NettyProtoBufClient::class.java)
    }

    override val name: String
        get() = "mNettyListener"

    override fun getSignature(): String {
        return "getMNettyListener()Lcom/bralevex/library/netty/callback/NettyCallback;"
    }

    override fun get(): Any? {
        // The receiver is the constructor's client, so this cast cannot fail.
        return (this.receiver as NettyProtoBufClient).mNettyListener
    }

    /**
     * Any non-NettyCallback value fails the cast here.
     */
    override fun set(value: Any?) {
        (this.receiver as NettyProtoBufClient).mNettyListener = value as NettyCallback
    }
}
