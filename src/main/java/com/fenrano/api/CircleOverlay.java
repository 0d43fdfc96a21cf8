/*
 * Draws a circle as a group of two GLCircle children built from one CircleOverlayOptions: a filled
 * disk in the fill color and a ring in the border color and width. Both children share one center
 * and radius. The center and radius setters update both children, so the disk and ring stay
 * concentric and the same size. The color and width setters touch only the child that owns that
 * property, and each getter reads from that owning child. applyOptions re-applies all five circle
 * fields through these setters.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

import com.didi.map.outer.model.LatLng;

public class CircleOverlay extends OverlayGroup {
  private final GLCircle fillCircle;
  private final GLCircle ringCircle;

  public CircleOverlay(@NonNull GlRoot root, @NonNull CircleOverlayOptions options) {
    super(root, options);
    GLCircle.GLCircleOptions fillOptions = new GLCircle.GLCircleOptions();
    fillOptions.setColor(options.color);
    fillOptions.setType(GLCircle.FILL);
    // Radius and center are set after copyTo, so the circle's own values are the ones this child
    // keeps for those two fields.
    options.copyTo(fillOptions);
    fillOptions.setRadius(options.radius);
    fillOptions.setCenter(options.center);

    fillCircle = new GLCircle(root, fillOptions);

    GLCircle.GLCircleOptions ringOptions = new GLCircle.GLCircleOptions();
    ringOptions.setType(GLCircle.RING);
    ringOptions.setColor(options.borderColor);
    options.copyTo(ringOptions);
    ringOptions.setRadius(options.radius);
    ringOptions.setCenter(options.center);
    // Only the ring gets a width; the fill child is a solid disk with no border width.
    ringOptions.setWidth(options.borderWidth);

    ringCircle = new GLCircle(root, ringOptions);

    addChildren(fillCircle, ringCircle);
  }

  /**
   * 设置边框宽度
   */
  public void setBorderWidth(float width) {
    ringCircle.setWidth(width);
  }

  /**
   * Both the fill child and the ring child get the new center.
   */
  public void setCenter(LatLng center) {
    fillCircle.setCenter(center);
    ringCircle.setCenter(center);
  }

  public void setBorderColor(int color) {
    ringCircle.setColor(color);
  }

  /**
   * 获取填充颜色
   */
  public int getFillColor() {
    return fillCircle.getColor();
  }

  /**
   * 获取radius长度
   */
  public float getRadius() {
    // Radius and center are read from the fill child only. setRadius and setCenter write both
    // children, so the ring holds the same values.
    return fillCircle.getRadius();
  }

  /**
   * 获取圆心
   */
  public LatLng getCenter() {
    return fillCircle.getCenter();
  }

  /**
   * 获得边框颜色
   */
  public int getBorderColor() {
    return ringCircle.getColor();
  }

  /**
   * 获得边框宽度
   */
  public float getBorderWidth() {
    return ringCircle.getWidth();
  }

  public void setFillColor(int color) {
    fillCircle.setColor(color);
  }

  public void setRadius(float radius) {
    fillCircle.setRadius(radius);
    ringCircle.setRadius(radius);
  }

  @Override
  public void applyOptions(OverlayOptions options) {
    // Group-level options are applied first. Only a CircleOverlayOptions argument also pushes
    // center, radius, colors and border width.
    super.applyOptions(options);

    if (options instanceof CircleOverlayOptions) {
      CircleOverlayOptions ov = (CircleOverlayOptions) options;
      setCenter(ov.center);
      setRadius(ov.radius);
      setFillColor(ov.color);
      setBorderColor(ov.borderColor);
      setBorderWidth(ov.borderWidth);
    }
  }

  public static class CircleOverlayOptions extends OverlayGroupOptions {
    /**
     * Defaults to (0, 0). setCenter copies the coordinates into this object, so later changes to
     * the caller's LatLng do not reach the options.
     */
    @NonNull
    private LatLng center = new LatLng(0.0, 0.0);
    private float radius;
    private int color;
    private int borderColor;
    private float borderWidth;

    public void setBorderWidth(float width) {
      this.borderWidth = width;
    }

    public void setBorderColor(int color) {
      this.borderColor = color;
    }

    public void setColor(int color) {
      this.color = color;
    }

    public void setRadius(float radius) {
      this.radius = radius;
    }

    public void setCenter(@NonNull LatLng point) {
      center.latitude = point.latitude;
      center.longitude = point.longitude;
    }
  }
}
