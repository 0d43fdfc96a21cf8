/*
 * Lets code treat a NettyProtoBufClient's mNettyListener as a bound Kotlin property. Owner, name
 * and JVM getter signature describe it for reflection, while get and set go straight to the client
 * held as receiver.
 */
package com.bralevex.library.netty.protobuf

import com.bralevex.library.netty.callback.NettyCallback
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Property reference bound to one client instance; get and set read and write that client's
 * mNettyListener, so changing the listener through this reference changes it on the client.
 */
internal class NettyListenerCloseReference(receiver: NettyProtoBufClient) : MutablePropertyReference0(receiver) {
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(NettyProtoBufClient::class.java)
    }

    override val name: String
        get() = "mNettyListener"

    override fun getSignature(): String {
        // The JVM descriptor of the getter: no parameters, returns NettyCallback.
        return "getMNettyListener()Lcom/bralevex/library/netty/callback/NettyCallback;"
    }

    override fun get(): Any? {
        // The receiver is always the client passed to the constructor, so this cast holds.
        return (this.receiver as NettyProtoBufClient).mNettyListener
    }

    /**
     * The cast throws ClassCastException if the value is not a NettyCallback.
     */
    override fun set(value: Any?) {
        (this.receiver as NettyProtoBufClient).mNettyListener = value as NettyCallback
    }
}
