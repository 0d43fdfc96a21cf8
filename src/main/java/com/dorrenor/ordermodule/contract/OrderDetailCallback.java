package com.dorrenor.ordermodule.contract;

import com.fenrano.api.u3b0a;
import com.torsavio.module.basecommon.response.order.OrderDetail;

/**
 * Receives the loaded order detail; the parameter is marked non-null.
 */
public interface OrderDetailCallback {
    void onDetailReceived(@u3b0a OrderDetail orderDetail);
}
