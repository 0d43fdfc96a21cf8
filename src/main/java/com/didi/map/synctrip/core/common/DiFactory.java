package com.didi.map.synctrip.core.common;

import android.content.Context;

import com.didi.map.outer.map.MapView;
import com.didi.map.synctrip.core.passenger.DDShareTrackPassengerImpl;

/**
 * 组件业务创建
 */
public class DiFactory {

    /**
     * 创建乘客端实例
     * @param context   当前地图的上下文
     * @param mapView   进行绘制的地图实例
     * @param packName  使用 Key 的包名
     * @return          sdkmap 内部的实现类
     */
    public static ISyncTripPassenger getSyncTripPassenger(Context context, MapView mapView, String packName) {
        // Each call builds a new DDShareTrackPassengerImpl; no instance is cached or shared, so
        // every caller owns and must destroy its own.
        return new DDShareTrackPassengerImpl(context, mapView, packName);
    }
}
