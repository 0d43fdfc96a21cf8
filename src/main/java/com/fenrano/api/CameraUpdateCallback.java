package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

/**
 * 相机动画回调
 * @hide
 */
public interface CameraUpdateCallback {

    /**
     * 相机动画回调
     *
     * @param index 匹配点的索引
     * @param preIndex 上一个路线上的点
     * @param position 动画到的位置
     * @param animationFinished 动画是否执行完成
     */
    public void onCameraUpdate(int index,int preIndex, LatLng position, boolean animationFinished);
}
