package com.didi.map.synctrip.core.passenger.inner.psgslidingdowngrade.anim;

import com.fenrano.api.PointMarker;

import java.util.List;

public interface ISlidingAnimator {

    /**
     * 绑定一些必要初始信息
     *
     * @param initData           主要是传递初始化点的经纬度信息
     * @param firstSlidingParams 第一次传入的动画参数
     */
    void bind(MarkerInfo initData, SlidingMeta firstSlidingParams);

    /**
     * 追加SlidingMeta数据，做动画呈现
     *
     * @param slidingParams sliding参数列表
     */
    void insertAnimParamsCollection(List<SlidingMeta> slidingParams);

    /**
     * 直接更新目标点位置，清空待执行的动画参数
     *
     * @param slidingParams 目标位置参数
     * @param withAnim      是否做渐显动画
     */
    void updatePosition(SlidingMeta slidingParams, boolean withAnim);

    /**
     * 销毁
     */
    void destroy();

    /**
     * markerWrapper
     */
    PointMarker get();
}
