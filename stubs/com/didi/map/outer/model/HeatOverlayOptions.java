/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.didi.map.outer.model;

import java.util.List;

/** Engine heat overlay options: weighted points. */
public final class HeatOverlayOptions {
    public List<HeatNode> nodes;

    public static final class HeatNode {
        public final LatLng point;
        public final double value;

        public HeatNode(LatLng point, double value) {
            this.point = point;
            this.value = value;
        }

        public LatLng getPoint() {
            return point;
        }

        public double getValue() {
            return value;
        }
    }

    /** Draws heat tiles: the fade of one sample around its centre, and a tile's pixels from its samples. */
    public interface HeatmapRenderer {
        float[] generateFadeOutMatrix(int radius);

        int[] generatePixels(List<com.fenrano.api.HeatSample> samples, float[] fadeMatrix, int radius, int tileSize,
                             ColorRamp colorRamp);
    }

    /** The colours a heat renderer maps weights to. */
    public interface ColorRamp {
    }

    public int radius;
    public HeatmapRenderer renderer;
    public ColorRamp colorRamp;

    public List<HeatNode> getNodes() {
        return nodes;
    }

    public int getRadius() {
        return radius;
    }

    public HeatmapRenderer getRenderer() {
        return renderer;
    }

    public ColorRamp getColorRamp() {
        return colorRamp;
    }
}
