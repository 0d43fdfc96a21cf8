package com.didi.map.synctrip.core.common.entity;

/**
 * Trip scenario carried by PsgOrderProperty; it is null when the builder never sets it.
 */
public enum PsgSyncTripType {
    //普通的同行场景
    NORMAL_SYNC_TRIP,

    //专车拼车场景
    CARPOOL_SYNC_TRIP,

    //固定站点拼车
    STATION_CARPOOL_SYNC_TRIP,

    //便宜拼车场景
    CHEAPER_CARPOOL_SYNC_TRIP,

    //连续单车型
    CONTINUOUS_ORDER_SYNC_TRIP,

    //第三方平台单
    NET_CAR_PLATFORM_SYNC_TRIP,

    //无终点单
    DO_NOT_HAVE_END_POINT_SYNC_TRIP,
}
