/*
 * Renders weighted geographic points as 256 by 256 heat tiles, produced on request through
 * createBitmap. The points are loaded lazily into a DensityGrid, an R-tree of pixel coordinates
 * whose clusterPoints snaps nearby points to grid-cell centres and sums their weights. drawTile
 * turns those clusters into tile-local samples and hands them, with a radial fade table, either to
 * the built-in accumulate or to a supplied HeatmapRenderer and ColorRamp. The grid is shared state
 * guarded by the layer's monitor: setPoints and detach discard it, and the next tile request
 * rebuilds it.
 */
package com.fenrano.api;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.didi.map.common.utils.MathBaseUtil;
import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.HeatOverlayOptions;
import com.didi.map.outer.model.LatLng;
import com.github.davidmoten.rtree.Entry;
import com.github.davidmoten.rtree.RTree;
import com.github.davidmoten.rtree.geometry.Geometries;
import com.github.davidmoten.rtree.geometry.Point;

import rx.functions.Action1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HeatmapLayer extends TileOverlay {

    private static final int STEP = 1;

    private static final int TILE_SIZE = 256;
    /**
     * Built lazily from points on the first tile request and discarded by setPoints and
     * onPostDetach. Every access holds this layer's monitor, including drawTile's, which runs
     * inside createBitmap's lock.
     */
    private DensityGrid densityGrid;
    private int radius;
    private List<HeatPoint> points;
    private HeatOverlayOptions.HeatmapRenderer renderer;
    private HeatOverlayOptions.ColorRamp colorRamp;

    public HeatmapLayer(@NonNull GlRoot parent, @NonNull HeatmapOptions options) {
        super(parent, options);
        radius = options.getRadius();
        points = options.getPoints();
        renderer = options.getRenderer();
        colorRamp = options.getColorRamp();
    }

    /**
     * Builds a 2r by 2r row-major weight table. Each cell holds exp(-d/10) - exp(-r/10) for its
     * distance d from the centre (r, r), and 0 beyond r. With r = 10 the centre cell gets 1 -
     * e^-1, about 0.632, and cells at distance 10 or more get 0, so heat falls to nothing at the
     * radius.
     */
    private float[] createFadeMatrix() {
        int pixelRadius = radius * 2;
        float[] matrix = new float[pixelRadius * pixelRadius];
        for (int x = 0; x < radius * 2; x++) {
            for (int y = 0; y < radius * 2; y++) {
                float pixelRadius1 = (float) Math.sqrt((x - radius) * (x - radius) + (y - radius) * (y - radius));
                float v = 1.0f - pixelRadius1 / radius;
                double e = !(v < 0) ? (Math.exp(pixelRadius1 / -10d) - Math.exp(radius / -10d)) / Math.exp(0d) : 0f;
                matrix[y * 2 * radius + x] = (float) e;
            }
        }
        return matrix;
    }

    @Override
    public Bitmap createBitmap(int x, int y, int z) {
        synchronized (this) {
            // The grid is rebuilt here under the lock, so a setPoints made between tiles takes
            // effect on the next tile.
            if (densityGrid == null) {
                initGrid();
            }
            // tile rows are counted from the other edge of the map
            int sy = ((1 << z) * 256 / 256) - y - 1;
            // At z = 2 there are 4 rows, so requested row 0 becomes 3 and row 3 becomes 0. The *
            // 256 / 256 leaves 2^z unchanged.
            Tile tile = new Tile(x, sy, z);
            return drawTile(BoundsCalculator.zoomToScale(z), tile);

        }

    }

    private void initGrid() {
        densityGrid = new DensityGrid();
        densityGrid.setData(points);
    }

    public void setPoints(@NonNull List<HeatPoint> points) {
        // The new list is stored first, then the grid is dropped under the lock so the next
        // createBitmap rebuilds from it. The posted task then calls clearElement on this element.
        this.points = points;
        synchronized (this) {
            densityGrid = null;
        }
        postRenderEvent(new GlRenderTask() {
            @Override
            public void run() {
                renderTarget.clearElement(nativeId);
            }
        });

    }

    @Override
    protected void onPreAttach() {
        // -1 is the value onPostDetach leaves behind. An existing id is first passed to
        // sendElementToBack and then replaced by a fresh registration.
        if (nativeId == -1) {
            nativeId = renderTarget.registerBitmapProvider(this);
        } else {
            renderTarget.sendElementToBack(nativeId);
            nativeId = renderTarget.registerBitmapProvider(this);
        }

    }

    @Override
    protected void onPostDetach() {
        // After sendElementToBack the id returns to -1, which onPreAttach treats as unregistered.
        // The grid is dropped so a later attach starts from the current points.
        renderTarget.sendElementToBack(nativeId);
        nativeId = -1;
        synchronized (this) {
            densityGrid = null;
        }

    }

    /**
     * No-op: alpha is not forwarded for this layer, and neither is visibility below.
     */
    @Override
    protected void applyAlpha(float value) {

    }

    @Override
    protected void applyVisible(boolean value) {

    }

    /**
     * Fetches the fade table again for each tile, from createFadeMatrix or the renderer. It then
     * gathers clusters from a search box wider than the tile and converts them to samples relative
     * to the tile's top-left.
     */
    private Bitmap drawTile(double scale, Tile tile) {
        int[] pixels;
        float[] fadeMatrix;
        if (renderer == null) {
            fadeMatrix = createFadeMatrix();
        } else {
            fadeMatrix = renderer.generateFadeOutMatrix(radius);
        }
        DoublePoint scaledTopLeft = tile.scaledTopLeft(scale);
        DoublePoint scaledBottomRight = tile.scaledBottomRight(scale);
        // ps = 2^(z - 22), e.g. 0.25 at z = 20. radius / ps therefore widens the box on each side
        // by radius * 2^(22 - z) units, 40 for radius 10 at z = 20, so clusters just outside the
        // tile can still spread heat into it.
        double ps = 1 / Math.pow(2f, 22 - tile.getZ());
        // The top edge has the larger y (see Tile), so the top moves outward by adding and the
        // bottom by subtracting.
        DoublePoint searchTopLeft = new DoublePoint(scaledTopLeft.x - radius / ps,
                scaledTopLeft.y + radius / ps);

        DoublePoint searchBottomRight = new DoublePoint(scaledBottomRight.x + radius / ps,
                scaledBottomRight.y - radius / ps);

        List<WeightedPoint> points = densityGrid.clusterPoints(searchTopLeft, searchBottomRight, ps);
        List<HeatSample> samples = new ArrayList<>();
        for (WeightedPoint point : points) {
            DoublePoint p = point.getPoint();
            double value = point.getValue();
            // x grows rightwards and y downwards from the tile's top-left, flipping the upward y
            // of the map coordinates. Both are then scaled by the factor
            // MathBaseUtil.getScaleFrom20 gives for this zoom.
            double x = (p.x - scaledTopLeft.x);
            double y = (scaledTopLeft.y - p.y);
            double mps = MathBaseUtil.getScaleFrom20(tile.getZ());
            HeatSample heatSample = new HeatSample(x * mps, y * mps, value);
            samples.add(heatSample);
        }
        // Without a renderer, accumulate and MathBaseUtil.colorForValue produce the pixels. With
        // one, generatePixels gets the same samples, table, radius and tile size plus the colour
        // ramp.
        if (renderer == null) {
            pixels = accumulate(samples, fadeMatrix, radius, TILE_SIZE);
        } else {
            pixels = renderer.generatePixels(samples, fadeMatrix, radius, TILE_SIZE, colorRamp);
        }


        Bitmap bitmap = null;
        try {
            // Bitmap.createBitmap reads the pixel array row by row at 256 by 256. An exception or
            // OutOfMemoryError is printed, and the tile comes back as null.
            bitmap = Bitmap.createBitmap(pixels, TILE_SIZE, TILE_SIZE, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            e.printStackTrace();

        } catch (OutOfMemoryError err) {
            err.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Adds each positive sample's fade table, centred on the sample, into a float heat map, then
     * colours every cell with positive heat through MathBaseUtil.colorForValue. Cells with no heat
     * stay 0, which in ARGB_8888 is fully transparent, so null or empty input yields an
     * all-transparent tile.
     */
    private int[] accumulate(List<HeatSample> samples, float[] fadeMatrix, float radius, int tileSize) {

        float[] pixelMatrix = new float[tileSize * tileSize];
        int[] result = new int[tileSize * tileSize];


        if (samples == null || samples.isEmpty()) {
            return result;
        }

        for (HeatSample sample : samples) {
            double value = sample.getValue();
            double k = sample.getX();
            double n = sample.getY();

            // Zero and negative weights would add nothing, so they are skipped.
            if (value <= 0) {
                continue;
            }

            for (int i = 0; i < radius * 2; i++) {
                for (int j = 0; j < radius * 2; j++) {
                    // row is the horizontal pixel and col the vertical one. A sample at (100, 5)
                    // with radius 10 covers x from 90 to 109 and y from -5 to 14, and the negative
                    // y values are clipped below.
                    int row = (int) (k - radius + i);
                    int col = (int) (n - radius + j);

                    if (row < 0 || col < 0 || row >= tileSize || col >= tileSize) {
                        continue;
                    }

                    // Stored row-major with width tileSize, as Bitmap.createBitmap expects. The
                    // fade index j * 2r + i matches createFadeMatrix's y * 2r + x layout.
                    pixelMatrix[col * tileSize + row] += fadeMatrix[j * 2 * (int) radius + i] * value;
                }
            }

        }

        for (int i = 0; i < tileSize * tileSize; i++) {
            if (pixelMatrix[i] > 0) {
                float value = pixelMatrix[i];
                int color = MathBaseUtil.colorForValue(value);
                result[i] = color;
            }
        }

        return result;

    }

    /**
     * Tile address with its corners in 256-unit tile space, where y grows upwards. topLeft has the
     * larger y, (y + 1) * 256, so tile (2, 3) spans from (512, 1024) to (768, 768). The scaled
     * corners divide both coordinates by the given scale.
     */
    public static final class Tile {
        private int x;
        private int y;
        private int z;
        private DoublePoint topLeft;
        private DoublePoint bottomRight;

        public Tile(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            topLeft = new DoublePoint(x * TILE_SIZE, (y + 1) * TILE_SIZE);
            bottomRight = new DoublePoint((x + 1) * TILE_SIZE, y * TILE_SIZE);
        }

        public DoublePoint scaledTopLeft(double scale) {
            DoublePoint doublePoint = new DoublePoint();
            doublePoint.x = topLeft.x / scale;
            doublePoint.y = topLeft.y / scale;
            return doublePoint;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public int getZ() {
            return z;
        }

        public DoublePoint scaledBottomRight(double scale) {
            DoublePoint doublePoint = new DoublePoint();
            doublePoint.x = bottomRight.x / scale;
            doublePoint.y = bottomRight.y / scale;
            return doublePoint;
        }

        public DoublePoint getTopLeft() {
            return topLeft;
        }

        public DoublePoint getBottomRight() {
            return bottomRight;
        }


        public void setX(int x) {
            this.x = x;
        }

        public void setY(int y) {
            this.y = y;
        }

        public void setZ(int z) {
            this.z = z;
        }
    }

    public static final class HeatmapOptions extends TileOverlay.LayerOptions {
        private List<HeatPoint> points;
        private int radius;

        public HeatOverlayOptions.HeatmapRenderer getRenderer() {
            return renderer;
        }

        public HeatOverlayOptions.ColorRamp getColorRamp() {
            return colorRamp;
        }

        private HeatOverlayOptions.HeatmapRenderer renderer;
        private HeatOverlayOptions.ColorRamp colorRamp;

        public List<HeatPoint> getPoints() {
            return points;
        }

        public void setPoints(List<HeatPoint> points) {
            this.points = points;
        }

        public int getRadius() {
            return radius;
        }

        public void setRadius(int radius) {
            this.radius = radius;
        }

        public void setRenderer(HeatOverlayOptions.HeatmapRenderer renderer) {
            this.renderer = renderer;
        }

        public void setColorRamp(HeatOverlayOptions.ColorRamp colorRamp) {
            this.colorRamp = colorRamp;
        }
    }

    /**
     * A cluster of summed weight at a snapped position. equals and hashCode look only at the
     * DoublePoint, not at the weight or geoPoint.
     */
    public final static class WeightedPoint {


        private DoublePoint point;
        private GeoPoint geoPoint;
        private double value;

        public WeightedPoint(DoublePoint point, double value) {
            this.point = point;
            this.value = value;
        }

        public WeightedPoint(GeoPoint point, double value) {
            this.geoPoint = point;
            this.value = value;
        }

        public void setPoint(DoublePoint point) {
            this.point = point;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof WeightedPoint) {
                WeightedPoint wp = (WeightedPoint) obj;
                if (wp != null && wp.point != null && wp.point.equals(this.point)) {
                    return true;
                }
            }
            return false;
        }

        public double getValue() {
            return value;
        }

        @Override
        public int hashCode() {
            return point.hashCode();
        }

        public DoublePoint getPoint() {
            return point;
        }

        public GeoPoint getGeoPoint() {
            return geoPoint;
        }

        public void setGeoPoint(GeoPoint point) {
            this.geoPoint = point;
        }

        public void setValue(double value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "x:" + point.x + ", y:" + point.y;
        }


    }

    /**
     * Input point: a LatLng and its weight, which DensityGrid.setData reads.
     */
    public final static class HeatPoint {
        private LatLng point;
        private double value;


        public HeatPoint(LatLng point, double value) {
            this.point = point;
            this.value = value;
        }

        public double getValue() {
            return value;
        }

        public LatLng getPoint() {
            return point;
        }

        public void setPoint(LatLng point) {
            this.point = point;
        }

        public void setValue(double value) {
            this.value = value;
        }
    }

    /**
     * Holds every heat point in an R-tree keyed by pixel coordinates from
     * MathBaseUtil.geoToPixel20. maxValue tracks the largest single weight, and maxCell the
     * largest weight sum in a coarse 256 by 256 bucket grid.
     */
    public final static class DensityGrid {
        double maxValue, maxCell;
        RTree<Double, Point> index;
        private static final int TILE_PIXELS = 256;
        private static final int MAX_SIZE = TILE_PIXELS * 0x100000;
        private static final int GRID_PIXELS = 10;

        /**
         * Searches the box from p1 (top-left, larger y) to p2 (bottom-right), so the rectangle's
         * lower corner is (p1.x, p2.y) and its upper corner (p2.x, p1.y). Returns an empty list
         * until setData has built the index.
         */
        public List<WeightedPoint> clusterPoints(DoublePoint p1, DoublePoint p2, double scale) {
            HashMap<DoublePoint, WeightedPoint> samples = new HashMap<>();
            List<WeightedPoint> result = new ArrayList<>();
            // Cell width in grid units is 10 / scale, e.g. 40 when scale is 0.25.
            int stp = (int) (GRID_PIXELS / scale);
            if (index != null) {
                index.search(Geometries.rectangle(p1.x, p2.y, p2.x, p1.y))
                        .forEach(new Action1<Entry<Double, Point>>() {
                            @Override
                            public void call(Entry<Double, Point> entry) {
                                double size = entry.value();
                                DoublePoint doublePoint = new DoublePoint();
                                Point point = entry.geometry();
                                int px = (int) point.x();
                                // Coordinates are truncated to int before snapping. With stp = 40,
                                // x = 125 snaps to 125 - 5 + 20 = 140, the centre of the cell from
                                // 120 to 159.
                                int py = (int) point.y();

                                // snap to the centre of the grid cell
                                doublePoint.x = px - px % stp + stp / 2;
                                doublePoint.y = py - py % stp + stp / 2;

                                // The first point at a snapped centre creates a WeightedPoint in
                                // both the map and the result list. Later points found under that
                                // key add their weight to it.
                                WeightedPoint weightedPoint = samples.get(doublePoint);
                                if (weightedPoint == null) {
                                    weightedPoint = new WeightedPoint(doublePoint, size);
                                    samples.put(doublePoint, weightedPoint);
                                    result.add(weightedPoint);
                                } else {
                                    weightedPoint.setValue(weightedPoint.getValue() + size);
                                }
                            }
                        });
            }
            return result;
        }

        public void setData(List<HeatPoint> points) {
            // The rtree library's trees are immutable, so each add returns a new tree that must be
            // reassigned. Child counts of 22 to 32 set the node fan-out.
            index = RTree.minChildren(22).maxChildren(32).create();
            maxValue = 0f;
            float[][] googleHeatMapInMemory = new float[TILE_PIXELS][TILE_PIXELS];
            for (HeatPoint point : points) {
                LatLng latLng = point.getPoint();
                // Latitude and longitude are multiplied by 10E5, i.e. 1,000,000, and truncated to
                // int before conversion to pixels.
                DoublePoint dp = MathBaseUtil.geoToPixel20(new GeoPoint((int) (latLng.latitude * 10E5), (int) (latLng.longitude * 10E5)));
                double value = point.getValue();
                index = index.add(value, Geometries.point(dp.x, dp.y));
                if (value > maxValue) {
                    maxValue = value;
                }
                // Each bucket spans 1048576 (2^20) pixel units in each direction, and the largest
                // bucket sum becomes maxCell.
                googleHeatMapInMemory[((int) (dp.x / 1048576d))]
                        [((int) (dp.y / 1048576d))] += value;
            }
            for (int x = 0; x < TILE_PIXELS; x++) {
                for (int y = 0; y < TILE_PIXELS; y++) {
                    if (googleHeatMapInMemory[x][y] > maxCell)
                        maxCell = googleHeatMapInMemory[x][y];
                }
            }

        }
    }

}
