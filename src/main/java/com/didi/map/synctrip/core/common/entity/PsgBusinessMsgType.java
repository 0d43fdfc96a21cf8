package com.didi.map.synctrip.core.common.entity;

/**
 * Business message kinds; at present only the carpool confirmation exists.
 */
public enum PsgBusinessMsgType {
    //拼成功确认消息
    MSG_TYPE_CHEAPER_CARPOOL_LINE_CONFIRM,
}
