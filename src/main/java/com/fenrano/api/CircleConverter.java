/*
 * Maps a circle's public options onto CircleOverlay options: alpha fixed at 1, z-index truncated
 * to int, stroke width scaled by screen density, radius narrowed to float, and a missing center
 * replaced with latitude 0, longitude 0.
 */
package com.fenrano.api;

import com.didi.map.outer.model.CircleOptions;
import androidx.annotation.NonNull;

import com.didi.map.common.utils.SystemUtil;
import com.didi.map.outer.model.LatLng;

public final class CircleConverter
    implements OverlayOptionConverter<CircleOverlay.CircleOverlayOptions, CircleOptions> {
  @NonNull
  @Override
  public CircleOverlay.CircleOverlayOptions convert(CircleOptions from, GlRoot glRoot) {
    CircleOverlay.CircleOverlayOptions options = new CircleOverlay.CircleOverlayOptions();
    options.setAlpha(1.f);
    options.setVisible(from.isVisible());
    options.setZIndexValue((int) from.getZIndex());
    options.setColor(from.getFillColor());
    options.setBorderColor(from.getStrokeColor());
    float density = SystemUtil.getDensity(glRoot.getEglProvider().getContext());
    // Dividing by the device density scales the width, e.g. a stroke width of 6 at density 3.0
    // becomes 2.
    options.setBorderWidth(from.getStrokeWidth() / density);
    LatLng center = from.getCenter();
    if (center == null) {
      center = new LatLng(0, 0);
    }
    options.setCenter(center);
    options.setRadius((float) from.getRadius());
    return options;
  }
}
