/*
 * Shared HTTP-error callback: it shows the error message on the order-operation activity as a
 * fatal-style message and returns null for Unit. It stores the presenter, but invoke uses only the
 * activity.
 */
package com.dorrenor.ordermodule.presenter.operate;

import com.dorrenor.ordermodule.OrderOperationActivity;
import com.bralevex.library.http.entity.VenusHttpError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class ShowMessageErrorCallback implements Function1<VenusHttpError, Unit> {

    final OrderOperationPresenter presenter;
    final OrderOperationActivity activity;

    ShowMessageErrorCallback(OrderOperationPresenter presenter, OrderOperationActivity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public Unit invoke(VenusHttpError e) {
        activity.showMessage(e.getMsg(), true);
        return null;
    }
}
