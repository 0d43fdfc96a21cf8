/*
 * Holds one map polyline's options and per-line state, and hands itself to a line engine for
 * drawing. draw() compares the engine's scale with the last one seen. On the first call or a
 * change, it rebuilds the points as quadratic or cubic Bezier curves when the options ask for
 * that, then passes the line to the engine's updateLine and records the result in MapLineManager
 * under the route id. insertPoint() sets the index from which the visible-rect methods measure
 * over the original points. Some members lock on the instance (draw, setOptions, the turn arrow,
 * the true insert point); other setters do not.
 */
package com.didi.map.core.element;

import android.graphics.Rect;

import com.didi.map.base.RouteSectionWithName;
import com.didi.map.core.base.OnMapTransformer;
import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;
import com.fenrano.api.GeoCurveUtil;
import com.fenrano.api.MapGraphic;
import com.fenrano.api.OnElementSelectedListener;
import com.fenrano.api.NaviStringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 用来处理具体需求相关数据
 */
public class MapLine implements MapGraphic {
    //接口回调监听
    private OnElementSelectedListener mSelectListener;
    /**
     * Road-name sections for this route, stored and returned as the same list object that was
     * passed in.
     */
    private ArrayList<RouteSectionWithName> multiRouteRoadNames = null;
    /**
     * 由setOptions()设置。
     */
    public MapLineOptions mLineOptions;
    /**
     * 插入点的原始经纬度
     * 注意：请通过updateTrueInsertPoint()方法更新，
     * 通过getTrueInsertPoint()方法取得
     */
    private final GeoPoint mTrueInsertPoint = new GeoPoint();
    /**
     * 插入点坐标
     */
    private GeoPoint mInsertPoint;
    /**
     * 线是否被选中
     */
    private boolean mSelected = true;
    /**
     * 在C++层的handle
     */
    private int mNativeHandle = -1;
    /**
     * 上一次画图时，地图的缩放比例
     */
    private float mScale = -1;
    /**
     * insert point index in the point array
     */
    private int mInsertIndex;
    /**
     * Third argument of insertPoint(), kept beside mInsertIndex and only read back by
     * getOriginalIndex().
     */
    private int originalIndex;
    /**
     * 只有在尚未设置（值为-1）时才会被赋值
     */
    private long initId = -1l;
    /**
     * setOptions() sets this to true and setDirty() changes it; the constructor resets it so a
     * freshly built line starts clean.
     */
    public boolean mIsDirty = false;
    /**
     * Segment start indexes and colors, first taken from the options by reference;
     * setSegmentStartIndexes and setSegmentColors replace only these fields, not the arrays held
     * inside mLineOptions.
     */
    private int mSegStartIndexes[];
    private int mSegColors[];
    /**
     * Turn-arrow style, null until setTurnArrow() and again after clearTurnArrow(); read and
     * written under the instance lock.
     */
    private TurnArrow mTurnArrow;
    /**
     * -1 means no id is assigned; release() puts it back to -1.
     */
    private int mID = -1;
    private boolean boInitRoadName = false;
    private boolean boTrafficUpdate = false;

    /**
     * Key under which draw() registers the engine's result in MapLineManager; copied from the
     * options in setOptions().
     */
    long routeId;

    /**
     * setOptions() marks the line dirty, but a new line is reset to not dirty right after, so only
     * later option changes leave it dirty.
     */
    public MapLine(MapLineOptions options) {
        setOptions(options);
        mIsDirty = false;
    }

