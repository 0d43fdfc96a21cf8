package com.didi.map.synctrip.sdk.endservice;

/**
 * Desc. 获取订单时间的接口
 */

public interface IEndServiceRealtimeParamGetter {

    /**
     * 订单开始时间
     */
    public long getOrderStartTime();

    /**
     * 订单结束时间
     */
    public long getOrderEndTime();

}
