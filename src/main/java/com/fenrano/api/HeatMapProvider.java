/*
 * Indexes weighted heat nodes by their level-20 pixel position and answers rectangle queries with
 * per-bucket weight sums. loadPoints converts each node's coordinate to microdegrees, projects it
 * through the context's projection, and inserts its weight into an R-tree. It also records the
 * largest single weight and the largest sum over a coarse 256 by 256 grid. queryPoints searches
 * the current tree and merges the hits into square buckets whose side depends on the map scale.
 * Before any loadPoints call, index is null and queries return an empty list.
 */
package com.fenrano.api;

import com.didi.map.outer.model.HeatOverlayOptions.HeatNode;
import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.github.davidmoten.rtree.Entry;
import com.github.davidmoten.rtree.RTree;
import com.github.davidmoten.rtree.geometry.Geometries;
import com.github.davidmoten.rtree.geometry.Point;

import rx.functions.Action1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


public class HeatMapProvider implements HeatMapSource {
    static int falloffExponent = 4;
    RTree<Double, Point> index;
    double maxValue;
    double maxGridValue;
    private HeatMapContext mapContext;

    public HeatMapProvider(HeatMapContext mapContext) {
        this.mapContext = mapContext;
    }

    @Override
    public void loadPoints(List<HeatNode> nodes) {
        // The R-tree is immutable and add returns a new tree, so index must be reassigned on every
        // insert or the points are lost.
        index = RTree.minChildren(22).maxChildren(32).create();
        maxValue = 0;
        // Each cell spans 1048576 pixel units, so 256 cells cover 2^28 pixels per axis; a point at
        // x 3000000 lands in column 2, and a pixel outside that range would throw an index error.
        float grid[][] = new float[256][256];
        for (HeatNode node : nodes) {
            LatLng latLng = node.getPoint();
            // Degrees times one million, truncated, e.g. latitude 39.9 becomes 39900000.
            GeoPoint geoPoint = new GeoPoint((int) (latLng.latitude * 1e6), (int) (latLng.longitude * 1e6));
            DoublePoint point = mapContext.getProjection().geoToPixel20(geoPoint);
            double value = node.getValue();
            index = index.add(value, Geometries.point(point.x, point.y));
            if (value > maxValue) {
                maxValue = value;
            }
            double GRID_SIZE = 1048576;
            grid[(int) (point.x / GRID_SIZE)][(int) (point.y / GRID_SIZE)] += value;
        }
        for (int i = 0; i < 256; i++) {
            for (int j = 0; j < 256; j++) {
                if (grid[i][j] > maxGridValue) {
                    maxGridValue = grid[i][j];
                }
            }
        }
    }

    @Override
    public List<WeightedPoint> queryPoints(final DoublePoint upLeft, final DoublePoint downRight, double mapScale) {
        final HashMap<PointD, WeightedPoint> pointMap = new HashMap<>();
        final List<WeightedPoint> result = new ArrayList<>();
        // Bucket side in pixels, e.g. mapScale 0.5 gives 20; a mapScale above 10 gives 0, and the
        // modulo below then throws.
        final int gridSize = (int) (10 / mapScale);

        double zoomScale = -Math.log(mapScale) / Math.log(2);
        double increment = (maxGridValue - maxValue) / 20;
        double threshold = Math.pow(zoomScale, falloffExponent) / Math.pow(20d + 1d, (double) (falloffExponent - 1));
        threshold = threshold - 0.2;
        threshold *= increment;
        threshold += maxValue;
        if (threshold < maxValue) {
            threshold = maxValue;
        }
        if (index != null) {
            // Geometries.rectangle takes minX, minY, maxX, maxY, so this call expects downRight.y
            // to be the smaller y.
            index.search(Geometries.rectangle(upLeft.x, downRight.y, downRight.x, upLeft.y))
                    .forEach(new Action1<Entry<Double, Point>>() {
                        @Override
                        public void call(Entry<Double, Point> item) {
                            double itemValue = item.value();
                            PointD tilteLeftPixel = new PointD();
                            Point point = item.geometry();
                            int xPixel = (int) point.x();
                            int yPixel = (int) point.y();
                            // Snaps the pixel to the centre of its bucket, e.g. xPixel 45 with
                            // gridSize 20 gives 45 - 5 + 10 = 50.
                            tilteLeftPixel.x = xPixel - xPixel % gridSize + gridSize / 2;
                            tilteLeftPixel.y = yPixel - yPixel % gridSize + gridSize / 2;
                            // PointD compares and hashes by value, so every hit in the same bucket
                            // finds the same entry.
                            WeightedPoint wp = pointMap.get(tilteLeftPixel);
                            if (wp == null) {
                                wp = new WeightedPoint(tilteLeftPixel, itemValue);
                                pointMap.put(tilteLeftPixel, wp);
                                // The list and the map share one WeightedPoint, so later sums made
                                // through the map also show up in result, which keeps first-hit
                                // order.
                                result.add(wp);
                            } else {
                                wp.setValue(wp.getValue() + itemValue);
                            }
                        }
                    });
        }
        return result;
    }

}
