/*
 * Contract for a response wrapper that exposes its code, optional payload and message, and a
 * success check.
 */
package com.bralevex.library.http.entity

interface VenusHttpResult<T> {

    fun readCode(): Int

    fun readData(): T?

    fun readMsg(): String?

    fun isSuccess(): Boolean
}
