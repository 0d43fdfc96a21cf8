/*
 * Keeps the server's code apart from the message, so callers can branch on the number.
 */
package com.bralevex.library.http.entity

/**
 * A request that reached the server and came back with a non-success code; code and msg are the
 * server's.
 */
class VenusApiException(val code: Int, val msg: String?) : Exception(msg) {

    override fun toString(): String = "VenusApiException(code=$code, msg=$msg)"
}