    /**
     * Bounds in E6 degrees with top as the largest latitude and bottom as the smallest, the
     * reverse of getBound(). It starts from the first point and widens with each non-null point,
     * and returns null for a null or empty list. Example: (lat 10, lon 20) and (lat 30, lon 5)
     * give left 5, top 30, right 20, bottom 10.
     */
    private Rect calculateBound(List<GeoPoint> pointList) {
        if (null != pointList && !pointList.isEmpty()) {
            GeoPoint pointTmp = pointList.get(0);
            int left = pointTmp.getLongitudeE6();
            int right = pointTmp.getLongitudeE6();
            int top = pointTmp.getLatitudeE6();
            int bottom = pointTmp.getLatitudeE6();

            int len = pointList.size();
            for (int i = 0; i < len; ++i) {
                pointTmp = pointList.get(i);
                if (null != pointTmp) {
                    final int y = pointTmp.getLatitudeE6();
                    final int x = pointTmp.getLongitudeE6();
                    // else-if is enough because both ends start at the same value, so one
                    // coordinate cannot be both below the minimum and above the maximum.
                    if (x < left) {
                        left = x;
                    } else if (x > right) {
                        right = x;
                    }
                    if (y < bottom) {
                        bottom = y;
                    } else if (y > top) {
                        top = y;
                    }
                }
            }
            return new Rect(left, top, right, bottom);
        } else {
            return null;
        }
    }

    /**
     * Replaces mLineOptions.mPoints with a curve built from mOriginalPoints and the Bezier control
     * points. It does nothing unless the order is 2 or 3, control points exist and there are at
     * least two original points. draw() calls it on the first draw and whenever the engine scale
     * changes, passing the current transformer.
     */
    private void processBezierLine(com.fenrano.api.MapLineManager mapEngine, OnMapTransformer mapGLContextHandler) {
        if (this.mLineOptions == null) {
            return;
        } else {
            int bezierOrder = this.mLineOptions.mBezierOrder;
            if (bezierOrder != 2 && bezierOrder != 3) {
                // neither quadratic or cubic Bezier
                return;
            } else {
                List<GeoPoint> controlPoints = this.mLineOptions.mBezierControlPoints;
                if (controlPoints != null && !controlPoints.isEmpty()) {
                    List<GeoPoint> originalPoints = this.mLineOptions.mOriginalPoints;
                    if (originalPoints != null && originalPoints.size() >= 2) {
                        int originalSegSize = originalPoints.size();
                        // One slot per segment between consecutive original points.
                        // fillSegmentDurations fills each slot with the value later given to
                        // interpolatePath for that segment and returns a total; a total of zero or
                        // less stops the rebuild and leaves mPoints unchanged.
                        int[] originalSegLenList = new int[originalSegSize - 1];
                        for (int i = 0; i < originalSegLenList.length; ++i) {
                            originalSegLenList[i] = 0;
                        }
                        int interpolatedSegSize = GeoCurveUtil.fillSegmentDurations(originalPoints, originalSegLenList, mapGLContextHandler);
                        if (interpolatedSegSize <= 0) {
                            return;
                        } else {
                            // Capacity covers every original point plus all interpolated ones.
                            ArrayList<GeoPoint> interpolatedPoints = new ArrayList(originalSegSize + interpolatedSegSize);
                            if (this.mLineOptions.mBezierOrder == 2) {
                                List<GeoPoint> quadraticControlPoints = new ArrayList(3);
                                int controlPointsSize = controlPoints.size();

                                // Segment i uses control point i, so the loop ends when either the
                                // segments or the control points run out.
                                for (int i = 0; i < originalSegSize - 1 && i < controlPointsSize; ++i) {
                                    // construct quadratic bezier control points
                                    GeoPoint p0 = new GeoPoint(originalPoints.get(i));
                                    GeoPoint p1 = new GeoPoint(controlPoints.get(i));
                                    GeoPoint p2 = new GeoPoint(originalPoints.get(i + 1));
                                    // Each segment adds its start point followed by its
                                    // interpolated points; its end point comes from the next
                                    // segment or from the final add below.
                                    interpolatedPoints.add(originalPoints.get(i));
                                    quadraticControlPoints.clear();
                                    quadraticControlPoints.add(p0);
                                    quadraticControlPoints.add(p1);
                                    quadraticControlPoints.add(p2);

                                    // A segment whose slot stayed 0 adds only its start point, so
                                    // it is drawn as a straight piece.
                                    if (originalSegLenList[i] > 0) {
                                        List<GeoPoint> interpolatedPointsCurrSeg = GeoCurveUtil.interpolatePath(quadraticControlPoints, originalSegLenList[i]);
                                        if (interpolatedPointsCurrSeg != null && !interpolatedPointsCurrSeg.isEmpty()) {
                                            interpolatedPoints.addAll(interpolatedPointsCurrSeg);
                                        }
                                    }
                                }
                            } else {
                                List<GeoPoint> cubicControlPoints = new ArrayList(4);
                                int controlPointsSize = controlPoints.size();

                                // Each cubic segment i uses control points 2i and 2i+1. For
                                // example, 5 control points allow segments 0 and 1. Segment 2
                                // would read index 5, which is out of range, so 5 control points
                                // are not enough for three segments.
                                for (int i = 0; i < originalSegSize - 1 && i * 2 + 1 < controlPointsSize; ++i) {
                                    // construct cubic bezier control points
                                    GeoPoint p0 = new GeoPoint(originalPoints.get(i));
                                    GeoPoint p1 = new GeoPoint(controlPoints.get(i * 2));
                                    GeoPoint p2 = new GeoPoint(controlPoints.get(i * 2 + 1));
                                    GeoPoint p3 = new GeoPoint(originalPoints.get(i + 1));
                                    interpolatedPoints.add(originalPoints.get(i));
                                    cubicControlPoints.clear();
                                    cubicControlPoints.add(p0);
                                    cubicControlPoints.add(p1);
                                    cubicControlPoints.add(p2);
                                    cubicControlPoints.add(p3);

                                    if (originalSegLenList[i] > 0) {
                                        List<GeoPoint> interpolatedPointsCurrSeg = GeoCurveUtil.interpolatePath(cubicControlPoints, originalSegLenList[i]);
                                        if (interpolatedPointsCurrSeg != null && !interpolatedPointsCurrSeg.isEmpty()) {
                                            interpolatedPoints.addAll(interpolatedPointsCurrSeg);
                                        }
                                    }
                                }
                            }

                            // The last original point is always appended. Example: 4 original
                            // points and only 2 quadratic control points give point 0, curve 0,
                            // point 1, curve 1, then point 3.
                            interpolatedPoints.add(originalPoints.get(originalSegSize - 1));
                            // If the engine already holds this line (handle not -1), it is removed
                            // from the engine and from MapLineManager before the points are
                            // swapped; draw() calls updateLine right after this method returns.
                            if (this.mNativeHandle != -1) {
                                MapLineManager.removeFromMap(routeId);
                                mapEngine.removeLine(this.mNativeHandle);
                            }

                            this.mLineOptions.mPoints = interpolatedPoints;
                        }
                    }
                }
            }
        }
    }

