package com.fenrano.api;

import androidx.annotation.Nullable;

import com.didi.map.outer.model.LatLng;

/**
 * 此类管理CarMarker中绿点的位置
 */
public final class PositionMarker {

    /**
     * The visibility wish is kept even with no map, so attach can apply it later.
     */
    private boolean visible = false;
    @Nullable
    private CarMarker didiMap;

    /**
     * 绿点挂靠的地图赋值
     *
     * @param point  定位到的点
     * @param didiMap  DidiMap
     */
    public void attach(LatLng point, CarMarker didiMap) {
        // A null map is ignored and keeps any map attached before.
        if (didiMap == null) {
            return;
        }
        this.didiMap = didiMap;
        setPosition(point);
        // attach only shows the dot. When visible is false, the dot's current state is left as it
        // is.
        if (visible) {
            didiMap.getLocationDot().setVisible(true);
        }
    }

    /**
     * 控制显示或隐藏绿点
     */
    public void setVisible(boolean visible) {
        // Repeats of the current value do nothing. stop resets visible, so after stop,
        // setVisible(true) shows the dot again.
        if (this.visible == visible) {
            return;
        }

        this.visible = visible;
        if (didiMap != null) {
            this.didiMap.getLocationDot().setVisible(visible);
        }
    }

    /**
     * 完全停止显示绿点
     */
    public void stop() {
        visible = false;
        if (didiMap != null) {
            this.didiMap.getLocationDot().setVisible(false);
        }
    }

    /**
     * 更新绿点位置
     */
    public void setPosition(LatLng latLng) {
        if (didiMap != null) {
            this.didiMap.getLocationDot().setPosition(latLng);
        }
    }
}
