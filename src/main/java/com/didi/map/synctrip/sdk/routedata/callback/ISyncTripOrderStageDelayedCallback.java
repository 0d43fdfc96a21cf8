/*
 * Declares a single no-argument callback fired when order-stage data arrives late.
 */
package com.didi.map.synctrip.sdk.routedata.callback;

public interface ISyncTripOrderStageDelayedCallback {
    /**
     * 订单阶段数据延迟回调方法
     */
    void onOrderStageDelayed();
}
