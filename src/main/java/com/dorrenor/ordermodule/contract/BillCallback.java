package com.dorrenor.ordermodule.contract;

import androidx.annotation.Nullable;

import com.torsavio.module.basecommon.response.order.BillDetail;

/**
 * onBillLoaded passes the bill plus an int and a string that may be null.
 */
public interface BillCallback {
    void onBillFailed();

    void onBillLoaded(BillDetail billDetail, int i, @Nullable String str);
}
