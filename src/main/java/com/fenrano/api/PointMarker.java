/*
 * Wraps one map marker held by a MarkerControl under a string id. Most setters send the change to
 * the control and copy it into a cached PointMarkerOptions, so getters can answer from the options
 * without asking the control. Setters mostly return silently when the control or options is
 * missing, while a few require a non-null control. Other state, such as tap count, sort index,
 * screen position, bubble id and route-label fields, lives only in this object and is read and
 * written by its callers. remove and setVisible move their work to the main thread, and
 * computeScreenRect projects the position and places the icon bitmap by its anchor to build a
 * screen rectangle.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.didi.hawaii.log.HWLog;
import com.didi.map.alpha.maps.internal.MarkerControl;
import com.didi.map.common.utils.SystemUtil;
import com.didi.map.core.base.OnMapTransformer;
import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;

/**
 * CarMarker表示地图上的标记，可在标记上显示信息窗
 */
public final class PointMarker implements BoundedMapElement {

    /**
     * Bound to the main looper so remove and setVisible can hand their work to the UI thread from
     * any calling thread.
     */
    private static Handler sMainHandler = new Handler(Looper.getMainLooper());
    /**
     * The id is the marker's whole identity. Every control call, equals and hashCode key on it, so
     * the constructor must not be given a null id.
     */
    private String markerId = "";

    public final static int TYPE_FIXED = 1;
    public final static int TYPE_FLOATING = 2;

    private String extraInfo;
    /**
     * Raised by setExtraInfo, or set directly by setHasExtraInfoSet.
     */
    private boolean hasExtraInfo = false;

    /**
     * -1 until setPriority is called with a control attached; the value is kept here and never
     * sent to the control.
     */
    private int priority = -1;

    private boolean locked = false;

    private CarMarker.InfoWindow infoWindowAdapter;

    private CarMarker.InfoWindowDragCallback dragListener;

    private CarMarker.InfoWindowHandler mapListener;

    /**
     * Set only through setScreenPosition; this class never computes it, and computeScreenRect does
     * not use it.
     */
    private DoublePoint screenPosition;

    private PointMarkerOptions options = null;
    /**
     * May be null. Most methods test it and treat null as a detached marker that ignores writes.
     */
    private MarkerControl control = null;

    /**
     * Filled only by setCachedPosition; getPosition never reads it.
     */
    private LatLng lastPosition;

    private boolean pendingFlag = false;

    /**
     * Copied from the options in the constructor; setLevel updates this field and the options
     * together.
     */
    private int level = 0;

    private boolean fixed = false;

    /**
     * Separate from the options' snippet: getSnippet reads the options, getSnippetText reads this
     * field, and setSnippet never touches it.
     */
    private String snippetText = "";

    /**
     * Mirrors the options' layer index. The default of 1 matches PointMarkerOptions's default.
     */
    private int mode = 1;
    private boolean naviState = false;
    /**
     * Kept only here; incrementTapCount adds one and setTapCount overwrites it.
     */
    private int tapCount;
    private int sortIndex;
    private String detailText;
    private int direction;

    /**
     * Options must be non-null here. Fixed, level and layer index are copied once, so later edits
     * made directly on the options object don't reach these fields.
     */
    public PointMarker(PointMarkerOptions options, MarkerControl control, String id) {
        markerId = id;

        // The reference is shared, not copied, so the setters below also change the caller's
        // options object.
        this.options = options;
        this.control = control;
        fixed = options.isFixed();
        level = options.getLevel();
        mode = options.getLayerIndex();
    }


    /**
     * 启动点的动画
     */
    public boolean startAnimation() {
        // Returns false when detached; otherwise returns whatever the control reports for this id.
        if (control == null) {
            return false;
        }
        return control.startAnimation(markerId);
    }


    /**
     * Like getClickListener, isFixingEnabled, setFixingPoint and setOnClickListener, this uses the
     * control without a check and requires it to be non-null.
     */
    public Point getFixingPoint() {
        return control.getFixingPoint(markerId);
    }


    public CarMarker.MarkerClickCallback getClickListener() {
        return control.getOnClickListener(markerId);
    }

