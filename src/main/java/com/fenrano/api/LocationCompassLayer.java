/*
 * Adapts the map engine's Locator, taken from the root's controller, to the MyLocationDelegate and
 * CompassDelegate interfaces. Most methods forward position, angle, mode, flags, icons and
 * animations straight to that Locator, some under names that differ from the Locator calls they
 * make. A single LocationMarker is created lazily by addOverlay, and a mode listener installed in
 * the constructor keeps its mode in step with the engine. Icon bitmaps are turned into textures
 * through the engine's bitmap cache before the Locator receives them.
 */
package com.fenrano.api;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.location.Location;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.didi.map.outer.model.CompassDescriptor;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class LocationCompassLayer extends OverlayManager implements MyLocationDelegate, CompassDelegate {

    /**
     * Single marker returned by every addOverlay call; null until the first one.
     */
    private LocationMarker locator;
    private final Locator compassLayer;

    /**
     * Both arguments go to OverlayManager; the Locator is fetched once here and kept for the
     * object's life.
     */
    public LocationCompassLayer(@NonNull GlRoot root, @NonNull Map<String, Pair<?, Overlay>> cache) {
        super(root, cache);
        compassLayer = root.getController().getLocator();
        // getLocator may return null, and the listener is installed only when it does not.
        if (compassLayer != null) {
            // The mode listener copies engine-side mode changes onto the LocationMarker, but only
            // once addOverlay has created it; changes before that are not replayed.
            compassLayer.setModeListener(new Locator.ModeChangeListener() {
                @Override
                public void onModeChanged(int mode) {
                    if (locator != null) {
                        locator.setMode(mode);
                    }
                }
            });
        }
    }

    @Override
    public void setMapType(int mode) {
        // Values 1 and 2 pass through unchanged; any other int, such as -1 or 7, is stored as mode
        // 0.
        switch (mode) {
            default:
                compassLayer.setMode(0);
                break;
            case 1:
                compassLayer.setMode(1);
                break;
            case 2:
                compassLayer.setMode(2);
                break;
        }
    }

    @Override
    public void disableMylocation() {

    }

    @Override
    public boolean enableMyLocation() {
        return false;
    }

    @Override
    public Location getMyLocation() {
        return null;
    }

    @Override
    public boolean isProviderEnable() {
        return false;
    }

    @Override
    public void setLocationSource(LocationSource source) {}

    @Override
    public void setOnMyLocationChangeListener(CarMarker.OnMyLocationChangeListener listener) {

    }

    @Override
    public void setMaxZoom(float offset) {

    }

    @Override
    public void setCompassBackZIndex(float zIndex) {

    }

    @Override
    public void moveCenter(LatLng position) {
        // The current angle is read back and reused, so only the position changes; setMinZoom does
        // the reverse.
        compassLayer.setPositionAndAngle(position, compassLayer.getAngle());
    }

    @Override
    public void setCenterTarget(LatLng location) {
        compassLayer.setPosition(location);
    }

    @Override
    public boolean isRotating() {
        // Compass visibility is read from the following flag, which setLocked also writes.
        return compassLayer.isFollowing();
    }

    @Override
    public boolean isScrolling() {
        // Location visibility is read from the rotating flag, which setRotateEnabled also
        // writes.
        return compassLayer.isRotating();
    }

    @Override
    public LatLng getTargetLatLng() {
        return compassLayer.getPosition();
    }

    @Override
    public int getZoomLevel() {
        // Engine modes other than 1 or 2 are reported as 0, matching what setMapType accepts.
        switch (compassLayer.getMode()) {
            default:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
        }
    }

    @Override
    public void release() {

    }

    @Override
    public Rect getPadding() {
        // Null when the Locator has no bounds to report; otherwise MapStringUtil converts them to
        // a Rect.
        RouteBounds bounds = compassLayer.fetchInfo();
        if (bounds != null) {
            return MapStringUtil.toRect(bounds);
        }
        return null;
    }

    @Override
    public Rect getVisibleRect() {
        RectF rect = compassLayer.getScreenBounds();
        if (rect != null) {
            // Each edge is cast to int, which truncates toward zero: 10.7 becomes 10 and -2.6
            // becomes -2.
            return new Rect((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
        }
        return null;
    }

    @Override
    public float getAngle() {
        return compassLayer.getAngle();
    }

    @Override
    public void setLocked(boolean visible) {
        compassLayer.setFollowing(visible);
    }

    @Override
    public void setRotateEnabled(boolean visible) {
        compassLayer.setRotating(visible);
    }

    @Override
    public void setScrollEnabled(boolean follow) {
        // No getter in this class reads this flag back.
        compassLayer.setFollowCamera(follow);
    }

    @Override
    public void setMinZoom(float angle) {
        // The float argument becomes the Locator's angle, while the current position is kept.
        compassLayer.setPositionAndAngle(compassLayer.getPosition(), angle);
    }

    @Override
    public LocationMarker addOverlay(MapViewProvider provider) {
        // Only the first provider is used; later calls return the existing marker and ignore their
        // provider.
        if (locator == null) {
            locator = new LocationMarker(provider);
        }
        return locator;
    }

    @Override
    public void setCameraListener(CarMarkerIcon icon) {
        // A null icon, or an icon that yields no bitmap, leaves the current icon as it was.
        if (null == icon) return;
        Bitmap bitmap = icon.getBitmap(mapEngine.getEglProvider().getContext());
        if (null == bitmap) return;
        compassLayer.setIcon(
                Texture.fromBitmap(mapEngine.getEglProvider().getBitmapCache(), bitmap)
        );
    }

    @Override
    public void setCompass(@NonNull CompassDescriptor descriptor) {
        if (null == descriptor.getCompassBack()) return; // do not check others.
        final Bitmap back = descriptor.getCompassBack().getBitmap(mapEngine.getEglProvider().getContext());
        final Bitmap north = descriptor.getNorth().getBitmap(mapEngine.getEglProvider().getContext());
        final Bitmap south = descriptor.getSouth().getBitmap(mapEngine.getEglProvider().getContext());
        final Bitmap east = descriptor.getEast().getBitmap(mapEngine.getEglProvider().getContext());
        final Bitmap west = descriptor.getWest().getBitmap(mapEngine.getEglProvider().getContext());
        // If any one of the five bitmaps is null, nothing is set, so the compass textures are
        // replaced all together or not at all.
        if (null == back || null == north || null == south || null == east || null == west)
            return;
        // All five textures are built against the same engine bitmap cache.
        final MapBitmapCache cache = mapEngine.getEglProvider().getBitmapCache();
        compassLayer.setIcons(
                Texture.fromBitmap(cache, back),
                Texture.fromBitmap(cache, north),
                Texture.fromBitmap(cache, south),
                Texture.fromBitmap(cache, east),
                Texture.fromBitmap(cache, west)
        );
    }


    @Override
    public void animateCamera(boolean animate, LatLng position, float angle) {
        compassLayer.animateTo(animate, position, angle);
    }

    @Override
    public void animateCameraWithTilt(boolean animate, LatLng position, float angle, float mapZoom, float mapTilt, float angularAcc) {
        // mapZoom is converted to a scale by BoundsCalculator.zoomToScale, and tilt is passed
        // before that scale, not in this method's parameter order.
        compassLayer.animateWithCamera(
                animate,
                position,
                angle,
                mapTilt,
                (float) BoundsCalculator.zoomToScale(mapZoom),
                angularAcc
        );
    }

    @Override
    public void animateRoute(boolean insertToHead, float angle, float speed, float mapZoom, float mapTilt, List<LatLng> points, int idxStart, int idxStop, LatLng target) {

        final List<LatLng> execPoint;
        // Route points are taken only when inserting at the head; otherwise the path holds just
        // the target.
        if (insertToHead && null != points) {
            // For idxStart 2 and idxStop 5, count is 3, so indices 2, 3 and 4 are copied, and the
            // list gets one spare slot for the target.
            final int count = idxStop - idxStart;
            if (count > 0) {
                execPoint = new ArrayList<>(count + 1);
                for (int i = idxStart; i < idxStop; i++) {
                    // An index past the end abandons the whole call with no animation: with 4
                    // points and the range 2 to 5, the loop returns at i = 4.
                    if (i > points.size() - 1)
                        return;
                    execPoint.add(points.get(i));
                }
            } else {
                // An empty or reversed range, such as 5 to 5, copies no points, and the path can
                // hold only the target.
                execPoint = new ArrayList<>(1);
            }
        } else {
            execPoint = new ArrayList<>(1);
        }

        if (null != target)
            execPoint.add(new LatLng(target.latitude, target.longitude));

        // No range points and a null target leave nothing to animate.
        if (execPoint.size() == 0)
            return;

        // The Locator takes scale, then speed, then tilt, and this differs from this method's
        // parameter order.
        compassLayer.animateAlongPath(
                insertToHead,
                execPoint,
                angle,
                (float) BoundsCalculator.zoomToScale(mapZoom),
                speed,
                mapTilt
        );
    }
}
