/*
 * A filled polygon made of two overlays. PolygonBase draws the outline from the points, border
 * color and border width, and a child PolygonOverlay draws the fill with the fill color and the
 * same points. The group options are copied onto the fill's options. getColor and setColor act on
 * the fill alone, while the border is fixed at construction.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

import com.didi.map.outer.model.LatLng;

public class GLPolygon extends PolygonBase {
  /**
   * The fill is added after the outline from the base constructor.
   */
  private final PolygonOverlay fill;

  public GLPolygon(@NonNull GlRoot root, @NonNull GLPolygonOptions options) {
    super(root, options, options.points, options.borderColor, options.borderWidth);

    PolygonOverlay.PolygonOptions polyOptions = new PolygonOverlay.PolygonOptions();
    polyOptions.setColor(options.color);
    // The same points array goes to both the outline and the fill.
    polyOptions.setPoints(options.points);
    options.copyTo(polyOptions);

    fill = new PolygonOverlay(root, polyOptions);
    addChildren(fill);
  }

  public int getColor() {
    return fill.getColor();
  }

  /**
   * 设置填充颜色
   */
  public void setColor(int color) {
    fill.setColor(color);
  }

  public static class GLPolygonOptions extends OverlayGroupOptions {
    @NonNull
    private LatLng[] points = new LatLng[0];
    private int color;
    private int borderColor;
    private float borderWidth;

    public void setBorderWidth(float width) {
      this.borderWidth = width;
    }

    /**
     * 设置边框颜色
     */
    public void setBorderColor(int color) {
      this.borderColor = color;
    }

    /**
     * 设置填充颜色
     */
    public void setColor(int color) {
      this.color = color;
    }


    /**
     * The array is stored as given, not copied.
     */
    public void setPoints(@NonNull LatLng[] points) {
      this.points = points;
    }
  }
}
