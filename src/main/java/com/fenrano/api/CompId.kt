/*
 * Holds the system message code and the order page route that such messages open, kept together as
 * one pair.
 */
package com.fenrano.api

/**
 * App codes of system messages. [lines]: messages about orders (their text carries order
 * numbers of 15 to 19 digits, each opening the order page named here). The code value is this
 * build's choice (the original value is not known); the backend stand-in uses the same.
 */
object CompId {

    /**
     * lines.first is built from this constant.
     */
    const val ORDER_MESSAGE_CODE = 1

    @JvmField
    val lines: Pair<Int, String> = Pair(ORDER_MESSAGE_CODE, "/order/detail")
}
