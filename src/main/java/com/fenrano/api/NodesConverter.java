/*
 * Converts heat overlay options into HeatmapLayer options: radius, renderer and color ramp are
 * copied across, and each heat node becomes a HeatPoint built from its point and value.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

import com.didi.map.outer.model.HeatOverlayOptions;

import java.util.ArrayList;
import java.util.List;

public class NodesConverter
    implements OverlayOptionConverter<HeatmapLayer.HeatmapOptions, HeatOverlayOptions> {

  public List<HeatmapLayer.HeatPoint> convertNodes(List<HeatOverlayOptions.HeatNode> nodes) {
    List<HeatmapLayer.HeatPoint> heatPoints = new ArrayList<HeatmapLayer.HeatPoint>();
    // One HeatPoint is made per node, in list order; an empty node list gives an empty point list.
    for (HeatOverlayOptions.HeatNode info : nodes) {
      HeatmapLayer.HeatPoint heatPoint = new HeatmapLayer.HeatPoint(
          info.getPoint(),
          info.getValue());
      heatPoints.add(heatPoint);
    }
    return heatPoints;
  }

  @NonNull
  @Override
  public HeatmapLayer.HeatmapOptions convert(HeatOverlayOptions from, GlRoot glRoot) {
    HeatmapLayer.HeatmapOptions options = new HeatmapLayer.HeatmapOptions();
    options.setRadius(from.getRadius());
    options.setPoints(convertNodes(from.getNodes()));
    options.setRenderer(from.getRenderer());
    options.setColorRamp(from.getColorRamp());
    return options;
  }
}
