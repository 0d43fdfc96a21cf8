/* Stand-in for the map engine's polyline element of the older map view (what MapViewPolylineDelegate adds to the
 * map view, MapViewImpl): keeps the line's points, style and route state; the engine drew it, this draws nothing. */
package com.didi.map.alpha.adapt;

import android.graphics.Rect;

import com.didi.map.core.animation.MapAnimation;
import com.didi.map.core.base.OnMapTransformer;
import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.fenrano.api.BoundsCalculator;
import com.fenrano.api.CarMarker;
import com.fenrano.api.MapViewBase;
import com.fenrano.api.NaviRouteLine;
import com.fenrano.api.NaviRouteLineOptions;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class PolylineOverlay extends PolylineAdapter {
    private final MapViewBase map;
    private NaviRouteLineOptions options;
    private List<LatLng> points = new ArrayList<>();
    private List<LatLng> originPoints = new ArrayList<>();
    private int[] colors;
    private int[] colorIndexes;
    private float width;
    private float alpha = 1f;
    private boolean arrow;
    private boolean aboveMaskLayer;
    private boolean lineCap;
    private boolean trafficUpdate;
    private boolean erase;
    private String colorTexture;
    private String arrowTexture;
    private int textureWidth;
    /** The point the car stands on, put into the line at insertIndex; null until insertPoint. */
    private LatLng insertedPoint;
    private int insertIndex;
    /** Turn arrows as {arrow number, start point index, end point index}. */
    private final List<int[]> turnArrows = new ArrayList<>();
    private CarMarker.PolylineClickListener clickListener;
    private MapAnimation animation;

    public PolylineOverlay(MapViewBase map) {
        this.map = map;
    }

    public void setPolylineOptions(NaviRouteLineOptions options) {
        this.options = options;
        setPoints(options.getPoints());
        this.width = options.getWidth();
        this.alpha = options.getAlpha();
        this.arrow = options.isShowArrow();
        setZIndex(options.getZIndex());
        setVisible(options.isVisible());
        int[][] c = options.getColors();
        if (c != null && c.length == 2) {
            setColors(c[0], c[1]);
        } else {
            setColors(new int[]{options.getColor()}, new int[]{0});
        }
    }

    public void setPolyline(NaviRouteLine line) {
        this.routeLine = line;
    }

    public NaviRouteLine getPolyline() {
        return routeLine;
    }

    public void setPoints(List<LatLng> points) {
        this.points = points == null ? new ArrayList<LatLng>() : new ArrayList<>(points);
    }

    public void setOriginPoints(List<LatLng> points) {
        this.originPoints = points == null ? new ArrayList<LatLng>() : new ArrayList<>(points);
    }

    /** [0] the colours, [1] the point index where each starts. */
    public void setColors(int[] colors, int[] indexes) {
        this.colors = colors;
        this.colorIndexes = indexes;
    }

    public int[][] getColors() {
        return new int[][]{colors, colorIndexes};
    }

    @Override
    public void setStrokeWidth(float width) {
        this.width = width;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setArrow(boolean arrow) {
        this.arrow = arrow;
    }

    public void setAboveMaskLayer(boolean above) {
        this.aboveMaskLayer = above;
    }

    public void setDrawLineCap(boolean lineCap) {
        this.lineCap = lineCap;
    }

    public void setBoTrafficUpdate(boolean update) {
        this.trafficUpdate = update;
    }

    public void setNaviRouteLineErase(boolean erase) {
        this.erase = erase;
    }

    public void setCustomerColorTexture(String texture, String arrowTexture, int width) {
        this.colorTexture = texture;
        this.arrowTexture = arrowTexture;
        this.textureWidth = width;
    }

    public void setOnPolylineClickListener(CarMarker.PolylineClickListener listener) {
        this.clickListener = listener;
    }

    public CarMarker.PolylineClickListener getOnPolylineClickListener() {
        return clickListener;
    }

    public void addTurnArrow(int arrowNum, int startIndex, int endIndex) {
        turnArrows.add(new int[]{arrowNum, startIndex, endIndex});
    }

    public void cleanTurnArrow() {
        turnArrows.clear();
    }

    /** The car's point on the line: put in before point index (count points of the line are passed). */
    public void insertPoint(int index, LatLng point, int count) {
        this.insertIndex = Math.max(0, Math.min(index, points.size()));
        this.insertedPoint = point;
    }

    public GeoPoint getTrueInsertPoint() {
        return insertedPoint == null ? null : new GeoPoint((int) (insertedPoint.latitude * 1e6), (int) (insertedPoint.longitude * 1e6));
    }

    /** Bounds (E6) of the whole line. */
    public Rect getBound() {
        return BoundsCalculator.boundingRect(points.toArray(new LatLng[0]), 0, points.size());
    }

    /** Bounds (E6) of the part still ahead: from the car's point when erasing, else the whole line. */
    public Rect getNaviRouteLineVisibleRect() {
        return getNaviRouteLineVisibleRect(erase && insertedPoint != null ? insertIndex : 0);
    }

    public Rect getNaviRouteLineVisibleRect(int begin) {
        List<LatLng> ahead = new ArrayList<>();
        if (insertedPoint != null && begin == insertIndex) {
            ahead.add(insertedPoint);
        }
        ahead.addAll(points.subList(Math.max(0, Math.min(begin, points.size())), points.size()));
        return BoundsCalculator.boundingRect(ahead.toArray(new LatLng[0]), 0, ahead.size());
    }

    public boolean startAnimation(MapAnimation animation) {
        this.animation = animation;
        return animation != null;
    }

    @Override
    public void populate() {
    }

    @Override
    public void draw(GL10 gl) {
    }

    /** A tap within half the line's width (at least 10 px) of one of its segments. */
    @Override
    public boolean hitTest(float x, float y) {
        if (map == null || map.getMap() == null || points.size() < 2) {
            return false;
        }
        OnMapTransformer transformer = map.getMap().getTransformer();
        double tolerance = Math.max(10.0, width / 2);
        DoublePoint prev = null;
        for (LatLng p : points) {
            DoublePoint cur = transformer.toScreentLocation(new GeoPoint((int) (p.latitude * 1e6), (int) (p.longitude * 1e6)));
            if (prev != null && segmentDistance(x, y, prev, cur) <= tolerance) {
                return true;
            }
            prev = cur;
        }
        return false;
    }

    private static double segmentDistance(double x, double y, DoublePoint a, DoublePoint b) {
        double dx = b.x - a.x;
        double dy = b.y - a.y;
        double len = dx * dx + dy * dy;
        double t = len == 0 ? 0 : Math.max(0, Math.min(1, ((x - a.x) * dx + (y - a.y) * dy) / len));
        return Math.hypot(x - (a.x + t * dx), y - (a.y + t * dy));
    }

    @Override
    public void release() {
    }

    @Override
    protected void destroy() {
        points.clear();
        turnArrows.clear();
    }
}
