/*
 * Passes every API error from the arrive-at-destination request to the presenter's
 * confirm-required handling, along with the order detail, the activity and a fixed confirmation
 * prompt. As a Function1 it can be handed to Kotlin code that expects a one-argument function.
 */
package com.dorrenor.ordermodule.presenter.operate;

import com.torsavio.module.basecommon.response.order.OrderDetail;
import com.dorrenor.ordermodule.OrderOperationActivity;
import com.bralevex.library.http.entity.VenusApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * API-error callback for arriving at the destination. It passes the destination confirmation text, so a
 * confirm-required code can be confirmed and retried.
 */
class ArriveAtDestinationErrorCallback implements Function1<VenusApiException, Unit> {

    /**
     * Captured at construction, so the handler gets the same detail and activity on every error.
     */
    final OrderOperationPresenter presenter;
    final OrderDetail detail;
    final OrderOperationActivity activity;

    ArriveAtDestinationErrorCallback(OrderOperationPresenter presenter, OrderDetail detail, OrderOperationActivity activity) {
        this.presenter = presenter;
        this.detail = detail;
        this.activity = activity;
    }

    @Override
    public Unit invoke(VenusApiException e) {
        presenter.handleConfirmRequiredError(detail, activity, e, "行程刚刚开始，确认到达目的地？");
        return null;
    }
}
