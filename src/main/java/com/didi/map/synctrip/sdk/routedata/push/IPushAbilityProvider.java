package com.didi.map.synctrip.sdk.routedata.push;

import android.content.Context;

/**
 * 推送能力提供接口，由接入方实现推送通道
 */

public interface IPushAbilityProvider {

    /**
     * 推送通道是否已连接
     * @return true=已连接
     */
    boolean isPushConnected();

    /**
     * 通过推送通道发送消息
     * @param context
     * @param result 消息数据
     */
    void doPush(Context context, byte[] result);
}
