/*
 * Mutable builder of marker settings, which OverlayProxy.addMarker hands to Converter to create
 * the inner marker. Setters store values and return this for chaining, except visible, which
 * returns nothing; getters read the stored values back. Info-window state lives in a separate
 * InfoWindowOptions object, so the enable flag is read and written through that object.
 */
package com.fenrano.api.maps.model;

/**
 用于定义{@link Marker}所有属性的对象。
 */
public final class MarkerOptions {

    /**
     * No default; stays null until position is called.
     */
    private LatLng position;
    private String title;
    private String snippet;

    /**
     * Defaults: the factory default icon, anchor (0.5, 1.0), visible, flat, rotation 0, alpha 1
     * and clockwise off.
     */
    private BitmapDescriptor mBitmapDescriptor = BitmapDescriptorFactory.defaultMarker();
    private float anchorU = 0.5f;
    private float anchorV = 1.0f;
    private float zIndex;
    private boolean visible = true;
    private boolean flat = true;
    private float rotation = 0.0f;
    private float alpha = 1.0f;
    private boolean clockwise = false;
    /**
     * Each MarkerOptions starts with its own InfoWindowOptions, so its info window is enabled by
     * default.
     */
    private InfoWindowOptions infoWindowOptions = new InfoWindowOptions();


    /**
     指定在地图的叠加层中标记的透明度。
     */
    public MarkerOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    /**
     指定图标的锚点。

     @param anchorU 图标的水平锚点。
     @param anchorV 图标的垂直锚点。
     @return 此对象实例。
     */
    public MarkerOptions anchor(float anchorU, float anchorV) {
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        return this;
    }
    /**
     设置图标是否按顺时针旋转。
     */
    public MarkerOptions clockwise(boolean clockwise) {
        this.clockwise = clockwise;
        return this;
    }
    /**
     设置相对于地图的图标是否平坦。
     */
    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }
    /**
     得到透明度
     */
    public float getAlpha() {
        return alpha;
    }

    /**
     获取标记的锚点。

     @return 锚点的水平坐标。
     */
    public float getAnchorU() {
        return anchorU;
    }
    /**
     获取标记的锚点。

     @return 锚点的垂直坐标。
     */
    public float getAnchorV() {
        return anchorV;
    }

    public BitmapDescriptor getIcon() {
        return mBitmapDescriptor;
    }

    /**
     获取信息窗选项。

     @return 信息窗口选项。
     */
    public InfoWindowOptions getInfoWindowOptions() {
        return infoWindowOptions;
    }

    public LatLng getPosition() {
        return position;
    }

    /**
     得到这个标记的旋转角度。
     */
    public float getRotation() {
        return rotation;
    }

    /**
     获取标记的描述文字。
     */
    public String getSnippet() {
        return snippet;
    }

    public String getTitle() {
        return title;
    }
    /**
     设置标记图标。
     */
    public MarkerOptions icon(BitmapDescriptor icon) {
        // Accepts null; nothing here restores the default icon.
        this.mBitmapDescriptor = icon;
        return this;
    }

    public MarkerOptions infoWindowOptions(InfoWindowOptions infoWindowOptions) {
        // Stores the given object itself, so a later setInfoWindowEnable changes that shared
        // object. Passing null makes isInfoWindowEnable and setInfoWindowEnable throw
        // NullPointerException.
        this.infoWindowOptions = infoWindowOptions;
        return this;
    }
    /**
     标记的顺时针设置。
     */
    public boolean isClockwise() {
        return clockwise;
    }

    /**
     返回标记的平面属性。
     */
    public boolean isFlat() {
        return flat;
    }

    /**
     返回信息窗口是否可用。
     */
    public boolean isInfoWindowEnable() {
        return infoWindowOptions.isInfoWindowEnable();
    }
    /**
     返回标记的可见性属性。
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     指定标记的表示位置
     */
    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }
    /**
     指定标记的旋转角度。
     */
    public MarkerOptions rotation(float rotation) {
        this.rotation = rotation;
        return this;
    }

    /**
     将信息窗设置为可用或不可用
     */
    public MarkerOptions setInfoWindowEnable(boolean enable) {
        // Mutates the held InfoWindowOptions rather than replacing it, so its anchor values are
        // kept.
        infoWindowOptions.infoWindowEnable(enable);
        return this;
    }
    /**
     设置标记的文字说明。
     */
    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    /**
     设置标记的标题。
     */
    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }
    /**
     指定标记是否可见。
     */
    public void visible(boolean visible) {
        // Returns void, so unlike the other setters this call cannot be chained.
        this.visible = visible;
    }
}
