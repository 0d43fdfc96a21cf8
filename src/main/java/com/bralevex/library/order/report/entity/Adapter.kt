/*
 * Exposes the order number, order time, and start and end addresses as nullable strings.
 */
package com.bralevex.library.order.report.entity

interface Adapter {
    fun getNo(): String?

    fun getOrderTime(): String?

    fun getStartAddress(): String?

    fun getEndAddress(): String?
}