    public void setCachedPosition(LatLng latlng) {
        // Only caches the value; nothing goes to the control.
        lastPosition = latlng;
    }

    /**
     * 获取点的Level值
     */
    public int getLevel() {
        return level;
    }

    /**
     * 设置点的新位置
     */
    public void setPosition(LatLng position) {
        // Both the control and the cached options are written, so getters that read options report
        // the same value the map draws.
        if (control == null || options == null) {
            return;
        }
        control.setPosition(markerId, position);
        options.setPosition(position);
    }

    public DoublePoint getScreenPosition() {
        return screenPosition;
    }

    public String getDetailText() {
        return detailText;
    }

    public LatLng getLastPosition() {
        return lastPosition;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public int getTapCount() {
        return tapCount;
    }

    public void incrementTapCount() {
        tapCount++;

    }

    public String getSnippetText() {
        return snippetText;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public boolean hasExtraInfoSet() {
        return hasExtraInfo;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isNaviState() {
        return naviState;
    }

    public boolean isDraggable() {
        // Reads the cached options, so the result is the last value set through setDraggable or
        // setOptions, or the value the constructor received.
        if (options == null) {
            return false;
        }
        return options.isDraggable();
    }

    /**
     * 是否允许拖动锚点
     */

    public boolean isFixingEnabled() {
        return control.isFixingPointEnabled(markerId);
    }

    /**
     * 获取点的选项配置{@link com.fenrano.api.PointMarkerOptions}对象。
     */
    public PointMarkerOptions getOptions() {
        // Returns the live held object; edits made on it reach getters that read options, but not
        // the control or the fixed, level and mode fields.
        return options;
    }

    public boolean isFixed() {
        return fixed;
    }

    /**
     * 获取点的Layer index。
     */
    public int getMode() {
        return mode;
    }

    /**
     * 获取InfoWindowAdapter。
     */
    public CarMarker.InfoWindow getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    public CarMarker.InfoWindowDragCallback getDragListener() {
        return dragListener;
    }

    public CarMarker.InfoWindowHandler getMapListener() {
        return mapListener;
    }


    /**
     * 设置InfoWindowAdapter。
     */
    public void setInfoWindowAdapter(CarMarker.InfoWindow adapter) {
        // Stored only here; the control is not told.
        infoWindowAdapter = adapter;
    }


    /**
     * 设置点的旋转角度
     */
    public void applyRotateAngle(float angle) {
        // Does the same work as setRotateAngle.
        if (control == null || options == null) {
            return;
        }
        control.setRotateAngle(markerId, angle);
        options.setRotateAngle(angle);
    }


    public void setFixingPoint(int fixingDX, int fixingDY) {
        control.setFixingPoint(markerId, fixingDX, fixingDY);
    }

    /**
     * 设置点的经纬度
     */
    public void setPositionIfValid(LatLng latLng) {
        // Same as setPosition, except that a null position is ignored instead of being passed on.
        if (control == null || latLng == null || options == null) {
            return;
        }
        control.setPosition(markerId, latLng);
        options.setPosition(latLng);
    }

    /**
     * 设置是否可以拖动锚点
     */

    public void setFixingPointEnabled(boolean enabled) {
        // This flag lives only in the control; isFixingEnabled reads it back from there.
        if (control == null) {
            return;
        }
        control.setFixingPointEnable(markerId, enabled);

    }

    /**
     * 设置点的图标
     */
    public void setIcon(CarMarkerIcon carMarkerIcon) {
        if (control == null || options == null) {
            return;
        }
        // The icon becomes the options' descriptor, which getWidth, getHeight and
        // computeScreenRect measure.
        control.setIcon(markerId, carMarkerIcon);
        options.setDescriptor(carMarkerIcon);
    }


    public void setHasExtraInfoSet(boolean hasinfo) {
        // These cached flags never reach the control, yet they stay unchanged while no control is
        // attached.
        if (control == null) {
            return;
        }
        hasExtraInfo = hasinfo;
    }

    public void setLocked(boolean locked) {
        if (control == null) {
            return;
        }
        this.locked = locked;
    }

    /**
     * 设置是否Draggable
     */
    public void setDraggable(boolean draggable) {
        if (control == null || options == null) {
            return;
        }
        control.setDraggable(markerId, draggable);
        options.setDraggable(draggable);
    }

    /**
     * 设置是否Fixed
     */
    public void setFixed(boolean fixed) {
        // Needs only options; the control is not told of the change.
        if (options == null) {
            return;
        }
        this.fixed = fixed;
        options.setFixed(fixed);
    }

    public void setDetailText(String detailText) {
        // The setters for detailText, snippetText, sortIndex, tapCount and direction work with no
        // control attached.
        this.detailText = detailText;
    }

    public void setSnippetText(String snippetText) {
        this.snippetText = snippetText;
    }


    public void setExtraInfo(String infoData) {
        // Without a control the whole call is dropped: extraInfo keeps its old value and the flag
        // is not raised.
        if (control == null) {
            return;
        }
        extraInfo = infoData;
        hasExtraInfo = true;
    }

    public void setNaviState(boolean state, boolean isForceDraw) {
        if (control == null) {
            return;
        }
        // The cached state changes only after the control call, so isNaviState reflects what was
        // sent.
        control.setNaviState(markerId, state, isForceDraw);
        naviState = state;

    }

    @Override
    public boolean equals(Object o) {
        // Identity is by id only: two wrappers with the same id are equal and hash alike, whatever
        // their other fields hold.
        if (o == null || !(o instanceof PointMarker)) {
            return false;
        }
        PointMarker m = (PointMarker) o;
        // The receiver's id must be non-null; a null id on the other marker just gives false.
        return markerId.equals(m.markerId);
    }


    public void setPriority(int priority) {
        if (control == null) {
            return;
        }
        this.priority = priority;
    }


    public void setLevel(int level) {
        // Like setFixed, this needs only options; the level never reaches the control.
        if (options == null) {
            return;
        }
        this.level = level;
        options.setLevel(level);
    }

    /**
     * <p>
     * 获取点的经纬度。
     * </p>
     *
     * @return 点的经纬度
     */
    public LatLng getPosition() {
        // The control's position wins; the options' position is used only when the control returns
        // null. Requires a non-null control.
        LatLng latLng = control.getPosition(markerId);
        if (latLng == null && options != null) {
            latLng = options.getPosition();
        }
        return latLng;
    }

    @Override
    public Rect getBounds() {
        // Returns an empty rect, not null, when detached.
        if (control == null)
            return new Rect();
        // The control's rectangle is returned as it is, with no null check.
        return control.getBound(markerId);
    }

    public float getAlpha() {
        // Returns 0 when there are no options; getAnchorU and getAnchorV follow the same rule.
        if (options == null)
            return 0;
        return options.getAlpha();
    }

    public float getAnchorU() {
        if (options == null)
            return 0;
        return options.getAnchorU();
    }

    public float getAnchorV() {
        if (options == null)
            return 0;
        return options.getAnchorV();
    }

    public int getDirection() {
        return direction;
    }

    public int getHeight(Context context) {
        if (options == null)
            return 0;
        // Returns 0 when there is no options object, icon or bitmap; getWidth follows the same
        // rule.
        CarMarkerIcon descriptor = options.getDescriptor();
        if (descriptor == null) {
            return 0;
        }
        // Only the descriptor and the bitmap are null-tested; getFormatter's result is used
        // directly.
        Bitmap bitmap = descriptor.getFormatter().getBitmap(context);
        if (bitmap == null) {
            return 0;
        }
        return bitmap.getHeight();
    }

    /**
     * <p>获取点的ID，ID唯一，CarMarker之间通过{@link #equals(Object)}来避免重复。</p>
     *
     * @return 点的 ID
     */
    public String getId() {
        return markerId;
    }

    public float getRotateAngle() {
        // Read from the control, not from the angle cached in the options, and 0 when detached.
        if (control == null) {
            return 0;
        }
        return control.getRotateAngle(markerId);
    }

    /**
     * 获取在当前地图状态下，点的显示区域位置。
     */
    public Rect getScreenRect() {
        // Unlike getBounds, this returns null when detached.
        if (control == null) {
            return null;
        }
        return control.getScreenRect(markerId);
    }

    public String getSnippet() {
        // Returns an empty string rather than null when there are no options; getTitle follows the
        // same rule.
        if (options == null)
            return "";
        return options.getSnippet();
    }

    public String getTitle() {
        if (options == null)
            return "";
        return options.getTitle();
    }

    public int getWidth(Context context) {
        if (options == null)
            return 0;
        CarMarkerIcon descriptor = options.getDescriptor();
        if (descriptor == null) {
            return 0;
        }
        Bitmap bitmap = descriptor.getFormatter().getBitmap(context);
        if (bitmap == null) {
            return 0;
        }
        return bitmap.getWidth();
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setTapCount(int tapCount) {
        this.tapCount = tapCount;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: both use only markerId, so a hash set holds one wrapper per id.
        return markerId.hashCode();
    }


    public void hideInfoWindow() {
        if (control == null) {
            return;
        }
        control.hideInfoWindow(markerId);
    }


    public void setScreenPosition(DoublePoint screenPosition) {
        this.screenPosition = screenPosition;
    }

    public boolean isClickable() {
        if (control == null) {
            return false;
        }
        return control.isClickable(markerId);
    }

    /**
     * Reads only the options, and setInfoWindowEnable writes only the options, so the two agree
     * without the control.
     */
    public boolean isInfoWindowEnable() {
        if (options == null)
            return false;
        return options.isInfoWindowEnable();
    }


    public boolean isInfoWindowShown() {
        if (control == null) {
            return false;
        }
        return control.isInfoWindowShown(markerId);
    }

    public boolean isVisible() {
        // A detached marker reports invisible even if its options say visible.
        if (control == null || options == null) {
            return false;
        }
        return options.isVisible();
    }


    public void setAnimation(InfoWindowAnimation animation) {
        // A null animation is ignored rather than sent to the control.
        if (control == null || animation == null) {
            return;
        }
        control.setAnimation(markerId, animation);

    }

    /**
     * <p>
     * 从地图上移除当前点。
     */
    public void remove() {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                // The control is checked when the task runs, not when remove is called.
                if (control == null) {
                    return;
                }
                // The control field is not cleared, so later calls on this wrapper still reach the
                // control with the removed id.
                control.remove(markerId);
                MarkerManager.removeOtherMarker(PointMarker.this);
            }
        };
        // Off the UI thread the removal is only posted, so it has not happened yet when remove
        // returns.
        if (SystemUtil.isUIThread()) {
            r.run();
        } else {
            // Main-thread posts run in order, so a later setVisible posted from the same thread
            // runs after this removal.
            sMainHandler.post(r);
        }

    }

    /**
     * 设置透明度
     */
    public void setAlpha(float alpha) {
        if (control == null || options == null) {
            return;
        }
        control.setAlpha(markerId, alpha);
        options.setAlpha(alpha);
    }

    /**
     * 设置锚点
     */
    public void setAnchor(float u, float v) {
        if (control == null || options == null) {
            return;
        }
        control.setAnchor(markerId, u, v);
        // The values are not range-checked here.
        options.setAnchor(u, v);
    }

    public void setAnimationListener(InfoWindowAnimation.AnimationListener listener) {
        if (control == null) {
            return;
        }
        control.setAnimationListener(markerId, listener);

    }

    /**
     * 设置可单击
     */

    public void setClickable(boolean clickable) {
        if (control == null) {
            return;
        }
        // Clickability lives only in the control; isClickable reads it back from there.
        control.setClickable(markerId, clickable);
    }

    /**
     * 设置方向
     */
    public void setDirection(int direction) {
        // Kept only here; the control never sees the direction.
        this.direction = direction;
    }

    public void setInfoWindowEnable(boolean enable) {
        if (control == null || options == null) {
            return;
        }
        // Only the options change; the control is required but not called.
        options.setInfoWindowEnabled(enable);
    }


    public void setRotateAngle(float rotateAngle) {
        if (control == null || options == null) {
            return;
        }
        control.setRotateAngle(markerId, rotateAngle);
        options.setRotateAngle(rotateAngle);

    }

    public void setSnippet(String snippet) {
        if (control == null || options == null) {
            return;
        }
        // Options are written before the control here, the reverse of most setters.
        options.setSnippet(snippet);
        control.setSnippet(markerId, snippet);
    }

    /**
     * 设置点所要显示信息窗的标题。
     */

    public void setTitle(String title) {
        if (control == null || options == null) {
            return;
        }
        // The options are written before the control, as in setSnippet.
        options.setTitle(title);
        control.setTitle(markerId, title);

    }

    /**
     * 隐藏或显示点
     */
    public void setVisible(final boolean visible) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                // Options change only when the task runs. isVisible read right after a call from a
                // worker thread can still return the old value.
                if (control == null || options == null) {
                    return;
                }
                control.setVisible(markerId, visible);
                options.setVisible(visible);
            }
        };
        // Compares loopers directly rather than using SystemUtil as remove does; either way the
        // task runs inline on the main thread.
        if (Looper.myLooper() == sMainHandler.getLooper()) {
            r.run();
        } else {
            sMainHandler.post(r);
        }
    }

    /**
     * 设置zIndex值
     */
    public void setZIndex(float zIndex) {
        if (control == null || options == null) {
            return;
        }
        control.setZIndex(markerId, zIndex);
        options.setZIndex(zIndex);

    }

    /**
     * 显示InfoWindow
     */

    public void showInfoWindow() {
        // Showing the window is left to the control; isInfoWindowEnable is not checked here.
        if (control == null) {
            return;
        }
        control.showInfoWindow(markerId);
    }

    @Override
    public String toString() {
        // Object's default text carries an identity hash, so two equal wrappers can print
        // differently.
        return super.toString() + "#" + markerId;
    }


    private GeoPoint toGeoPoint(LatLng point) {
        // A null point maps to a default GeoPoint and is logged rather than thrown.
        if (point == null) {
            HWLog.f(1, "Marker", "point is null,return default geo");
            return new GeoPoint();
        }
        // Degrees become integer millionths truncated toward zero. For example, 39.9087654 becomes
        // 39908765 and -0.0000019 becomes -1. 180 degrees gives 180000000, within int range.
        return new GeoPoint((int) (point.latitude * 1e6), (int) (point.longitude * 1e6));
    }

    public void setOnClickListener(CarMarker.MarkerClickCallback clickListener) {
        control.setOnClickListener(markerId, clickListener);
    }


    public void setDragListener(CarMarker.InfoWindowDragCallback dragListener) {
        // Stored only, like setMapListener; neither listener is passed to the control.
        this.dragListener = dragListener;
    }

    public void setMapListener(CarMarker.InfoWindowHandler mapListener) {
        this.mapListener = mapListener;
    }


    public void setOptions(PointMarkerOptions markerOption) {
        // Does nothing if either options object is null. Only the fields below are copied into the
        // held options object, which is kept rather than replaced. Level, fixed, layer index and
        // the flags keep their old values.
        if (markerOption == null || this.options == null) {
            return;
        }
        // The control receives the new options object, but only the fields listed below reach the
        // held one; the control must be non-null here.
        control.setMarkerOptions(markerId, markerOption);
        options.setPosition(markerOption.getPosition());
        options.setAnchor(markerOption.getAnchorU(), markerOption.getAnchorV());
        options.setTitle(markerOption.getTitle());
        options.setSnippet(markerOption.getSnippet());
        options.setDraggable(markerOption.isDraggable());
        options.setVisible(markerOption.isVisible());
        options.setRotateAngle(markerOption.getRotateAngle());
        options.setDescriptor(markerOption.getDescriptor());
        options.setAlpha(markerOption.getAlpha());
        options.setZIndex(markerOption.getZIndex());
    }

    public Rect computeScreenRect(OnMapTransformer mapTransformer, Context context) {
        // Requires a control, since getPosition reads from it; getPosition is called twice, and
        // the second result is the one projected.
        PointMarkerOptions markerOptions = getOptions();
        if (markerOptions != null && getPosition() != null) {
            // getDescriptor never returns null, since it creates a fallback icon, so only a
            // missing bitmap gives null here.
            Bitmap bitmap = markerOptions.getDescriptor().getFormatter().getBitmap(context);
            if (bitmap == null) {
                return null;
            }
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            // These are integer halves, so an odd size loses a pixel. For example, width 41 gives
            // a half of 20 and a 40-pixel-wide rect.
            int halfWidth = bitmapWidth / 2;
            int halfHeight = bitmapHeight / 2;

            // The position becomes integer microdegrees before projection, so finer detail is
            // lost.
            DoublePoint screenLocation = mapTransformer.toScreentLocation(toGeoPoint(getPosition()));
            // An anchor component outside [0, 1] is ignored, and the icon is centered on the point
            // along that axis.
            float anchorU = markerOptions.getAnchorU(); // [0, 1]
            float anchorV = markerOptions.getAnchorV(); // [0, 1]
            if (anchorU >= 0 && anchorU <= 1) {
                // Shifts the icon center off the projected point. With the default anchor (0.5,
                // 1.0) and a 40x60 bitmap, x is unchanged and y moves up 30, so the rect spans
                // y-60 to y: bottom center on the point.
                screenLocation.x -= (anchorU - 0.5D) * bitmapWidth;
            }
            if (anchorV >= 0 && anchorV <= 1) {
                // The same shift applies vertically: anchorV 1 moves the center up half the
                // height, and 0 moves it down half the height.
                screenLocation.y -= (anchorV - 0.5D) * bitmapHeight;
            }

            // 0 ---
            // |   |
            // |   |
            // --- 1
            DoublePoint leftTopPos = new DoublePoint();
            DoublePoint rightBottomPos = new DoublePoint();
            // The edges sit halfWidth and halfHeight from the shifted center; with center x 200,
            // width 41 and anchorU 0.5, the rect spans 180 to 220.
            leftTopPos.x = screenLocation.x - halfWidth;
            rightBottomPos.x = screenLocation.x + halfWidth;
            leftTopPos.y = screenLocation.y - halfHeight;
            rightBottomPos.y = screenLocation.y + halfHeight;

            // The int casts truncate toward zero, so negative edges round toward the screen
            // origin.
            return new Rect((int) leftTopPos.x, (int) leftTopPos.y, (int) rightBottomPos.x, (int) rightBottomPos.y);
        }
        // Returns null when there are no options or no position.
        return null;
    }

    /** The asset name of the icon shown now (ElectricEyeOverlay swaps day and night icons by it). */
    private String iconName;

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    /** The id of this marker's bubble in the map's bubble overlay; -1 while it has none. */
    private int bubbleId = -1;

    public boolean isBubble() {
        // false without options; in that case getBubbleTitle gives null and getBubbleOffset gives
        // 0.
        return options != null && options.isBubble();
    }

    public String getBubbleTitle() {
        return options != null ? options.getBubbleTitle() : null;
    }

    public int getBubbleOffset() {
        return options != null ? options.getBubbleOffset() : 0;
    }

    public int getBubbleId() {
        return bubbleId;
    }

    public void setBubbleId(int bubbleId) {
        this.bubbleId = bubbleId;
    }

    // A route label's marker: the label's type, its charging information and the position it moves to next.
    private int markerType;
    private String chargeInfo;
    private LatLng pendingPosition;

    public void setMarkerType(int markerType) {
        this.markerType = markerType;
    }

    public int getType() {
        return markerType;
    }

    public void setChargeInfo(String chargeInfo) {
        this.chargeInfo = chargeInfo;
    }

    public LatLng getPendingPosition() {
        return pendingPosition;
    }

    public void setPendingPosition(LatLng pendingPosition) {
        // Stored only; setPosition does not read it, so moving the marker there is left to the
        // caller.
        this.pendingPosition = pendingPosition;
    }

    /** How the marker gives way to others where they overlap (the kind of marker it is: route bubble, label). */
    private int collideType;

    public void setCollideType(int collideType) {
        this.collideType = collideType;
    }
}
