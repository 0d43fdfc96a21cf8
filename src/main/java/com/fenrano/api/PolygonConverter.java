package com.fenrano.api;

import androidx.annotation.NonNull;

import com.didi.map.common.utils.SystemUtil;

/**
 * Builds polygon options with alpha forced to 1.
 */
public final class PolygonConverter
    implements OverlayOptionConverter<GLPolygon.GLPolygonOptions, PolygonInfo> {
  @NonNull
  @Override
  public GLPolygon.GLPolygonOptions convert(PolygonInfo from, GlRoot glRoot) {
    GLPolygon.GLPolygonOptions options2 = new GLPolygon.GLPolygonOptions();
    options2.setAlpha(1.f);
    options2.setVisible(from.isVisible());
    // The float z-index is cast to int, so any fraction is dropped.
    options2.setZIndexValue((int) from.getZIndex());
    options2.setPoints(MapStringUtil.toLatLngArray(from.getPoints()));
    options2.setColor(from.getFillColor());
    float density = SystemUtil.getDensity(glRoot.getEglProvider().getContext());
    // Stroke width is divided by screen density, so 6 px at density 3 becomes 2.
    options2.setBorderWidth(from.getStrokeWidth() / density);
    options2.setBorderColor(from.getStrokeColor());
    return options2;
  }
}
