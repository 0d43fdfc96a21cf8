/*
 * Base for polygon-like overlay groups. It draws the border as one PlainPolyline child, built from
 * the vertex list closed back to its first point. Border width and color reads and writes go
 * straight to that polyline.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

import com.didi.map.outer.model.LatLng;

abstract class PolygonBase extends OverlayGroup {
  private final PlainPolyline outline;

  protected PolygonBase(@NonNull GlRoot root,
                        @NonNull OverlayGroupOptions options,
                        LatLng[] points,
                        int borderColor,
                        float borderWidth) {
    super(root, options);

    // Construct new points
    // Connect last point to first point to form a closed polygon
    LatLng[] newPoints = new LatLng[points.length == 0 ? 0 : points.length + 1];
    System.arraycopy(points, 0, newPoints, 0, points.length);
    if (points.length > 0) {
      newPoints[points.length] = points[0];
    }

    //Construct polyline
    PlainPolyline.PlainPolylineOptions polyOptions = new PlainPolyline.PlainPolylineOptions();
    polyOptions.setColor(borderColor);
    polyOptions.setWidth(borderWidth);
    polyOptions.setPoints(newPoints);
    options.copyTo(polyOptions);
    outline = new PlainPolyline(root, polyOptions);

    addChildren(outline);
  }

  public void setBorderWidth(float width) {
    outline.setWidth(width);
  }

  public void setBorderColor(int color) {
    outline.setColor(color);
  }

  public int getBorderColor() {
    return outline.getColor();
  }

  public float getBorderWidth() {
    return outline.getWidth();
  }
}
