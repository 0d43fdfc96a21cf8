package com.fenrano.api;

import android.graphics.Rect;

import com.didi.map.core.base.OnMapTransformer;

/**
 * 图形抽象接口.
 */
public interface MapGraphic {

    /**
     * 矩形区域.
     *
     * @param transformer Map转换器
     * @return 矩形
     */
    Rect getBound(OnMapTransformer transformer);

    /**
     * 绘制函数.
     *
     * @param overlayLine 绘线Overlay
     * @param transformer Map转换器
     */
    void draw(MapLineManager overlayLine, OnMapTransformer transformer);

    /**
     * 判断是否点中.
     *
     * @param transformer 转换器
     * @param x           点中的x坐标
     * @param y           点中的y坐标
     * @return 是否点中
     */
    public boolean onTap(OnMapTransformer transformer, float x, float y);
}
