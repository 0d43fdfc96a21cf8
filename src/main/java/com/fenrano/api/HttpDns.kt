/*
 * A lazily created singleton okhttp Dns that hands every lookup to Dns.SYSTEM.
 */
package com.fenrano.api

import okhttp3.Dns
import java.net.InetAddress

/**
 * The API client's DNS. Names are resolved by the system resolver.
 */
class HttpDns private constructor() : Dns {

    override fun lookup(hostname: String): List<InetAddress> = Dns.SYSTEM.lookup(hostname)

    companion object {
        // Kotlin's default lazy is synchronized, so only one instance is made even under
        // concurrent first calls.
        private val single by lazy { HttpDns() }

        @JvmStatic
        fun getInstance(): HttpDns = single
    }
}
