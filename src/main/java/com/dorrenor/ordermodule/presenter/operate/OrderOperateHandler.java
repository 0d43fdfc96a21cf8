/*
 * Contract that turns an order detail into a non-null success-or-error result, which the presenter
 * renders for the status it selected.
 */
package com.dorrenor.ordermodule.presenter.operate;

import androidx.annotation.NonNull;
import com.torsavio.module.basecommon.response.order.OrderDetail;

public interface OrderOperateHandler {
    @NonNull OrderDetailResult resolveOperation(@NonNull OrderDetail detail);
}