    public synchronized void clearTurnArrow() {
        mTurnArrow = null;
    }

    public float getAlpha() {
        return this.mLineOptions.mAlpha;
    }

    /**
     * The Rect holds the smallest latitude in top and the largest in bottom, the reverse of
     * calculateBound(). The transformer argument is not used. An empty point list leaves the
     * starting extremes, so left is MAX_VALUE and right is MIN_VALUE.
     */
    @Override
    public Rect getBound(OnMapTransformer mapGLContextHandler) {
        if (this.mLineOptions == null) {
            return null;
        } else {
            List<GeoPoint> points = this.mLineOptions.mPoints;
            if (points == null) {
                return null;
            } else {
                int right = Integer.MIN_VALUE;
                int top = Integer.MIN_VALUE;
                int bottom = Integer.MAX_VALUE;
                int left = Integer.MAX_VALUE;

                for (GeoPoint point : points) {
                    int y = point.getLatitudeE6();
                    int x = point.getLongitudeE6();
                    if (y > top) {
                        top = y;
                    }

                    if (y < bottom) {
                        bottom = y;
                    }

                    if (x > right) {
                        right = x;
                    }

                    if (x < left) {
                        left = x;
                    }
                }

                return new Rect(left, bottom, right, top);
            }
        }
    }

