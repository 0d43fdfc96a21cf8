package com.fenrano.api;

import com.didi.map.alpha.maps.internal.MaskLayerControl;

/**
 * 地图遮罩图层对象。
 */
public final class MaskLayerHandle {
    /**
     * The handle keeps no state of its own: every read and write goes straight to the control,
     * which must be non-null.
     */
    private MaskLayerControl control;

    public MaskLayerHandle(PolygonStyle options,
                           MaskLayerControl control) {
        this.control = control;
    }

    /**
     * The id comes from the control, not from the handle.
     */
    public String getId() {
        return control.getId();
    }

    /**
     * 获取遮罩图层的属性设置。
     *
     * @return {@link com.fenrano.api.PolygonStyle}。
     */
  
    public PolygonStyle getOptions() {
        return control.getOptions();
    }

    /**
     * 获取遮罩图层的 zIndex 值（图层堆叠顺序）。
     *
     * @return 该遮罩图层的 zIndex 值。
     */
  
    public int getZIndex() {
        return control.getZIndex();
    }

    /**
     * 遮罩图层是否可被点击。
     *
     * @return 返回 true 表示可被点击，返回 false 表示不可被点击。
     */
  
    public boolean isClickable() {
        return control.isClickable();
    }

    /**
     * 监测遮罩图层是否可见。
     *
     * @return true 表示可见，false 表示不可见。
     */
  
    public boolean isVisible() {
        return control.isVisible();
    }

    /**
     * 移除遮罩图层。
     */
  
    public void remove() {
        control.removeMaskLayer();
    }

    /**
     * 设置遮罩图层属性。
     *
     * @param options {@link com.fenrano.api.PolygonStyle} 对象。
     */
  
    public void setOptions(PolygonStyle options) {
        control.setOptions(options);
    }

    /**
     * 设置遮罩图层的可见性。
     */
  
    public void setVisible(boolean visible) {
        control.setVisible(visible);
    }

    /**
     * 设置遮罩图层的 zIndex 值（图层堆叠顺序）。
     *
     * @param zIndex 该遮罩图层的 zIndex 值。
     */
  
    public void setZIndex(int zIndex) {
        control.setZIndex(zIndex);
    }

    /**
     * 移除遮罩图层。
     */
  
    public void remove(long delay) {
        // Same removal as remove(), with the delay passed on to the control.
        control.removeMaskLayer(delay);
    }
}
