/*
 * Public marker handle that forwards each method to one wrapped PointMarker. Positions, icons and
 * animations are converted between this package's types and the inner ones through Converter.
 * Listener and adapter setters wrap the caller's callback in an inner-API anonymous class, which
 * calls back with this same Marker, so callbacks see the wrapper rather than the inner object.
 * Equality and hash code both come from the wrapped marker, so two handles around the same
 * PointMarker are equal.
 */
package com.fenrano.api.maps.model;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenrano.api.CarMarker;
import com.fenrano.api.PointMarker;
import com.fenrano.api.InfoWindowAnimation;
import com.fenrano.api.maps.Converter;
import com.fenrano.api.maps.DiMap;
import com.fenrano.api.maps.model.animation.Animation;

/**
 * An icon placed at a particular latitude and longitude.
 */
public final class Marker {
  /**
   * Set once in the constructor; MarkerBridge.wrap creates handles around it and
   * MarkerBridge.unwrap reads it back through getMarker.
   */
  @NonNull private final PointMarker marker;

  /**
   * Package-private, so instances come from same-package code such as MarkerBridge.wrap and
   * OverlayProxy.addMarker.
   */
  Marker(@NonNull final PointMarker marker) {
    this.marker = marker;

  }

  public boolean equals(Object o) {
    return o instanceof Marker && marker.equals(((Marker) o).marker);
  }

  /**
   得到这个标记设置的透明度。
   */
  public float getAlpha() {
    return marker.getAlpha();
  }

  /**
   获取标记的锚点。详细见 {#setAnchor(float, float)}
   */
  public float getAnchorU() {
    return marker.getAnchorU();
  }


  public float getAnchorV() {
    return marker.getAnchorV();
  }
  /**
   获取标记的高度
   */
  public int getHeight(Context ctx) {
    return marker.getHeight(ctx);
  }
  /**
   获取标记的唯一标识
   */
  public String getId() {
    return marker.getId();
  }
  /**
   得到这个标记在地图上设置的位置。 位置被指定为纬度和经度。
   */
  public LatLng getPosition() {
    return Converter.convertFromDidiLatLng(marker.getPosition());
  }
  /**
   得到标记在地图上设置的旋转角度。
   */
  public float getRotateAngle() {
    return marker.getRotateAngle();
  }
  /**
   获取标记的描述文字。
   */
  public String getSnippet() {
    return marker.getSnippet();
  }
  /**
   返回标记的标题。
   */
  public String getTitle() {
    return marker.getTitle();
  }
  /**
   获取标记的Width
   */
  public int getWidth(Context ctx) {
    return marker.getWidth(ctx);
  }

  @Override
  public int hashCode() {
    return marker.hashCode();
  }

  /**
   隐藏此标记的信息窗口。
   */
  public void hideInfoWindow() {
    marker.hideInfoWindow();
  }

  /**
   返回此标记是否可点击。
   */
  public boolean isClickable() {
    return marker.isClickable();
  }

  public boolean isInfoWindowEnable() {
    return marker.isInfoWindowEnable();
  }

  /**
   如果此标记的信息窗口正在显示，返回true，否则返回false。
   */
  public boolean isInfoWindowShown() {
    return marker.isInfoWindowShown();
  }

  /**
   如果在地图上绘制标记，则返回true，否则返回false。
   */
  public boolean isVisible() {
    return marker.isVisible();
  }

  PointMarker getMarker() {
    return marker;
  }

  /**
   从地图中删除标记。
   */
  public void remove() {
    marker.remove();
  }

  /**
   设置标记的Alpha
   */
  public void setAlpha(float alpha) {
    marker.setAlpha(alpha);
  }

  /**
   设置标记的锚点
   */
  public void setAnchor(float u, float v) {
    marker.setAnchor(u, v);
  }

  public void setAnimationListener(Animation.AnimationListener listener) {
    // Each call installs a new adapter. The listener is only read when the inner marker fires, so
    // a null listener fails with NullPointerException at that moment rather than here.
    marker.setAnimationListener(new InfoWindowAnimation.AnimationListener() {
      @Override public void onAnimationStart() {
        listener.onAnimationStart();
      }

      @Override public void onAnimationEnd() {
        listener.onAnimationEnd();
      }
    });
  }

  /**
   设置此标记是否可点击。
   */
  public void setClickable(boolean clickable) {
    marker.setClickable(clickable);
  }

  /**
   设置此标记的图标绘制位图
   */
  public void setIcon(BitmapDescriptor bitmapDescriptor) {
    marker.setIcon(Converter.convertToDidiBitmapDescriptor(bitmapDescriptor));
  }
  /**
   设置信息窗口适配器，信息窗口由适配器返回的视图构成。
   */
  public void setInfoWindowAdapter(final DiMap.InfoWindowAdapter infoWindowAdapter) {
    // Only getInfoWindowViews returns a view: a one-element array holding the adapter's view for
    // this Marker. The content-view and single-view callbacks return null.
    marker.setInfoWindowAdapter(new CarMarker.InfoWindow() {
      @Override public View[] getInfoWindowViews(PointMarker didiMarker) {
        return new View[] {infoWindowAdapter.getInfoWindow(Marker.this)};
      }

      @Override public View[] getInfoContentViews(PointMarker didiMarker) {
        return null;
      }

      @Override public View getInfoWindowView(PointMarker didiMarker) {
        return null;
      }
    });
  }

  public void setInfoWindowEnable(boolean enable) {
    marker.setInfoWindowEnable(enable);
  }

  /**
   设置标记在地图上的位置。
   */
  public void setPosition(LatLng latlng) {
    // Goes through setPositionIfValid, so the inner marker decides whether an invalid position is
    // applied.
    marker.setPositionIfValid(Converter.convertToDidiLatLng(latlng));

  }

  /**
   设置标记在地图上的旋转角度。
   */
  public void setRotateAngle(float rotate) {
    marker.setRotateAngle(rotate);
  }

  /**
   设置标记的文字描述。
   */
  public void setSnippet(String snippet) {
    marker.setSnippet(snippet);
  }

  /**
   设置标记的标题。
   */
  public void setTitle(String title) {
    marker.setTitle(title);
  }

  /**
   决定标记是否应可见或不可见。
   */
  public void setVisible(boolean visible) {
    marker.setVisible(visible);
  }

  /**
   设置标记的Z索引。
   */
  public void setZIndex(float zIndex) {
    marker.setZIndex(zIndex);
  }

  /**
   显示此标记的信息窗口。
   */
  public void showInfoWindow() {
    marker.showInfoWindow();
  }

  public boolean startAnimation(Animation animation) {
    // The animation must be set on the inner marker before startAnimation, which starts whatever
    // animation that marker holds. The boolean is the inner result passed through.
    marker.setAnimation(Converter.convertToDidiAnimation(animation));
    return marker.startAnimation();
  }

  /**
   返回此对象的字符串表示形式
   */
  @Override public String toString() {
    return marker.toString();
  }
}
