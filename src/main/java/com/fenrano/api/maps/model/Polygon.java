/*
 * Public polygon handle that delegates each method to one wrapped inner polygon, with equality and
 * hash code taken from that polygon.
 */
package com.fenrano.api.maps.model;

import androidx.annotation.NonNull;

public final class Polygon {
  @NonNull private com.fenrano.api.Polygon polygon;

  /**
   * Package-private; OverlayProxy.addPolygon creates instances.
   */
  Polygon(@NonNull final com.fenrano.api.Polygon polygon) {
    this.polygon = polygon;
  }

  @Override
  public boolean equals(Object o) {
    // The type check runs first, so null is rejected before the identity shortcut. Different
    // wrappers around equal inner polygons compare equal.
    if (!(o instanceof Polygon)) {
      return false;
    }
    if (this == o) {
      return true;
    }
    return this.polygon.equals(((Polygon) o).polygon);
  }

  @Override
  public int hashCode() {
    return polygon.hashCode();
  }
  /**
   获取多边形的填充颜色
   */
  public int getFillColor() {
    return polygon.getFillColor();
  }
  /**
   获取多边形边框的颜色。
   */
  public int getStrokeColor() {
    return polygon.getStrokeColor();
  }

  public int getStrokeWidth() {
    // The cast to int drops any fractional part, so 2.7 becomes 2; getZIndex casts the same way.
    return (int) polygon.getStrokeWidth();
  }
  /**
   获取多边形的zIndex
   */
  public int getZIndex() {
    return (int) polygon.getZIndex();
  }
  /**
   获取面的可见性
   */
  public boolean isVisible() {
    return polygon.isVisible();
  }


  /**
   从地图上移除此多边形。
   */
  public void remove() {
    polygon.remove();
  }
  /**
   设置多边形的填充颜色
   */
  public void setFillColor(int alpha) {
    polygon.setFillColor(alpha);
  }
  /**
   设置多边形边框的颜色
   */
  public void setStrokeColor(int alpha) {
    polygon.setStrokeColor(alpha);
  }
  /**
   设置多边形的可见性
   */
  public void setVisible(boolean visible) {
    polygon.setVisible(visible);
  }
  /**
   设置多边形的zIndex。
   */
  public void setZIndex(int zIndex) {
    polygon.setZIndex(zIndex);
  }
}
