/*
 * Wraps a raw byte payload with a category tag so that push messages can be told apart by type.
 */
package com.didi.map.synctrip.sdk.routedata.push;

/**
 * 推送的消息，封装数据和类型
 */
public class SyncTripPushMessage {

    private byte[] data;

    private PushMsgType pushMsgType;

    /**
     * Type comes first and data second; both are stored by direct assignment and only exposed
     * through getters, with no setters.
     */
    public SyncTripPushMessage(PushMsgType pushMsgType, byte[] data){
        this.data = data;
        this.pushMsgType = pushMsgType;
    }

    public byte[] getData() {
        return data;
    }

    public PushMsgType getPushMsgType() {
        return pushMsgType;
    }

    //推送消息的分类
    public enum PushMsgType{
        //消息类型-路线变化
        PUSH_MSG_TYPE_GET_NEW_ROUTE_DATA,
        //消息类型-司机位置变化
        PUSH_MSG_TYPE_GET_NEW_DRIVER_LOCATION,
        //消息类型-ETA变化
        PUSH_MSG_TYPE_GET_NEW_ETA,
        //消息类型-顺路单确认信息变化
        PUSH_MSG_TYPE_CHEAPER_CARPOOL_ROUTE_CONFIRM,
    }
}
