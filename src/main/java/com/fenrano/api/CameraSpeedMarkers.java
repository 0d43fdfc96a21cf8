/*
 * Places speed-camera markers on the map and keeps their labels inside the screen and clear of the
 * overlay's collision areas. addSpeedMarkers picks a side for each camera from its screen
 * position, renders a label bitmap from asset images and the limit text, adds a map marker and
 * keeps it in a MarkerHolder; it also registers a gesture listener once. When the map settles, or
 * refresh is called while markers are shown, layoutMarkers checks each visible on-screen marker
 * and resolveCollision steps its direction through the shift tables, redrawing the bitmap with a
 * new anchor. The direction in use is kept in the info's severity field, so it carries over from
 * one layout to the next.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import com.didi.hawaii.utils.BitmapUtil;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.MapGestureListenerAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CameraSpeedMarkers implements ElectricEyeListener {
    /**
     * Direction codes are row indexes into anchorTable, iconMargins, backgroundNames and both
     * shift tables; a LEFT code puts the label left of the camera point and a TOP code puts it
     * above.
     */
    private final byte DIR_LEFT_TOP = 0;
    private final byte DIR_LEFT_BOTTOM = 1;
    private final byte DIR_RIGHT_TOP = 2;
    private final byte DIR_RIGHT_BOTTOM = 3;
    private NavigationView navigationOverlay = null;
    // 已经展示的电子眼Marker
    private final List<MarkerHolder> markers = new ArrayList<>();

    /**
     * Items passed to addOverlayItem and removeOverlayItem; the copy-on-write list lets callers
     * change it while another thread iterates, and onDestroy empties it.
     */
    private List<PointMarker> overlayItems = new CopyOnWriteArrayList<>();
    /**
     * Column 1 gives the next direction for a marker whose side is LEFT_TOP, indexed by its
     * current direction: LT goes to RT, RT to RB, RB to LB and LB back to LT.
     */
    private final byte[][] shiftTableLeft = {
            {0, DIR_RIGHT_TOP},
            {DIR_LEFT_BOTTOM, DIR_LEFT_TOP},
            {DIR_RIGHT_TOP, DIR_RIGHT_BOTTOM},
            {DIR_RIGHT_BOTTOM, DIR_LEFT_BOTTOM}
    };
    /**
     * Same lookup for markers whose side is RIGHT_TOP: RT goes to LT, LT to LB, LB to RB and RB
     * back to RT.
     */
    private final byte[][] shiftTableRight = {
            {0, DIR_LEFT_BOTTOM},
            {DIR_LEFT_BOTTOM, DIR_RIGHT_BOTTOM},
            {DIR_RIGHT_TOP, DIR_LEFT_TOP},
            {DIR_RIGHT_BOTTOM, DIR_RIGHT_TOP}
    };

    //图片左边字符串和Icon之间的偏移宽度
    private final int leftLabelOffsetX = -6;
    private final int leftIconOffsetX = 15;
    private final int rightLabelOffsetX = -4;
    private final int rightIconOffsetX = 9;
    /**
     * buildMarkerBitmap uses rows 0 and 2 as text padding (left, top, right, bottom) and rows 1
     * and 3 as icon margins. A left-facing label gets 15 px of right padding so the icon can sit
     * at its right end, and a right-facing label gets the same padding on its left.
     */
    private final int[][] iconMargins = {
            {0, leftLabelOffsetX, leftIconOffsetX, 0},
            {0, rightLabelOffsetX, rightIconOffsetX, 0},
            {leftIconOffsetX, leftLabelOffsetX, 0, 0},
            {rightIconOffsetX, rightLabelOffsetX, 0, 0}
    };

    /**
     * Anchor fractions (x, y) per direction. LT (1,1) pins the bitmap's bottom-right corner to the
     * point so the label extends up and left, and RB (0,0) pins its top-left corner so the label
     * extends down and right.
     */
    private final float[][] anchorTable = {
            {1.0f, 1.0f},
            {1.0f, 0.0f},
            {0.0f, 1.0f},
            {0.0f, 0.0f}
    };

    /**
     * Three slices per direction: a left cap, a middle piece stretched behind the text, and a
     * right cap.
     */
    private final String[][] backgroundNames = new String[][]{
            {"camera_speed_bg_lt_1.png", "camera_speed_bg_lt_2.png",
                    "camera_speed_bg_lt_3.png"},
            {"camera_speed_bg_lb_1.png", "camera_speed_bg_lb_2.png",
                    "camera_speed_bg_lb_3.png"},
            {"camera_speed_bg_rt_1.png", "camera_speed_bg_rt_2.png",
                    "camera_speed_bg_rt_3.png"},
            {"camera_speed_bg_rb_1.png", "camera_speed_bg_rb_2.png",
                    "camera_speed_bg_rb_3.png"}
    };

    //计算马克宽度高度使用
    private int bitmapWidth;
    /**
     * Both are set from the first bitmap that createMarker builds and never updated, so every
     * collision rect is sized like that first label.
     */
    private int bitmapHeight;

    private final int textColor = Color.parseColor("#FFFFFF");
    /**
     * Holds at most 10 asset bitmaps keyed by asset name, so repeated labels skip the asset load
     * and density scaling.
     */
    private LruCache<String, Bitmap> mCacheBitmap = new LruCache<>(10);
    /**
     * A no-argument Handler binds to the Looper of the constructing thread, so the delayed marker
     * removals run on that thread.
     */
    private final Handler uiHandler = new Handler();

    private CameraSpeedMarkers() {
    }

    public CameraSpeedMarkers(final NavigationView navigationOverlay) {
        this.navigationOverlay = navigationOverlay;
    }

    @Override
    public void addSpeedMarkers(List<ElectricEyeInfo> infos) {
        // Null or empty input returns before the gesture listener is registered.
        if (infos == null) {
            return;
        }
        if (infos.size() == 0) {
            return;
        }
        registerMapListener();
        for (int i = 0; i < infos.size(); i++) {
            ElectricEyeInfo info = infos.get(i);
            if (null == info) {
                continue;
            }
            // Must come before createMarker, which reads the direction this call sets.
            orientMarkerToSide(info);
            PointMarker newMarker = createMarker(info);
            if (newMarker != null) {
                registerMarker(info, newMarker);
            }
        }
    }

    @Override
    public void removeSpeedMarker(ElectricEyeInfo info) {
        removeMarkersOf(info);
    }

    @Override
    public void setMarkersVisible(boolean visible) {
        markersHidden = !visible;
        // markersVisible records the last requested state, so repeating a show request does
        // nothing. A hide request always checks the markers, since they may be created visible.
        if (markersVisible == visible && visible) {
            return;
        }
        for (MarkerHolder h : markers) {
            if (h == null) {
                continue;
            }
            PointMarker m = h.marker;
            if (m == null) {
                continue;
            }
            if (m.isVisible() != visible) {
                m.setVisible(visible);
            }
        }
        // Stored only after the loop; a marker added later takes its visibility from
        // isNavigationVisible() and markersHidden, not from this flag.
        markersVisible = visible;
    }

    @Override
    public void addOverlayItem(PointMarker item) {
        if (item != null) {
            overlayItems.add(item);
        }
    }

    @Override
    public void removeOverlayItem(PointMarker item) {
        if (item != null) {
            overlayItems.remove(item);
        }
    }

    @Override
    public void refresh() {
        refreshIfVisible();
    }

    @Override
    public void setDark(boolean useDarkTheme) {
    }

    @Override
    public void onDestroy() {
        // Markers are removed at once, with no fade, and holders are cleared so no delayed layout
        // can reach them.
        Iterator<MarkerHolder> it = markers.iterator();
        while (it.hasNext()) {
            MarkerHolder h = it.next();
            h.speedInfo = null;
            PointMarker marker = h.marker;
            if (null != marker) {
                marker.remove();
            }
            h.marker = null;
        }
        markers.clear();
        overlayItems.clear();
        // Also resets the registered flag, so a later addSpeedMarkers registers the listener
        // again.
        unregisterGestureListener();
        mCacheBitmap.evictAll();
    }

    @Override
    public void onMapReset() {
    }

    private CarMarker getDidiMap() {
        if (navigationOverlay != null) {
            return navigationOverlay.getDidiMap();
        } else {
            return null;
        }
    }

    /**
     * Starts false, so refresh and onMapStable do no layout until setMarkersVisible(true) has been
     * called.
     */
    private boolean markersVisible;
    /** Set by a hide request and cleared by a show request; new markers stay hidden while set. */
    private boolean markersHidden;

    private void refreshIfVisible() {
        if (!markersVisible) {
            return;
        }
        layoutMarkers();
    }

    /**
     * Newly created markers are shown only once the map reports it has loaded and no hide request
     * is in force.
     */
    private boolean isNavigationVisible() {
        if (navigationOverlay != null) {
            return navigationOverlay.isMapLoaded();
        }
        return false;
    }

    /**
     * For each live, visible marker whose camera point lies strictly inside the screen, reads the
     * overlay's current collision areas and the marker's screen rect and lets resolveCollision
     * move it. Hidden markers keep the direction they had.
     */
    private void layoutMarkers() {
        int markersSize = markers.size();
        List<Rect> collideRects;// 碰撞区域
        PointMarker marker;
        MarkerHolder holder;
        for (int index = 0; index < markersSize; index++) {
            holder = markers.get(index);
            if (holder == null || holder.removed) {
                continue;
            }
            marker = holder.marker;
            if (marker == null || !marker.isVisible()) {
                continue;
            }
            if (navigationOverlay == null) {
                continue;
            }
            collideRects = navigationOverlay.getCollideRects();
            Rect markerRect = marker.getScreenRect();
            // Markers whose point is off screen are left alone, because no direction could bring
            // them fully back.
            if (isOutOfScreen(MapUtil.getGeoPointFromLatLng(holder.speedInfo.point))) {
                continue;
            }
            // With no collision areas a null rect is passed, so only the screen-edge test can
            // trigger a shift. With several areas, each call starts from the same original rect
            // and may shift the marker again.
            if (collideRects.size() == 0) {
                resolveCollision(holder, markerRect, null);
            } else {
                for (Rect r : collideRects) {
                    resolveCollision(holder, markerRect, r);
                }
            }
        }
    }

    /**
     * Ties a camera's info to its map marker; attempts records how far the last collision pass
     * went, and holders flagged removed are skipped by layoutMarkers.
     */
    static class MarkerHolder {
        public @NonNull ElectricEyeInfo speedInfo;
        public @NonNull PointMarker marker;
        public int attempts;
        // 摄像头&限速Marker之间的最大尝试shift次数
        public final int maxAttempts = 3;
        public boolean removed;

        private MarkerHolder() {
        }
    }

    /**
     * Matches holders by equals on their info; each match starts a fade-out and leaves the list at
     * once, while the map marker itself is dropped 500 ms later.
     */
    private void removeMarkersOf(@NonNull ElectricEyeInfo models) {
        Iterator<MarkerHolder> it = markers.iterator();
        while (it.hasNext()) {
            MarkerHolder h = it.next();
            if (h.speedInfo.equals(models)) {
                removeMarker(h.marker);
                it.remove();
            }
        }
    }

    private void registerMarker(@NonNull ElectricEyeInfo info, @NonNull PointMarker marker) {
        MarkerHolder holder = new MarkerHolder();
        holder.speedInfo = info;
        holder.marker = marker;
        markers.add(holder);
    }

    /**
     * Redraws the marker's bitmap for the given direction and sets the matching anchor. The icon
     * asset name comes from data.remark, which createMarker fills. If the bitmap can't be built,
     * the marker keeps its old anchor and icon, because nothing is changed.
     */
    private void applyAnchor(MarkerHolder holder, int direction) {
        if (holder == null) {
            return;
        }
        PointMarker marker = holder.marker;
        if (marker == null) {
            return;
        }
        ElectricEyeInfo data = holder.speedInfo;
        if (data == null) {
            return;
        }
        float anchorXRate = anchorTable[direction][0];
        float anchorYRate = anchorTable[direction][1];
        // Render icon
        Bitmap bitmap = buildMarkerBitmap(data.remark, direction, data.describe);
        if (bitmap == null) {
            return;
        }
        marker.setAnchor(anchorXRate, anchorYRate);
        marker.setIcon(CarMarkerIconFactory.fromBitmap(bitmap));
    }

    /**
     * While the rect hits collideRect or leaves the screen, moves to the next direction from the
     * shift table of the marker's side, stores it in severity and computes the rect that direction
     * would give. At most three shifts are tried: attempts goes 2, 3, 4, and at 4 the last
     * direction is applied even if it still collides. The bitmap is redrawn only when at least one
     * shift happened.
     */
    private void resolveCollision(MarkerHolder holder, Rect markerScreenRect, Rect collideRect) {
        // 监测碰撞，更新Anchor，防止覆盖，推出去了
        int attempts = 1;
        Rect newRect = markerScreenRect;
        // 碰撞检测始终以屏幕左上角为基点
        while (checkMarkerCollide(newRect, collideRect)
                || checkMarkerOutScreen(newRect)) {
            byte direction = 0; //there are 4 directions
            switch (holder.speedInfo.direction) {
                case DIR_LEFT_TOP: {
                    // Example: a left-side marker in LT (severity 0) moves to RT (2); if that
                    // still collides it moves to RB (3), then LB (1).
                    direction = shiftTableLeft[holder.speedInfo.severity][1];
                    holder.speedInfo.severity = direction;
                    newRect = computeMarkerRect(holder, direction);
                    break;
                }
                case DIR_RIGHT_TOP: {
                    direction = shiftTableRight[holder.speedInfo.severity][1];
                    holder.speedInfo.severity = direction;
                    newRect = computeMarkerRect(holder, direction);
                    break;
                }
            }
            attempts++;
            holder.attempts = attempts;
            if (attempts > holder.maxAttempts) {
                applyAnchor(holder, holder.speedInfo.severity);
                return;
            }
        }
        // attempts is still 1 when the first rect already fits, and then the marker keeps its
        // current bitmap.
        if (attempts > 1) {
            applyAnchor(holder, holder.speedInfo.severity);
        }
    }

    /**
     * Predicts the screen rect for direction dir from the shared bitmap size, without touching the
     * marker.
     */
    private Rect computeMarkerRect(MarkerHolder holder, int dir) {
        return computeMarkerScreenRect(bitmapWidth, bitmapHeight,
                MapUtil.getGeoPointFromLatLng(holder.speedInfo.point), anchorTable[dir][0], anchorTable[dir][1]);
    }

    /**
     * Returns null before checking the cache when there is no map, because loading needs the map
     * view's context. A fresh asset is scaled by BitmapDensityUtil.adaptFromXhResource before it
     * is cached.
     */
    private Bitmap loadCachedBitmap(String asset) {
        CarMarker map = getDidiMap();
        if (map == null) {
            return null;
        }
        Bitmap bmp = mCacheBitmap.get(asset);
        if (null != bmp) {
            return bmp;
        }
        // Any load failure is swallowed and reported as null, which makes the caller give up the
        // whole label.
        try {
            Bitmap converted = BitmapDensityUtil.adaptFromXhResource(
                    NavUtils.loadAssetBitmap(map.getMapView().getContext(), asset, true));
            mCacheBitmap.put(asset, converted);
            return converted;
        } catch (Throwable e) {
            /* no-op */
        }
        return null;
    }

    /**
     * Example: on a 1080 px wide map a camera at x = 300 is left of 540 and gets RIGHT_TOP, so its
     * label grows toward the middle; at x = 700 it gets LEFT_TOP. Both direction (the fixed side)
     * and severity (the direction in use) are reset here.
     */
    private void orientMarkerToSide(ElectricEyeInfo info) {
        // 位于屏幕左半边的标注向右展示，否则向左展示
        if (info == null) {
            return;
        }
        final CarMarker maps = getDidiMap();
        if (maps == null) {
            return;
        }
        GeoPoint geoPoint = MapUtil.getGeoPointFromLatLng(info.point);
        if (null == geoPoint) {
            return;
        }
        DoublePoint p = maps.toScreentLocation(geoPoint);
        if (p.x < (maps.getWidth() / 2)) {
            info.direction = DIR_RIGHT_TOP;
            info.severity = DIR_RIGHT_TOP;
        } else {
            info.direction = DIR_LEFT_TOP;
            info.severity = DIR_LEFT_TOP;
        }
    }

    //判断坐标点是否在屏幕之外
    private boolean isOutOfScreen(GeoPoint geoPoint) {
        CarMarker map = getDidiMap();
        if (map == null) {
            return true;
        }
        if (map.getMapView() == null) {
            return true;
        }
        DoublePoint screenPoint = map.toScreentLocation(geoPoint);
        // Points exactly on an edge count as off screen, as does any point when the map or its
        // view is missing.
        if (screenPoint.x <= 0 || screenPoint.x >= map.getWidth()) {
            return true;
        }
        if (screenPoint.y <= 0 || screenPoint.y >= map.getHeight()) {
            return true;
        }
        return false;
    }

    /**
     * Shifts the rect's top-left corner from the point by the anchor fraction of the bitmap size.
     * Example: point (500, 300), bitmap 120 x 40, anchor (1, 1) gives Rect(380, 260, 500, 300), so
     * the label sits above and left of the point. Returns null without a map or point; the
     * collision test then treats that as no collision.
     */
    private Rect computeMarkerScreenRect(int bitmapWidth,
                                         int bitmapHeight, GeoPoint geoPoint, float anchorXRate,
                                         float anchorYRate) {

        CarMarker maps = getDidiMap();
        if (maps == null) {
            return null;
        }
        if (geoPoint == null) {
            return null;
        }
        DoublePoint doublePoint = maps.toScreentLocation(geoPoint);
        DoublePoint leftTop = new DoublePoint();
        DoublePoint rightBottom = new DoublePoint();
        leftTop.x = doublePoint.x;
        rightBottom.x = doublePoint.x + bitmapWidth;
        leftTop.y = doublePoint.y;
        rightBottom.y = doublePoint.y + bitmapHeight;

        // The fractional offsets are truncated to whole pixels before subtracting.
        leftTop.x -= (int) (anchorXRate * bitmapWidth);
        rightBottom.x -= (int) (anchorXRate * bitmapWidth);
        leftTop.y -= (int) (anchorYRate * bitmapHeight);
        rightBottom.y -= (int) (anchorYRate * bitmapHeight);

        leftTop.x += 0;
        rightBottom.x += 0;
        leftTop.y += 0;
        rightBottom.y += 0;

        // 转整数
        return new Rect((int) leftTop.x,
                (int) leftTop.y, (int) rightBottom.x,
                (int) rightBottom.y);
    }

    //检测是否碰撞，是否出屏幕
    private boolean checkMarkerCollide(Rect markerRect, Rect collideRect) {
        // Either rect being null counts as no collision.
        return markerRect != null && collideRect != null && Rect.intersects(markerRect, collideRect);
    }

    private boolean checkMarkerOutScreen(Rect markerRect) {
        // Test screen boundaries
        CarMarker maps = getDidiMap();
        if (maps == null) {
            return true;
        }
        if (maps.getMapView() == null) {
            return true;
        }
        // A missing map counts as out of screen, but a null rect does not.
        if (markerRect == null) {
            return false;
        }
        if (markerRect.left < 0 || markerRect.top < 0 || markerRect.bottom > maps.getHeight() || markerRect.right > maps.getWidth()) {
            return true;
        }
        return false;
    }

    /**
     * Builds a horizontal row of left cap, text on the stretched middle slice and right cap, then
     * lays the icon over that row in a FrameLayout at the given gravity and margins, and renders
     * the whole layout to a bitmap. If any of the four assets can't be loaded, null is returned
     * and nothing is drawn.
     */
    private Bitmap composeMarkerBitmap(String speedName, int speedTextColor, String[] backgroundAssets,
                                       int[] padding,
                                       int bgHeight, String iconAsset, int[] margins, int gravity) {
        CarMarker maps = getDidiMap();
        if (maps == null) {
            return null;
        }
        if (maps.getMapView() == null) {
            return null;
        }
        final Context context = maps.getMapView().getContext();
        FrameLayout layout = new FrameLayout(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        layout.setLayoutParams(layoutParams);
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        ll.gravity = Gravity.CENTER;
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(ll);
        //Adding left background
        Bitmap leftBg = loadCachedBitmap(backgroundAssets[0]);
        if (leftBg != null) {
            ImageView shape = new ImageView(context);
            LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            shape.setLayoutParams(imgLp);
            shape.setImageBitmap(leftBg);
            linearLayout.addView(shape);
        } else {
            return null;
        }
        //Adding middle text ...
        Bitmap midBg = loadCachedBitmap(backgroundAssets[1]);
        if (midBg != null) {
            BitmapDrawable midBgDrawable = new BitmapDrawable(midBg);
            TextView text = new TextView(context);
            text.setText(speedName);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setTextColor(speedTextColor);
            text.setBackgroundDrawable(midBgDrawable);
            // Fixes the text height to the middle slice so the caps and text line up.
            text.setHeight(midBg.getHeight());
            text.setGravity(Gravity.CENTER_VERTICAL);
            text.getPaint().setFakeBoldText(true);
            text.setPadding(padding[0], padding[1], padding[2], padding[3]);
            linearLayout.addView(text);
        } else {
            return null;
        }
        //Adding right background
        Bitmap rightBg = loadCachedBitmap(backgroundAssets[2]);
        if (rightBg != null) {
            ImageView shape = new ImageView(context);
            LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            shape.setLayoutParams(imgLp);
            shape.setImageBitmap(rightBg);
            linearLayout.addView(shape);
        } else {
            return null;
        }
        Bitmap icon = loadCachedBitmap(iconAsset);
        if (icon != null) {
            ImageView shape = new ImageView(context);
            FrameLayout.LayoutParams imgLp = new FrameLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            imgLp.gravity = gravity;
            imgLp.setMargins(margins[0], margins[1], margins[2], margins[3]);
            shape.setLayoutParams(imgLp);
            shape.setImageBitmap(icon);
            // The row is added before the icon, so the icon is drawn on top of the label.
            layout.addView(linearLayout);
            layout.addView(shape);
        } else {
            return null;
        }
        return BitmapUtil.convertViewToBitmap(layout);
    }

    /**
     * describe becomes the label text and speedName is passed on as the icon asset name. Both LEFT
     * directions use padding row 0, margin row 1 and an icon on the right; both RIGHT directions
     * use rows 2 and 3 with the icon on the left.
     */
    private Bitmap buildMarkerBitmap(String speedName,
                                     int direction, String describe) {
        Bitmap ret = null;
        if (direction > anchorTable.length) {
            return null;
        }
        int[] padding = null;
        int[] margins = null;
        int gravity;
        int height = 21;

        switch (direction) {
            case DIR_LEFT_TOP: {
                padding = iconMargins[0];
                margins = iconMargins[1];
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            }
            break;
            case DIR_LEFT_BOTTOM: {
                padding = iconMargins[0];
                margins = iconMargins[1];
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            }
            break;
            case DIR_RIGHT_TOP: {
                padding = iconMargins[2];
                margins = iconMargins[3];
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            }
            break;
            case DIR_RIGHT_BOTTOM: {
                padding = iconMargins[2];
                margins = iconMargins[3];
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            }
            break;
            default: {
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                height = 19;
            }
            break;
        }
        ret = composeMarkerBitmap(describe,
                textColor, backgroundNames[direction], padding, height,
                speedName, margins, gravity);
        return ret;
    }

    private void dropMarker(PointMarker marker) {
        if (null != marker) {
            marker.remove();
        }
    }

    /**
     * The 500 ms fade matches the delay removeMarker waits before dropping the marker.
     */
    private void markerAnimationOut(PointMarker marker) {
        if (marker == null)
            return;
        final MarkerAlphaAnimation animation = new MarkerAlphaAnimation(1.0f, 0.0f);
        animation.setDuration(500);
        marker.setAnimation(animation);
        marker.startAnimation();
    }

    private void removeMarker(PointMarker marker) {
        if (marker == null)
            return;
        markerAnimationOut(marker);
        // Removal is deferred so the fade-out can finish first.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dropMarker(marker);
            }
        }, 500);
    }

    /**
     * Builds the label for data.direction and adds it to the map at the camera point with z-index
     * 13. Returns null without a map, a known direction or a rendered bitmap, and the caller then
     * registers nothing.
     */
    private PointMarker createMarker(ElectricEyeInfo data) {
        if (data == null) {
            return null;
        }
        int direction = data.direction;
        // Create current markers
        String iconAsset = buildSpeedIconName(data);
        // Kept on the info so applyAnchor can redraw the same icon in another direction later.
        data.remark = iconAsset;
        CarMarker map = getDidiMap();
        if (iconAsset == null || map == null || direction >= anchorTable.length) {
            return null;
        }
        float anchorXRate = anchorTable[direction][0];
        float anchorYRate = anchorTable[direction][1];
        Bitmap bitmap = buildMarkerBitmap(iconAsset, direction, data.describe);
        if (bitmap == null) {
            return null;
        }
        // Only the first successful bitmap sets the shared size used for collision rects.
        if (bitmapWidth == 0 || bitmapHeight == 0) {
            bitmapWidth = bitmap.getWidth();
            bitmapHeight = bitmap.getHeight();
        }

        // Add marker as an overlay of the map
        PointMarker newMarker = map.addMarker(new PointMarkerOptions()
                .setAnchor(anchorXRate, anchorYRate)
                .setVisible(isNavigationVisible() && !markersHidden).setDescriptor(CarMarkerIconFactory.fromBitmap(bitmap))
                .setZIndex(13.0f).setPosition(data.point).setTapHidden(true).setOnTapEnabled(true));
        // Visibility is applied again on the created marker, together with the snippet and a
        // disabled info window.
        if (null != newMarker) {
            newMarker.setInfoWindowEnable(false);
            newMarker.setSnippetText(iconAsset);
            newMarker.setVisible(isNavigationVisible() && !markersHidden);
        }
        return newMarker;
    }

    /**
     * Limits that are zero or negative, or not a multiple of 5, get the generic icon. Example: 60
     * gives "camera_speed_60.png", while 62 gives "camera_speed_none.png".
     */
    private String buildSpeedIconName(ElectricEyeInfo data) {
        int speedLimit = data.speed;
        if (speedLimit <= 0) {
            return "camera_speed_none.png";
        }
        if (speedLimit % 5 != 0) {
            return "camera_speed_none.png";
        }
        return "camera_speed_" + data.speed + ".png";
    }

    private boolean listenerRegistered;
    /**
     * Each time the map settles after a gesture, markers are laid out again if they are shown.
     */
    private final MapGestureListener mapListener = new MapGestureListenerAdapter() {
            @Override
            public void onMapStable() {
                refreshIfVisible();
            }
        };


    /**
     * The flag is set only when a map was available, so a call with no map is retried on the next
     * addSpeedMarkers.
     */
    private void registerMapListener() {
        if (!listenerRegistered) {
            CarMarker map = getDidiMap();
            if (map != null) {
                map.addMapGestureListener(mapListener);
                listenerRegistered = true;
            }
        }
    }

    private void unregisterGestureListener() {
        if (listenerRegistered) {
            CarMarker map = getDidiMap();
            if (map != null) {
                map.removeMapGestureListener(mapListener);
            }
            listenerRegistered = false;
        }
    }
}
