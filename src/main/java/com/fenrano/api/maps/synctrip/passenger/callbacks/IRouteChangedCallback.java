package com.fenrano.api.maps.synctrip.passenger.callbacks;

/**
 * 路线发生变化时的回调
 * 用于乘客对司机位置点的矫正（无论司机发生了路线规划还是遇到了拥堵）
 */
public interface IRouteChangedCallback {

    /**
     * 路线发生变化时候触发，（拥堵 或者是 规划）
     */
    void onRouteChanged();


}
