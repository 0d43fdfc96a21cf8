/*
 * Places camera markers on the navigation map from ElectricEyeInfo entries and hides those that
 * overlap. addSpeedMarkers gives each entry a direction and an icon name, and fetches a cached
 * bitmap for it. That bitmap is a bubble background combined with the icon for endIndex 0, or the
 * plain icon otherwise. Each resulting marker is stored with its info in cameraMarkers.
 * refreshMarkers runs on map-stable gestures, camera changes and refresh calls; it first hides
 * overlapping markers within an endIndex group, then re-shows hidden ones that nothing outranks.
 * Nothing is re-evaluated while cameraVisible is false, and onDestroy removes the markers, the
 * listeners and the cached bitmaps.
 */
package com.fenrano.api;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import com.didi.hawaii.utils.BitmapUtil;
import com.didi.map.core.base.OnMapScaleChangedListener;
import com.didi.map.outer.map.DidiMapExt;
import com.didi.map.outer.model.CameraPosition;
import com.didi.map.outer.model.MapGestureListenerAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CameraDisplay implements ElectricEyeListener {
    /**
     * Handler() binds to the looper of the thread that constructs this object, so removeMarker's
     * delayed removals run on that thread.
     */
    private final Handler uiHandler = new Handler();
    private NavigationView navigationOverlay = null;
    /**
     * Pairs of info and marker in insertion order; both collision passes walk this order, and
     * startIndex decides which of two overlapping markers stays shown.
     */
    private final List<CameraMarker> cameraMarkers = new ArrayList<>();
    /**
     * Stays false until setMarkersVisible(true), so refreshes and scale changes do nothing before
     * then.
     */
    private boolean cameraVisible;
    /** Set by a hide request and cleared by a show request; new markers stay hidden while set. */
    private boolean markersHidden;
    /**
     * A copy-on-write list lets isCollidingWithOverlay iterate a snapshot while items are added or
     * removed.
     */
    private List<PointMarker> overlayMarkers = new CopyOnWriteArrayList<>();
    private Bitmap bubbleBg;
    private Bitmap bubbleBgRight;
    private boolean scaleListenerAdded = false;

    /**
     * With the default entry size, this cache holds at most 10 bitmaps, keyed as built in
     * getCachedBitmap.
     */
    private LruCache<String, Bitmap> mCacheBitmap = new LruCache<>(10);

    private boolean gestureListenerAdded;
    /**
     * Re-runs the collision passes once the map settles after a gesture; addSpeedMarkers registers
     * it.
     */
    private final MapGestureListener stableListener = new MapGestureListenerAdapter() {
        @Override
        public void onMapStable() {
            refreshMarkers();
        }
    };

    private boolean cameraChangeListenerAdded = false;
    /**
     * Stores and refreshes for only the first of zoom, bearing and tilt that differs and is
     * non-zero. For example, if one event moves zoom from 15 to 16 and bearing from 0 to 30, only
     * zoom is stored; the bearing is taken on a later event whose zoom is unchanged.
     */
    private final CarMarker.CameraChangeListener cameraChangeListener = new CarMarker.CameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            float zoom = cameraPosition.zoom;
            float bearing = cameraPosition.bearing;
            float tilt = cameraPosition.tilt;
            if (CameraDisplay.this.zoom != zoom && zoom != 0) {
                CameraDisplay.this.zoom = zoom;
                refresh();
            } else if (CameraDisplay.this.bearing != bearing && bearing != 0) {
                CameraDisplay.this.bearing = bearing;
                refresh();
            } else if (CameraDisplay.this.tilt != tilt && tilt != 0) {
                CameraDisplay.this.tilt = tilt;
                refresh();
            }
        }
    };

    /**
     * Last camera values seen by the listeners; they are 0 until the first change arrives.
     */
    private float zoom;
    private float tilt;
    private float bearing;
    /**
     * Refreshes only on a real, non-zero zoom change, and only while markers are shown.
     */
    private final OnMapScaleChangedListener scaleChangeListener = new OnMapScaleChangedListener() {
        @Override
        public void onScaleChanged(ScaleChangedType type) {
            if (!cameraVisible) {
                return;
            }
            CarMarker didiMap = getDidiMap();
            if (didiMap == null) {
                return;
            }
            CameraPosition cameraPosition = didiMap.getCameraPosition();
            float zoom = cameraPosition.zoom;
            if (zoom == 0 || CameraDisplay.this.zoom == zoom) {
                return;
            }
            CameraDisplay.this.zoom = zoom;
            refreshMarkers();
        }

    };

    /**
     * With this constructor navigationOverlay stays null, so getDidiMap returns null and every
     * map-dependent step returns early.
     */
    private CameraDisplay() {
    }

    /**
     * The listener is attached at most once while the flag holds.
     */
    private void addGestureListener() {
        // The flag is set only once a map took the listener, so a later call can still add it.
        if (!gestureListenerAdded) {
            CarMarker didiMap = getDidiMap();
            if (didiMap != null) {
                didiMap.addMapGestureListener(stableListener);
                gestureListenerAdded = true;
            }
        }
    }

    private void removeGestureListener() {
        // The flag is cleared even without a map, so a later addGestureListener registers again.
        if (gestureListenerAdded) {
            CarMarker didiMap = getDidiMap();
            if (didiMap != null) {
                didiMap.removeMapGestureListener(stableListener);
            }
            gestureListenerAdded = false;
        }
    }

    private void removeCameraChangeListener() {
        // This clears any camera-change listener on the map, not only this class's own.
        if (cameraChangeListenerAdded) {
            CarMarker didiMap = getDidiMap();
            if (didiMap != null) {
                didiMap.setOnCameraChangeListener(null);
            }
            cameraChangeListenerAdded = false;
        }
    }

    private void removeScaleChangeListener() {
        // The removal goes through the extended map type, which the map object is cast to.
        if (scaleListenerAdded) {
            CarMarker didiMap = getDidiMap();
            if (didiMap != null) {
                ((DidiMapExt) didiMap).removeScaleChangedListener(scaleChangeListener);
            }
            scaleListenerAdded = false;
            Log.d("CameraDisplay", "移除ScaleChange");
        }
    }

    /**
     * The background loads lazily; a failed load leaves the field null, so the next call retries.
     */
    private Bitmap getBubbleBg() {
        if (bubbleBg == null) {
            bubbleBg = loadBitmap("camera_bubble_bg.png");
        }
        return bubbleBg;
    }

    private Bitmap getBubbleBgRight() {
        if (bubbleBgRight == null) {
            bubbleBgRight = loadBitmap("camera_bubble_bg_right.png");
        }
        return bubbleBgRight;
    }

    /**
     * Hiding runs first, so the show pass judges each marker against the visibility that remains
     * after it.
     */
    private void refreshMarkers() {
        if (!cameraVisible) {
            return;
        }

        hideCollidingMarkers();

        showNonCollidingMarkers();
    }

    private boolean isOverlayVisible() {
        if (navigationOverlay != null) {
            return navigationOverlay.isMapLoaded();
        }
        return false;
    }

    /**
     * For each visible marker, group-1 markers that overlap a visible overlay item hide
     * themselves. Otherwise, only later entries in the same endIndex group with a different
     * startIndex are hidden on overlap. Example: A (start 2) before B (start 5), both endIndex 0
     * and overlapping, gives B hidden; entries sharing a startIndex never hide each other.
     */
    private void hideCollidingMarkers() {
        for (int i = 0; i < cameraMarkers.size(); i++) {
            CameraMarker item = cameraMarkers.get(i);
            if (item == null) {
                continue;
            }
            ElectricEyeInfo cameraInfo = item.cameraInfo;
            int destination = cameraInfo.endIndex;
            int locationIndex = cameraInfo.startIndex;
            PointMarker marker = item.marker;
            // A marker hidden earlier in this pass no longer hides anything.
            if (marker == null || !marker.isVisible()) {
                continue;
            }
            if (destination == 1 && isCollidingWithOverlay(marker)) {
                marker.setVisible(false);
                continue;
            }
            for (int j = i + 1; j < cameraMarkers.size(); j++) {
                CameraMarker item2 = cameraMarkers.get(j);
                if (item2 == null) {
                    continue;
                }
                ElectricEyeInfo cameraInfo2 = item2.cameraInfo;
                if (cameraInfo2.endIndex == destination && locationIndex != cameraInfo2.startIndex) {
                    PointMarker marker2 = item2.marker;
                    if (marker2 != null && marker2.isVisible()
                            && checkMarkerCollide(marker, marker2)) {
                        marker2.setVisible(false);
                    }
                }
            }
        }
    }

    /**
     * A hidden marker is re-shown unless it overlaps a visible overlay item (group 1) or a visible
     * marker in its group with a smaller startIndex. Example: visible A (start 2) overlaps hidden
     * B (start 5), so B stays hidden; if A had start 7, B would be shown.
     */
    private void showNonCollidingMarkers() {
        for (int i = 0; i < cameraMarkers.size(); i++) {
            CameraMarker item = cameraMarkers.get(i);
            if (item == null) {
                continue;
            }
            int destination = item.cameraInfo.endIndex;
            PointMarker marker = item.marker;
            if (marker == null || marker.isVisible()) {
                continue;
            }

            // filterOverlaps
            if (destination == 1 && isCollidingWithOverlay(marker)) {
                continue;
            }

            boolean isTop = true;
            // The scan includes the item itself, which checkMarkerCollide excludes through its
            // matching id.
            for (int j = 0; j < cameraMarkers.size(); j++) {
                CameraMarker item2 = cameraMarkers.get(j);
                if (item2.cameraInfo.endIndex == destination) {
                    PointMarker marker2 = item2.marker;
                    if (marker2 == null) {
                        continue;
                    }
                    if (marker2.isVisible() && checkMarkerCollide(marker, marker2)
                            && item2.cameraInfo.startIndex
                            < item.cameraInfo.startIndex) {
                        isTop = false;
                        break;
                    }
                }
            }
            if (isTop) {
                marker.setVisible(true);
            }
        }
    }

    /**
     * Same as loadBitmap, but logs the file name when loading yields nothing.
     */
    private Bitmap loadBitmapOrLog(String fileName) {
        Bitmap bitmap = loadBitmap(fileName);
        if (bitmap == null){
            Log.d("CameraDisplay", "fileName: " + fileName);
        }
        return bitmap;
    }

    /**
     * The map view supplies the Context for the asset load, and the result is scaled from
     * extra-high-density resources. Any Throwable, and a missing map, end in null.
     */
    private Bitmap loadBitmap(String fileName) {
        CarMarker didiMap = getDidiMap();
        if (didiMap == null) {
            return null;
        }

        try {
            return BitmapDensityUtil.adaptFromXhResource(NavUtils.loadAssetBitmap(didiMap.getMapView().getContext(), fileName, true));
        } catch (Throwable throwable) {
        }
        return null;
    }

    public CameraDisplay(NavigationView navigationExMap) {
        navigationOverlay = navigationExMap;
    }

    /**
     * Markers whose ids match case-insensitively, or that lack a screen rect, never collide.
     * Rect.intersects needs shared area, so rects that only touch at an edge do not count.
     */
    private boolean checkMarkerCollide(PointMarker a, PointMarker b) {

        if (a == null || b == null || a.getId().equalsIgnoreCase(b.getId())) {
            return false;
        }
        Rect rect1 = a.getScreenRect();
        Rect rect2 = b.getScreenRect();
        if (rect1 != null && rect2 != null) {
            return Rect.intersects(rect1, rect2);
        }
        return false;
    }

    private CarMarker getDidiMap() {
        if (navigationOverlay != null) {
            return navigationOverlay.getDidiMap();
        }
        return null;
    }

    private void removeMarkerNow(PointMarker marker) {
        if (marker != null) {
            marker.remove();
        }
    }

    /**
     * Fades the marker from full to zero opacity over 500 ms; the marker itself is not removed
     * here.
     */
    private void markerAnimationOut(PointMarker marker) {
        if (marker == null){
            return;
        }
        final MarkerAlphaAnimation animation = new MarkerAlphaAnimation(1.0f, 0.0f);
        animation.setDuration(500);
        marker.setAnimation(animation);
        marker.startAnimation();
    }

    /**
     * Removal is delayed by the same 500 ms as the fade, so the marker stays on the map until the
     * fade ends.
     */
    private void removeMarker(final PointMarker marker) {
        if (marker == null){
           return;
        }
        markerAnimationOut(marker);
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                removeMarkerNow(marker);
            }
        }, 500);
    }

    @Override
    public void refresh() {
        refreshMarkers();
    }

    @Override
    public void setMarkersVisible(boolean visible) {
        markersHidden = !visible;
        // A repeated show does nothing; a hide always checks the markers, since they may be
        // created visible. Showing makes every marker visible, including ones hidden for
        // collisions, until the next refresh.
        if (cameraVisible == visible && visible) {
            return;
        }

        for (CameraMarker item : cameraMarkers) {
            if (item != null) {
                PointMarker marker = item.marker;
                if (marker != null) {
                    if (marker.isVisible() != visible) {
                        marker.setVisible(visible);
                    }
                }
            }
        }
        // The flag is updated only after the loop, so a hide that finds markers shown still walks
        // them all.
        cameraVisible = visible;
    }

    @Override
    public void addSpeedMarkers(List<ElectricEyeInfo> infos) {
        if (infos != null && infos.size() > 0) {
            // Registers the map-stable listener on the first non-empty batch; later calls find the
            // flag set.
            addGestureListener();
            for (int i = 0; i < infos.size(); i++) {
                ElectricEyeInfo info = infos.get(i);
                if (info == null) {
                    continue;
                }

                // 设置方向
                assignDirection(i, info);
                // 创建Marker对象
                PointMarker marker = createMarker(info);
                if (marker != null) {
                    if (info.endIndex == 0) {
                        // Captured before this entry is stored, so the z-order formula uses the
                        // count prior to the add.
                        int cameraMarkerSize = cameraMarkers.size();
                        for (int j = 0; j < cameraMarkers.size(); j++) {
                            CameraMarker item = cameraMarkers.get(j);
                            if (item.cameraInfo.endIndex == 0) {
                                PointMarker marker2 = item.marker;
                                if (marker2 != null && marker2.isVisible()) {
                                    if (marker2.getId() != marker.getId()
                                            && checkMarkerCollide(marker2, marker)) {
                                        marker.setVisible(false);
                                    }
                                }
                                marker2.setZIndex(cameraMarkerSize - i + 3);
                            }
                        }
                        marker.setZIndex(3.0f);
                    }

                    // Entries are stored whether shown or hidden; refreshes later decide their
                    // visibility.
                    addMarkerEntry(info, marker);
                }
            }
        }
    }

    /**
     * 收集 Overlay 中的 marker，用于电子眼的碰撞检测
     **/
    @Override
    public void addOverlayItem(PointMarker overlayItem) {
        // Null items are ignored; an item added twice needs two removals, since remove drops one
        // occurrence.
        if (overlayItem != null) {
            overlayMarkers.add(overlayItem);
        }
    }

    @Override
    public void removeOverlayItem(PointMarker overlayItem) {
        if (overlayItem != null) {
            overlayMarkers.remove(overlayItem);
        }
    }

    // 在destroy中释放
    @Override
    public void onDestroy() {
        // Markers are removed at once, without the fade used by removeSpeedMarker.
        for (CameraMarker item : cameraMarkers) {
            item.cameraInfo = null;
            PointMarker marker = item.marker;

            if (marker != null) {
                marker.remove();
            }
            item.marker = null;
        }

        cameraMarkers.clear();
        overlayMarkers.clear();

        // Listeners are detached only after the lists are cleared, and each removal checks its own
        // flag.
        removeScaleChangeListener();
        removeCameraChangeListener();
        removeGestureListener();
        mCacheBitmap.evictAll();
    }

    /**
     * Returns null when there is no map or no bitmap could be made. The icon name is written into
     * info.remark before that check.
     */
    private PointMarker createMarker(ElectricEyeInfo info) {
        if (info == null) {
            return null;
        }

        int direction = info.direction;
        String icon;

        // 判断是否为气泡，0:气泡，1:侧边信息板
        if (info.endIndex == 0) {
            icon = getCameraIconName(info);
        } else {
            icon = getPanelIconName(info);
        }
        info.remark = icon;
        CarMarker didiMap = getDidiMap();
        if (icon == null || didiMap == null) {
            return null;
        }


        // 设置优先级
        int zIndex = 1;
        Bitmap bitmap = null;

        //移动气泡指脚位置
        float anchorX = 0.5f, anchorY = 0.5f;
        // Direction 1 anchors at the bottom-right with the right bubble, direction 2 at the
        // bottom-left with the left bubble, and anything else at the centre. addSpeedMarkers
        // overrides the zIndex set here for group 0.
        switch (direction) {
            case 0:
            default:
                anchorY = 0.5f;
                zIndex = 1;
                bitmap = getCachedBitmap(info.endIndex, icon, 0);
                break;
            case 1:
                anchorY = 1.0f;
                anchorX = 1.0f;
                zIndex = 13;
                bitmap = getCachedBitmap(info.endIndex, icon, 1);
                break;
            case 2:
                anchorY = 1.0f;
                anchorX = 0.0f;
                zIndex = 13;
                bitmap = getCachedBitmap(info.endIndex, icon, 0);
                break;
        }
        if (bitmap == null) {
            return null;
        }

        // Markers start hidden until the map has loaded, and while a hide request holds.
        PointMarkerOptions options = new PointMarkerOptions()
                .setAnchor(anchorX, anchorY)
                .setVisible(isOverlayVisible() && !markersHidden)
                .setDescriptor(CarMarkerIconFactory.fromBitmap(bitmap))
                .setZIndex(zIndex)
                .setPosition(info.point)
                .setTapHidden(true)
                .setOnTapEnabled(true);
        // Visibility is set on the options and again on the returned marker.
        PointMarker marker = didiMap.addMarker(options);
        if (marker != null) {
            marker.setInfoWindowEnable(false);
            marker.setSnippetText(icon);
            marker.setVisible(isOverlayVisible() && !markersHidden);
        }
        return marker;
    }

    /**
     * Speed icons exist only for positive multiples of 5: a speed of 60 gives
     * "camera_speed_60.png", while 62 or 0 gives the none variant.
     */
    private String getCameraIconName(ElectricEyeInfo info) {
        String icon = "camera_default.png";
        switch (info.congestion) {
            // 闯红灯摄像头
            case 1:
                icon = "camera_red_light.png";
                break;

            case 3:
            case 4:
                if (info.speed > 0 && info.speed % 5 == 0) {
                    icon = "camera_speed_" + info.speed + ".png";
                } else {
                    icon = "camera_speed_none.png";
                }
                break;

            case 5:
                icon = "camera_bus.png";
                break;

            // 单点摄像信息
            case 6:
                icon = "camera_single.png";
                break;

            // 应急车道监控
            case 7:
                icon = "camera_emergency.png";
                break;

            // 禁非禁行
            case 8:
                icon = "camera_none_motor_way.png";
                break;

            // 其它类型
            default:
                break;
        }
        return icon;
    }

    /**
     * Panel icons distinguish only the speed types 3 and 4; every other type gets the default
     * icon.
     */
    private String getPanelIconName(ElectricEyeInfo info) {
        String icon;
        switch (info.congestion) {
            case 3:
            case 4:
                if (info.speed > 0 && info.speed % 5 == 0) {
                    icon = "camera_speed_icon_" + info.speed + ".png";
                } else {
                    icon = "camera_speed_icon_none.png";
                }
                break;
            default:
                icon = "camera_icon_default.png";
                break;
        }
        return icon;
    }

    //默认左气泡
    private Bitmap combineBubble(String fileName, int direction) {
        // Only direction 0 selects the left background; createMarker passes 1 solely for right
        // bubbles.
        Bitmap bg = direction == 0 ? getBubbleBg() : getBubbleBgRight();
        Bitmap ic = loadBitmap(fileName);
        return BitmapUtil.combineBitmap(bg, ic);
    }

    /**
     * Every entry whose info equals the argument is faded, scheduled for removal and dropped from
     * the list at once.
     */
    private void removeCameraInfo(@NonNull ElectricEyeInfo info) {
        Iterator<CameraMarker> iterator = cameraMarkers.iterator();
        while (iterator.hasNext()) {
            CameraMarker marker = iterator.next();
            if (marker.cameraInfo.equals(info)) {
                removeMarker(marker.marker);
                iterator.remove();
            }
        }
    }

    @Override
    public void removeSpeedMarker(ElectricEyeInfo info) {
        removeCameraInfo(info);
    }

    /**
     * direction为0居中（侧边信息板），direction为1为右气泡，direction为2为左气泡
     */
    private void assignDirection(int index, ElectricEyeInfo info) {
        // Group 1 is always centred. For group 0, an even startIndex puts the batch's first entry
        // on the right (1) and the rest on the left (2); an odd one reverses this. Example:
        // startIndex 4 with index 0 gives 1, and with index 3 gives 2.
        if (info.endIndex == 1) {
            info.direction = 0;

        } else {
            if (info.startIndex % 2 == 0) {
                if (index == 0) {
                    info.direction = 1;
                } else {
                    info.direction = 2;
                }
            } else {
                if (index == 0) {
                    info.direction = 2;
                } else {
                    info.direction = 1;
                }
            }
        }
    }

    /**
     * Appends in call order, which the collision passes rely on.
     */
    private void addMarkerEntry(@NonNull ElectricEyeInfo info, @NonNull PointMarker marker) {
        CameraMarker entry = new CameraMarker();
        entry.cameraInfo = info;
        entry.marker = marker;
        cameraMarkers.add(entry);
    }

    /**
     * Intentionally no-op, as the empty body shows.
     */
    @Override
    public void onMapReset() {
    }

    @Override
    public void setDark(boolean dark) {
    }

    private Bitmap getCachedBitmap(int destination, String icon, int direction) {
        // Keys join group, icon and direction, so "camera_bus.png" in group 0 with direction 1
        // becomes "0camera_bus.png1". Only group 0 combines a bubble; other groups load the plain
        // icon.
        String key = destination + icon + direction;
        Bitmap bitmap = mCacheBitmap.get(key);
        if (bitmap != null) {
            return bitmap;
        }
        switch (destination) {
            case 1:
                bitmap = loadBitmapOrLog(icon);
                break;

            case 0:
                bitmap = combineBubble(icon, direction);
                break;

            default:
                bitmap = loadBitmapOrLog(icon);
                break;
        }
        // LruCache rejects null values
        if (bitmap != null) {
            mCacheBitmap.put(key, bitmap);
        }
        return bitmap;
    }

    /**
     * Only visible overlay items count, so overlay markers that are hidden never suppress a camera
     * marker.
     */
    private boolean isCollidingWithOverlay(PointMarker marker) {
        List<PointMarker> items = overlayMarkers;
        if (items == null) {
            return false;
        }

        for (PointMarker item : items) {
            if (item != null && item.isVisible() && checkMarkerCollide(marker, item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An inner, non-static class; onDestroy nulls both fields despite the annotations, then clears
     * the list.
     */
    class CameraMarker {
        @NonNull
        public ElectricEyeInfo cameraInfo;
        @NonNull
        public PointMarker marker;

        private CameraMarker() {
        }
    }
}
