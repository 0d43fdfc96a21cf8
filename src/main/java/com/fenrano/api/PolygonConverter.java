/*
 * Builds GL polygon options from PolygonInfo with alpha fixed at 1, z-index truncated to int, the
 * point list turned into an array, and the stroke width divided by the density of the GL root's
 * context.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

import com.didi.map.common.utils.SystemUtil;

public final class PolygonConverter
    implements OverlayOptionConverter<GLPolygon.GLPolygonOptions, PolygonInfo> {
  @NonNull
  @Override
  public GLPolygon.GLPolygonOptions convert(PolygonInfo from, GlRoot glRoot) {
    GLPolygon.GLPolygonOptions options = new GLPolygon.GLPolygonOptions();
    options.setAlpha(1.f);
    options.setVisible(from.isVisible());
    options.setZIndexValue((int) from.getZIndex());
    options.setPoints(MapStringUtil.toLatLngArray(from.getPoints()));
    options.setColor(from.getFillColor());
    float density = SystemUtil.getDensity(glRoot.getEglProvider().getContext());
    // e.g. a stroke width of 9 at density 3.0 becomes 3.
    options.setBorderWidth(from.getStrokeWidth() / density);
    options.setBorderColor(from.getStrokeColor());
    return options;
  }
}