    public String getDirectionArrowTextureName() {
        return this.mLineOptions.mDirectionArrowTextureName;
    }

    public int getDrawType() {
        return this.mLineOptions.getDrawType();
    }

    public int getID() {
        return this.mID;
    }

    public long getInitId() {
        return this.initId;
    }

    public GeoPoint getInsertPoint() {
        return this.mInsertPoint;
    }

    public int getInsertPointIndex() {
        return this.mInsertIndex;
    }

    public final int getLineHandle() {
        return mNativeHandle;
    }

    public ArrayList<RouteSectionWithName> getMultiRouteRoadNames() {
        return this.multiRouteRoadNames;
    }

    /**
     * Bounds over mOriginalPoints from the insert index to the end, stored into mLineVisibleRect.
     * If there are no points or the index is out of range, the previously stored rect is returned
     * unchanged.
     */
    public Rect getNaviRouteLineVisibleRect() {
        List<GeoPoint> points = this.mLineOptions.mOriginalPoints;
        if (points != null && !points.isEmpty() && this.mInsertIndex >= 0 && this.mInsertIndex < points.size()) {
            Rect bound = this.calculateBound(points.subList(this.mInsertIndex, points.size()));
            if (null != bound) {
                this.mLineOptions.mLineVisibleRect = bound;
            }
        }

        return this.mLineOptions.mLineVisibleRect;
    }

    /**
     * Same as above, but stops before toIndex, which is exclusive. Example: insert index 3 with 10
     * points: toIndex 7 measures points 3 to 6, while toIndex 3 or 11 falls back to the full tail,
     * points 3 to 9.
     */
    public Rect getNaviRouteLineVisibleRect(int toIndex) {
        List<GeoPoint> points = this.mLineOptions.mOriginalPoints;
        if (points != null && !points.isEmpty() && this.mInsertIndex >= 0 && this.mInsertIndex < points.size()) {
            int endIndex = toIndex;
            if (toIndex <= this.mInsertIndex || toIndex > points.size()) {
                endIndex = points.size();
            }

            Rect bound = this.calculateBound(points.subList(this.mInsertIndex, endIndex));
            if (null != bound) {
                this.mLineOptions.mLineVisibleRect = bound;
            }
        }

        return this.mLineOptions.mLineVisibleRect;
    }

    public int getOriginalIndex() {
        return this.originalIndex;
    }

    public ArrayList<GeoPoint> getOriginalPoints() {
        return this.mLineOptions.mOriginalPoints;
    }

    public ArrayList<GeoPoint> getPoints() {
        return this.mLineOptions.mPoints;
    }

    public long getRouteId() {
        return this.routeId;
    }

    /**
     * Projects the two corners built from getBound() through toScreentLocation and truncates the
     * pixel coordinates to int; returns null when getBound() does.
     */
    public Rect getScreenBound(OnMapTransformer mapGLContextHandler) {
        Rect bound = this.getBound(mapGLContextHandler);
        if (bound == null) {
            return null;
        } else {
            GeoPoint leftTop = new GeoPoint(bound.top, bound.left);
            GeoPoint rightBottom = new GeoPoint(bound.bottom, bound.right);
            DoublePoint leftTopPixel = mapGLContextHandler.toScreentLocation(leftTop);
            DoublePoint rightBottomPixel = mapGLContextHandler.toScreentLocation(rightBottom);
            return new Rect((int) leftTopPixel.x, (int) leftTopPixel.y, (int) rightBottomPixel.x, (int) rightBottomPixel.y);
        }
    }

    public int[] getSegmentColors() {
        return this.mSegColors;
    }

    public int[] getSegmentStartIndexes() {
        return this.mSegStartIndexes;
    }

    public OnElementSelectedListener getSelectedListener() {
        return this.mSelectListener;
    }

