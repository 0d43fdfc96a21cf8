/*
 * Reacts to a successful arrive-at-destination request and ignores the response value. In this
 * order, it pushes the order status, requests a fresh detail for the order, reopens the operation
 * screen for the order with status 3, and sets a speech barrier for the navigation scene.
 */
package com.dorrenor.ordermodule.presenter.operate;

import com.torsavio.module.basecommon.response.order.OrderDetail;
import com.dorrenor.ordermodule.OrderOperationActivity;
import com.bralevex.library.tts.SpeechManager;
import com.bralevex.library.tts.config.Scene;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs after arriving at the destination. It pushes status 4 over TCP, refreshes the detail,
 * reopens the screen at status 3, and sets the speech barrier for navigation.
 */
class ArriveAtDestinationSuccessCallback implements Function1<Object, Unit> {

    /**
     * Captured once, so every call uses the same presenter, activity and detail.
     */
    final OrderOperationPresenter presenter;
    final OrderOperationActivity activity;
    final OrderDetail detail;

    ArriveAtDestinationSuccessCallback(
            OrderOperationPresenter presenter
            , OrderOperationActivity activity
            , OrderDetail detail
    ) {
        this.presenter = presenter;
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public Unit invoke(Object o) {
        presenter.pushOrderStatus(activity.getApplicationContext());
        presenter.refreshOrderDetail(detail.getOrderNo(), activity);

        OrderOperationActivity.Companion.openWithStatus(activity, detail, 3);
        // Called twice in a row. If the barrier counts calls, removing one of them changes the
        // count.
        SpeechManager.INSTANCE.setBarrierForScene(Scene.Navigation);
        SpeechManager.INSTANCE.setBarrierForScene(Scene.Navigation);
        return null;
    }
}
