/*
 * Contract for a heat source: load weighted nodes, then query bucketed weights inside a pixel
 * rectangle.
 */
package com.fenrano.api;

import com.didi.map.outer.model.HeatOverlayOptions.HeatNode;
import com.didi.map.core.point.DoublePoint;

import java.util.List;


public interface HeatMapSource {
    void loadPoints(List<HeatNode> nodeInfoList);
    List<WeightedPoint> queryPoints(DoublePoint upLeft, DoublePoint downRight, double mapScale);
}