    /**
     * The first entry of the options' segment-color array (not mSegColors) selects a fixed texture
     * for the codes 33 and 20. Otherwise the options' texture name is used, or the default name
     * when it is empty.
     */
    public String getTextureName() {
        if (this.mLineOptions.mSegColors != null && this.mLineOptions.mSegColors.length > 0 && this.mLineOptions.mSegColors[0] == 33) {
            return "color_point_texture.png";
        } else if (this.mLineOptions.mSegColors != null && this.mLineOptions.mSegColors.length > 0 && this.mLineOptions.mSegColors[0] == 20) {
            return "color_texture_line_v2.png";
        } else {
            return NaviStringUtil.isEmpty(this.mLineOptions.mTextureName) ? "color_texture.png" : this.mLineOptions.mTextureName;
        }
    }

    /**
     * Returns a new GeoPoint built from the stored one, so callers never hold the field object
     * itself.
     */
    public synchronized GeoPoint getTrueInsertPoint() {
        return new GeoPoint(this.mTrueInsertPoint);
    }

    public synchronized TurnArrow getTurnArrow() {
        return this.mTurnArrow;
    }

    public float getWidth() {
        return this.mLineOptions.mWidth;
    }

    public float getZIndex() {
        return this.mLineOptions.mZIndex;
    }

    public boolean hasArrow() {
        return this.mLineOptions.mHasArrow;
    }

    /**
     * 设置插入点。
     *
     * @param insertPointIdx 新增插入点标识
     * @param point          新增插入点
     */
    public void insertPoint(int insertPointIdx, GeoPoint point, int originalIndex) {
        // Not synchronized, unlike the true insert point. Both getNaviRouteLineVisibleRect
        // variants start measuring at the index set here.
        this.mInsertIndex = insertPointIdx;
        this.mInsertPoint = point;
        this.originalIndex = originalIndex;
    }

    public synchronized boolean isAboveMaskLayer() {
        return this.mLineOptions.mAboveMaskLayer;
    }

    public boolean isBoInitRoadName() {
        return this.boInitRoadName;
    }

    public boolean isBoTrafficUpdate() {
        return this.boTrafficUpdate;
    }

    public boolean isDrawCap() {
        return this.mLineOptions.mDrawLineCap;
    }

    public boolean isNaviRouteLineErase() {
        return this.mLineOptions.mEraseRoute;
    }

    public boolean isRoad() {
        return this.mLineOptions.mIsRoad;
    }

    public synchronized boolean isSelected() {
        return this.mSelected;
    }

    @Override
    public synchronized boolean onTap(OnMapTransformer mapGLContextHandler, float touchX, float touchY) {
        return false;
    }

    /**
     * Only clears the id; the handle, the options and any MapLineManager entry stay as they are.
     */
    public void release() {
        this.mID = -1;
    }

    /**
     * Values outside 0 to 1 are ignored without error, and so are calls made before options exist.
     */
    public void setAlpha(float alpha) {
        if (this.mLineOptions != null) {
            if (alpha >= 0.0F && alpha <= 1.0F) {
                this.mLineOptions.mAlpha = alpha;
            }
        }
    }

    public void setArrow(boolean hasArrow) {
        mLineOptions.mHasArrow = hasArrow;
    }

    public void setBoInitRoadName(boolean boInitRoadName) {
        this.boInitRoadName = boInitRoadName;
    }

    public void setBoTrafficUpdate(boolean boTrafficUpdate) {
        this.boTrafficUpdate = boTrafficUpdate;
    }

    public void setDirty(boolean dirty) {
        mIsDirty = dirty;
    }

    public void setID(int id) {
        mID = id;
    }

    public void setInitId(long initId) {
        // Only the first value other than -1 is kept and later calls are ignored; passing -1
        // leaves the id still unset.
        if (this.initId == -1l) {
            this.initId = initId;
        }
    }

    public final void setLineHandle(int handle) {
        mNativeHandle = handle;
    }

    public void setMultiRouteRoadNames(ArrayList<RouteSectionWithName> multiRouteRoadNames) {
        this.multiRouteRoadNames = multiRouteRoadNames;
    }

