/*
 * Builds a new OrderEntity from the order number, driver number and status of a driver status
 * response.
 */
package com.fenrano.api

import com.torsavio.module.basecommon.response.order.DriverStatusResponse
import com.torsavio.module.basecommon.response.order.OrderEntity

object OrderMapper {
    fun toOrderEntity(status: DriverStatusResponse): OrderEntity = OrderEntity().apply {
        orderNo = status.orderNo
        driverNo = status.driverNo
        // A null status becomes -1.
        orderStatus = status.orderStatus ?: -1
    }
}
