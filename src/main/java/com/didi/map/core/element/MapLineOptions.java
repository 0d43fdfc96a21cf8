/*
 * Collects the settings for drawing one line on the map, mostly through chained setters that store
 * a value and return this same object so calls can be strung together. The setters that check
 * input (points, segments, segmentsColors, setBezierInfo) throw IllegalArgumentException and store
 * nothing for that call when the input is rejected. Fields are package-private, so classes in this
 * package read them directly, and only a few have getters. The two road-name lists are the shared
 * state guarded by a lock, and their contents are replaced rather than the lists reassigned.
 */
package com.didi.map.core.element;

import android.graphics.Rect;

import com.didi.map.base.RouteSectionWithName;
import com.didi.map.core.point.GeoPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MapLineOptions {
    public static final String CUSTOM_COLOR_LINE_HEAD = "CUSTOM_COLOR_LINE_HEAD";
    /** 纹理类型 */
    static final String DEFAULT_TEXTURE_NAME = "color_texture.png";
    static final String LAST_BLUE_TEXTURE_NAME = "color_texture_line_v2.png";
    static final String DASH_TEXTURE_NAME = "color_point_texture.png";
    /**
     * 划线特效的属性
     */
    float mWidth = 12; // 线条宽度
    int mLibState = 0; // 对应顶线gl 作废属性
    String mTextureName = ""; // 划线的纹理
    boolean mDrawLineCap = true; // 设置是否显示两个三角形拼成的两个端头 作废属性
    /**
     * 顶点的属性
     */
    ArrayList<GeoPoint> mPoints; // 点的经纬度
    ArrayList<GeoPoint> mOriginalPoints; // 原始点
    int[] mSegColors; // 点的颜色
    int[] mSegStartIndexes; // 点的启始意义
    public static final int LINE_TYPE_MULTICOLORLINE = 0; // 路线型
    public static final int LINE_TYPE_IMAGEINARYLINE = 1; // 虚线型
    public static final int LINE_TYPE_DOTTEDLINE = 2;                      // 点线型
    public static final int LINE_TYPE_MULTICOLORCAP = 3; // 路线+缓冲带
    public static final int LINE_TYPE_CUSTOMCOLORLINE = 4;
    float mAlpha = 1.0f; // 透明度
    boolean mHasArrow; // 方向线
    boolean mIsRoad = true; // 是否是路
    private boolean mIsMarker = false;
    private boolean boTrafficUpdate;
    /**
     * 画线类型
     */
    int mDrawType = LINE_TYPE_MULTICOLORLINE;
    /**
     * 绘制蒙层上的线
     */
    boolean mAboveMaskLayer = false;
    List<GeoPoint> mBezierControlPoints; // 贝塞尔控制点
    /**
     * Stays 0 when no curve was set; setBezierInfo only ever stores 1, 2 or 3.
     */
    int mBezierOrder = 0; // 判断是否是bezier曲线&阶数
    long routeId;
    boolean mEraseRoute = false;
    // 展示可見區域
    Rect mLineVisibleRect = new Rect();
    float mZIndex = 0;
    /**
     * 划线特效的属性
     */
    String mDirectionArrowTextureName = ""; // 箭头纹理

    /**
     * An empty array used only as a monitor; both road-name setters clear and refill their list
     * while holding it, so code that reads the lists under the same lock never sees a half-filled
     * list.
     */
    public byte[] roadNamesLock = new byte[0];
    /**
     * Final, so the list object never changes; roadNames swaps its contents.
     */
    public final List<RouteSectionWithName> mRoadNames = new ArrayList<RouteSectionWithName>();
    public final List<RouteSectionWithName> mFishBoneRoadNames = new ArrayList<RouteSectionWithName>();

    public MapLineOptions alpha(float alpha) {
        this.mAlpha = alpha;
        return this;
    }

    @Deprecated
    public void setDrawLineCap(boolean drawLineCap) {
        this.mDrawLineCap = drawLineCap;
    }

    /**
     * 设置划线是否有箭头
     */
    public MapLineOptions arrow(boolean hasArrow) {
        this.mHasArrow = hasArrow;
        return this;
    }

    /**
     * @param name 地图样式内的图片名称
     */
    public MapLineOptions directionArrowTextureName(String name) {
        mDirectionArrowTextureName = name;
        return this;
    }

    /**
     * A null argument returns early and keeps the previous names, while an empty collection clears
     * them.
     */
    public void fishBoneRoadNames(Collection<RouteSectionWithName> value) {
        if (value == null) {
            return;
        }
        synchronized (roadNamesLock) {
            this.mFishBoneRoadNames.clear();
            this.mFishBoneRoadNames.addAll(value);
        }
    }

    public List<GeoPoint> getBezierControlPoints() {
        return mBezierControlPoints;
    }

    public int getBezierOrder() {
        return mBezierOrder;
    }

    public int getDrawType() {
        return mDrawType;
    }

    public long getRouteId() {
        return this.routeId;
    }

    public boolean isBoTrafficUpdate() {
        return boTrafficUpdate;
    }

    public boolean isMarker() {
        return mIsMarker;
    }

    public MapLineOptions marker(boolean isMarker) {
        this.mIsMarker = isMarker;
        return this;
    }

    /**
     * Both lists must keep at least two non-null points, and the size check runs after the nulls
     * are dropped. For example, [A, null, B] keeps two points and passes, but [A, null] keeps one
     * and throws.
     */
    public MapLineOptions points(List<GeoPoint> points, List<GeoPoint> originalPoints) {
        if (points == null || points.size() < 2) {
            throw new IllegalArgumentException("参数points不能小于2!");
        }
        // Fresh lists are built here, so later changes to the caller's lists do not reach this
        // object, although the GeoPoint objects themselves are shared.
        this.mPoints = new ArrayList<GeoPoint>(points.size());
        for (GeoPoint geoPoint : points) {
            if (geoPoint != null) {
                this.mPoints.add(geoPoint);
            }
        }
        if (this.mPoints.size() < 2) {
            throw new IllegalArgumentException("参数points存在null值");
        }
        // Sized from points rather than originalPoints; the nulls are filtered the same way, and
        // at least two points must remain.
        this.mOriginalPoints = new ArrayList<GeoPoint>(points.size());
        for (GeoPoint geoPoint : originalPoints) {
            if (geoPoint != null) {
                this.mOriginalPoints.add(geoPoint);
            }
        }
        if (this.mOriginalPoints.size() < 2) {
            throw new IllegalArgumentException("参数points存在null值");
        }
        return this;
    }

    public MapLineOptions road(boolean isRoad) {
        this.mIsRoad = isRoad;
        return this;
    }

    public void roadNames(List<RouteSectionWithName> names) {
        if (names == null) {
            return;
        }
        // Takes the same lock as fishBoneRoadNames, so the two replacements never interleave.
        synchronized (roadNamesLock) {
            this.mRoadNames.clear();
            this.mRoadNames.addAll(names);
        }
    }

    public MapLineOptions segments(int[] segments) {
        if (segments == null || segments.length < 1) {
            throw new IllegalArgumentException("参数startIndexes不能为空!");
        }
        // The caller's array is stored as is, so later writes to it show through here.
        this.mSegStartIndexes = segments;
        return this;
    }

    public MapLineOptions segmentsColors(int[] segmentsColors) {
        if (segmentsColors == null || segmentsColors.length < 1) {
            throw new IllegalArgumentException("参数colors不能为空!");
        }
        this.mSegColors = segmentsColors;
        return this;
    }

    /**
     * 设置线条的bezier阶数与控制点
     */
    public MapLineOptions setBezierInfo(int order, List<GeoPoint> controlPoints) {
        // Orders outside 1 to 3 are rejected before any field is touched.
        if (order != 1 && order != 2 && order != 3) {
            throw new IllegalArgumentException("bezier曲线阶数为1，2，3");
        }

        // Order 1 accepts a null or empty list and rejects any list that holds points.
        if (order == 1 && controlPoints != null
                && (controlPoints == null || controlPoints.size() != 0)) {
            throw new IllegalArgumentException("bezier曲线控制点数目错误");
        }

        // Order 2 needs exactly one control point and order 3 exactly two. For example, order 3
        // with [P, Q] passes all three checks, while order 3 with null throws.
        if (order == 2
                && (controlPoints == null || (controlPoints != null && controlPoints.size() != 1))) {
            throw new IllegalArgumentException("bezier曲线控制点数目错误");
        }

        if (order == 3
                && (controlPoints == null || (controlPoints != null && controlPoints.size() != 2))) {
            throw new IllegalArgumentException("bezier曲线控制点数目错误");
        }

        // Both fields are set only after every check passes, so a rejected call leaves the
        // previous curve settings in place.
        mBezierOrder = order;
        mBezierControlPoints = controlPoints;

        return this;
    }

    public void setBoTrafficUpdate(boolean boTrafficUpdate) {
        this.boTrafficUpdate = boTrafficUpdate;
    }

    /**
     * Any int is stored; nothing checks it against the LINE_TYPE constants.
     */
    public MapLineOptions setDrawType(int drawType) {
        this.mDrawType = drawType;
        return this;
    }

    /**
     * 废弃方法，请调用alpha（），设置透明度
     */
    @Deprecated
    public void setLineAlpha(float alpha) {
        this.mAlpha = alpha;
    }

    public MapLineOptions setNaviRouteLineErase(boolean isNaviRouteLineErase) {

        this.mEraseRoute = isNaviRouteLineErase;
        return this;
    }

    public void setRouteId(long routeID) {
        this.routeId = routeID;
    }

    /**
     * 废弃方法，请调用texture()，设置纹理
     * 
     * @param textureName 新字符串类型纹理
     */
    @Deprecated
    public void setTexture(String textureName, int textureType) {
        // Only the name is stored; textureType is ignored, just as beforeStyle and libstate are in
        // the overload below.
        this.mTextureName = textureName;
    }

    @Deprecated
    public void setTexture(String textureName, String beforeStyle, int libstate) {
        this.mTextureName = textureName;
    }

    /**
     * @param textureName 地图样式内的图片名称
     */
    public MapLineOptions texture(String textureName) {
        mTextureName = textureName;
        return this;
    }

    public MapLineOptions aboveMaskLayer(boolean isAboveMaskLayer) {
        mAboveMaskLayer = isAboveMaskLayer;
        return this;
    }

    public MapLineOptions width(float width) {
        this.mWidth = width;
        return this;
    }

    /**
     * 设置路径的绘制层级
     *
     * @param zIndex 层级
     */
    public MapLineOptions zIndex(float zIndex) {
        mZIndex = zIndex;
        return this;
    }

}
