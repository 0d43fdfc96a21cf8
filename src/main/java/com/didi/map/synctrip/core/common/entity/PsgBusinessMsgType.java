package com.didi.map.synctrip.core.common.entity;

/**
 * Business message kinds: the carpool line confirmation and the station carpool's change from
 * pickup (stage 3) to the new station.
 */
public enum PsgBusinessMsgType {
    //拼成功确认消息
    MSG_TYPE_CHEAPER_CARPOOL_LINE_CONFIRM,
    MSG_TYPE_STATION_CARPOOL_STAGE_FROM_3_TO_6,
}
