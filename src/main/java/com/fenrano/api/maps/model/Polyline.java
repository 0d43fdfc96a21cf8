/*
 * Public polyline handle that delegates each method to one wrapped NaviRouteLine. Converter turns
 * point lists between this package's LatLng and the inner type in both directions. The click
 * listener is adapted so callbacks receive this wrapper and a converted position. Integer
 * line-type values are mapped to and from inner boolean flags, and equality and hash code come
 * from the wrapped line.
 */
package com.fenrano.api.maps.model;

import androidx.annotation.NonNull;

import com.fenrano.api.CarMarker;
import com.fenrano.api.NaviRouteLine;
import com.fenrano.api.maps.Converter;
import com.fenrano.api.maps.DiMap;
import com.fenrano.api.maps.model.animation.Animation;

import java.util.Arrays;
import java.util.List;

/**
 * 线状物
 *
 */
public final class Polyline{
    @NonNull
    private final NaviRouteLine polyline;
    /**
     * Package-private; OverlayProxy.addPolyline creates instances.
     */
    Polyline(@NonNull final NaviRouteLine poly) {
        this.polyline = poly;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Polyline && this.polyline.equals(((Polyline) o).polyline);
    }
    /**
     获取线的颜色。
     */
    public int getColor() {
        return polyline.getColor();
    }

    /**
     获取此线的多个彩色分区设置。
     */
    public int[][] getColors() {
        return polyline.getColors();
    }
    /**
     获取此线的唯一标识。
     */
    public String getId() {
        return this.polyline.getId();
    }
    /**
     获取线路的线型
     */
    public int getLineType(){
        // Maps the inner boolean to 1 when it is set and to 0 otherwise.
        if(this.polyline.hasLineType())
            return 1;
        return 0;
    }

    /**
     检索一个有序的坐标系列。
     */
    public List<LatLng> getPoints() {
        final List<com.didi.map.outer.model.LatLng> points = this.polyline.getPoints();
        return Converter.convertFromDidiLatLngs(points);
    }

    /**
     获取线的宽度。
     */
    public float getWidth() {
        return polyline.getWidth();
    }
    /**
     * 获得polyline的ZIndex
     */
    public float getZIndex() {
        return this.polyline.getZIndex();
    }
    /**
     返回此对象的哈希代码。
     */
    public int hashCode() {
        return this.polyline.hashCode();
    }
    /**
     获取线是否为大地线
     */
    public boolean isGeodesic() {
        return this.polyline.isGeodesic();
    }
    /**
     获取线是否可见
     */
    public boolean isVisible() {
        return this.polyline.isVisible();
    }
    /**
     从地图上删除这条线。
     */
    public void remove() {
        this.polyline.remove();
    }
    /**
     设置线的透明度。
     */
    public void setAlpha(float alpha) {
        polyline.setAlpha(alpha);
    }
    /**
     *        设置线路颜色
     */
    public void setColor(int color) {
        this.polyline.setColor(color);
    }
    /**
     设置纹理贴图。
     */
    public void setColorTexture(String colorTex, String texCoordinate, int textureIndex) {
        this.polyline.setColorTexture(colorTex, texCoordinate, textureIndex);
    }
    /**
     设置多个染色分区。
     */
    public void setColors(int[] colors, int[] texCoordinate) {
        this.polyline.setColors(colors, texCoordinate);
    }
    /**
     设置折线末端的样式，值为1时启用
     */
    public void setLineEndType(int lineEndTpe){
        // Only 1 turns the flag on; 0, 2 or any other value turns it off.
        this.polyline.setLineEndTypeFlag(lineEndTpe == 1);
    }

    /**
     设置polyline监听器
     */
    public void setOnPolylineClickListener(DiMap.OnPolylineClickListener listener) {
        // A null listener returns early without touching the inner line, so any listener set
        // earlier stays installed.
        if(listener == null)
            return;
        this.polyline.setOnPolylineClickListener(new CarMarker.PolylineClickListener() {
            @Override
            public void onPolylineClick(NaviRouteLine polyline, com.didi.map.outer.model.LatLng pos) {
                // The inner NaviRouteLine argument is ignored; the callback always receives this
                // wrapper.
                listener.onPolylineClick(Polyline.this, Converter.convertFromDidiLatLng(pos));
            }
        });
    }
    /**
     设置此线的坐标集。
     */
    public void setPoints(List<LatLng> points) {
        this.polyline.setPoints(Converter.convertToDidiLatLngs(points));
    }

    /**
     设置线是否可见。
     */
    public void setVisible(boolean visible) {
        polyline.setVisible(visible);
    }
    /**
     设置线的zIndex。
     */
    public void setZIndex(float zIndex) {
        this.polyline.setZIndex(zIndex);
    }
    /**
     *        设置折线动画
     */
    public void startAnimation(Animation animation) {
        // Unlike Marker.startAnimation, this passes the converted animation in a single inner call
        // and returns no result.
        this.polyline.startAnimation(Converter.convertToDidiAnimation(animation));
    }

    /**
     设置多个彩色分区
     */
    public void setPoints(final List<LatLng> points, int[] colors,
                          final int[] texIndex) {
        // Only the points are converted; the colors and texture indexes reach the inner line
        // unchanged.
        this.polyline.setPoints(Converter.convertToDidiLatLngs(points), colors, texIndex);
    }
    /**
     设置多个彩色分区
     */
    public void setPoints(LatLng[] points, int[] colors,
                          final int[] texIndex) {
        // The array is viewed as a list through Arrays.asList before conversion, so a null array
        // throws NullPointerException here.
        this.polyline.setPoints(Converter.convertToDidiLatLngs(Arrays.asList(points)), colors, texIndex);
    }

}
