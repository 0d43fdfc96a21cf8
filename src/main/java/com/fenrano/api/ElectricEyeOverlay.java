/*
 * Draws markers for ElectricEyeInfo items on a navigation map and keeps them from overlapping.
 * addSpeedMarkers turns each info into one or two markers through buildMarkers and records them in
 * a MarkerGroup. A custom-icon marker whose screen rectangle hits an already shown custom marker
 * is hidden in pendingMarkers. removeSpeedMarker fades a group's markers out, and after 500 ms
 * refreshOverlaps deletes them and brings some pending markers back. Three lists hold the shared
 * state: markers (shown), pendingMarkers (hidden) and markerGroups (per-info ownership), and
 * uiHandler runs the deferred steps.
 */
package com.fenrano.api;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.didi.map.common.DayNight;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ElectricEyeOverlay implements ElectricEyeListener {
    private final String nightIconName = "marker_watcher_normal_night.png";
    private final String dayIconName = "marker_watcher_normal_day.png";
    /**
     * A Handler built with no Looper binds to the thread that constructs the overlay, so delayed
     * removals and visibility changes run on that thread.
     */
    private final Handler uiHandler = new Handler();
    private NavigationView navigationOverlay = null;
    /**
     * Markers currently shown; hasNoCollision tests only against these, and addSpeedMarkers
     * assigns z-order by their position in this list.
     */
    private final List<PointMarker> markers = new ArrayList<>();
    /**
     * Custom markers hidden at half alpha because they overlapped a shown custom marker;
     * refreshOverlaps moves some of them back into markers.
     */
    private final List<PointMarker> pendingMarkers = new ArrayList<>();
    /**
     * One entry per added info, matched by equals, so removeSpeedMarker can find every marker
     * built for that info.
     */
    private final List<MarkerGroup> markerGroups = new ArrayList<>();
    private final String[] iconNames = new String[0];

    private ElectricEyeOverlay() {
    }

    /**
     * New markers take this value for visibility, so they stay hidden until the map reports it has
     * loaded; with no view it is false.
     */
    private boolean isVisibleNow() {
        return navigationOverlay != null ? navigationOverlay.isMapLoaded() : false;
    }

    private String getNormalIconName() {
        // The day/night choice is made at call time; setDark later swaps already placed normal
        // icons.
        return DayNight.isNight() ? nightIconName : dayIconName;
    }

    /**
     * Every group whose info equals the given one is removed, not just the first. Each marker
     * leaves markers at once, so later collision checks ignore it, while its fade and final
     * removal from the map happen later through removeMarker.
     */
    private void removeGroup(@NonNull ElectricEyeInfo info) {
        Iterator<MarkerGroup> iterator = markerGroups.iterator();
        while (iterator.hasNext()) {
            MarkerGroup group = iterator.next();
            if (group.info.equals(info)) {
                for (PointMarker marker : group.markers) {
                    removeMarker(marker);
                    markers.remove(marker);
                }
                iterator.remove();
            }
        }
    }

    /**
     * Returns null when there is no map or when loading or scaling throws; buildMarkers treats
     * null as a reason to build nothing.
     */
    private Bitmap loadBitmap(String assetName) {
        Bitmap bitmap = null;
        CarMarker map = getDidiMap();
        if (map == null)
            return null;
        try {
            bitmap = BitmapDensityUtil.adaptFromXhResource(NavUtils.loadAssetBitmap(map.getMapView().getContext(), assetName, true));
        } catch (Throwable e) {
        }
        return bitmap;
    }

    /**
     * A null marker or a null screen rectangle counts as no collision.
     */
    private boolean checkMarkerCollide(PointMarker marker1, PointMarker marker2) {
        if (marker1 == null || marker2 == null) {
            return false;
        }
        Rect r1 = marker1.getScreenRect();
        Rect r2 = marker2.getScreenRect();
        if (r1 == null || r2 == null) {
            return false;
        }
        return Rect.intersects(r1, r2);
    }

    private MarkerGroup findGroup(@NonNull ElectricEyeInfo info) {
        for (MarkerGroup group : markerGroups) {
            if (group.info.equals(info)) {
                return group;
            }
        }
        return null;
    }

    private CarMarker getDidiMap() {
        return navigationOverlay != null ? navigationOverlay.getDidiMap() : null;
    }

    // Removes the given marker, then shows the first marker at another position together with
    // all markers sharing that position, moving matching pending markers back into the shown list.
    private void refreshOverlaps(PointMarker origMarker) {
        // pos is the removed marker's position; markers still sitting there are left as they are.
        LatLng pos = null;
        LatLng otherPos = null;
        boolean hasOther = false;
        if (origMarker != null) {
            pos = origMarker.getPosition();
            // The marker was already dropped from markers by removeGroup, and this call detaches
            // it from the map once the fade has finished.
            origMarker.remove();
        }
        // The first shown marker at a different (or null) position becomes the reference, and it
        // and every later marker at that same position get full alpha. For example, with pos = A
        // and markers at [A, B, C, B], indices 1 and 3 are reset and C is untouched.
        for (int i = 0; i < markers.size(); i++) {
            PointMarker item = markers.get(i);
            if (item != null) {
                LatLng p2 = item.getPosition();
                if (p2 == null || pos == null || !p2.equals(pos)) {
                    if (!hasOther) {
                        item.setAlpha(1f);
                        item.setVisible(isVisibleNow());
                        otherPos = p2;
                        hasOther = true;
                    }
                    if (otherPos != null) {
                        LatLng p3 = item.getPosition();
                        if (p3 != null && p3.equals(otherPos)) {
                            item.setAlpha(1f);
                            item.setVisible(isVisibleNow());
                        }
                    }
                }
            }
        }
        // The same selection runs over pending markers, and matches are moved into markers. If the
        // first pass found no reference, the first eligible pending marker becomes it. A reference
        // with a null position matches nothing further.
        Iterator<PointMarker> it = pendingMarkers.iterator();
        while (it.hasNext()) {
            PointMarker item = it.next();
            if (item == null) {
                continue;
            }
            LatLng p2 = item.getPosition();
            if (p2 == null || pos == null || !p2.equals(pos)) {
                if (!hasOther) {
                    item.setAlpha(1f);
                    item.setVisible(isVisibleNow());
                    markers.add(item);
                    it.remove();
                    otherPos = p2;
                    hasOther = true;
                    continue;
                }
                if (otherPos != null) {
                    LatLng p3 = item.getPosition();
                    if (p3 != null && p3.equals(otherPos)) {
                        item.setAlpha(1f);
                        item.setVisible(isVisibleNow());
                        markers.add(item);
                        it.remove();
                    }
                }
            }
        }
    }

    /**
     * Returns null when info is null, the icon or map is missing, or the bitmap fails to load.
     * Otherwise it returns the main marker and, for a left-side custom icon, an extra centered
     * normal marker at the same point.
     */
    private List<PointMarker> buildMarkers(ElectricEyeInfo info) {
        if (info == null) {
            return null;
        }
        // matched is an existing group's info at the same point that carries a custom icon.
        ElectricEyeInfo matched = findMatchingInfo(info);
        boolean rightSide = false;

        // resolveIcon mutates and returns the same object, so inf is info and its normalIcon flag
        // is set here before the comparison.
        ElectricEyeInfo inf = resolveIcon(info, false);
        // When two custom icons share a point, the one with the higher weight is drawn on the
        // right. If the existing one is heavier, its first marker is re-skinned to the right-side
        // icon and anchored at its bottom-left corner. Otherwise the new one goes right; equal
        // weights also send the new one right.
        if (matched != null && !matched.normalIcon && !inf.normalIcon && matched.point.equals(inf.point)) {
            if (matched.weight > inf.weight) {
                // matched came from markerGroups, so this lookup finds a group.
                MarkerGroup group = findGroup(matched);
                if (group.markers.size() > 0) {
                    PointMarker marker2 = group.markers.get(0);
                    if (marker2 != null) {
                        marker2.setAnchor(0.0f, 1.0f);
                        ElectricEyeInfo inf2 = resolveIcon(matched, true);
                        marker2.setIcon(CarMarkerIconFactory.fromBitmap(loadBitmap(inf2.iconName)));
                        marker2.setIconName(inf2.iconName);
                    }
                }
            } else {
                rightSide = true;
            }
        }
        // Resolved again so that iconName picks the right-side variant when rightSide is set.
        ElectricEyeInfo inf3 = resolveIcon(inf, rightSide);
        String iconName = inf3.iconName;
        boolean normalIcon = inf3.normalIcon;
        CarMarker didiMap = getDidiMap();
        if (iconName == null || didiMap == null) {
            return null;
        }
        Bitmap lableBitmap = loadBitmap(iconName);
        if (lableBitmap == null) {
            return null;
        }

        // Normal icons are centered on the point. A left custom icon is anchored bottom-right
        // (1,1), so it sits up-left of the point, and a right one bottom-left (0,1).
        float anchorX = normalIcon ? 0.5f : (rightSide ? 0 : 1);
        float anchorY = normalIcon ? 0.5f : 1;

        List<PointMarker> newMarkers = new LinkedList<>();
        PointMarker elecMarker = didiMap.addMarker((new PointMarkerOptions().setAnchor(anchorX, anchorY).setVisible(isVisibleNow())).setDescriptor(CarMarkerIconFactory.fromBitmap(lableBitmap)).size(13.0f).setPosition(inf3.point).setClickable(true));
        if (elecMarker != null) {
            // Side icons are drawn above normal icons; addSpeedMarkers later raises custom markers
            // further by list order.
            elecMarker.setZIndex(normalIcon ? 1 : 2);
            elecMarker.setIconName(iconName);
            elecMarker.setVisible(isVisibleNow());
            newMarkers.add(elecMarker);
        }
        // Only left-side custom markers get the centered normal marker; right-side and normal
        // icons get none.
        if (!(rightSide || normalIcon)) {
            // createMarker can return null and that null is still added; later loops over markers
            // and groups skip null entries.
            PointMarker normalMarker = createMarker(inf3);
            newMarkers.add(normalMarker);
        }
        if (elecMarker != null) {
            elecMarker.setInfoWindowEnable(false);
        } else {
            NavUtils.navKeyLog("getElectriEyeMarker markElec addMarker error, map.isDestroyed:" + didiMap.isDestroyed());
        }
        return newMarkers;
    }

    /**
     * Any non-null icon name other than the two normal names counts as custom.
     */
    private boolean isCustomIcon(ElectricEyeInfo info) {
        if (info == null) {
            return false;
        }
        String iconName = info.iconName;
        if (iconName != null
                && !iconName.equalsIgnoreCase(nightIconName)
                && !iconName.equalsIgnoreCase(dayIconName)) {
            return true;
        }
        return false;
    }

    /**
     * Same rule as isCustomIcon, applied to the name stored on a placed marker.
     */
    private boolean isCustomMarker(PointMarker marker) {
        if (marker == null) {
            return false;
        }
        String iconName = marker.getIconName();
        if (iconName != null
                && !iconName.equalsIgnoreCase(nightIconName)
                && !iconName.equalsIgnoreCase(dayIconName)) {
            return true;
        }
        return false;
    }

    /**
     * The 500 ms fade matches the delay in removeMarker, so the marker is removed only once it is
     * fully transparent.
     */
    private void markerAnimationOut(PointMarker marker) {
        if (marker == null) {
            return;
        }
        MarkerAlphaAnimation animation = new MarkerAlphaAnimation(1f, 0f);
        animation.setDuration(500);
        marker.setAnimation(animation);
        marker.startAnimation();
    }

    /**
     * True when testItem overlaps no other shown custom marker. Its own entry is skipped by id,
     * and normal markers never block. A null testItem gives false.
     */
    private boolean hasNoCollision(PointMarker testItem) {
        if (testItem == null) {
            return false;
        }
        for (int i = 0; i < markers.size(); i++) {
            PointMarker item = markers.get(i);
            if (item != null
                    && !testItem.getId().equalsIgnoreCase(item.getId())
                    && isCustomMarker(item)
                    && checkMarkerCollide(testItem, item)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Deferring refreshOverlaps by 500 ms lets the fade finish before the marker is taken off the
     * map and the neighbours are shown again.
     */
    private void removeMarker(PointMarker marker) {
        if (marker == null) {
            return;
        }
        markerAnimationOut(marker);
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshOverlaps(marker);
            }
        }, 500);
    }

    @Override
    public void refresh() {
    }

    @Override
    public void addOverlayItem(PointMarker marker) {

    }

    @Override
    public void removeOverlayItem(PointMarker marker) {

    }

    @Override
    public void onDestroy() {

    }


    /**
     * Takes every marker in the shown list, the pending list and the groups off the map, then
     * empties all three lists.
     */
    @Override
    public void onMapReset() {
        if (markers != null) {
            int length = markers.size();
            for (int i = 0; i < length; i++) {
                PointMarker marker = markers.get(i);
                if (marker != null) {
                    marker.remove();
                }
            }
            markers.clear();
        }
        if (pendingMarkers != null) {
            int length = pendingMarkers.size();
            if (length > 0) {
                for (int i = 0; i < length; i++) {
                    PointMarker marker = pendingMarkers.get(i);
                    if (marker != null) {
                        marker.remove();
                    }
                }
            }
            pendingMarkers.clear();
        }

        for (MarkerGroup group : markerGroups) {
            group.info = null;
            for (PointMarker marker : group.markers) {
                if (marker != null) {
                    marker.remove();
                }
            }
        }
        markerGroups.clear();
    }

    @Override
    public void setMarkersVisible(final boolean visible) {
        // Posted rather than run directly, so the change applies after the current message. Only
        // shown markers change; pending ones stay hidden.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                for (PointMarker marker : markers) {
                    if (marker != null) {
                        if (marker.isVisible() != visible) {
                            marker.setVisible(visible);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void removeSpeedMarker(ElectricEyeInfo info) {
        Log.d("BJW", "remove: " + info.groupId + " " + info.sequence + " routeid: " + EventIds.routeId);
        // Removes every group whose info equals this one.
        removeGroup(info);
    }

    @Override
    public void setDark(boolean night) {
        // Only markers in the shown list whose name is exactly the opposite normal icon are
        // re-skinned; custom icons keep their names.
        for (PointMarker marker : markers) {
            if (marker == null) {
                continue;
            }
            String iconName = marker.getIconName();
            if (iconName != null && iconName.length() > 0) {
                if (night) {
                    if (iconName.equals(dayIconName)) {
                        marker.setIcon(CarMarkerIconFactory.fromBitmap(loadBitmap(nightIconName)));
                        marker.setIconName(nightIconName);
                    }
                } else {
                    if (iconName.equals(nightIconName)) {
                        marker.setIcon(CarMarkerIconFactory.fromBitmap(loadBitmap(dayIconName)));
                        marker.setIconName(dayIconName);
                    }
                }
            }
        }
    }

    @Override
    public void addSpeedMarkers(List<ElectricEyeInfo> items) {
        // Items are handled in list order, so earlier items claim screen space first. A later
        // custom marker that overlaps one of them is parked in pendingMarkers, hidden and at half
        // alpha.
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                ElectricEyeInfo info = items.get(i);
                if (info == null) {
                    continue;
                }
                Log.d("BJW", "add: " + info.groupId + " " + info.sequence);
                List<PointMarker> newMarkers = buildMarkers(info);
                if (newMarkers != null) {
                    addGroup(info, newMarkers);
                    for (PointMarker marker : newMarkers) {
                        if (isCustomMarker(marker) && !hasNoCollision(marker)) {
                            marker.setAlpha(0.5f);
                            marker.setVisible(false);
                            pendingMarkers.add(marker);
                        } else {
                            markers.add(marker);
                        }
                    }
                }
            }
            // markerSize is captured before the loop. A custom marker at index i gets z =
            // markerSize - i + 3, so earlier entries draw above later ones. With 4 markers, index
            // 0 gets 7 and index 3 gets 4. The lowest value, 4, still sits above the 0 to 2 set in
            // buildMarkers and createMarker.
            for (int i = 0, markerSize = markers.size(); i < markers.size(); i++) {
                PointMarker marker = markers.get(i);
                if (marker == null) {
                    continue;
                }
                if (isCustomMarker(marker)) {
                    marker.setZIndex(markerSize - i + 3);
                }
            }
        }
    }

    /**
     * Copies the list into the group, so later changes to the caller's list do not affect it.
     */
    private void addGroup(@NonNull ElectricEyeInfo info, @NonNull List<PointMarker> markers) {
        MarkerGroup group = new MarkerGroup();
        group.info = info;
        group.markers.addAll(markers);
        markerGroups.add(group);
    }

    /**
     * Writes iconName and normalIcon into info and returns that same object. Types 1, 2 and 8 and
     * any unlisted type get the day/night normal icon. Every other listed type gets a side icon,
     * where right picks the "_right" variant. Types 3 and 4 embed the speed in the name, so speed
     * 60 on the right gives "marker_speed_right_60.png".
     */
    private ElectricEyeInfo resolveIcon(ElectricEyeInfo info, boolean right) {
        int type = info.type;
        boolean isNormalIcon = true;
        String iconName = "";
        switch (type) {
            case 1:
            case 2:
            case 8:
                iconName = getNormalIconName();
                break;
            case 3:
                isNormalIcon = false;
                if (right) {
                    iconName = "marker_speed_right_" + info.speed + ".png";
                } else {
                    iconName = "marker_speed_" + info.speed + ".png";
                }
                break;
            case 4:
                isNormalIcon = false;
                if (right) {
                    iconName = "marker_speed_right_" + info.speed + ".png";
                } else {
                    iconName = "marker_speed_" + info.speed + ".png";
                }
                break;
            case 5:
                isNormalIcon = false;
                if (right) {
                    iconName = "marker_watcher_bus_right.png";
                } else {
                    iconName = "marker_watcher_bus.png";
                }
                break;
            case 6:
                isNormalIcon = false;
                if (right) {
                    iconName = "marker_watcher_single_right.png";
                } else {
                    iconName = "marker_watcher_single.png";
                }
                break;
            case 7:
                isNormalIcon = false;
                if (right) {
                    iconName = "marker_watcher_emergency_right.png";
                } else {
                    iconName = "marker_watcher_emergency.png";
                }
                break;
            case 9:
            case 10:
            case 11:
            case 12:
                isNormalIcon = false;
                if (right) {
                    iconName = "marker_watcher_range_right.png";
                } else {
                    iconName = "marker_watcher_range.png";
                }
                break;
            default:
                iconName = getNormalIconName();
                break;
        }
        info.iconName = iconName;
        info.normalIcon = isNormalIcon;
        return info;
    }

    /**
     * All map access goes through this view; with a null view no markers are built and
     * isVisibleNow is false.
     */
    public ElectricEyeOverlay(NavigationView overlay) {
        navigationOverlay = overlay;
    }

    /**
     * Builds the centered day/night icon at info.point with z-index 0, so it draws below the side
     * markers. It returns null when there is no map or when loading the bitmap throws.
     */
    private PointMarker createMarker(ElectricEyeInfo info) {
        if (info == null) {
            return null;
        }
        String iconName = getNormalIconName();
        CarMarker didiMap = getDidiMap();
        if (iconName == null || didiMap == null) {
            return null;
        }
        Bitmap lableBitmap = null;
        try {
            lableBitmap = BitmapDensityUtil.adaptFromXhResource(NavUtils.loadAssetBitmap(didiMap.getMapView().getContext(), iconName, true));
        } catch (Throwable e) {
            return null;
        }
        float anchorX = 0.5f;
        float anchorY = 0.5f;
        PointMarker elecMarker = didiMap.addMarker((new PointMarkerOptions().setAnchor(anchorX, anchorY).setVisible(isVisibleNow())).setDescriptor(CarMarkerIconFactory.fromBitmap(lableBitmap)).size(13.0f).setPosition(info.point).setClickable(true));
        if (elecMarker != null) {
            elecMarker.setVisible(isVisibleNow());
            elecMarker.setIconName(iconName);
            elecMarker.setZIndex(0f);
            elecMarker.setInfoWindowEnable(false);
        } else {
            NavUtils.navKeyLog("getElectriEyeMarker markElec addMarker error, map.isDestroyed:" + didiMap.isDestroyed());
        }
        return elecMarker;
    }

    /**
     * Returns the first group at the same point with a custom icon, which buildMarkers uses to
     * decide left or right placement.
     */
    private ElectricEyeInfo findMatchingInfo(@NonNull ElectricEyeInfo info) {
        for (MarkerGroup group : markerGroups) {
            if (group.info.point.equals(info.point) && isCustomIcon(group.info)) {
                return group.info;
            }
        }
        return null;
    }

    /**
     * Ties one info to the markers built for it, so they can be removed together.
     */
    class MarkerGroup {
        @NonNull
        public ElectricEyeInfo info;
        public final List<PointMarker> markers = new ArrayList<>();

        private MarkerGroup() {
        }
    }
}
