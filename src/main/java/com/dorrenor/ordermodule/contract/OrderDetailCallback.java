/*
 * Single callback that receives a loaded order detail, which is declared never null.
 */
package com.dorrenor.ordermodule.contract;

import androidx.annotation.NonNull;
import com.torsavio.module.basecommon.response.order.OrderDetail;

public interface OrderDetailCallback {
    void onDetailReceived(@NonNull OrderDetail orderDetail);
}
