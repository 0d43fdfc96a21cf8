/*
 * Wraps a MarkerViewControl so that moving or removing a marker forwards this handle and its tag
 * to the control, which does the work.
 */
package com.fenrano.api;

import android.graphics.Rect;

import com.didi.map.alpha.maps.internal.MarkerViewControl;
import com.didi.map.outer.model.LatLng;

/**
 * 地图上的标记视图
 */
public class MarkerHandle implements BoundedMapElement {
    private final MarkerViewControl control;

    private Object tag;


    public MarkerHandle(MarkerViewControl control, Object tag) {
        this.control = control;
        this.tag = tag;
    }

    /**
     * 设置标记的中心位置。
     *
     * @param position 位置
     */
    public void setCenter(LatLng position) {
        control.setCenter(this, tag, position);
    }

    /**
     * 从地图上删除标记。
     */
    public void remove() {
        control.remove(this, tag);
        // After removal the tag is cleared, so any later setCenter call passes a null tag.
        tag = null;
    }

    @Override
    public Rect getBounds() {
        // No rectangle is reported for markers.
        return null;
    }
}
