package com.dorrenor.ordermodule.contract;

import androidx.annotation.Nullable;

import com.torsavio.module.basecommon.response.order.BillDetail;

/**
 * onBillLoaded passes the bill plus the order's send type and its relay order number, which may
 * be null.
 */
public interface BillCallback {
    void onBillFailed();

    void onBillLoaded(BillDetail billDetail, int sendOrderType, @Nullable String relayOrderNo);
}