    public void setNaviRouteLineErase(boolean naviRouteLineErase) {
        mLineOptions.mEraseRoute = naviRouteLineErase;
    }

    /**
     * 设置属性
     *
     * @param options
     */
    public synchronized void setOptions(MapLineOptions options) {
        // Null options, fewer than two points, or empty segment start or color arrays throw
        // IllegalArgumentException before any field changes.
        if (options == null) {
            throw new IllegalArgumentException("LineOptions不能为空！");
        } else if (options.mPoints == null || options.mPoints.size() < 2) {
            throw new IllegalArgumentException("LineOptions中点的个数不能小于2");
        } else if (options.mSegStartIndexes == null || options.mSegStartIndexes.length < 1) {
            throw new IllegalArgumentException("参数startIndexes不能为空!");
        } else if (options.mSegColors == null || options.mSegColors.length < 1) {
            throw new IllegalArgumentException("参数colors不能为空!");
        } else {
            // The options object is held by reference, so the setters below that write into
            // mLineOptions change the caller's options object too.
            mLineOptions = options;
            mSegStartIndexes = options.mSegStartIndexes;
            mSegColors = options.mSegColors;
            mIsDirty = true;
            setRouteId(options.getRouteId());
        }
    }

    public void setRouteId(long routeId) {
        this.routeId = routeId;
    }

    public void setSegmentColors(int[] segmentColors) {
        mSegColors = segmentColors;
    }

    public void setSegmentStartIndexes(int[] segmentStartIndexes) {
        mSegStartIndexes = segmentStartIndexes;
    }

    /**
     * 设置是否被选中
     *
     * @param selected
     */
    public synchronized void setSelected(boolean selected) {
        mSelected = selected;
    }

    public void setSelectedListener(OnElementSelectedListener listener) {
        mSelectListener = listener;
    }

    public synchronized void setTexture(String textureName) {
        mLineOptions.mTextureName = textureName;
    }

    /**
     * The width is ignored; only the texture name is stored.
     */
    @Deprecated
    public synchronized void setTexture(String textureName, int width) {
        mLineOptions.mTextureName = textureName;
    }

    /**
     * textureNamePass and width are ignored; only the texture name is stored.
     */
    @Deprecated
    public synchronized void setTexture(String textureName, String textureNamePass, int width) {
        mLineOptions.mTextureName = textureName;
    }

    /**
     * Each call replaces the previous arrow object, and the width argument goes into the size
     * field.
     */
    public synchronized void setTurnArrow(int style, int color, int width) {
        mTurnArrow = new TurnArrow();
        mTurnArrow.style = style;
        mTurnArrow.color = color;
        mTurnArrow.size = width;
    }

    public void setWidth(float width) {
        mLineOptions.mWidth = width;
    }

    public synchronized void updateTrueInsertPoint(double lon, double lat) {
        // Degrees are scaled by one million and truncated toward zero by the int cast; for
        // example, 12.3456789 becomes 12345678.
        this.mTrueInsertPoint.setLongitudeE6((int) (lon * 1000000.0D));
        this.mTrueInsertPoint.setLatitudeE6((int) (lat * 1000000.0D));
    }

    @Override
    public synchronized void draw(com.fenrano.api.MapLineManager mapEngine, OnMapTransformer mapGLContextHandler) {
        // mScale of -1 marks the first draw, so the Bezier rebuild runs then and on every later
        // scale change, and is skipped while the scale stays the same.
        float scale = mapEngine.getScale();
        if (this.mScale == -1.0F || this.mScale != scale) {
            this.mScale = scale;
            this.processBezierLine(mapEngine, mapGLContextHandler);
        }
        // Stores whatever updateLine returns under routeId, replacing any earlier entry for the
        // same route.
        MapLineManager.addToMap(routeId, mapEngine.updateLine(this));
    }

    public static class TurnArrow {
        public int style;
        public int color;
        public int size;
    }
}
