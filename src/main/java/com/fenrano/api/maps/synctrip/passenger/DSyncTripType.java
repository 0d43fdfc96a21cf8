package com.fenrano.api.maps.synctrip.passenger;

/**
 * 同步行程支持类型
 */
public enum DSyncTripType {
    /**
     * 普通的网约车
     */
    NORMAL_SYNC_TRIP,

}
